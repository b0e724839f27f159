/*
 * Sends a click to one of three static handlers on FilterBottomSheetFragment, each called with the
 * fragment stored at construction and the clicked view. The selector, fixed at construction, lets
 * one listener class serve several views.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.filter.FilterBottomSheetFragment;

public final class FilterSheetClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int kind;

    public final FilterBottomSheetFragment fragment;

    public FilterSheetClickListener(FilterBottomSheetFragment filterBottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = filterBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 are explicit. Every other value, negatives included, runs
        // setUI$lambda$5.
        switch (this.kind) {
            case 0:
                FilterBottomSheetFragment.setUI$lambda$1(this.fragment, view);
                break;
            case 1:
                FilterBottomSheetFragment.setUI$lambda$3(this.fragment, view);
                break;
            default:
                FilterBottomSheetFragment.setUI$lambda$5(this.fragment, view);
                break;
        }
    }
}
