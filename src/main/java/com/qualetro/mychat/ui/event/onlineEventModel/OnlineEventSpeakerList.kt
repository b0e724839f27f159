/*
 * Wraps the JSON "speaker_list" array, which may be absent or null.
 */
package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.annotations.SerializedName

data class OnlineEventSpeakerList(@SerializedName("speaker_list") val speakerList: List<SpeakerModel>?)
