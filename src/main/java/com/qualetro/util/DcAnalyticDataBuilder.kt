/*
 * Builds the small key-value payloads that go with analytics events, one function per kind of
 * event. Each function makes a new mutable HashMap from its arguments under fixed string keys.
 * Null arguments are kept as null entries rather than dropped. The object holds no state, so calls
 * are independent and may come in any order; only dataForPollClick adds a value of its own, the
 * current time.
 */
package com.qualetro.util

object DcAnalyticDataBuilder {

    /**
     * Returns a map typed String to String? rather than Any?, so only string or null values can be
     * added to it later; sourceForWebViewLink has the same typing.
     */
    fun dataForWebViewLink(webViewUrl: String?): HashMap<String, String?> {
        return hashMapOf(
                "url" to webViewUrl
        )
    }

    /**
     * Uses the same url key as dataForWebViewLink and adds the screen name under the key source.
     */
    fun sourceForWebViewLink(screenName: String?, webViewUrl: String?): HashMap<String, String?> {
        return hashMapOf(
                "source" to screenName,
                "url" to webViewUrl
        )
    }

    fun dataForQuickActionBar(value: String?): HashMap<String, Any?> {
        return hashMapOf(
                "propertyName" to value
        )
    }

    fun dataForPharma(pharmaName: String?): HashMap<String, Any?> {
        return hashMapOf(
                "pharma_name" to pharmaName
        )
    }

    fun dataForFirebaseToken(token: String): HashMap<String, Any?> {
        return hashMapOf(
                "GeneratedToken" to token
        )
    }

    /**
     * The timestamp is read when the map is built, not when the event is sent, so a map built
     * early records the build time. Here screenName is an Int, unlike the String screen names used
     * elsewhere.
     */
    fun dataForPollClick(productType: Int, productId: Int, screenName: Int, optionId: Int): HashMap<String, Any?> {
        return hashMapOf(
                "productType" to productType,
                "productId" to productId,
                "screenName" to screenName,
                "timeStamp" to System.currentTimeMillis(),
                "option_id" to optionId
        )
    }

    fun dataForPipStepNo(stepNo: String): HashMap<String, Any?> {
        return hashMapOf(
                "stepNumber" to stepNo
        )
    }

    fun dataForCall(type: String?): HashMap<String, Any?> {
        return hashMapOf(
                "Call_type" to type
        )
    }

    /**
     * Both entries are written even when null, so the map always has exactly two keys.
     */
    fun dataForNotification(compaignId: String?, compaignSource: String?): HashMap<String, Any?> {
        return hashMapOf(
                "campaign_id" to compaignId,
                "campaign_source" to compaignSource
        )
    }

    /**
     * One-argument form; the two-argument overload below writes the same propertyType key and adds
     * speciality.
     */
    fun dataForClinicalResource(propertyType: String?): HashMap<String, Any?> {
        return hashMapOf(
                "propertyType" to propertyType
        )
    }

    fun dataForSearchEvent(propertyType: String?): HashMap<String, Any?> {
        return hashMapOf(
                "propertyType" to propertyType
        )
    }

    fun dataForChannel(name: String?): HashMap<String, Any?> {
        return hashMapOf(
                "channelName" to name
        )
    }

    fun dataForChat(dialogId: String?): HashMap<String, Any?> {
        return hashMapOf(
                "dialogId" to dialogId
        )
    }

    fun dataForCalling(customId: String?): HashMap<String, Any?> {
        return hashMapOf(
                "custom_id" to customId
        )
    }

    /**
     * The media id is stored under the key videoId, and because it is typed Any?, whatever object
     * the caller passes goes into the map as is.
     */
    fun dataForMedia(speciality: String?, mediaId: Any?): HashMap<String, Any?> {
        return hashMapOf(
                "speciality" to speciality,
                "videoId" to mediaId
        )
    }

    fun dataForConnection(speciality: String?): HashMap<String, Any?> {
        return hashMapOf(
                "speciality" to speciality
        )
    }

    /**
     * Writes PropertyType with a capital P, which is a different key from the propertyType written
     * by dataForClinicalResource and dataForSearchEvent.
     */
    fun dataWebinarOrReferenceType(productType: String?): HashMap<String, Any?> {
        return hashMapOf(
                "PropertyType" to productType
        )
    }

    fun dataForClinicalResource(propertyType: String?, speciality: String?): HashMap<String, Any?> {
        return hashMapOf(
                "propertyType" to propertyType,
                "speciality" to speciality
        )
    }

    /**
     * A null id still produces a drugId entry, holding a null value.
     */
    fun dataForDrugSample(id: Int?): HashMap<String, Any?> {
        return hashMapOf(
                "drugId" to id
        )
    }

    fun dataForDoctalk(speciality: String?): HashMap<String, Any?> {
        return hashMapOf(
                "speciality" to speciality
        )
    }

    fun dataForFeedVisit(postType: String?, speciality: String?): HashMap<String, Any?> {
        return hashMapOf(
                "postType" to postType,
                "speciality" to speciality
        )
    }

    fun dataForShare(speciality: String?): HashMap<String, Any?> {
        return hashMapOf(
                "speciality" to speciality
        )
    }

    /**
     * A missing credit becomes a null entry rather than 0.0.
     */
    fun dataForCmeVisit(credit: Double?, postType: String?, speciality: String?): HashMap<String, Any?> {
        return hashMapOf(
                "credit" to credit,
                "postType" to postType,
                "speciality" to speciality
        )
    }

    /**
     * The arguments arrive as option then poll, while the keys are written as poll_id then
     * option_id; a HashMap keeps no insertion order, so the written order has no effect.
     */
    fun dataForLivePollOption(optionId: Int?, pollId: Int?): HashMap<String, Any?> {
        return hashMapOf(
                "poll_id" to pollId,
                "option_id" to optionId
        )
    }
}
