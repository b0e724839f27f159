/*
 * A set of static helpers with no shared state: small arithmetic steps, string concatenation in
 * fixed orders, and PathBuilder sequences that draw or close shapes. Methods that take a
 * StringBuilder or PathBuilder change the caller's builder in place. Those that return a string or
 * node list read the builder after appending, so the result includes everything the builder held
 * before the call.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.googlecode.mp4parser.h264.read.CAVLCReader;

import java.io.IOException;
import java.util.List;

import kotlin.reflect.KClass;

import okio.Path;

import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

/**
 * Reusable helper sequences.
 */
public final class MultiTypeAdapter {
    /**
     * Computes (base - value*factor)*scale. For value 2, factor 3, base 10 and scale 0.5, the
     * result is (10 - 6) * 0.5 = 2.
     */
    public static float scaledDifference(float value, float factor, float base, float scale) {
        return (base - value * factor) * scale;
    }

    /**
     * Integer.hashCode returns the int itself, so this is (value + hash) * multiplier with silent
     * int overflow. For example, value 1, hash 31 and multiplier 31 give 992.
     */
    public static int intHashStep(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Draws two absolute lines from the current point, then closes back to the subpath start to
     * form a triangle. The returned list holds every node in the builder, not only these.
     */
    public static List lineToTriangleNodes(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Offsets are relative to the current point. Starting at (0,0), deltas (4,0) then (0,3) reach
     * (4,0) and then (4,3) before closing.
     */
    public static List relativeTriangleNodes(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The label is built as prefix, index, suffix; for example "a", 2, "]" gives "a2]". An
     * IOException from the reader propagates to the caller.
     */
    public static int readLabeledUe(String prefix, int index, String suffix, CAVLCReader reader) throws IOException {
        return reader.readUE(new StringBuilder(prefix).append(index).append(suffix).toString());
    }

    /**
     * Uses Java string concatenation, so 5 and "px" give "5px", and a null text appends "null".
     */
    public static String concatIntString(int value, String text) {
        return value + text;
    }

    public static String concatStringIntString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatStringClass(Class cls, String prefix) {
        return new StringBuilder(prefix).append(cls).toString();
    }

    public static String concatStringInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder and returns its entire content. An empty builder with 42 and
     * ':' yields "42:".
     */
    public static String appendLongChar(StringBuilder sb, long value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringCharQualifier(StringBuilder sb, String text, char c, Qualifier qualifier) {
        sb.append(text);
        sb.append(c);
        sb.append(qualifier);
        return sb.toString();
    }

    /**
     * The int goes before the text, despite the parameter order, so 3 and "x" append "3x".
     */
    public static String appendIntString(StringBuilder sb, String text, int value) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    /**
     * A throwable with no message appends the text "null", as StringBuilder.append does for a null
     * String.
     */
    public static String appendMessage(Throwable throwable, StringBuilder sb) {
        sb.append(throwable.getMessage());
        return sb.toString();
    }

    public static String concatStringPath(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    /**
     * Draws to (x, y), then a vertical segment of dy from there, then closes. Nothing is returned,
     * so callers read the builder themselves.
     */
    public static void lineToVerticalClose(PathBuilder pathBuilder, float x, float y, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
    }

    /**
     * Leaves the subpath open, because moveTo starts a new subpath and no close follows.
     */
    public static void moveHorizontalVertical(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * The list's string form is appended before the three strings, not after them.
     */
    public static void appendListStrings(String first, String second, String third, StringBuilder sb, List list) {
        sb.append(list);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    public static void appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Appends the name given by KClassExtKt.getFullName, then the character.
     */
    public static void appendFullNameChar(KClass kClass, StringBuilder sb, char c) {
        sb.append(KClassExtKt.getFullName(kClass));
        sb.append(c);
    }
}
