/*
 * Turns five comparison routines into java.util.Comparator objects, each using a stored target as
 * context: a Comparator, a DispatchingFunction2, a Function2, a SurfaceSorter or a Rect. kind
 * picks the routine and so fixes both the target type and the element type.
 */
package com.qualetro.obfuscated;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.common.collect.ImmutableSortedMap;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class SortingComparator implements Comparator {
    public final Object target;
    // Selects which comparison is performed.
    public final int kind;

    /**
     * target must match kind: a Comparator for 0, DispatchingFunction2 for 1, Function2 for 2,
     * SurfaceSorter for 3 and Rect for anything else.
     */
    public SortingComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                // Elements here are Map entries, handed with the stored comparator to
                // ImmutableSortedMap.h.
                Map.Entry entry = (Map.Entry) obj;
                Map.Entry entry2 = (Map.Entry) obj2;
                return ImmutableSortedMap.h((Comparator) obj3, entry, entry2);
            case 1:
                return SelectionRegistrarImpl.b((DispatchingFunction2) obj3, obj, obj2);
            case 2:
                return SemanticsSortKt.a((Function2) obj3, obj, obj2);
            case 3:
                SessionConfig.OutputConfig outputConfig = (SessionConfig.OutputConfig) obj;
                SessionConfig.OutputConfig outputConfig2 = (SessionConfig.OutputConfig) obj2;
                return SurfaceSorter.a((SurfaceSorter) obj3, outputConfig, outputConfig2);
            default:
                // Any kind above 3 or below 0 compares Size values against the stored Rect, so
                // sorting other element types with it throws ClassCastException.
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                return VideoCapture.t((Rect) obj3, size, size2);
        }
    }

}
