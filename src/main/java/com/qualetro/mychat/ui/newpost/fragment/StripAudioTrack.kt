/*
 * Delegates audio-track removal for the given source to the fragment's stripAudioFromVideo,
 * returning its StripAudioResult unchanged.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.content.Context

private fun stripAudioTrack(
    dQVideoEditBottomSheetFragment: DQVideoEditBottomSheetFragment,
    context: Context,
    sourceProviderOrPath: String
): DQVideoEditBottomSheetFragment.StripAudioResult {
    return dQVideoEditBottomSheetFragment.stripAudioFromVideo(context, sourceProviderOrPath)
}
