package app.async;

/** A change to the parsed value that does not read input, so it may run at any leaf. */
public class ModificationOperation implements ParserOperation {
}
