/*
 * Captures a List and applies it, together with each invoke argument, to one of three static
 * helpers. The helpers are a pager placement step taking a placement scope, a sequence helper, and
 * a string-resource helper taking a regex MatchResult.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$4;
import kotlin.text.MatchResult;

import org.jetbrains.compose.resources.StringResourcesUtilsKt;

public final class ListMappingFunction1 implements Function1 {
    public final int kind;
    public final List list;

    public ListMappingFunction1(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 1 leaves the argument uncast and passes it before the list. The other kinds
        // cast it to the placement scope or MatchResult type.
        switch (this.kind) {
            case 0:
                return PagerMeasureKt.a(this.list, (Placeable.PlacementScope) obj);
            case 1:
                return SequencesKt___SequencesKt$minus$4.a(obj, this.list);
            default:
                return StringResourcesUtilsKt.a(this.list, (MatchResult) obj);
        }
    }
}
