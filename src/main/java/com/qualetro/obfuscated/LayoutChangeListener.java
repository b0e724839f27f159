/*
 * Reuses one OnLayoutChangeListener class for five unrelated view types by storing the target as
 * Object and casting it in the branch chosen by the type. Every branch passes the target, the view
 * and all eight new and old bounds, in the order Android delivers them. They go to a static
 * function of the target's class, or of TabLayoutExtensionsKt when the target is a TabLayout.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.qualetro.atomdesign.component.SocialBarView;
import com.qualetro.feature.core.extensions.TabLayoutExtensionsKt;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    /**
     * Must match the type: 0 needs a CarouselLayoutManager, 1 a PreviewView, 2 a SocialBarView, 3
     * a StyledPlayerControlView and any other value a TabLayout. Otherwise the cast throws
     * ClassCastException on the first layout change.
     */
    public final Object target;

    public LayoutChangeListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                CarouselLayoutManager.b((CarouselLayoutManager) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                PreviewView.b((PreviewView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 2:
                SocialBarView.onSocialBarLayoutChange((SocialBarView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 3:
                StyledPlayerControlView.c((StyledPlayerControlView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                TabLayoutExtensionsKt.onTabLayoutChange((TabLayout) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
