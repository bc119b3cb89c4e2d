package app.async;

/** The single value returned by module steps that run only for their side effects. */
public final class XHBGB29t4eODR {
    public static final XHBGB29t4eODR f1TKXhae9YknTa2iGjtP = new XHBGB29t4eODR();

    private XHBGB29t4eODR() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
