/*
 * Covers format helpers in plain JUnit: an RFC 1123 date-time format, the CommonUtils
 * parser-structure rewrites (conjoining, conversion to disjunctive normal form, simplification),
 * the window that minify keeps around an error position, and the JSON exception messages.
 * Structures are compared through toString, which prints a node's operations and then, in
 * parentheses, its following nodes when it has any. The mod and plain helpers build nameless
 * operations that print as their given names.
 */
package app.async;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeComponents;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.JsonDecodingException;
import org.junit.Test;

public class FormatsTest {
    @Test
    public void rfc1123WritesAndReadsBack() {
        DateTimeFormat<DateTimeComponents> format = DateTimeComponents.Companion.Format(new SurveyStepHandler(10));
        LocalDateTime time = ConvertersKt.toKotlinLocalDateTime(java.time.LocalDateTime.of(2008, 6, 3, 11, 5, 30));
        DateTimeComponents written = new DateTimeComponents();
        written.setDateTimeOffset(time, UtcOffset.Companion.getZERO());
        // Writing emits the weekday, an unpadded day, the month name, a four-digit year, and GMT
        // for a zero offset.
        assertEquals("Tue, 3 Jun 2008 11:05:30 GMT", format.format(written));
        // Reading accepts "GMT", "UT", a numeric date with a two-digit year and dashes, and a
        // "+0000" offset, and each reads back as the same time at offset zero.
        for (String text : List.of("Tue, 3 Jun 2008 11:05:30 GMT", "3 Jun 2008 11:05:30 UT", "Tue,03-06-08 11:05:30 +0000")) {
            DateTimeComponents read = format.parse(text);
            assertEquals(text, time, read.toLocalDateTime());
            assertEquals(text, UtcOffset.Companion.getZERO(), read.toUtcOffset());
        }
        // 3 Jun 2008 is a Tuesday, so a text naming Wednesday throws when parsed or converted.
        assertThrows(IllegalArgumentException.class, () -> format.parse("Wed, 3 Jun 2008 11:05:30 GMT").toLocalDateTime());
    }

    /**
     * Builds a structure from its operations and the nodes that may follow it.
     */
    private static ParserStructure node(List operations, ParserStructure... followedBy) {
        return new ParserStructure(operations, Arrays.asList(followedBy));
    }

    /**
     * A modification operation, which simplifyDnf moves differently from plain ones.
     */
    private static ParserOperation mod(String name) {
        return new ModificationOperation() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    private static ParserOperation plain(String name) {
        return new ParserOperation() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    @Test
    public void dnfConjoinsAndMergesNumberSpans() {
        // Conjoining appends the second structure to every tail branch, so a followed by (b or c),
        // then d, becomes a followed by (b d or c d).
        ParserStructure conjoined = CommonUtils.conjoinDnf(
                node(List.of(plain("a")), node(List.of(plain("b"))), node(List.of(plain("c")))), node(List.of(plain("d"))));
        assertEquals("[a]([[b, d], [c, d]])", conjoined.toString());
        // Two consecutive number spans merge into one span holding both names, [h, m], and the
        // branch ends in an empty terminal node.
        ParserStructure dnf = CommonUtils.toDnf(List.of(node(List.of(new NumberSpanOperation(List.of("h")))),
                node(List.of(new NumberSpanOperation(List.of("m"))))));
        assertEquals("[span[h, m]]([[]])", dnf.toString());
    }

    @Test
    public void simplifyDnfMovesModificationsToLeaves() {
        // The modification m at the root moves to the end of every branch, after y and after z,
        // while x stays at the root.
        ParserStructure result = CommonUtils.simplifyDnf(
                node(List.of(mod("m"), plain("x")), node(List.of(plain("y"))), node(List.of(plain("z")))), Collections.emptyList());
        assertEquals("[x]([[y]([[m]]), [z]([[m]])])", result.toString());
    }

    @Test
    public void simplifyDnfPushesPendingSpanIntoTails() {
        // The root's span a is carried down. Where a branch starts with span b, the two merge into
        // span[a, b]; where a branch starts with plain z, span[a] is put before it. The root is
        // left with no operations.
        ParserStructure result = CommonUtils.simplifyDnf(node(List.of(new NumberSpanOperation(List.of("a"))),
                node(List.of(new NumberSpanOperation(List.of("b")), plain("y"))), node(List.of(plain("z")))), Collections.emptyList());
        assertEquals("[]([[span[a, b], y]([[]]), [span[a], z]([[]])])", result.toString());
    }

    @Test
    public void minifyKeepsWindowAroundPosition() {
        String input = "0123456789".repeat(30);
        // A short input comes back as it is. For 300 characters at position 100, it keeps
        // characters 70 to 130 with five dots on each trimmed side. Position -1 keeps the last 60
        // characters with dots only in front.
        assertEquals("short", CommonUtils.minify(5, "short"));
        assertEquals("....." + input.substring(70, 130) + ".....", CommonUtils.minify(100, input).toString());
        assertEquals("....." + input.substring(240), CommonUtils.minify(-1, input).toString());
    }

    @Test
    public void jsonMessagesNameOffsetAndInput() {
        // The message gives the offset and then the text; the variant with input adds a new line,
        // "JSON input: ", and the input.
        assertEquals("Unexpected JSON token at offset 4: bad", CommonUtils.jsonDecodingException("bad", 4).getMessage());
        assertEquals("Unexpected JSON token at offset 2: bad\nJSON input: {x}",
                CommonUtils.decodingExceptionWithInput(2, "bad", "{x}").getMessage());
        String mapKey = CommonUtils.invalidMapKeyError(
                BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE).getDescriptor()).getMessage();
        // The key error names the type of the descriptor it was given.
        assertTrue(mapKey, mapKey.startsWith("Value of type 'kotlin.collections.ArrayList' can't be used in JSON as a key"));
        String encoding = CommonUtils.nonFiniteEncodingException(Double.NaN, "[1,").getMessage();
        assertTrue(encoding, encoding.startsWith("Unexpected special floating-point value NaN.") && encoding.endsWith("Current output: [1,"));
        String decoding = CommonUtils.nonFiniteDecodingException(Double.POSITIVE_INFINITY, "price", "{}").getMessage();
        assertTrue(decoding, decoding.startsWith("Unexpected special floating-point value Infinity with key price."));
    }

    @Test
    public void trailingCommaFailsBeforeCurrentPosition() {
        JsonReader reader = new JsonReader("{\"a\":1,}");
        // Position 7 is just past the comma at index 6. The error reports offset 6, one before the
        // current position, and ends with the whole input.
        reader.currentPosition = 7;
        JsonDecodingException e = assertThrows(JsonDecodingException.class, () -> CommonUtils.throwTrailingCommaError(reader));
        assertTrue(e.getMessage(), e.getMessage().startsWith(
                "Unexpected JSON token at offset 6: Trailing comma before the end of JSON object\nTrailing commas are non-complaint"));
        assertTrue(e.getMessage().endsWith("JSON input: {\"a\":1,}"));
    }
}
