/*
 * Implements TextOutput with no state: every onCues call passes the received CueGroup straight to
 * the static method b on DefaultRendererCapabilitiesList.Factory.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.text.TextOutput;

public final class CueGroupTextOutput implements TextOutput {
    public CueGroupTextOutput() {
    }

    @Override // androidx.media3.exoplayer.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
    }
}
