/*
 * Supplies the base addresses the network layer uses for the UAT environment, mostly by asking
 * AppConfigRepository for a configured value and falling back to a built-in address when the
 * repository returns null. Two kinds of member exist. The mutable properties get their value once,
 * when the object is built, and keep it until a caller assigns a new one. The read-only properties
 * have getters that call the repository on every access, so they pick up repository changes
 * without rebuilding this object. The repository must therefore be ready to answer at construction
 * time, not only on first use.
 */
package com.qualetro.data.network.client.impl.url

import com.qualetro.data.cache.repository.AppConfigRepository
import com.qualetro.data.network.client.NetworkUrlProvider
import javax.inject.Inject

/**
 * The injected repository is read during construction by the socket and privacyPolicy
 * initializers, and again by every computed getter below.
 */
class UatNetworkUrlProviderImpl @Inject constructor(private val repository: AppConfigRepository) : NetworkUrlProvider {

    /**
     * Starts empty and is the only property here with no address at all, so it holds a usable
     * value only after a caller assigns one.
     */
    override var stream: String = ""
    override var default: String = "https://uat.backend.example"
    override var api: String = "https://api.uat.backend.example"
    override var apiV2: String = "https://uat.backend.example"
    override var napi: String = "https://nestapi.uat.backend.example"
    override var socketV2: String = "https://socket.uat.backend.example"
    /**
     * The repository is queried once, at construction, so a socket value stored later is not seen
     * here unless this property is reassigned. Only a null result selects the fallback; any
     * non-null string, even an empty one, is kept.
     */
    override var socket: String = repository.getSocket() ?: "https://socket.uat.backend.example"
    /**
     * Fixed at construction with no repository lookup; amazon at the end of the class shares this
     * fallback but consults the repository first.
     */
    override var sqs: String = "https://YOUR_API_ID.execute-api.ap-southeast-1.amazonaws.com/uat/ststoken"
    override var sqsQuery: String = "https://sqs.ap-southeast-1.amazonaws.com/YOUR_ACCOUNT_ID/VideoWatchLog-DLQ-Uat"
    override var tnc: String = "https://uat.backend.example/termsandconditions"
    /**
     * Like socket, this is resolved once at construction and then kept, unlike the getters below.
     */
    override var privacyPolicy: String = repository.getPrivacyPolicy() ?: "https://uat.backend.example/privacypolicy"
    /**
     * These use the content scheme rather than http, so they name a content provider authority,
     * not a web server, and are never taken from the repository.
     */
    override var feedHashTagUrl: String = "content://quarero.sta.tagfeed_staging/"
    override var userHashTagUrl: String = "content://quarero.sta.taguser_staging/"
    /**
     * A constant getter that never consults the repository, so configuration cannot change this
     * origin.
     */
    override val docqtechOrigin: String
        get() = "https://app.backend.example"

    /**
     * From here on each getter repeats one pattern: call the matching repository method on every
     * read and use the literal only when that call returns null.
     */
    override val dfs: String
        get() = repository.getDfs() ?: "https://id.uat.backend.example"

    override val magistrate: String
        get() = repository.getMagistrate() ?: "https://id.uat.backend.example"

    /**
     * Reads the same repository key as magistrate, so the two differ only when that key is null:
     * this fallback ends with a slash and magistrate's does not. Code that joins paths onto either
     * value may see a doubled slash or none.
     */
    override val magistrateV2: String
        get() = repository.getMagistrate() ?: "https://id.uat.backend.example/"

    override val payment: String
        get() = repository.getPayment() ?: "https://api.uat.backend.example"

    override val feed: String
        get() = repository.getFeed() ?: "https://api.uat.backend.example"

    override val quickblox: String
        get() = repository.getQuickblox() ?: "https://uat.backend.example"

    override val user: String
        get() = repository.getUser() ?: "https://api.uat.backend.example"

    override val profile: String
        get() = repository.getProfile() ?: "https://api.uat.backend.example"

    override val registration: String
        get() = repository.getRegistration() ?: "https://api.uat.backend.example"

    override val verification: String
        get() = repository.getVerification() ?: "https://api.uat.backend.example"

    override val oauth: String
        get() = repository.getOauth() ?: "https://api.uat.backend.example"

    override val onboarding: String
        get() = repository.getOnboarding() ?: "https://api.uat.backend.example"

    override val speciality: String
        get() = repository.getSpeciality() ?: "https://api.uat.backend.example"

    override val background: String
        get() = repository.getBackground() ?: "https://api.uat.backend.example"

    /**
     * This fallback also ends with a slash, like magistrateV2 and userStories, while most others
     * here do not.
     */
    override val keeper: String
        get() = repository.getKeeper() ?: "https://id.uat.backend.example/"

    override val community: String
        get() = repository.getCommunity() ?: "https://nestapi.uat.backend.example"

    override val referral: String
        get() = repository.getReferral() ?: "https://api.uat.backend.example"

    override val bookmark: String
        get() = repository.getBookmark() ?: "https://api.uat.backend.example"

    override val editor: String
        get() = repository.getEditor() ?: "https://api.uat.backend.example"

    override val others: String
        get() = repository.getOthers() ?: "https://api.uat.backend.example"

    override val gr: String
        get() = repository.getGr() ?: "https://api.uat.backend.example"

    override val event: String
        get() = repository.getEvent() ?: "https://api.uat.backend.example"
    override val feedback: String
        get() = repository.getFeedback() ?: "https://api.uat.backend.example"

    override val journal: String
        get() = repository.getJournal() ?: "https://api.uat.backend.example"

    override val eDetailing: String
        get() = repository.getEDetailing() ?: "https://api.uat.backend.example"

    override val calendar: String
        get() = repository.getCalendar() ?: "https://api.uat.backend.example"

    /**
     * Falls back to the socket host rather than the api host used by most neighbouring getters.
     */
    override val mr: String
        get() = repository.getMr() ?: "https://socket.uat.backend.example"

    override val chat: String
        get() = repository.getChat() ?: "https://api.uat.backend.example"

    override val like: String
        get() = repository.getLike() ?: "https://api.uat.backend.example"

    /**
     * Falls back to the id host rather than the api host used by like and chat just above it.
     */
    override val comment: String
        get() = repository.getComment() ?: "https://id.uat.backend.example"

    /**
     * Unlike tnc, which is fixed when the object is built, this getter checks the repository on
     * every read and uses the same address as its fallback.
     */
    override val termsAndCondition: String
        get() = repository.getTermsAndCondition() ?: "https://uat.backend.example/termsandconditions"

    override val mediaUpload: String
        get() = repository.getMediaUpload() ?: "https://uat.backend.example"

    override val nudge: String
        get() = repository.getNudge() ?: "https://api.uat.backend.example"

    override val pharma: String
        get() = repository.getPharma() ?: "https://api.uat.backend.example"

    override val cme: String
        get() = repository.getCme() ?: "https://api.uat.backend.example"

    override val notification: String
        get() = repository.getNotification() ?: "https://api.uat.backend.example"

    override val reportUser: String
        get() = repository.getReportUser() ?: "https://api.uat.backend.example"

    override val metaData: String
        get() = repository.getMetaData() ?: "https://uat.backend.example"

    override val voip: String
        get() = repository.getVoip() ?: "https://uat.backend.example"

    override val chatCredentials: String
        get() = repository.getChatCredentials() ?: "https://uat.backend.example"

    override val survey: String
        get() = repository.getSurvey() ?: "https://api.uat.backend.example"

    /**
     * The only fallback that includes a path and a fragment, so callers receive a full page
     * address here rather than a base host.
     */
    override val surveyWebView: String
        get() = repository.getSurveyWebView() ?: "https://app.uat.backend.example/#/survey/list"

    override val clinicConsent: String
        get() = repository.getClinicConsent() ?: "https://api.uat.backend.example"

    override val docTalks: String
        get() = repository.getDocTalks() ?: "https://api.uat.backend.example"

    override val webinar: String
        get() = repository.getWebinar() ?: "https://api.uat.backend.example"

    override val autoVerification: String
        get() = repository.getAutoVerification() ?: "https://api.uat.backend.example"

    override val mrConnect: String
        get() = repository.getMrConnect() ?: "https://api.uat.backend.example"

    override val userStories: String
        get() = repository.getUserStories() ?: "https://id.uat.backend.example/"

    override val joinMeetingWeb: String
        get() = repository.getJoinMeetingWeb() ?: "https://api.uat.backend.example"

    override val pvs: String
        get() = repository.getPvs() ?: "https://nestapi.uat.backend.example"

    override val cardRenderingAnalytics: String
        get() = repository.getCardRenderingAnalytics() ?: "https://nestapi.uat.backend.example"

    override val forwardFlow: String
        get() = repository.getForwardFlow() ?: "https://nestapi.uat.backend.example"

    override val searchLog: String
        get() = repository.getSearchLog() ?: "https://nestapi.uat.backend.example"

    override val mrConnectMobile: String
        get() = repository.getMrConnectMobile() ?: "https://dmrconnectapi.backend.example"

    /**
     * chatBot and socketComment share the socket host fallback, the same one used by mr and
     * socketV2.
     */
    override val chatBot: String
        get() = repository.getChatBot() ?: "https://socket.uat.backend.example"

    override val socketComment: String
        get() = repository.getSocketComment() ?: "https://socket.uat.backend.example"

    override val search: String
        get() = repository.getSearch() ?: "https://api.uat.backend.example"

    override val analytics: String
        get() = repository.getAnalytics() ?: "https://api.uat.backend.example"

    override val ipAddressApi: String
        get() = repository.getIpAddressApi() ?: "https://company.example"

    override val voipNode: String
        get() = repository.getVoipNode() ?: "https://api.uat.backend.example"

    override val ncp: String
        get() = repository.getNcp() ?: "https://api.uat.backend.example"

    /**
     * Same fallback as sqs, but resolved through the repository on every read, so the two can
     * diverge once the repository returns a non-null value.
     */
    override val amazon: String
        get() = repository.getAmazon() ?: "https://YOUR_API_ID.execute-api.ap-southeast-1.amazonaws.com/uat/ststoken"
}
