package com.qualetro.obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.googlecode.mp4parser.h264.read.CAVLCReader;
import com.zhihu.matisse.internal.ui.widget.IncapableDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.reflect.KClass;

import okio.Path;

import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

/**
 * One implementation shared by several single-method callbacks, plus reusable helper sequences.
 * Only the frame predicate depends on {@link #type}.
 */
public final class MultiTypeAdapter implements Bundleable.Creator, Id3Decoder.FramePredicate,
        androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, OnApplyWindowInsetsListener,
        ShouldPauseCallback, Consumer, LoudnessCodecController.LoudnessParameterUpdateListener,
        ShapeAppearanceModel.CornerSizeUnaryOperator {
    /**
     * Only evaluate reads this field; every other callback behaves the same whatever type is.
     */
    public final int type;

    public MultiTypeAdapter(int type) {
        this.type = type;
    }

    // Type 2 uses the ExoPlayer 2 decoder, every other type the Media3 one.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Any value other than 2, including negative or unknown ones, takes the Media3 branch.
        switch (this.type) {
            case 2:
                return Id3Decoder.b(majorVersion, id0, id1, id2, id3);
            default:
                return androidx.media3.extractor.metadata.id3.Id3Decoder.b(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return HeartRating.b(bundle);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return IncapableDialog.b(view, windowInsetsCompat);
    }

    /**
     * The argument must be an ExecutorService, or the cast throws ClassCastException. shutdown()
     * accepts no new tasks but lets queued ones finish, and it does not wait for them.
     */
    @Override
    public void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return LoudnessCodecController.LoudnessParameterUpdateListener.a(bundle);
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }

    /**
     * Computes (base - value * factor) * scale. For example, value 2, factor 3, base 10 and scale
     * 0.5 give (10 - 6) * 0.5 = 1.
     */
    public static float scaledDifference(float value, float factor, float base, float scale) {
        return (base - value * factor) * scale;
    }

    /**
     * This is one step of a chained hash. Fields are folded in call order, so reordering the steps
     * changes the result, and int overflow wraps silently.
     */
    public static int dpHashStep(float dp, int hash, int multiplier) {
        return (androidx.compose.ui.unit.Dp.hashCode_impl(dp) + hash) * multiplier;
    }

    /**
     * Integer.hashCode returns the value itself. For example, value 5, hash 7 and multiplier 31
     * give (5 + 7) * 31 = 372.
     */
    public static int intHashStep(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Adds two absolute segments from the current point, then closes back to the subpath start.
     * The returned list holds every node of the builder, not just these.
     */
    public static List lineToTriangleNodes(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    // Measures the child into the list and returns the summed offset.
    public static int measureAndAdd(Measurable measurable, long constraints, ArrayList placeables, int offset,
            int size) {
        // The child is measured before the offset is computed, and the result does not use the
        // measurement. For example, offset 10 and size 4 return 14.
        placeables.add(measurable.measure_BRTryo0(constraints));
        return offset + size;
    }

    /**
     * Each offset is relative to the previous endpoint, so the second segment starts where the
     * first ends.
     */
    public static List relativeTriangleNodes(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Builds the label from prefix, index and suffix, so "a", 2 and "]" give "a2]". IOException
     * from the reader propagates.
     */
    public static int readLabeledUe(String prefix, int index, String suffix, CAVLCReader reader) throws IOException {
        return reader.readUE(new StringBuilder(prefix).append(index).append(suffix).toString());
    }

    /**
     * Writes into the given sequence but returns the inspector's own properties, which need not be
     * the same object.
     */
    public static ValueElementSequence setDpProperty(float dp, ValueElementSequence properties, String name,
            InspectorInfo inspectorInfo) {
        properties.set(name, androidx.compose.ui.unit.Dp.box_impl(dp));
        return inspectorInfo.getProperties();
    }

    /**
     * The int is converted as part of string concatenation, so 3 and "px" give "3px".
     */
    public static String concatIntString(int value, String text) {
        return value + text;
    }

    public static String concatStringIntString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * The class is appended through toString(), e.g. "class java.lang.String".
     */
    public static String concatStringClass(Class cls, String prefix) {
        return new StringBuilder(prefix).append(cls).toString();
    }

    public static String concatStringInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole content, including anything already in
     * it.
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
     * The value is appended before the text, which is the reverse of the parameter order.
     */
    public static String appendIntString(StringBuilder sb, String text, int value) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    /**
     * A null message is appended as "null".
     */
    public static String appendMessage(Throwable throwable, StringBuilder sb) {
        sb.append(throwable.getMessage());
        return sb.toString();
    }

    public static String concatStringPath(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    public static void lineToVerticalClose(PathBuilder pathBuilder, float x, float y, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
    }

    /**
     * No close() is called, so the subpath stays open for the caller to continue.
     */
    public static void moveHorizontalVertical(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * The list goes first, then the three strings, whatever the parameter order.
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

    public static void appendFullNameChar(KClass kClass, StringBuilder sb, char c) {
        sb.append(KClassExtKt.getFullName(kClass));
        sb.append(c);
    }
}
