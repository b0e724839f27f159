/*
 * Forwards clicks from the clinical resource player screen to static handlers on the fragment, so
 * that one listener class covers four buttons. The type code picks the handler: 0 close, 1 pause,
 * 2 play, and any other value the detail handler. The fragment and the clicked View are passed on
 * unchanged.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.clinical_resources.mediaplayer.ui.DCClinicalResourcePlayerFragment;

public final class ClinicalPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final DCClinicalResourcePlayerFragment fragment;

    public ClinicalPlayerClickListener(DCClinicalResourcePlayerFragment dCClinicalResourcePlayerFragment, int i) {
        this.type = i;
        this.fragment = dCClinicalResourcePlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DCClinicalResourcePlayerFragment.onCloseClicked(this.fragment, view);
                return;
            case 1:
                DCClinicalResourcePlayerFragment.onPauseClicked(this.fragment, view);
                return;
            case 2:
                DCClinicalResourcePlayerFragment.onPlayClicked(this.fragment, view);
                return;
            default:
                DCClinicalResourcePlayerFragment.onDetailClicked(this.fragment, view);
                return;
        }
    }
}
