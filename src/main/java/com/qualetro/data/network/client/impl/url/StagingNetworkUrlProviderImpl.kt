/*
 * Supplies the staging base URLs that the network layer reads through NetworkUrlProvider, mixing
 * fixed strings with values looked up in AppConfigRepository. Some endpoints are plain literals,
 * two are read from the repository once when the object is built, and the rest call the repository
 * on every access. Whenever the repository returns null, a hard-coded staging fallback is used
 * instead. The repository is the only shared state, so changes to it show up in getter-backed
 * endpoints but not in the values already stored in fields.
 */
package com.qualetro.data.network.client.impl.url

import com.qualetro.data.cache.repository.AppConfigRepository
import com.qualetro.data.network.client.NetworkUrlProvider
import javax.inject.Inject

/**
 * The injected repository is read at two different times: during property initialisation for
 * socket and privacyPolicy, and again on each read of any getter-backed property.
 */
class StagingNetworkUrlProviderImpl @Inject constructor(
    private val repository: AppConfigRepository
) : NetworkUrlProvider {
    /**
     * These literal-initialised properties never consult the repository. Because they are vars, a
     * caller that reassigns one changes it for every later reader of this instance.
     */
    override var default: String = "https://api.dev.vendor.example"
    override var api: String = "https://api.dev.vendor.example"
    override var apiV2: String = "https://callapi.dev.vendor.example"
    override var napi: String = "https://nestapi.dev.vendor.example"
    override var socketV2: String = "https://socket.dev.vendor.example"
    /**
     * Unlike most entries here, this base ends with a slash, so callers that append a path should
     * not add another leading one.
     */
    override var stream: String = "https://cdn-stag.company.example/"
    override var sqs: String = "https://gateway-id.execute-api.ap-southeast-1.amazonaws.com/staging/appststoken"
    override var sqsQuery: String = "https://sqs.ap-southeast-1.amazonaws.com/000000000000/VideoWatchLog"
    override var tnc: String = "https://api.dev.vendor.example/termsandconditions"
    /**
     * This value and userHashTagUrl use the content scheme rather than HTTP, so they name content
     * URIs and are not hosts for network calls.
     */
    override var feedHashTagUrl: String = "content://company.sta.tagfeed_staging/"
    override var userHashTagUrl: String = "content://company.sta.taguser_staging/"

    /**
     * Evaluated once, when the object is constructed, because it is a stored var initialiser
     * rather than a getter. If the repository later returns a different socket value, this field
     * keeps the old one until someone assigns it.
     */
    override var socket: String = repository.getSocket() ?: "https://socket.dev.vendor.example"
    /**
     * Follows the same construction-time rule as socket. A null from getPrivacyPolicy selects the
     * privacypolicy path on the staging API host.
     */
    override var privacyPolicy: String = repository.getPrivacyPolicy() ?: "https://api.dev.vendor.example/privacypolicy"

    /**
     * Each read calls the repository again, so an updated config value takes effect without
     * rebuilding this provider. Because the Elvis operator only reacts to null, any non-null value
     * the repository returns is passed through as it is.
     */
    override val amazon: String
        get() = repository.getAmazon() ?: "https://gateway-id.execute-api.ap-southeast-1.amazonaws.com/staging/appststoken"

    override val analytics: String
        get() = repository.getAnalytics() ?: "https://api.dev.vendor.example"
    override val autoVerification: String
        get() = repository.getAutoVerification() ?: "https://api.dev.vendor.example"

    override val background: String
        get() = repository.getBackground() ?: "https://api.dev.vendor.example"

    override val bookmark: String
        get() = repository.getBookmark() ?: "https://api.dev.vendor.example"
    override val calendar: String
        get() = repository.getCalendar() ?: "https://api.dev.vendor.example"
    override val cardRenderingAnalytics: String
        get() = repository.getCardRenderingAnalytics() ?: "https://nestapi.dev.vendor.example"

    override val chat: String
        get() = repository.getChat() ?: "https://api.dev.vendor.example"

    override val chatBot: String
        get() = repository.getChatBot() ?: "https://socket.dev.vendor.example"
    override val chatCredentials: String
        get() = repository.getChatCredentials() ?: "https://api.dev.vendor.example"
    override val clinicConsent: String
        get() = repository.getClinicConsent() ?: "https://api.dev.vendor.example"

    override val cme: String
        get() = repository.getCme() ?: "https://api.dev.vendor.example"

    /**
     * Several getters, including this one, dfs, keeper, magistrate and userStories, fall back to a
     * different staging host than the main API one.
     */
    override val comment: String
        get() = repository.getComment() ?: "https://id.dev.vendor.example"

    override val community: String
        get() = repository.getCommunity() ?: "https://nestapi.dev.vendor.example"

    override val dfs: String
        get() = repository.getDfs() ?: "https://id.dev.vendor.example"

    override val docTalks: String
        get() = repository.getDocTalks() ?: "https://api.dev.vendor.example"

    /**
     * This is the only getter with no repository lookup, so it always returns the same fixed
     * origin no matter what config is cached.
     */
    override val docqtechOrigin: String
        get() = "https://app.dev.vendor.example"

    override val eDetailing: String
        get() = repository.getEDetailing() ?: "https://api.dev.vendor.example"

    override val editor: String
        get() = repository.getEditor() ?: "https://api.dev.vendor.example"

    override val event: String
        get() = repository.getEvent() ?: "https://api.dev.vendor.example"

    override val feed: String
        get() = repository.getFeed() ?: "https://api.dev.vendor.example"

    override val feedback: String
        get() = repository.getFeedback() ?: "https://api.dev.vendor.example"

    override val forwardFlow: String
        get() = repository.getForwardFlow() ?: "https://nestapi.dev.vendor.example"

    override val gr: String
        get() = repository.getGr() ?: "https://api.dev.vendor.example"

    /**
     * The fallback is a bare root domain rather than one of the staging API hosts used elsewhere.
     */
    override val ipAddressApi: String
        get() = repository.getIpAddressApi() ?: "https://company.example"

    override val joinMeetingWeb: String
        get() = repository.getJoinMeetingWeb() ?: "https://api.dev.vendor.example"

    override val journal: String
        get() = repository.getJournal() ?: "https://api.dev.vendor.example"

    /**
     * This fallback carries a trailing slash, while the one for comment on the same host does not.
     */
    override val keeper: String
        get() = repository.getKeeper() ?: "https://id.dev.vendor.example/"

    override val like: String
        get() = repository.getLike() ?: "https://api.dev.vendor.example"

    /**
     * Both magistrate and magistrateV2 read getMagistrate(). When it returns a value, the two
     * properties are identical. When it returns null, they differ only by the trailing slash on
     * this fallback.
     */
    override val magistrate: String
        get() = repository.getMagistrate() ?: "https://id.dev.vendor.example/"

    override val magistrateV2: String
        get() = repository.getMagistrate() ?: "https://id.dev.vendor.example"

    override val mediaUpload: String
        get() = repository.getMediaUpload() ?: "https://api.dev.vendor.example"

    override val metaData: String
        get() = repository.getMetaData() ?: "https://api.dev.vendor.example"

    override val mr: String
        get() = repository.getMr() ?: "https://socket.dev.vendor.example"
    override val mrConnect: String
        get() = repository.getMrConnect() ?: "https://api.dev.vendor.example"
    /**
     * This is the only fallback here that points at its own dedicated host rather than a dev
     * subdomain shared with other endpoints.
     */
    override val mrConnectMobile: String
        get() = repository.getMrConnectMobile() ?: "https://dmrconnectapi.vendor.example"

    override val ncp: String
        get() = repository.getNcp() ?: "https://api.dev.vendor.example"

    override val notification: String
        get() = repository.getNotification() ?: "https://api.dev.vendor.example"

    override val nudge: String
        get() = repository.getNudge() ?: "https://api.dev.vendor.example"

    override val oauth: String
        get() = repository.getOauth() ?: "https://api.dev.vendor.example"

    override val onboarding: String
        get() = repository.getOnboarding() ?: "https://api.dev.vendor.example"

    override val others: String
        get() = repository.getOthers() ?: "https://api.dev.vendor.example"

    override val payment: String
        get() = repository.getPayment() ?: "https://api.dev.vendor.example"

    override val pharma: String
        get() = repository.getPharma() ?: "https://api.dev.vendor.example"

    override val profile: String
        get() = repository.getProfile() ?: "https://api.dev.vendor.example"

    /**
     * The pvs, searchLog, community, forwardFlow and cardRenderingAnalytics getters all fall back
     * to the nestapi host instead of the main API host.
     */
    override val pvs: String
        get() = repository.getPvs() ?: "https://nestapi.dev.vendor.example"
    override val quickblox: String
        get() = repository.getQuickblox() ?: "https://api.dev.vendor.example"

    override val referral: String
        get() = repository.getReferral() ?: "https://api.dev.vendor.example"

    override val registration: String
        get() = repository.getRegistration() ?: "https://api.dev.vendor.example"

    override val reportUser: String
        get() = repository.getReportUser() ?: "https://api.dev.vendor.example"
    override val search: String
        get() = repository.getSearch() ?: "https://api.dev.vendor.example"
    override val searchLog: String
        get() = repository.getSearchLog() ?: "https://nestapi.dev.vendor.example"

    override val socketComment: String
        get() = repository.getSocketComment() ?: "https://socket.dev.vendor.example"

    override val speciality: String
        get() = repository.getSpeciality() ?: "https://api.dev.vendor.example"

    override val survey: String
        get() = repository.getSurvey() ?: "https://api.dev.vendor.example"

    /**
     * The fallback is a full page address that includes a fragment route, not just a base host, so
     * callers receive a ready-to-load location.
     */
    override val surveyWebView: String
        get() = repository.getSurveyWebView() ?: "https://survey.dev.vendor.example/#/survey/list"

    override val termsAndCondition: String
        get() = repository.getTermsAndCondition() ?: "https://api.dev.vendor.example/termsandconditions"
    override val user: String
        get() = repository.getUser() ?: "https://api.dev.vendor.example"

    /**
     * This fallback also ends with a slash, which matches keeper and magistrate on the same host.
     */
    override val userStories: String
        get() = repository.getUserStories() ?: "https://id.dev.vendor.example/"

    override val verification: String
        get() = repository.getVerification() ?: "https://api.dev.vendor.example"

    /**
     * The fallback points at the call host, the same one that apiV2 uses as a fixed literal, while
     * voipNode falls back to the main API host.
     */
    override val voip: String
        get() = repository.getVoip() ?: "https://callapi.dev.vendor.example"

    override val voipNode: String
        get() = repository.getVoipNode() ?: "https://api.dev.vendor.example"

    /**
     * Like every getter above it, this one performs a repository lookup each time it is read, so
     * callers that read it often should cache the result if lookups are costly.
     */
    override val webinar: String
        get() = repository.getWebinar() ?: "https://api.dev.vendor.example"
}
