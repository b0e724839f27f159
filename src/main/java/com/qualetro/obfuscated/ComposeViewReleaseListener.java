/*
 * Listener registered with a pooling container that, when the container releases it, passes the
 * held compose view to a static method on the DisposeOnDetachedFromWindowOrReleasedFromPool
 * strategy.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewReleaseListener implements PoolingContainerListener {
    /**
     * The view handed over on release, fixed for the listener's whole life.
     */
    public final AbstractComposeView view;

    public ComposeViewReleaseListener(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }

    @Override // androidx.customview.poolingcontainer.PoolingContainerListener
    public final void onRelease() {
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.a(this.view);
    }
}
