/*
 * Base view for the webinar topics-covered view that fills its injected fields through Hilt while
 * it is being constructed. The constructor asks componentManager for the view's component, casts
 * it to the view's injector interface and passes itself in. The manager is created on first use
 * and reused afterwards, and generatedComponent always goes through it.
 */
package com.qualetro.feature.composite.webinar.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebinarTopicsCoveredView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    /**
     * Stays null until componentManager is first called, which normally happens from the
     * constructor's injection call.
     */
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_WebinarTopicsCoveredView(Context context,@Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Injection is skipped in layout-editor preview, where no component is available. The flag
        // limits injection to one run per instance, and because it runs inside this constructor,
        // the injected fields are set before the subclass constructor body runs.
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            ((WebinarTopicsCoveredView_GeneratedInjector) generatedComponent()).injectWebinarTopicsCoveredView(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Lazy creation lets the constructor and any later caller share one manager.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
