package app.async;

/** A date being built: its year, null until set. */
public final class YearHolder {
    private Integer year;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
