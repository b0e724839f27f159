/*
 * Click listener for the webinar player's control views. It keeps the controls binding and the
 * detail fragment, and forwards each click with the clicked view to one of three static fragment
 * methods picked by mode. Mode 0 calls onExoControlsBindingClick, mode 1 calls
 * bindExoPlayerBindingClick, and any other value calls onExoPlayerControlClicked.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.detail.ExoPlayerControlsBinding;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

public final class WebinarControlClickListener implements View.OnClickListener {
    public final int mode;
    public final ExoPlayerControlsBinding binding;
    public final WebinarDetailFragment fragment;

    public WebinarControlClickListener(ExoPlayerControlsBinding exoPlayerControlsBinding, WebinarDetailFragment webinarDetailFragment, int i) {
        this.mode = i;
        this.binding = exoPlayerControlsBinding;
        this.fragment = webinarDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every branch gets the binding first and the fragment second, whichever constructor
        // filled the fields.
        switch (mode) {
            case 0:
                WebinarDetailFragment.onExoControlsBindingClick(this.binding, this.fragment, view);
                return;
            case 1:
                WebinarDetailFragment webinarDetailFragment = this.fragment;
                WebinarDetailFragment.bindExoPlayerBindingClick(this.binding, webinarDetailFragment, view);
                return;
            default:
                WebinarDetailFragment.onExoPlayerControlClicked(this.binding, this.fragment, view);
                return;
        }
    }

    // Always uses mode 1
    public WebinarControlClickListener(WebinarDetailFragment webinarDetailFragment, ExoPlayerControlsBinding exoPlayerControlsBinding) {
        // This constructor takes the fragment before the binding, the reverse of the other
        // constructor, but fills the same fields. The result matches a three-argument instance
        // built with mode 1.
        this.mode = 1;
        this.fragment = webinarDetailFragment;
        this.binding = exoPlayerControlsBinding;
    }
}
