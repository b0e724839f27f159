/*
 * Forwards check changes from the channel terms dialog to AlertDialogUtil, passing the captured
 * binding, the button and its new checked state.
 */
package com.qualetro.obfuscated;

import android.widget.CompoundButton;

import com.qualetro.feature.composite.databinding.ChannelTncDialogBinding;
import com.qualetro.util.AlertDialogUtil;

public final class TncCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ChannelTncDialogBinding binding;

    public TncCheckedListener(ChannelTncDialogBinding channelTncDialogBinding, int i) {
        this.kind = i;
        this.binding = channelTncDialogBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Kind 0 reports the terms checkbox and every other value reports the consent checkbox.
        switch (this.kind) {
            case 0:
                AlertDialogUtil.onTncCheckedChanged(this.binding, compoundButton, z);
                return;
            default:
                AlertDialogUtil.onTncConsentCheckedChanged(this.binding, compoundButton, z);
                return;
        }
    }
}
