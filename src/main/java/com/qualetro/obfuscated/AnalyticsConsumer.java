package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx {@link Consumer} that forwards each value together with a Kotlin
 * {@link Function1} callback to a {@link DCAnalyticsUtil} helper.
 */
public final class AnalyticsConsumer implements Consumer {

    /** The Kotlin callback. */
    public final Function1 callback;

    /**
     * Selects the helper: 0 = {@code invokeCallback}, any other value =
     * {@code invokeCallbackAsync}.
     */
    public final int discriminator;

    @Override
    public final void accept(Object value) {
        // Only 0 picks invokeCallback; every other value, negative included, uses
        // invokeCallbackAsync.
        switch (this.discriminator) {
            case 0: {
                DCAnalyticsUtil.invokeCallback(this.callback, value);
                return;
            }
            default: {
                DCAnalyticsUtil.invokeCallbackAsync(this.callback, value);
                return;
            }
        }
    }

    /**
     * Parameters run callback, then discriminator. Both fields are final, so the chosen helper
     * cannot change after construction.
     */
    public AnalyticsConsumer(Function1 function1, int discriminator) {
        this.discriminator = discriminator;
        this.callback = function1;
    }
}
