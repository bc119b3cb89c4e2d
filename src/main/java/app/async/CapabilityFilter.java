package app.async;

/** Tells whether an int code is one a value set knows. */
public interface CapabilityFilter {
    boolean supports(int capabilities);
}
