/*
 * Forwards lifecycle Observer updates to a channel pharma detail screen, using the kind code fixed
 * at construction to pick the handler.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.channel.DCChannelPharmaDetail;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class PharmaDetailObserver implements Observer {
    public final int kind;
    public final DCChannelPharmaDetail detail;

    public PharmaDetailObserver(DCChannelPharmaDetail dCChannelPharmaDetail, int kind) {
        this.kind = kind;
        this.detail = dCChannelPharmaDetail;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 expects a DCEnumAnnotation. Kind 1 and the default both expect Strings but reach
        // different methods, so each observed source must be paired with its own kind.
        switch (this.kind) {
            case 0:
                DCChannelPharmaDetail.onStateChanged(this.detail, (DCEnumAnnotation) value);
                return;
            case 1:
                DCChannelPharmaDetail.onPrimaryTextChanged(this.detail, (String) value);
                return;
            default:
                DCChannelPharmaDetail.onSecondaryTextChanged(this.detail, (String) value);
                return;
        }
    }
}
