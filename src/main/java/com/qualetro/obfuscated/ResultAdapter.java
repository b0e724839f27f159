/*
 * Implements five callback interfaces with one class that stores an object and two ints and hands
 * them to a static method. Each interface method casts the stored object to a different type:
 * Realm, DefaultSurfaceProcessor, an event time, or margin layout params. So an instance works
 * only through the interface that matches the object it was built with.
 */
package com.qualetro.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;
import com.qualetro.core.realm.DCRealmController;

import io.realm.Realm;

public final class ResultAdapter implements Realm.Transaction, ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    /**
     * Read only by invoke; execute, attachCompleter and onApplyWindowInsets ignore it.
     */
    public final int kind;
    public final Object target;
    public final int first;
    public final int second;

    public ResultAdapter(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.first = i;
        this.second = i2;
    }

    /**
     * Receives the transaction's own Realm and passes it last, after the captured target cast to
     * Realm and the two ints.
     */
    @Override
    public void execute(Realm realm) {
        int second = this.second;
        DCRealmController.runUpdateFeedStatus((Realm) this.target, first, second, realm);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.target, this.first, this.second, completer);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 1 uses the com.google.android.exoplayer2 listener types. Any other kind uses the
        // androidx.media3 types, so the event time stored in target must come from the same
        // library.
        switch (this.kind) {
            case 1:
                DefaultAnalyticsCollector.J((AnalyticsListener.EventTime) this.target, this.first, this.second, (AnalyticsListener) obj);
                return;
            default:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.Q((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, this.first, this.second, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.b((ViewGroup.MarginLayoutParams) this.target, this.first, this.second, view, windowInsetsCompat);
    }
}
