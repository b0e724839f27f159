/*
 * Lets one click listener class stand in for several CmeDetailFragment handlers. The constructor
 * fixes type along with the fragment and its view binding. onClick passes all three, plus the
 * clicked view, to the static fragment method that type selects.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment;
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding;

public final class CmeDetailClickListener implements View.OnClickListener {
    public final int type;
    public final CmeDetailFragment fragment;
    public final CmeDetailFragmentBinding binding;

    public CmeDetailClickListener(CmeDetailFragment cmeDetailFragment, CmeDetailFragmentBinding cmeDetailFragmentBinding, int i) {
        this.type = i;
        this.fragment = cmeDetailFragment;
        this.binding = cmeDetailFragmentBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CmeDetailFragment.forwardLayoutClick(this.fragment, this.binding, view);
                return;
            case 1:
                CmeDetailFragment.forwardSetClickListener(this.fragment, this.binding, view);
                return;
            // Catches type 2 and any unexpected value, so an out-of-range type still runs
            // onCreditCountClicked instead of doing nothing.
            default:
                CmeDetailFragment.onCreditCountClicked(this.fragment, this.binding, view);
                return;
        }
    }
}
