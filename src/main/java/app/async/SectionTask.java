package app.async;

/** Refreshes a section when its scheduler runs it. */
public final class SectionTask implements Runnable {
    public final ActionSectionNode section;
    public final int kind;

    public SectionTask(ActionSectionNode section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public void run() {
        section.refreshCount++;
        section.refresh.run();
    }
}
