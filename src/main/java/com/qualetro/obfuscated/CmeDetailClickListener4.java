/*
 * Forwards a click to one of two static CmeDetailFragment handlers, together with the fragment, a
 * flag and a CmeDetailUiModel captured when the listener was built.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.model.CmeDetailUiModel;
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment;

public final class CmeDetailClickListener4 implements View.OnClickListener {
    public final int variant;
    public final CmeDetailFragment fragment;
    /**
     * Passed through unchanged to whichever handler runs; this class does not read it.
     */
    public final boolean flag;
    public final CmeDetailUiModel model;

    /**
     * Putting the fragment first sets variant 0, so clicks go to handleCmePassWithNoDocumentClick.
     */
    public CmeDetailClickListener4(CmeDetailFragment fragment, boolean flag, CmeDetailUiModel model) {
        this.variant = 0;
        this.fragment = fragment;
        this.flag = flag;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CmeDetailFragment.handleCmePassWithNoDocumentClick(this.fragment, this.flag, this.model, view);
                return;
            default:
                CmeDetailFragment.forwardNoDocumentClick(this.fragment, this.flag, this.model, view);
                return;
        }
    }

    // The parameter order picks the second handler
    public CmeDetailClickListener4(boolean flag, CmeDetailFragment fragment, CmeDetailUiModel model) {
        this.variant = 1;
        this.flag = flag;
        this.fragment = fragment;
        this.model = model;
    }
}
