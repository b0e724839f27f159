/*
 * Implements two unrelated callback interfaces over the same four fields, whose meaning depends on
 * which method is called. attachCompleter treats them as a future, an executor, a flag and a
 * collection for DeferrableSurfaces.a. create treats them as a track selector, its parameters, a
 * flag and an int array for DefaultTrackSelector.e.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

public final class DeferrableTrackFactory implements DefaultTrackSelector.TrackInfo.Factory, CallbackToFutureAdapter.Resolver {
    /**
     * Declared as Object so one instance shape serves both uses. The caller must fill the fields
     * for the interface it will invoke, or the casts throw ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final Object extra;

    public DeferrableTrackFactory(Object primary, Object secondary, Object extra, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.extra = extra;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DeferrableSurfaces.a((ListenableFuture) this.primary, (Executor) this.secondary, this.flag, (Collection) this.extra, completer);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.e((DefaultTrackSelector) this.primary, (DefaultTrackSelector.Parameters) this.secondary, this.flag, (int[]) this.extra, rendererIndex, trackGroup, formatSupport);
    }
}
