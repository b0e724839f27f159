/*
 * Forwards a click to DCFullImageDialogFragViewPager's static handlers together with the pager
 * instance it was built with.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.util.DCFullImageDialogFragViewPager;

public final class FullImagePagerClickListener implements View.OnClickListener {
    public final int type;
    public final DCFullImageDialogFragViewPager pager;

    public FullImagePagerClickListener(DCFullImageDialogFragViewPager pager, int i) {
        this.type = i;
        this.pager = pager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 runs onPagerClick and every other type runs onPagerActionClick, so an unexpected
        // value still triggers a handler instead of being ignored.
        switch (this.type) {
            case 0:
                DCFullImageDialogFragViewPager.onPagerClick(this.pager, view);
                return;
            default:
                DCFullImageDialogFragViewPager.onPagerActionClick(this.pager, view);
                return;
        }
    }
}
