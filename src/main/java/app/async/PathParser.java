package app.async;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class PathParser {
    public static final ByteSequence SEPARATOR_BYTES = new ByteSequence(File.separator.getBytes(StandardCharsets.UTF_8));

    private PathParser() {
    }

    /** Reads the buffer's text as a path; normalize drops "." and resolves ".." segments. */
    public static FilePath toPath(TextBuffer buffer, boolean normalize) {
        String text = buffer.readText();
        return new FilePath(normalize ? new File(text).toPath().normalize().toString() : text);
    }
}
