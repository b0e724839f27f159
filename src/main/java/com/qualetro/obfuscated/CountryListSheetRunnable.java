/*
 * Wraps three steps of a country-list bottom sheet as Runnables, each calling a static method on
 * DCBottomSheetCountryListFragment with the fragment captured at construction.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.dialog.DCBottomSheetCountryListFragment;

public final class CountryListSheetRunnable implements Runnable {
    public final int classId;
    public final DCBottomSheetCountryListFragment fragment;

    public CountryListSheetRunnable(DCBottomSheetCountryListFragment dCBottomSheetCountryListFragment, int i) {
        this.classId = i;
        this.fragment = dCBottomSheetCountryListFragment;
    }

    @Override
    public final void run() {
        // 0 calls initializeFromDialog, 1 calls showSearchKeyboard, and every other value calls
        // expandBottomSheet.
        switch (this.classId) {
            case 0:
                DCBottomSheetCountryListFragment.initializeFromDialog(this.fragment);
                break;
            case 1:
                DCBottomSheetCountryListFragment.showSearchKeyboard(this.fragment);
                break;
            default:
                DCBottomSheetCountryListFragment.expandBottomSheet(this.fragment);
                break;
        }
    }
}
