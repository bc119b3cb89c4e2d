package app.async;

/** Refreshes a section when its scheduler runs it. */
public final class SectionTask implements Runnable {
    public final actionSectionNode section;
    public final int kind;

    public SectionTask(actionSectionNode section, int kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public void run() {
        section.refreshCount++;
        section.refresh.run();
    }
}
