package com.qualetro.obfuscated;

import android.graphics.Color;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.internal.gtm.zzbcj;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

/**
 * Holds unrelated helpers. Only getInterpolation() reads variant, while filter() and fromBundle()
 * ignore it, and the static methods need no instance.
 */
public final class MultiHelper implements Interpolator, Bundleable.Creator, VisualTransformation {
    // Selects the easing curve used by getInterpolation().
    public final int variant;

    public MultiHelper(int i) {
        this.variant = i;
    }

    /**
     * Only i goes through zzJ. i2 and i3 are added as they are, and int overflow wraps silently.
     */
    public static int computeSize3(int i, int i2, int i3) {
        return i2 + i3 + zzbcj.zzJ(i);
    }

    public static int computeSize4(int i, int i2, int i3, int i4) {
        return i2 + i3 + i4 + zzbcj.zzJ(i);
    }

    /**
     * Same as computeSize3, except i goes through zzA.
     */
    public static int computeSizeZ(int i, int i2, int i3) {
        return i2 + i3 + zzdn.zzA(i);
    }

    /**
     * Example: i=3, i2=31, z=true gives (3 + 1231) * 31 = 38254. Boolean.hashCode gives 1231 for
     * true and 1237 for false.
     */
    public static int hashCombine(int i, int i2, boolean z) {
        return (i + Boolean.hashCode(z)) * i2;
    }

    /**
     * If str equals str3, the second value replaces the first under the shared key.
     */
    public static Bundle createBundle(String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        bundle.putString(str3, str4);
        return bundle;
    }

    // Finishes the given builder and starts a new one for the next field.
    public static FieldDescriptor.Builder buildFieldWithIntProperty(int i, FieldDescriptor.Builder builder, String str) {
        zzay zzayVar = new zzay();
        zzayVar.zza(i);
        builder.withProperty(zzayVar.zzb()).build();
        return FieldDescriptor.builder(str);
    }

    public static FieldDescriptor buildIntProperty(int i, FieldDescriptor.Builder builder) {
        zzay zzayVar = new zzay();
        zzayVar.zza(i);
        return builder.withProperty(zzayVar.zzb()).build();
    }

    public static FieldDescriptor buildFieldWithEncoding(int i, FieldDescriptor.Builder builder) {
        zzae zzaeVar = new zzae();
        zzaeVar.zza(i);
        return builder.withProperty(zzaeVar.zzb()).build();
    }

    public static FieldDescriptor buildFieldWithFz(int i, FieldDescriptor.Builder builder) {
        zzfa zzfaVar = new zzfa();
        zzfaVar.zza(i);
        return builder.withProperty(zzfaVar.zzb()).build();
    }

    /**
     * Skips the current JSON value so the reader moves past it. The exception is returned, not
     * thrown, so the caller must throw it.
     */
    public static IllegalArgumentException skipAndThrow(JsonReader jsonReader, String str) throws IOException {
        jsonReader.skipValue();
        return new IllegalArgumentException(str);
    }

    /**
     * Reads index i as unsigned, boxes it and passes it to function1. An out-of-range i throws
     * before function1 runs.
     */
    public static Object boxUByteAt(byte[] bArr, int i, Function1 function1) {
        return function1.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(bArr, i)));
    }

    public static Object boxUIntAt(int[] iArr, int i, Function1 function1) {
        return function1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(iArr, i)));
    }

    public static Object boxULongAt(long[] jArr, int i, Function1 function1) {
        return function1.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(jArr, i)));
    }

    public static Object boxUShortAt(short[] sArr, int i, Function1 function1) {
        return function1.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(sArr, i)));
    }

    /**
     * Appends str, then c. It returns the whole buffer rather than just the added part, and sb
     * stays changed.
     */
    public static String appendWithChar(char c, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * Appends the float first, then str. For example, 1.5f and "px" give "1.5px".
     */
    public static String appendFloat(StringBuilder sb, String str, float f) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    /**
     * true and ',' append "true,".
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Example: "a", "b", "c", 7 builds "abc7".
     */
    public static StringBuilder newStringBuilder(String str, String str2, String str3, long j) {
        return new StringBuilder(str).append(str2).append(str3).append(j);
    }

    /**
     * Stores an opaque colour, so 255, 0, 0 gives 0xFFFF0000. Any value already under str is
     * replaced.
     */
    public static void putRgbColor(int i, int i2, int i3, HashMap map, String str) {
        map.put(str, Color.rgb(i, i2, i3));
    }

    public static void addIntProperty(int i, FieldDescriptor.Builder builder) {
        zzay zzayVar = new zzay();
        zzayVar.zza(i);
        builder.withProperty(zzayVar.zzb()).build();
    }

    /**
     * Order is str, str2, i, str3. For example, "w=", "", 4, "px" appends "w=4px".
     */
    public static void appendAll(int i, String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }

    /**
     * str3 is the log tag. The message is str followed by str2.
     */
    public static void logWarning(String str, String str2, String str3) {
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return VideoSize.a(bundle);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        switch (this.variant) {
            case 0:
                return Transition.f(f);
            case 1:
                return Transition.e(f);
            case 2:
                return Transition.c(f);
            case 3:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }
}
