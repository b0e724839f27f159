package com.qualetro.data.network.client.impl.url

import com.qualetro.data.cache.repository.AppConfigRepository
import com.qualetro.data.network.client.NetworkUrlProvider
import javax.inject.Inject

/**
 * Production endpoints. Production names no host of its own: every service url is read from the
 * app config that the app stored (its "lc" urls), on each access, and a url the config lacks is
 * empty, which NetworkClient refuses. The vars that the config has no entry for start empty.
 */
class ProdNetworkUrlProviderImpl @Inject constructor(
    private val repository: AppConfigRepository
) : NetworkUrlProvider {
    override var default: String = ""
    override var api: String = ""
    override var apiV2: String = ""
    override var napi: String = ""
    override var socketV2: String = ""
    override var stream: String = ""
    override var sqs: String = ""
    override var sqsQuery: String = ""
    override var tnc: String = ""
    override var feedHashTagUrl: String = ""
    override var userHashTagUrl: String = ""
    override var socket: String = repository.getSocket() ?: ""
    override var privacyPolicy: String = repository.getPrivacyPolicy() ?: ""
    override val docqtechOrigin: String = ""

    override val amazon: String
        get() = repository.getAmazon() ?: ""
    override val analytics: String
        get() = repository.getAnalytics() ?: ""
    override val autoVerification: String
        get() = repository.getAutoVerification() ?: ""
    override val background: String
        get() = repository.getBackground() ?: ""
    override val bookmark: String
        get() = repository.getBookmark() ?: ""
    override val calendar: String
        get() = repository.getCalendar() ?: ""
    override val cardRenderingAnalytics: String
        get() = repository.getCardRenderingAnalytics() ?: ""
    override val chat: String
        get() = repository.getChat() ?: ""
    override val chatBot: String
        get() = repository.getChatBot() ?: ""
    override val chatCredentials: String
        get() = repository.getChatCredentials() ?: ""
    override val clinicConsent: String
        get() = repository.getClinicConsent() ?: ""
    override val cme: String
        get() = repository.getCme() ?: ""
    override val comment: String
        get() = repository.getComment() ?: ""
    override val community: String
        get() = repository.getCommunity() ?: ""
    override val dfs: String
        get() = repository.getDfs() ?: ""
    override val docTalks: String
        get() = repository.getDocTalks() ?: ""
    override val eDetailing: String
        get() = repository.getEDetailing() ?: ""
    override val editor: String
        get() = repository.getEditor() ?: ""
    override val event: String
        get() = repository.getEvent() ?: ""
    override val feed: String
        get() = repository.getFeed() ?: ""
    override val feedback: String
        get() = repository.getFeedback() ?: ""
    override val forwardFlow: String
        get() = repository.getForwardFlow() ?: ""
    override val gr: String
        get() = repository.getGr() ?: ""
    override val ipAddressApi: String
        get() = repository.getIpAddressApi() ?: ""
    override val joinMeetingWeb: String
        get() = repository.getJoinMeetingWeb() ?: ""
    override val journal: String
        get() = repository.getJournal() ?: ""
    override val keeper: String
        get() = repository.getKeeper() ?: ""
    override val like: String
        get() = repository.getLike() ?: ""
    override val magistrate: String
        get() = repository.getMagistrate() ?: ""
    override val magistrateV2: String
        get() = repository.getMagistrate() ?: ""
    override val mediaUpload: String
        get() = repository.getMediaUpload() ?: ""
    override val metaData: String
        get() = repository.getMetaData() ?: ""
    override val mr: String
        get() = repository.getMr() ?: ""
    override val mrConnect: String
        get() = repository.getMrConnect() ?: ""
    override val mrConnectMobile: String
        get() = repository.getMrConnectMobile() ?: ""
    override val ncp: String
        get() = repository.getNcp() ?: ""
    override val notification: String
        get() = repository.getNotification() ?: ""
    override val nudge: String
        get() = repository.getNudge() ?: ""
    override val oauth: String
        get() = repository.getOauth() ?: ""
    override val onboarding: String
        get() = repository.getOnboarding() ?: ""
    override val others: String
        get() = repository.getOthers() ?: ""
    override val payment: String
        get() = repository.getPayment() ?: ""
    override val pharma: String
        get() = repository.getPharma() ?: ""
    override val profile: String
        get() = repository.getProfile() ?: ""
    override val pvs: String
        get() = repository.getPvs() ?: ""
    override val quickblox: String
        get() = repository.getQuickblox() ?: ""
    override val referral: String
        get() = repository.getReferral() ?: ""
    override val registration: String
        get() = repository.getRegistration() ?: ""
    override val reportUser: String
        get() = repository.getReportUser() ?: ""
    override val search: String
        get() = repository.getSearch() ?: ""
    override val searchLog: String
        get() = repository.getSearchLog() ?: ""
    override val socketComment: String
        get() = repository.getSocketComment() ?: ""
    override val speciality: String
        get() = repository.getSpeciality() ?: ""
    override val survey: String
        get() = repository.getSurvey() ?: ""
    override val surveyWebView: String
        get() = repository.getSurveyWebView() ?: ""
    override val termsAndCondition: String
        get() = repository.getTermsAndCondition() ?: ""
    override val user: String
        get() = repository.getUser() ?: ""
    override val userStories: String
        get() = repository.getUserStories() ?: ""
    override val verification: String
        get() = repository.getVerification() ?: ""
    override val voip: String
        get() = repository.getVoip() ?: ""
    override val voipNode: String
        get() = repository.getVoipNode() ?: ""
    override val webinar: String
        get() = repository.getWebinar() ?: ""
}
