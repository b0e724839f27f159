/*
 * An ExoPlayer codec selector that returns MediaCodecUtil.getDecoderInfos for the same MIME type
 * and flags, adding no filtering of its own.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

public final class MediaCodecSelectorImpl implements MediaCodecSelector {
    @Override
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(str, z, z2);
    }
}
