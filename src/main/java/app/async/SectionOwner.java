package app.async;

/** Owns a section whose refresh it schedules. */
public final class SectionOwner {
    public final ActionSectionNode section;

    public SectionOwner(ActionSectionNode section) {
        this.section = section;
    }
}
