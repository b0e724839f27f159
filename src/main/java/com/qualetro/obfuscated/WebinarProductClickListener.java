/*
 * Click listener for a webinar's linked product that passes the product model, the detail fragment
 * and the clicked view to one of three static fragment methods. The (model, fragment, type)
 * constructor takes the type from its caller, while the (fragment, model) constructor always sets
 * type 1.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

public final class WebinarProductClickListener implements View.OnClickListener {
    public final int type;
    public final WebinarLinkedProductDataModel model;
    public final WebinarDetailFragment fragment;

    public WebinarProductClickListener(WebinarLinkedProductDataModel webinarLinkedProductDataModel, WebinarDetailFragment webinarDetailFragment, int type) {
        this.type = type;
        this.model = webinarLinkedProductDataModel;
        this.fragment = webinarDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 calls bindLinkedProductVideoControl, 1 calls onLinkedProductControlClicked, and
        // any other value calls the similarly named onLinkedProductControlClick, so those two
        // names must not be mixed up when choosing a type.
        switch (this.type) {
            case 0:
                WebinarDetailFragment.bindLinkedProductVideoControl(this.model, this.fragment, view);
                return;
            case 1:
                WebinarDetailFragment webinarDetailFragment = this.fragment;
                WebinarDetailFragment.onLinkedProductControlClicked(this.model, webinarDetailFragment, view);
                return;
            default:
                WebinarDetailFragment.onLinkedProductControlClick(this.model, this.fragment, view);
                return;
        }
    }

    public WebinarProductClickListener(WebinarDetailFragment webinarDetailFragment, WebinarLinkedProductDataModel webinarLinkedProductDataModel) {
        this.type = 1;
        this.fragment = webinarDetailFragment;
        this.model = webinarLinkedProductDataModel;
    }
}
