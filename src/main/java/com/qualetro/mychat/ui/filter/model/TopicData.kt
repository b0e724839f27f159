package com.qualetro.mychat.ui.filter.model

import com.qualetro.domain.composite.posting.model.PostTopic
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

//This class implements the Parcelable interface, allowing it to be easily passed between Android components.
@Parcelize
data class TopicData(
    val topics: List<PostTopic>
) : Parcelable
