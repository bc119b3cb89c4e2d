package app.async;

import static org.junit.Assert.*;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.JsonDecodingException;
import org.junit.Test;

public class FormatsTest {
    private static TextBuilder rfc1123() {
        TextBuilder builder = new TextBuilder();
        new SurveyStepHandler(10).invoke(builder);
        return builder;
    }

    // J29
    @Test
    public void rfc1123WritesDateTime() {
        TextBuilder format = rfc1123();
        assertEquals("Tue, 3 Jun 2008 11:05:30 GMT", format.format(OffsetDateTime.of(2008, 6, 3, 11, 5, 30, 0, ZoneOffset.UTC)));
        assertEquals("Fri, 13 Jun 2008 09:05:01 -0530",
                format.format(OffsetDateTime.of(2008, 6, 13, 9, 5, 1, 0, ZoneOffset.ofHoursMinutes(-5, -30))));
    }

    @Test
    public void rfc1123ParsesItsAlternatives() {
        TextBuilder format = rfc1123();
        OffsetDateTime expected = OffsetDateTime.of(2008, 6, 3, 11, 5, 30, 0, ZoneOffset.ofHours(2));
        assertEquals(expected, format.parse("Tue, 3 Jun 2008 11:05:30 +0200"));
        assertEquals(expected, format.parse("Tue,03-Jun-08 11:05:30 +0200"));
        assertEquals(expected.withOffsetSameLocal(ZoneOffset.UTC), format.parse("3 Jun 2008 11:05:30 UT"));
        assertEquals(expected.withOffsetSameLocal(ZoneOffset.UTC).withSecond(0), format.parse("3 Jun 2008 11:05:00 Z"));
        assertEquals("Tue, 3 Jun 2008 11:05:00 GMT", format.format(expected.withOffsetSameLocal(ZoneOffset.UTC).withSecond(0)));
        assertThrows(IllegalArgumentException.class, () -> format.parse("Wed, 3 Jun 2008 11:05:30 GMT"));
    }

    private static ParserStructure node(List operations, ParserStructure... followedBy) {
        return new ParserStructure(operations, Arrays.asList(followedBy));
    }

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

    // J30
    @Test
    public void dnfConjoinsAndMergesNumberSpans() {
        ParserStructure conjoined = CommonUtils.conjoinDnf(
                node(List.of(plain("a")), node(List.of(plain("b"))), node(List.of(plain("c")))), node(List.of(plain("d"))));
        assertEquals("[a]([[b, d], [c, d]])", conjoined.toString());
        ParserStructure dnf = CommonUtils.toDnf(List.of(node(List.of(new NumberSpanOperation(List.of("h")))),
                node(List.of(new NumberSpanOperation(List.of("m"))))));
        assertEquals("[span[h, m]]([[]])", dnf.toString());
    }

    @Test
    public void simplifyDnfMovesModificationsToLeaves() {
        ParserStructure result = CommonUtils.simplifyDnf(
                node(List.of(mod("m"), plain("x")), node(List.of(plain("y"))), node(List.of(plain("z")))), Collections.emptyList());
        assertEquals("[x]([[y]([[m]]), [z]([[m]])])", result.toString());
    }

    @Test
    public void simplifyDnfPushesPendingSpanIntoTails() {
        ParserStructure result = CommonUtils.simplifyDnf(node(List.of(new NumberSpanOperation(List.of("a"))),
                node(List.of(new NumberSpanOperation(List.of("b")), plain("y"))), node(List.of(plain("z")))), Collections.emptyList());
        assertEquals("[]([[span[a, b], y]([[]]), [span[a], z]([[]])])", result.toString());
    }

    // J31
    @Test
    public void minifyKeepsWindowAroundPosition() {
        String input = "0123456789".repeat(30);
        assertEquals("short", CommonUtils.minify(5, "short"));
        assertEquals("....." + input.substring(70, 130) + ".....", CommonUtils.minify(100, input).toString());
        assertEquals("....." + input.substring(240), CommonUtils.minify(-1, input).toString());
    }

    @Test
    public void jsonMessagesNameOffsetAndInput() {
        assertEquals("Unexpected JSON token at offset 4: bad", CommonUtils.jsonDecodingException("bad", 4).getMessage());
        assertEquals("Unexpected JSON token at offset 2: bad\nJSON input: {x}",
                CommonUtils.decodingExceptionWithInput(2, "bad", "{x}").getMessage());
        String mapKey = CommonUtils.invalidMapKeyError(
                BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE).getDescriptor()).getMessage();
        assertTrue(mapKey, mapKey.startsWith("Value of type 'kotlin.collections.ArrayList' can't be used in JSON as a key"));
        String encoding = CommonUtils.nonFiniteEncodingException(Double.NaN, "[1,").getMessage();
        assertTrue(encoding, encoding.startsWith("Unexpected special floating-point value NaN.") && encoding.endsWith("Current output: [1,"));
        String decoding = CommonUtils.nonFiniteDecodingException(Double.POSITIVE_INFINITY, "price", "{}").getMessage();
        assertTrue(decoding, decoding.startsWith("Unexpected special floating-point value Infinity with key price."));
    }

    @Test
    public void trailingCommaFailsBeforeCurrentPosition() {
        JsonReader reader = new JsonReader("{\"a\":1,}");
        reader.currentPosition = 7;
        JsonDecodingException e = assertThrows(JsonDecodingException.class, () -> CommonUtils.throwTrailingCommaError(reader));
        assertTrue(e.getMessage(), e.getMessage().startsWith(
                "Unexpected JSON token at offset 6: Trailing comma before the end of JSON object\nTrailing commas are non-complaint"));
        assertTrue(e.getMessage().endsWith("JSON input: {\"a\":1,}"));
    }
}
