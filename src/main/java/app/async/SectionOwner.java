package app.async;

/** Owns a section whose refresh it schedules. */
public final class SectionOwner {
    public final actionSectionNode section;

    public SectionOwner(actionSectionNode section) {
        this.section = section;
    }
}
