/*
 * Wraps StoryGR items so the whole list is parcelled as one value.
 */
package com.qualetro.mychat.ui.story.ui.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryListGR(val list :List<StoryGR>):Parcelable
