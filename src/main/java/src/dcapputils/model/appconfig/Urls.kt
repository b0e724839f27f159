/*
 * Holds the endpoint address strings from the app configuration, one nullable String per service
 * area, which Gson fills from JSON. A property without @SerializedName reads the JSON key equal to
 * its Kotlin name. An annotated property reads the key given in the annotation instead. Every
 * property defaults to null, so any key absent from the JSON, or sent as null, leaves that entry
 * null, and callers must null-check each address before using it.
 */
package src.dcapputils.model.appconfig

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets value equality, copy and toString over all its properties. Key mapping
 * examples: "chat_bot" fills chatBot and "card_rendering_analytics" fills cardRenderingAnalytics,
 * while "mr_connect_mobile" fills a property that keeps the same snake_case name. Annotations
 * whose value equals the property name, such as "analytics", "pvs", "dfs", "keeper" and
 * "verificationNudge", leave the key the same as it would be without them.
 */
data class Urls(
    val background: String? = null,
    val bookmark: String? = null,
    val calendar: String? = null,
    val chat: String? = null,
    val cme: String? = null,
    val comment: String? = null,
    val community: String? = null,
    val default: String? = null,
    val editor: String? = null,
    val event: String? = null,
    val feed: String? = null,
    val feedback: String? = null,
    val gr: String? = null,
    val journal: String? = null,
    val like: String? = null,
    val mr: String? = null,
    val ncp: String? = null,
    val notification: String? = null,
    val nudge: String? = null,
    val others: String? = null,
    val payment: String? = null,
    val pharma: String? = null,
    val profile: String? = null,
    val referral: String? = null,
    val registration: String? = null,
    val search: String? = null,
    val socket: String? = null,
    val speciality: String? = null,
    val survey: String? = null,
    val user: String? = null,
    val verification: String? = null,
    val voip: String? = null,
    val webinar: String? = null,
    val magistrate: String? = null,
    val amazon: String? = null,
    @SerializedName("analytics")
    val analytics: String? = null,
    @SerializedName("chat_bot")
    val chatBot: String? = null,
    @SerializedName("doctalks")
    val docTalks: String? = null,
    @SerializedName("edetailing")
    val eDetailing: String? = null,
    @SerializedName("onboarding")
    val onBoarding: String? = null,
    @SerializedName("clinic_consent")
    val clinicConsent: String? = null,
    @SerializedName("card_rendering_analytics")
    val cardRenderingAnalytics: String?=null,
    @SerializedName("privacy_policy")
    val privacyPolicy: String?=null,
    @SerializedName("terms_and_condition")
    val termsAndCondition: String?=null,
    @SerializedName("chat_credentials")
    val chatCredentials: String?=null,
    @SerializedName("auto_verification")
    val autoVerification: String?=null,
    @SerializedName("voip_node")
    val voipNode: String?=null,
    @SerializedName("report_user")
    val reportUser: String?=null,
    @SerializedName("socket_comment")
    val socketComment: String?=null,
    @SerializedName("media_upload")
    val mediaUpload: String?=null,
    @SerializedName("meta_data")
    val metaData: String?=null,
    @SerializedName("forward_flow")
    val forwardFlow: String?=null,
    @SerializedName("mr_connect_mobile")
    val mr_connect_mobile:String?=null,
    @SerializedName("mr_connect")
    val mr_connect:String?=null,
    @SerializedName("search_log")
    val search_log:String?=null,
    @SerializedName("pvs")
    val pvs:String?=null,
    @SerializedName("user_stories")
    val userStories:String?=null,
    @SerializedName("survey_webview")
    val surveyWebView:String?=null,
    @SerializedName("dfs")
    val dfs:String?=null,
    @SerializedName("keeper")
    val keeper:String?=null,
    @SerializedName("verificationNudge")
    val verificationNudge:String?=null
)
