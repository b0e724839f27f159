/*
 * Acts as a TextOutput whose cue callback passes each CueGroup straight to DownloadHelper's static
 * method; it holds no fields, so one instance can be shared.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

public final class DownloadCueForwarder implements TextOutput {
    @Override // com.google.android.exoplayer2.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        DownloadHelper.a(cueGroup);
    }
}
