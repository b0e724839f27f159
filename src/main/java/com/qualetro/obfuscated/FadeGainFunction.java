/*
 * Guava Function that takes a Pair and passes it to a DefaultGainProvider.Builder helper, together
 * with the fade provider and the start and end times captured at construction. It returns that
 * helper's result.
 */
package com.qualetro.obfuscated;

import android.util.Pair;

import androidx.media3.common.audio.DefaultGainProvider;

import com.google.common.base.Function;

public final class FadeGainFunction implements Function {
    public final DefaultGainProvider.FadeProvider fadeProvider;
    public final long endTime;
    public final long startTime;

    public FadeGainFunction(long startTime, long endTime, DefaultGainProvider.FadeProvider fadeProvider) {
        this.startTime = startTime;
        this.fadeProvider = fadeProvider;
        this.endTime = endTime;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair)obj;
        // The argument order here is start, provider, end, pair, unlike the constructor's order of
        // start, end, provider.
        return DefaultGainProvider.Builder.a(this.startTime, this.fadeProvider, this.endTime, pair);
    }
}
