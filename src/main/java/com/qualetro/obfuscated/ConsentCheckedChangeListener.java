/*
 * Shares one OnCheckedChangeListener class between a redaction-consent bottom sheet and a
 * country-selection list row. Host and owner are stored as Object so either pairing fits, and each
 * change forwards them, with the button and its new state, to a static handler.
 */
package com.qualetro.obfuscated;

import android.widget.CompoundButton;

import com.qualetro.feature.composite.grandround.adapter.SelectCountryItemDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.CountryUiModel;
import com.qualetro.mychat.databinding.FragmentRedactionConsentBottomSheetBinding;
import com.qualetro.mychat.ui.post.redaction.RedactionConsentBottomSheet;

public final class ConsentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;
    public final Object host;

    /**
     * Arguments arrive in host, owner order, and the casts in onCheckedChanged rely on that order.
     */
    public ConsentCheckedChangeListener(Object host, Object owner, int i) {
        this.kind = i;
        this.host = host;
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Kind 0 expects host to be the sheet's view binding and owner the
        // RedactionConsentBottomSheet. Any other kind expects the adapter and the row's
        // CountryUiModel, and a mismatch throws ClassCastException when the box changes.
        switch (this.kind) {
            case 0:
                RedactionConsentBottomSheet.onCheckedChanged((FragmentRedactionConsentBottomSheetBinding) this.host, (RedactionConsentBottomSheet) this.owner, compoundButton, isChecked);
                return;
            default:
                SelectCountryItemDelegateAdapter.ViewHolder.onCountryChecked((SelectCountryItemDelegateAdapter) this.host, (CountryUiModel) this.owner, compoundButton, isChecked);
                return;
        }
    }
}
