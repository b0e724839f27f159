/*
 * Click listener for two buttons of the mandatory consent dialog. Each instance keeps the dialog
 * and its view binding, and a click passes both, plus the clicked view, to a static
 * MandatoryConsentDialog handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.databinding.FragmentMandatoryConsentDialogBinding;
import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentDialog;

public final class ConsentDialogClickListener implements View.OnClickListener {
    public final FragmentMandatoryConsentDialogBinding binding;
    public final MandatoryConsentDialog dialog;
    public final int kind;

    public ConsentDialogClickListener(FragmentMandatoryConsentDialogBinding fragmentMandatoryConsentDialogBinding, MandatoryConsentDialog mandatoryConsentDialog, int i) {
        this.kind = i;
        this.binding = fragmentMandatoryConsentDialogBinding;
        this.dialog = mandatoryConsentDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 reaches onExploreWebinarsClick. Every other value, not just 1, goes to
        // onReviewAndJoinClick.
        switch (this.kind) {
            case 0:
                MandatoryConsentDialog.onExploreWebinarsClick(this.binding, this.dialog, view);
                return;
            default:
                MandatoryConsentDialog.onReviewAndJoinClick(this.binding, this.dialog, view);
                return;
        }
    }
}
