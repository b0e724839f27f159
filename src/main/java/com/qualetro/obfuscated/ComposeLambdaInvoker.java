/*
 * A two-argument function that callers invoke with a Composer and a boxed int. The kind value,
 * fixed at construction, picks one of four static recompose calls. The fields target, content,
 * firstValue and secondValue are passed through to that call unchanged. The first constructor
 * always sets kind 3, and any kind other than 0, 1 or 2 reaches the pager call in the default
 * branch.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quarero.mobile.renletec.feature.mira.presentation.MiraScreenKt;

import core.designsystem.QuareroComposeRootKt;
import core.designsystem.theme.AppColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;

public final class ComposeLambdaInvoker implements Function2 {

    // Selects which call invoke() forwards to.
    public final int kind;

    /**
     * Cast differently per kind: to AppColors for 0, Koin for 1, Function0 for 2, and
     * PagerLazyLayoutItemProvider otherwise. A kind that does not match the stored type fails with
     * ClassCastException inside invoke.
     */
    public final Object target;

    public final int firstValue;

    public final Object content;

    public final int secondValue;

    /**
     * Kind 3 is not a listed case, so it reaches the default branch, and the typed parameter makes
     * that branch's cast succeed.
     */
    public ComposeLambdaInvoker(PagerLazyLayoutItemProvider target, int firstValue, Object content, int secondValue) {
        kind = 3;
        this.target = target;
        this.firstValue = firstValue;
        this.content = content;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and unboxes obj2 into an int, so a null obj2 throws
        // NullPointerException before any delegation.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int firstValue = this.firstValue;
                    int secondValue = this.secondValue;
                    return QuareroComposeRootKt.recomposeQuareroComposeRoot((AppColors) target, (Function2) content,
                            firstValue, secondValue, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int firstValue = this.firstValue;
                    int secondValue = this.secondValue;
                    return KoinApplicationKt.r((Koin) target, (Function2) content, firstValue, secondValue, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    int firstValue = this.firstValue;
                    int secondValue = this.secondValue;
                    // Only in this branch is content a Modifier rather than a composable
                    // Function2.
                    return MiraScreenKt.recomposeMiraScreen((Function0) target, (Modifier) content, firstValue, secondValue,
                            composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    PagerLazyLayoutItemProvider provider = (PagerLazyLayoutItemProvider) target;
                    Object content = this.content;
                    int secondValue = this.secondValue;
                    return PagerLazyLayoutItemProvider.a(provider, this.firstValue, content, secondValue, composer, intValue);
                }
        }
    }

    /**
     * Nothing checks that kind agrees with the runtime types of target and content, so the caller
     * must pair them as invoke's casts expect.
     */
    public ComposeLambdaInvoker(Object target, int firstValue, Object content, int secondValue, int kind) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
