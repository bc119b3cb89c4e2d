package app.async;

/** A token handed to TextBuilder.append. */
public final class BuilderToken {
    public final DateToken token;

    public BuilderToken(DateToken token) {
        this.token = token;
    }
}
