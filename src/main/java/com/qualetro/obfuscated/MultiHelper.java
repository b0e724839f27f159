/*
 * Collects stateless static shortcuts: FieldDescriptor builders that attach a single
 * int-configured property, Bundle and StringBuilder helpers, a JSON skip helper, a color map
 * writer and a warning logger. Several mutate the objects passed in.
 */
package com.qualetro.obfuscated;

import android.graphics.Color;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.util.HashMap;

/**
 * Holds unrelated static helpers.
 */
public final class MultiHelper {
    /**
     * i goes through zzA, i2 and i3 are added as they are, and int overflow wraps silently.
     */
    public static int computeSizeZ(int i, int i2, int i3) {
        return i2 + i3 + zzdn.zzA(i);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so i=0, i2=31, z=true yields
     * 1231*31=38161; the product wraps on int overflow.
     */
    public static int hashCombine(int i, int i2, boolean z) {
        return (i + Boolean.hashCode(z)) * i2;
    }

    /**
     * If str equals str3, the second putString replaces the first, leaving only str4 under that
     * key.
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

    /**
     * Attaches one zzay property carrying i and returns the finished descriptor;
     * buildFieldWithEncoding and buildFieldWithFz do the same with zzae and zzfa.
     */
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
     * The exception is returned rather than thrown, so callers write throw skipAndThrow(...);
     * skipValue runs first, so the reader has already moved past the rejected value.
     */
    public static IllegalArgumentException skipAndThrow(JsonReader jsonReader, String str) throws IOException {
        jsonReader.skipValue();
        return new IllegalArgumentException(str);
    }

    /**
     * Returns all of the builder's text, including anything appended before this call, and leaves
     * sb changed.
     */
    public static String appendWithChar(char c, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static String appendFloat(StringBuilder sb, String str, float f) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBoolAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder itself rather than a String, so callers can keep appending; j is written
     * as decimal digits.
     */
    public static StringBuilder newStringBuilder(String str, String str2, String str3, long j) {
        return new StringBuilder(str).append(str2).append(str3).append(j);
    }

    /**
     * Color.rgb sets alpha to 255, so 255, 0, 0 stores 0xFFFF0000, boxed as an Integer, under str.
     */
    public static void putRgbColor(int i, int i2, int i3, HashMap map, String str) {
        map.put(str, Color.rgb(i, i2, i3));
    }

    public static void addIntProperty(int i, FieldDescriptor.Builder builder) {
        zzay zzayVar = new zzay();
        zzayVar.zza(i);
        builder.withProperty(zzayVar.zzb()).build();
    }

    public static void appendAll(int i, String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }

    /**
     * str3 is the tag, and str followed by str2 forms the message.
     */
    public static void logWarning(String str, String str2, String str3) {
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }
}
