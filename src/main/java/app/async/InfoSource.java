package app.async;

/** Something that describes itself in one line. */
public final class InfoSource {
    private final String informationString;

    public InfoSource(String informationString) {
        this.informationString = informationString;
    }

    public String getInformationString() {
        return informationString;
    }
}
