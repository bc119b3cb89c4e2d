package app.async;

/** A page that a search for "/name" opens. */
public final class CommandPage {
    public static final CommandPageFactory Companion = new CommandPageFactory();
    public final String name;

    public CommandPage(String name) {
        this.name = name;
    }
}
