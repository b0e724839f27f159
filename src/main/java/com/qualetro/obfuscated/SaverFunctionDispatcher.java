/*
 * Packs twenty-three two-argument functions into one Function2 type, keyed by a kind fixed at
 * construction. Most cases are Compose save functions taking a SaverScope and the value to save;
 * the others take a KClass with a List, a thread context value with a CoroutineContext.Element, or
 * WindowInsets with a Density. invoke casts both arguments to the types the selected case expects
 * and returns whatever the target returns.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.serialization.SerializersCacheKt;

public final class SaverFunctionDispatcher implements Function2 {
    // Selects which saver function is invoked.
    public final int kind;

    /**
     * Only kind is stored, so instances carry no other state and one per kind is enough.
     */
    public SaverFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 9 go to SaversKt, 10 to 12 to Savers_androidKt, and 13, 14, 17 and 18 to the
        // class whose value is saved.
        switch (this.kind) {
            case 0:
                return SaversKt.O((SaverScope) obj, (LocaleList) obj2);
            case 1:
                return SaversKt.a((SaverScope) obj, (Locale) obj2);
            case 2:
                return SaversKt.w((SaverScope) obj, (LineHeightStyle) obj2);
            case 3:
                return SaversKt.u((SaverScope) obj, (AnnotatedString.Range) obj2);
            case 4:
                return SaversKt.P((SaverScope) obj, (LinkAnnotation.Clickable) obj2);
            case 5:
                return SaversKt.D((SaverScope) obj, (VerbatimTtsAnnotation) obj2);
            case 6:
                return SaversKt.e((SaverScope) obj, (UrlAnnotation) obj2);
            case 7:
                return SaversKt.n((SaverScope) obj, (ParagraphStyle) obj2);
            case 8:
                return SaversKt.G((SaverScope) obj, (SpanStyle) obj2);
            case 9:
                return SaversKt.L((SaverScope) obj, (TextLinkStyles) obj2);
            case 10:
                return Savers_androidKt.d((SaverScope) obj, (PlatformParagraphStyle) obj2);
            case 11:
                return Savers_androidKt.b((SaverScope) obj, (LineBreak) obj2);
            case 12:
                return Savers_androidKt.f((SaverScope) obj, (TextMotion) obj2);
            case 13:
                return ScrollState.b((SaverScope) obj, (ScrollState) obj2);
            case 14:
                return SelectionRegistrarImpl.a((SaverScope) obj, (SelectionRegistrarImpl) obj2);
            case 15:
                // Kinds 15 and 16 take a KClass and a List instead of a SaverScope; passing a
                // SaverScope here fails the cast.
                return SerializersCacheKt.e((KClass) obj, (List) obj2);
            case 16:
                return SerializersCacheKt.d((KClass) obj, (List) obj2);
            case 17:
                return TextFieldScrollerPosition.a((SaverScope) obj, (TextFieldScrollerPosition) obj2);
            case 18:
                return TextFieldValue.a((SaverScope) obj, (TextFieldValue) obj2);
            case 19:
                // The first argument stays uncast for kind 19 but is cast to ThreadContextElement
                // for kind 20.
                return ThreadContextKt.b(obj, (CoroutineContext.Element) obj2);
            case 20:
                return ThreadContextKt.a((ThreadContextElement) obj, (CoroutineContext.Element) obj2);
            case 21:
                // Kind 21 and every value below 0 or above 21 take WindowInsets and a Density;
                // only 21 goes to a, all the rest to b.
                return WindowInsetsSizeKt.a((WindowInsets) obj, (Density) obj2);
            default:
                return WindowInsetsSizeKt.b((WindowInsets) obj, (Density) obj2);
        }
    }
}
