package app.async;

/** Something that reaches the dependency container. */
public interface KoinHolder {
    Container getKoin();
}
