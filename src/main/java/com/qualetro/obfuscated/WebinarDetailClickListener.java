/*
 * Handles clicks on an image in the webinar detail screen by passing the image, the fragment and
 * the clicked view to one of two static handlers on the fragment. No int type is passed in; the
 * constructor's parameter order selects it.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

public final class WebinarDetailClickListener implements View.OnClickListener {
    public final int type;
    public final WebinarDetailFragment fragment;
    public final ImageView imageView;

    /**
     * Image-first order sets type 0, which routes clicks to the primary handler.
     */
    public WebinarDetailClickListener(ImageView imageView, WebinarDetailFragment webinarDetailFragment) {
        this.type = 0;
        this.imageView = imageView;
        this.fragment = webinarDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        WebinarDetailFragment webinarDetailFragment = this.fragment;
        ImageView imageView = this.imageView;
        switch (type) {
            case 0:
                WebinarDetailFragment.onPrimaryImageClick(imageView, webinarDetailFragment, view);
                return;
            default:
                WebinarDetailFragment.onSecondaryImageClick(imageView, webinarDetailFragment, view);
                return;
        }
    }

    /**
     * Fragment-first order sets type 1, so the same objects go to the secondary handler. Swapping
     * the arguments at a call site therefore changes which action a click performs.
     */
    public WebinarDetailClickListener(WebinarDetailFragment webinarDetailFragment, ImageView imageView) {
        this.type = 1;
        this.fragment = webinarDetailFragment;
        this.imageView = imageView;
    }
}
