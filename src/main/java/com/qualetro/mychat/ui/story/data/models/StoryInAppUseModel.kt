/*
 * Holds mutable, Serializable story data: file, media and product identifiers, call-to-action
 * entries and CloudFront policy, key pair id and signature values, most defaulting to empty
 * strings.
 */
package com.qualetro.mychat.ui.story.data.models

import java.io.Serializable

class StoryInAppUseModel : Serializable {
    var isNudgeType: Boolean = false
    var templateCode: String? = ""
    var fileCode = ""
    var fileUrl = ""
    var storyType: String? = ""
    var mediaType: String? = ""
    var webinarStatus: String? = null
    var mediaUrl: String? = ""
    var productType: Int? = null
    var storyCode: String? = ""
    var pharmaRepostStoryCode: String? = ""
    var filePath: String? = null
    var cta: MutableList<CtaStoryDetail>? = mutableListOf()
    var productId: Int? = null
    var cloudFrontPolicy = ""
    var cloudFrontKeyPairId = ""
    var cloudFrontSignature = ""
    var thumbNail = ""

    /**
     * Typed as Any?, so whatever is stored here must itself be Serializable or Java serialization
     * of this model throws.
     */
    var dataModel: Any? = null
}
