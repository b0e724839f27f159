/*
 * Holds one story as read from JSON with Gson. Every property is nullable, so a key missing from
 * the payload leaves that property null, and callers must check before use.
 */
package com.qualetro.mychat.ui.story.data.models

import com.google.gson.annotations.SerializedName

/**
 * The four annotated names match their property names, so the annotations change no mapping. They
 * keep those JSON keys fixed if the properties are renamed.
 */
data class Story(
    val publishOn: Long?,
    val fileCode: String?,
    val fileUrl: String?,
    val fileType: String?,
    val storyCode: String?,
    val deeplink: String?,
    val text: String?,
    val viewed: Int?,
    val backgroundCode: String?,
    val templateValue: String?,
    val tagUser: List<TagUser>?,
    val reactionType: String?,
    val reactionCount: Int?,
    val cta: List<CtaStoryDetail>?,
    val impressionCount: Int?,
    val extra: Extra?,
    val storyType: String?,
    val pharmaRepostStoryCode: String?,
    @SerializedName(value = "signature")
    val signature: String?,
    @SerializedName(value = "policy")
    val policy: String?,
    @SerializedName(value = "keyPairId")
    val keyPairId: String?,
    @SerializedName(value = "thumbnail")
    val thumbnail: String?

    )
