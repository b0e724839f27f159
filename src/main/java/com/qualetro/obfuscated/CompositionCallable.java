/*
 * Packages arguments so that a task can run later through Callable, for example on an executor,
 * and returns whatever the selected static method produces. The classId picks between a profile
 * fetch on DCProfileRepo and LottieCompositionFactory.l, which needs target to be an InputStream
 * and extra to be a String.
 */
package com.qualetro.obfuscated;

import com.airbnb.lottie.LottieCompositionFactory;
import com.qualetro.mychat.ui.profile.DCProfileRepo;
import com.qualetro.mychat.ui.profile.DCProfileRepo$getProfileDetail$1;

import java.io.InputStream;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class CompositionCallable implements Callable {
    // Selects which task this callable runs
    public final int classId;
    public final Object target;
    public final Object extra;
    public final boolean flag;

    public CompositionCallable(int i, Object obj, boolean z, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.extra = obj2;
        this.flag = z;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws JSONException {
        switch (this.classId) {
            case 0:
                return DCProfileRepo$getProfileDetail$1.fetchProfileDetail((DCProfileRepo) this.target, this.extra, this.flag);
            default:
                return LottieCompositionFactory.l((InputStream) this.target, (String) this.extra, this.flag);
        }
    }
}
