/*
 * MediaCodecSelector whose decoder lookup depends on kind. Kind 0 queries
 * MediaCodecUtil.getDecoderInfos directly, and any other value delegates to MediaCodecSelector.a
 * with the same MIME type and two flags.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DecoderInfosSelector implements MediaCodecSelector {
    // Selects which decoder lookup is used
    public final int kind;

    public DecoderInfosSelector(int i) {
        this.kind = i;
    }

    /**
     * Any DecoderQueryException raised by the lookup reaches the caller unchanged.
     */
    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        switch (this.kind) {
            case 0:
                return MediaCodecUtil.getDecoderInfos(str, z, z2);
            default:
                return MediaCodecSelector.a(str, z, z2);
        }
    }
}
