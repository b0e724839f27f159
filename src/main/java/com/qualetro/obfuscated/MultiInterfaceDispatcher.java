/*
 * A single class that can stand in for five callback interfaces: text inclusion, length counting,
 * bundle creation, listener iteration and interpolation. The integer kind chooses the behaviour
 * inside each method. Any method can be called on any instance, and a kind that method does not
 * list takes its default branch. For example, kind 13 given to getInterpolation runs the non-28
 * path. Static helpers build hash values and strings from fixed operand orders. They share no
 * state.
 */
package com.qualetro.obfuscated;

import android.os.Bundle;
import android.text.Editable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.transformer.Transformer;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

// One class serving several callback interfaces; kind selects the behaviour
public final class MultiInterfaceDispatcher implements TextInclusionStrategy, TextInputLayout.LengthCounter, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Interpolator {

    /**
     * One selector read by every interface method. Its meaningful values differ from method to
     * method.
     */
    public final int kind;

    public MultiInterfaceDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Adds i to the double's hash and multiplies by i1. int overflow wraps silently.
     */
    public static int mixDoubleHash(int i, int i1, double d) {
        return (Double.hashCode(d) + i) * i1;
    }

    /**
     * Computes (i - i1) * i2 + i3. For example, i=10, i1=4, i2=3, i3=2 gives 6 * 3 + 2 = 20.
     */
    public static int scaleDifferenceAndAdd(int i, int i1, int i2, int i3) {
        return (i - i1) * i2 + i3;
    }

    /**
     * Same pattern as mixDoubleHash using the style's hashCode(). A null style throws
     * NullPointerException.
     */
    public static int mixStyleHash(int i, int i1, TextStyle style) {
        return (style.hashCode() + i) * i1;
    }

    /**
     * Example: s="a" has hashCode 97, so i=1 and i1=31 give (97 + 1) * 31 = 3038.
     */
    public static int mixStringHash(int i, int i1, String s) {
        return (s.hashCode() + i) * i1;
    }

    /**
     * The char goes last even though it is the first parameter: ('!', "x", "y") yields "xy!".
     */
    public static String concatWithChar(char c, String s, String s1) {
        return new StringBuilder(s).append(s1).append(c).toString();
    }

    /**
     * Builds s, i, s1, i1 in that order: (3, 4, "w=", ",h=") yields "w=3,h=4".
     */
    public static String concatTwoInts(int i, int i1, String s, String s1) {
        return new StringBuilder(s).append(i).append(s1).append(i1).toString();
    }

    /**
     * Mutates the caller's builder by appending the list's string form and the char. It returns
     * the whole builder contents, including text that was already there.
     */
    public static String appendListAndChar(StringBuilder builder, List list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Append order is s, i, s1, s2, s3. The builder is returned without calling toString, so
     * callers can keep appending.
     */
    public static StringBuilder builderWithIntAndStrings(String s, int i, String s1, String s2, String s3) {
        return new StringBuilder(s).append(i).append(s1).append(s2).append(s3);
    }

    /**
     * Append order differs from parameter order: s, z, s1, z1, s2. With ("a=", ",b=", ";", true,
     * false) the builder holds "a=true,b=false;".
     */
    public static StringBuilder builderWithBooleans(String s, String s1, String s2, boolean z, boolean z1) {
        return new StringBuilder(s).append(z).append(s1).append(z1).append(s2);
    }

    /**
     * Writes s, i, s1, i1 into the given builder and returns nothing. Only the side effect on the
     * builder matters.
     */
    public static void appendLabeledInts(int i, int i1, String s, String s1, StringBuilder builder) {
        builder.append(s);
        builder.append(i);
        builder.append(s1);
        builder.append(i1);
    }

    /**
     * Appends s, s1, the list's string form, then s2 to the builder.
     */
    public static void appendLabeledList(String s, String s1, String s2, StringBuilder builder, List list) {
        builder.append(s);
        builder.append(s1);
        builder.append(list);
        builder.append(s2);
    }

    @Override
    public boolean isIncluded(Rect rect, Rect other) {
        switch (this.kind) {
            case 7:
                return TextInclusionStrategy.Companion.c(rect, other);
            case 8:
                return TextInclusionStrategy.Companion.a(rect, other);
            default:
                return TextInclusionStrategy.Companion.b(rect, other);
        }
    }

    @Override
    public float getInterpolation(float f) {
        switch (this.kind) {
            case 28:
                return Transition.a(f);
            default:
                return Transition.h(f);
        }
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        int i = this.kind;
        Transformer.Listener transformerListener = (Transformer.Listener) listener;
        switch (i) {
            case 25:
                Transformer.Builder.c(transformerListener, flags);
                break;
            case 26:
                Transformer.Builder.a(transformerListener, flags);
                break;
            default:
                Transformer.Builder.b(transformerListener, flags);
                break;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int i = this.kind;
        switch (i) {
            case 13:
                return ThumbRating.b(bundle);
            case 15:
                return Timeline.a(bundle);
            case 16:
                return Timeline.Period.a(bundle);
            case 17:
                return Timeline.Window.a(bundle);
            case 18:
                return TrackGroup.a(bundle);
            case 19:
                return TrackGroupArray.a(bundle);
            case 20:
                return TrackSelectionOverride.a(bundle);
            case 21:
                return TrackSelectionParameters.fromBundle(bundle);
            case 22:
                return Tracks.a(bundle);
            default:
                return Tracks.Group.a(bundle);
        }
    }
}
