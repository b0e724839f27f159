/*
 * Adapts one Kotlin Function2 to fragment result callbacks and to the ObserverHandle interface,
 * holding that function as its only state. onFragmentResult hands the function, the result key and
 * the Bundle to FragmentKt.a.
 */
package com.qualetro.obfuscated;

import android.os.Bundle;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function2;

public final class FragmentResultObserver implements FragmentResultListener, ObserverHandle {
    /**
     * Used by both interface methods and set once in the constructor.
     */
    public final Function2 function;

    public FragmentResultObserver(Function2 function2) {
        this.function = function2;
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public void dispose() {
        ((Snapshot.Companion) null).b(this.function);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a(this.function, str, bundle);
    }
}
