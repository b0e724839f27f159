/*
 * Routes clicks from a DX card detail screen to static handlers on DxCardDetailFragment, passing
 * the fragment captured at construction and the clicked View.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.dxfeed.detail.DxCardDetailFragment;

public final class DxCardDetailClickListener implements View.OnClickListener {
    public final int classId;
    public final DxCardDetailFragment fragment;

    public DxCardDetailClickListener(DxCardDetailFragment dxCardDetailFragment, int i) {
        this.classId = i;
        this.fragment = dxCardDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onBackClicked, 1 onBookmarkClicked, 2 onMoreOptionsClicked, and any other value
        // onShareClicked. Each branch breaks, so exactly one runs.
        switch (this.classId) {
            case 0:
                DxCardDetailFragment.onBackClicked(this.fragment, view);
                break;
            case 1:
                DxCardDetailFragment.onBookmarkClicked(this.fragment, view);
                break;
            case 2:
                DxCardDetailFragment.onMoreOptionsClicked(this.fragment, view);
                break;
            default:
                DxCardDetailFragment.onShareClicked(this.fragment, view);
                break;
        }
    }
}
