/*
 * Forwards each ValueAnimator frame to one of eight static update handlers. The handler is picked
 * by the mode fixed at construction, and the stored target is cast to the view or drawable type
 * that handler takes. Each instance serves one target, and its mode must match that target's type.
 * A mismatch shows up only as a ClassCastException on the first frame.
 */
package com.qualetro.obfuscated;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.ScreenFlashView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlView;
import com.qualetro.feature.composite.webinar.adapters.PollDelegateAdapter;
import com.qualetro.feature.core.extensions.ViewExtensionsKt;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Held as Drawable.Callback because every cast below begins from this one field, and views
     * implement Drawable.Callback. One field can therefore carry each of the targets.
     */
    public final Drawable.Callback target;

    public AnimatorUpdateDispatcher(Drawable.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Modes 0 to 6 each expect one target type. Any other value, 7 included, treats the target
        // as a TextView and updates its progress text.
        switch (mode) {
            case 0:
                DefaultTimeBar.a((DefaultTimeBar) this.target, valueAnimator);
                return;
            case 1:
                DrawerLayoutUtils.a((DrawerLayout) this.target, valueAnimator);
                return;
            case 2:
                DxFeedDetailHtmlView.onHeightAnimationUpdate((DxFeedDetailHtmlView) this.target, valueAnimator);
                return;
            case 3:
                LottieDrawable.h((LottieDrawable) this.target, valueAnimator);
                return;
            case 4:
                MaterialMainContainerBackHelper.d((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
            case 5:
                // This branch and the default cast to plain widget types, ImageView and TextView,
                // so they accept any such view, not one custom class.
                PollDelegateAdapter.ViewHolder.applyAnimatedWidth((ImageView) this.target, valueAnimator);
                return;
            case 6:
                ScreenFlashView.a((ScreenFlashView) this.target, valueAnimator);
                return;
            default:
                ViewExtensionsKt.updateProgressText((TextView) this.target, valueAnimator);
                return;
        }
    }
}
