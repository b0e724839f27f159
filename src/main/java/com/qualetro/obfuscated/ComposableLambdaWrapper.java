/*
 * Packs the arguments of one composable call into a two-argument function. A constructor stores a
 * subject, a content value, a handler, a modifier and two ints, and invoke(composer, Integer)
 * unpacks them for one of six targets chosen by kind and returns that target's result. The stored
 * changed and defaults ints are forwarded next to the composer and the unboxed second argument. A
 * null second argument throws NullPointerException and a non-Integer one throws
 * ClassCastException, both before any target runs.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.quarero.mobile.renletec.feature.newsfeed.NewsFeedSdk;
import com.quarero.mobile.renletec.feature.newsfeed.data.model.NewsItem;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.example.hero.dqxprofileview.DQXProfileViewInput;
import org.example.hero.dqxprofileview.DQXProfileViewKt;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Kind 0 is the context menu, 1 the profile view, 2 and 3 the lazy layout, and 4 the news
     * card; 5 and any other value go to the selection container.
     */
    public final int kind;

    public final Object subject;

    /**
     * A Function1 for kinds 0, 4 and 5, a Function0 for kind 1, a Function2 for kind 2 and a
     * LazyLayoutMeasurePolicy for kind 3.
     */
    public final Object handler;

    /**
     * A Function0 for kinds 0 to 3, a NewsItem for kind 4 and a Function2 for kind 5.
     */
    public final Object content;

    public final Modifier modifier;

    public final int changed;

    public final int defaults;

    /**
     * Fixes kind 5, so invoke always takes the selection container branch.
     */
    public ComposableLambdaWrapper(Modifier modifier, Selection selection, Function1 function1, Function2 function2, int i, int i2) {
        this.kind = 5;
        this.modifier = modifier;
        this.subject = selection;
        this.handler = function1;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ContextMenuUi_androidKt.d((PopupPositionProvider) this.subject, (Function0) this.content, this.modifier, (Function1) this.handler, this.changed, this.defaults, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DQXProfileViewKt.recomposeProfileView((DQXProfileViewInput) this.subject, (Function0) this.content, (Function0) this.handler, this.modifier, this.changed, this.defaults, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return LazyLayoutKt.b((Function0) this.content, this.modifier, (LazyLayoutPrefetchState) this.subject, (Function2) this.handler, this.changed, this.defaults, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return LazyLayoutKt.a((Function0) this.content, this.modifier, (LazyLayoutPrefetchState) this.subject, (LazyLayoutMeasurePolicy) this.handler, this.changed, this.defaults, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return NewsFeedSdk.newsCardUpdate((NewsFeedSdk) this.subject, (NewsItem) this.content, (Function1) this.handler, this.modifier, this.changed, this.defaults, composer5, intValue5);
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return SelectionContainerKt.d(this.modifier, (Selection) this.subject, (Function1) this.handler, (Function2) this.content, this.changed, this.defaults, composer6, intValue6);
        }
    }

    /**
     * Fixes kind 0, the context menu branch, with the popup provider as subject.
     */
    public ComposableLambdaWrapper(PopupPositionProvider popupPositionProvider, Function0 function0, Modifier modifier, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.subject = popupPositionProvider;
        this.content = function0;
        this.modifier = modifier;
        this.handler = function1;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Takes the kind from its last argument, and the fields must have the types that kind's case
     * casts to. For example, kind 1 needs a DQXProfileViewInput and two Function0, and kind 4
     * needs a NewsFeedSdk, a NewsItem and a Function1; otherwise invoke throws ClassCastException.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, Function function, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.subject = obj;
        this.content = obj2;
        this.handler = function;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fits kinds 2 and 3, which both read the prefetch state as subject. The untyped last object
     * becomes the handler and must be a Function2 for kind 2 or a LazyLayoutMeasurePolicy for kind
     * 3.
     */
    public ComposableLambdaWrapper(Function0 function0, Modifier modifier, LazyLayoutPrefetchState lazyLayoutPrefetchState, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.content = function0;
        this.modifier = modifier;
        this.subject = lazyLayoutPrefetchState;
        this.handler = obj;
        this.changed = i;
        this.defaults = i2;
    }
}
