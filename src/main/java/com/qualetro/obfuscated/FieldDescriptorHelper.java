/*
 * Static helpers for building Firebase encoder field descriptors with an integer property
 * attached, and for appending a flag and three strings to a StringBuilder.
 */
package com.qualetro.obfuscated;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.firebase.encoders.FieldDescriptor;

public final class FieldDescriptorHelper {
    public static FieldDescriptor.Builder createFieldBuilder(int i, FieldDescriptor.Builder builder, String str) {
        addIntProperty(i, builder);
        return FieldDescriptor.builder(str);
    }

    public static void addIntProperty(int i, FieldDescriptor.Builder builder) {
        zzfa propertyBuilder = new zzfa();
        propertyBuilder.zza(i);
        builder.withProperty(propertyBuilder.zzb()).build();
    }

    /**
     * Appends z first as true or false, then str, str2 and str3 in order, with no separators. For
     * example true, "a", "b", "c" yields "trueabc".
     */
    public static void appendFields(String str, String str2, String str3, StringBuilder sb, boolean z) {
        sb.append(z);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }
}
