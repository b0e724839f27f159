package com.qualetro.data.network.client

/**
 * Declares named URL strings as properties that implementations must supply. Eleven of them
 * (default, api, apiV2, napi, socketV2, sqs, stream, tnc, sqsQuery, userHashTagUrl and
 * feedHashTagUrl) are var, so any holder of this interface may reassign them after construction.
 * The rest are val and can only be read through it. Adding a property forces every implementation
 * to provide it. Turning a val into a var lets all callers change that value, so code that reads
 * it once and keeps the result can drift from later updates.
 */
public interface NetworkUrlProvider {

    val keeper : String
    val docqtechOrigin : String
    var default : String
    var api : String
    var apiV2 : String
    val analytics : String
    var napi : String
    var socketV2 : String
    var sqs : String
    var stream : String
    var tnc : String
    val amazon : String
    var sqsQuery  : String
    val feed : String
    var userHashTagUrl : String
    var feedHashTagUrl : String
    val journal : String
    val notification : String
    val nudge : String
    val magistrateV2 : String
    val magistrate : String
    val eDetailing : String
    val socket : String
    val mediaUpload : String
    val background : String
    val referral : String
    val socketComment : String
    val search : String
    val chatBot : String
    val user : String
    val docTalks : String
    val privacyPolicy : String
    val termsAndCondition : String
    val registration : String
    val like : String
    val payment : String
    val userStories : String
    val voip : String
    val voipNode : String
    val others : String
    val chat : String
    val speciality : String
    val joinMeetingWeb : String
    val survey : String
    val feedback : String
    val mrConnect : String
    val ipAddressApi : String
    val community : String
    val cme : String
    val webinar : String
    val event : String
    val editor : String
    val dfs : String
    val bookmark : String
    val metaData : String
    val mrConnectMobile : String
    val ncp : String
    val forwardFlow : String
    val mr : String
    val searchLog : String
    val gr : String
    val verification : String
    val onboarding : String
    val reportUser : String
    val comment : String

    val chatCredentials : String
    val calendar : String
    val pharma : String
    val surveyWebView : String
    val quickblox : String
    val clinicConsent : String
    val cardRenderingAnalytics : String
    val autoVerification : String
    val oauth : String
    val profile : String
    val pvs : String
}
