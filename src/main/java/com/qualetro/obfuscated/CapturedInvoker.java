/*
 * Bundles five captured objects with a kind code so that one Function1 class can stand for three
 * different one-argument callbacks. Each constructor fixes kind at 0, 1 or 2 and stores its
 * arguments in the slots first through fifth. invoke later reads kind, casts the slots back to the
 * types that constructor stored, and forwards them with the single invocation argument to one
 * static target. Slots are filled differently by each constructor, so a slot's type depends on
 * kind, and the argument passed to invoke must match what that kind casts it to.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import com.quarero.mobile.renletec.core.CoreSdk;
import com.quarero.mobile.renletec.core.analytics.AnalyticsClient;
import com.quarero.mobile.renletec.core.auth.AuthContext;
import com.quarero.mobile.renletec.core.logging.Logger;
import com.quarero.mobile.renletec.core.navigation.NavigationHandler;
import com.quarero.mobile.renletec.core.theme.ThemeProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class CapturedInvoker implements Function1 {
    /**
     * Selects the branch in invoke. The three constructors set 0, 1 and 2 respectively, and only
     * kind 2 ends up in the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 0 constructor. The slot order differs from the parameter order: callback goes to second
     * and supplier to third, which is the order invoke reads them back in.
     */
    public CapturedInvoker(AnimationSpec animationSpec, DecayAnimationSpec decayAnimationSpec, Function1 function, Function0 supplier, Function1 callback) {
        this.kind = 0;
        this.first = function;
        this.third = supplier;
        this.fourth = animationSpec;
        this.fifth = decayAnimationSpec;
        this.second = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // Kind 0 passes the invocation argument last, uncast, after the five captured
                // values.
                return ((AnchoredDraggableState.Companion) null).h((Function1) first, (Function0) third, (AnimationSpec) fourth, (DecayAnimationSpec) fifth, (Function1) second, obj);
            case 1:
                // Kind 1 casts the invocation argument to LegacyTextInputMethodRequest, so
                // invoking it with any other type throws ClassCastException.
                return AndroidLegacyPlatformTextInputServiceAdapter.b((TextFieldValue) third, (AndroidLegacyPlatformTextInputServiceAdapter) fourth, (ImeOptions) fifth, (Function1) first, (Function1) second, (LegacyTextInputMethodRequest) obj);
            default:
                // Every kind other than 0 and 1 lands here. The argument must be a Koin Module,
                // which is passed to CoreSdk.declareCoreDefinitions together with the five
                // captured services.
                return CoreSdk.declareCoreDefinitions((AnalyticsClient) first, (Logger) second, (AuthContext) third, (ThemeProvider) fourth, (NavigationHandler) fifth, (Module) obj);
        }
    }

    /**
     * Kind 1 constructor. value, adapter and imeOptions fill third, fourth and fifth, matching the
     * cast order used in invoke.
     */
    public CapturedInvoker(TextFieldValue value, AndroidLegacyPlatformTextInputServiceAdapter adapter, ImeOptions imeOptions, Function1 function, Function1 callback) {
        this.kind = 1;
        this.third = value;
        this.fourth = adapter;
        this.fifth = imeOptions;
        this.first = function;
        this.second = callback;
    }

    /**
     * Kind 2 constructor. It stores its five services in parameter order, first through fifth.
     */
    public CapturedInvoker(AnalyticsClient analyticsClient, Logger logger, AuthContext authContext, ThemeProvider themeProvider, NavigationHandler navigationHandler) {
        this.kind = 2;
        this.first = analyticsClient;
        this.second = logger;
        this.third = authContext;
        this.fourth = themeProvider;
        this.fifth = navigationHandler;
    }
}
