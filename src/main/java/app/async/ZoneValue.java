package app.async;

/** How a TextBuilder writes the UTC offset. */
public interface ZoneValue extends DateToken {
}
