/*
 * Runnable that calls one of three static methods on the profile edit view model class, passing
 * the view model given at construction.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.profile.viewModel.DCProfileEditFragmentVM;

public final class ProfileEditRunnable implements Runnable {
    public final DCProfileEditFragmentVM viewModel;
    public final int kind;

    public ProfileEditRunnable(final DCProfileEditFragmentVM viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Kind 0 calls onProfilePicChangeRequested, 1 calls focusOnBio2, and any other value calls
        // focusOnEmail2. Nothing is returned, so any outcome shows only through the view model.
        switch (this.kind) {
            default:
                DCProfileEditFragmentVM.focusOnEmail2(this.viewModel);
                return;
            case 0:
                DCProfileEditFragmentVM.onProfilePicChangeRequested(this.viewModel);
                return;
            case 1:
                DCProfileEditFragmentVM.focusOnBio2(this.viewModel);
                break;
        }
    }
}
