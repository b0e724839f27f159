/*
 * Stores the arguments of one of four composable calls and replays them when invoked with a
 * Composer and an int. The type set at construction decides which call runs and how the four
 * untyped slots are cast. The changed value is replayed exactly as captured, while the flags
 * argument is new on each invocation. A mismatch between type and slot contents surfaces as
 * ClassCastException only at invocation, never at construction.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.quarero.mobile.renletec.feature.mira.presentation.MiraScreenKt;
import com.quarero.mobile.renletec.feature.mira.presentation.MiraSendState;
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedScreenKt;
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

// Restart lambda that re-invokes a composable with four captured arguments; the type selects which one.
public final class ComposeContentLambda2 implements Function2 {
    public final int type;
    /**
     * Untyped slots whose meaning depends on type. For example, the first slot is a Modifier under
     * type 0 and a String under type 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Captured once and passed to every branch just before the Composer.
     */
    public final int changed;

    public ComposeContentLambda2(int changed, int type, Object first, Object second, Object third, Object fourth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.type) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The cast and unboxing throw NullPointerException on null and
                    // ClassCastException on a non-Integer.
                    int intValue = (Integer) flagsArg;
                    return BasicTextContextMenuProviderKt.a((Modifier) this.first, (ProvidableCompositionLocal) this.second, (Function5) this.third, (Function2) this.fourth, this.changed, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Type 1 hands the last three slots on uncast, so any values are accepted at
                    // this point.
                    return ComposableLambdaImpl.j((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.changed, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    Function0 function0 = (Function0) this.fourth;
                    return MiraScreenKt.miraInputContent((String) this.first, (Function1) this.second, (MiraSendState) this.third, function0, this.changed, composer, intValue);
                }
            // Covers type 3 and every value other than 0, 1 and 2.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    Function0 function0 = (Function0) this.fourth;
                    return NewsFeedScreenKt.newsFeedContent((NewsFeedViewModel) this.first, (String) this.second, (Function1) this.third, function0, this.changed, composer, intValue);
                }
        }
    }
}
