/*
 * Packs the arguments of one of thirteen composable calls so that Compose can run the call later
 * as a Function2 taking a Composer and an Integer changed mask. Three object slots and two int
 * slots hold the arguments. Each constructor writes them in a fixed layout, and all but the two
 * generic constructors also set the selector. invoke unboxes the mask, casts the slots back to the
 * types the chosen call needs, and forwards them with the Composer. The layout a constructor
 * writes must match the casts in the case it selects, or invoke throws ClassCastException.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.quarero.mobile.renletec.KmmDemoScreenKt;
import com.quarero.mobile.renletec.feature.newsfeed.data.model.NewsItem;
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsItemCardKt;

import core.designsystem.components.text.AppTextKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.example.hero.dqxherocarousel.DQXHeroCarouselController;
import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;
import org.example.hero.dqxherocarousel.DQXHeroCarouselLockInput;
import org.jetbrains.compose.resources.DrawableResource;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.logger.Level;
import org.koin.dsl.KoinConfiguration;

public final class ComposeContentLambda implements Function2 {

    // Selects which composable call invoke makes.
    public final int kind;

    /**
     * Holds a different type per selector: a callback in 0, 2, 7 and 12, a String in 1, a
     * ContextMenuColors in 3, a carousel input or controller in 4 and 5, a DrawableResource in 6,
     * a Level in 8, a pinned-item list in 10 and a LifecycleOwner in 11.
     */
    public final Object second;

    /**
     * Holds the trailing callback for most selectors. Exceptions are a TextStyle in 1, a
     * ContextMenuColors in 2, an uncast Object in 9 and the NewsItem in 12.
     */
    public final Object third;

    /**
     * Holds a Modifier except in cases 7 to 11, where it holds a Function0, a KoinConfiguration,
     * an item provider, an uncast Object and a Lifecycle.Event.
     */
    public final Object first;

    /**
     * Passed as the fourth call argument, except in case 9, where it is third, and case 10, where
     * it is second.
     */
    public final int firstInt;

    /**
     * Always passed last, just before the Composer and the mask.
     */
    public final int secondInt;

    /**
     * Fits the cases that cast first to Modifier and have no dedicated constructor (0, 1, 4, 5 and
     * 6). obj goes to second and obj2 to third.
     */
    public ComposeContentLambda(Object obj, Object obj2, Modifier modifier, int i, int i2, int kind) {
        this.kind = kind;
        this.second = obj;
        this.third = obj2;
        this.first = modifier;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every case reads arg1 as the Composer and unboxes arg2 as an Integer. A null arg2 throws
        // NullPointerException before any call is made.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                // The slots are reordered for the call. The Modifier from first leads, followed by
                // the Function1 from second and the Function2 from third.
                return AndroidTextContextMenuToolbarProvider_androidKt.c((Modifier) this.first, (Function1) this.second, (Function2) this.third, firstInt, secondInt, composer, changedMask);
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                String str = (String) this.second;
                // The String from second leads and the Modifier moves to third position, so the
                // slot names don't follow the callee's parameter order.
                return AppTextKt.renderAppText(str, (TextStyle) this.third, (Modifier) this.first, firstInt, secondInt, composer, changedMask);
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                // For example, the constructor that sets selector 2 stores modifier in first,
                // colors in third and function1 in second. This case then calls c(modifier,
                // colors, function1, i, i2, composer, mask), matching that constructor's own
                // argument order.
                return ContextMenuUi_androidKt.c((Modifier) this.first, (ContextMenuColors) this.third, (Function1) this.second, firstInt, secondInt, composer, changedMask);
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                return ContextMenuUi_androidKt.b((ContextMenuColors) this.second, (Modifier) this.first, (Function3) this.third, firstInt, secondInt, composer, changedMask);
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                return DQXHeroCarouselKt.renderLockOverlayScope((DQXHeroCarouselLockInput) this.second, (Function0) this.third, (Modifier) this.first, firstInt, secondInt, composer, changedMask);
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                return DQXHeroCarouselKt.renderHeroCarouselScope((DQXHeroCarouselController) this.second, (Function3) this.third, (Modifier) this.first, firstInt, secondInt, composer, changedMask);
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                return DQXHeroCarouselKt.renderSocialIconLambda((DrawableResource) this.second, (Function0) this.third, (Modifier) this.first, firstInt, secondInt, composer, changedMask);
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                // All three slots hold Function0 callbacks here, passed in first, second, third
                // order.
                return KmmDemoScreenKt.replayKmmDemoScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, firstInt, secondInt, composer, changedMask);
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                // The Koin configuration sits in first and the Level in second. That layout is
                // what the generic constructor taking Object, Object, Function writes.
                return KoinApplicationKt.a((KoinConfiguration) this.first, (Level) this.second, (Function2) this.third, firstInt, secondInt, composer, changedMask);
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                Object third = this.third;
                int secondInt = this.secondInt;
                // The item provider, the uncast second slot and firstInt come before third, so the
                // int slots leave their usual fourth and fifth positions.
                return LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.first, this.second, this.firstInt, third, secondInt, composer, changedMask);
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                Function2 function2 = (Function2) this.third;
                int secondInt = this.secondInt;
                // firstInt goes in second position, between the uncast first slot and the
                // pinned-item list.
                return LazyLayoutPinnableItemKt.b(this.first, this.firstInt, (LazyLayoutPinnedItemList) this.second, function2, secondInt, composer, changedMask);
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                // The lifecycle event, owner and callback come from first, second and third in
                // that order. This matches the generic constructor's layout.
                return LifecycleEffectKt.i((Lifecycle.Event) this.first, (LifecycleOwner) this.second, (Function0) this.third, firstInt, secondInt, composer, changedMask);
            }
            default: {
                Composer composer = (Composer) arg1;
                int changedMask = ((Integer) arg2).intValue();
                int firstInt = this.firstInt;
                int secondInt = this.secondInt;
                // Reached by selector 12 from the NewsItem constructor and also by any unmatched
                // selector. In that second case, the casts fail unless the slots happen to hold
                // these types.
                return NewsItemCardKt.recomposeNewsItemCard((NewsItem) this.third, (Function1) this.second, (Modifier) this.first, firstInt, secondInt, composer, changedMask);
            }
        }
    }

    /**
     * Sets selector 2 and stores the colors in third and the Function1 in second, which is the
     * layout case 2 reads.
     */
    public ComposeContentLambda(Modifier modifier, ContextMenuColors contextMenuColors, Function1 function1, int i, int i2) {
        this.kind = 2;
        this.first = modifier;
        this.third = contextMenuColors;
        this.second = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Sets selector 12, which has no case label and so reaches the default branch. The NewsItem
     * goes in third.
     */
    public ComposeContentLambda(NewsItem newsItem, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = 12;
        this.third = newsItem;
        this.second = function1;
        this.first = modifier;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Sets selector 3, with the colors in second and the Function3 content in third.
     */
    public ComposeContentLambda(ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, int i, int i2) {
        this.kind = 3;
        this.second = contextMenuColors;
        this.first = modifier;
        this.third = function3;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Sets selector 10, placing the key-like object in first and the pinned-item list in second.
     */
    public ComposeContentLambda(Object obj, int i, LazyLayoutPinnedItemList lazyLayoutPinnedItemList, Function2 function2, int i2) {
        this.kind = 10;
        this.first = obj;
        this.firstInt = i;
        this.second = lazyLayoutPinnedItemList;
        this.third = function2;
        this.secondInt = i2;
    }

    /**
     * Stores the arguments in first, second and third in order, and the caller supplies the
     * selector. This layout fits cases 7, 8 and 11, whose casts read the slots in that order.
     */
    public ComposeContentLambda(Object obj, Object obj2, Function function, int i, int i2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = function;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Sets selector 9. The provider goes in first and the int between the two objects, to mirror
     * the argument order of case 9.
     */
    public ComposeContentLambda(LazyLayoutItemProvider lazyLayoutItemProvider, Object obj, int i, Object obj2, int i2) {
        this.kind = 9;
        this.first = lazyLayoutItemProvider;
        this.second = obj;
        this.firstInt = i;
        this.third = obj2;
        this.secondInt = i2;
    }
}
