/*
 * Click listener for a SmartVideoQualityFragment. It sends each click, with the clicked view, to
 * one of four static handlers on the fragment, chosen by the branch number. Two of the handlers
 * belong to the recommendation list setup and two to the general listener setup.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.detail.SmartVideoQualityFragment;

public final class VideoQualityClickListener3 implements View.OnClickListener {
    public final SmartVideoQualityFragment fragment;
    public final int selector;

    public VideoQualityClickListener3(SmartVideoQualityFragment smartVideoQualityFragment, int selector) {
        this.fragment = smartVideoQualityFragment;
        this.selector = selector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        SmartVideoQualityFragment smartVideoQualityFragment = this.fragment;
        // 0 and 1 go to the recommendation handlers lambda1 and lambda0, in that order. 2 goes to
        // the listener handler lambda4, and 3 or any other value goes to lambda3.
        switch (selector) {
            case 0:
                SmartVideoQualityFragment.m19423setupRecommendationRecycler$lambda1(smartVideoQualityFragment, view);
                return;
            case 1:
                SmartVideoQualityFragment.m19422setupRecommendationRecycler$lambda0(smartVideoQualityFragment, view);
                return;
            case 2:
                SmartVideoQualityFragment.m19418setupListeners$lambda4(smartVideoQualityFragment, view);
                return;
            default:
                SmartVideoQualityFragment.m19417setupListeners$lambda3(smartVideoQualityFragment, view);
                return;
        }
    }
}
