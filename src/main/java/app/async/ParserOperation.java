package app.async;

/** One step of a parser structure. */
public interface ParserOperation {
}
