package com.qualetro.data.network.client.impl.url

import com.qualetro.data.cache.repository.AppConfigRepository
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.data.network.constants.NetworkUrlConstants
import com.quarero.resourcelib.R
import src.dcapputils.utilities.DCGlobalDataHolder
import javax.inject.Inject

/**
 * Production endpoints. Production names no host of its own: every service url is read from the
 * app config that the app stored (its "lc" urls), on each access; before a config is stored (a
 * first install) or when it lacks a url, the server-path setting stands in. The vars that the
 * config has no entry for start empty, but for the feed's hashtag link, the production one.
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
    override var feedHashTagUrl: String = NetworkUrlConstants.Production.FEED_HASH_TAG
    override var userHashTagUrl: String = ""
    override var socket: String = repository.getSocket() ?: serverPath
    override var privacyPolicy: String = repository.getPrivacyPolicy() ?: serverPath
    override val docqtechOrigin: String = ""

    private val serverPath: String
        get() = DCGlobalDataHolder.applicationContext?.getString(R.string.server_path) ?: ""

    override val amazon: String
        get() = repository.getAmazon() ?: serverPath
    override val analytics: String
        get() = repository.getAnalytics() ?: serverPath
    override val autoVerification: String
        get() = repository.getAutoVerification() ?: serverPath
    override val background: String
        get() = repository.getBackground() ?: serverPath
    override val bookmark: String
        get() = repository.getBookmark() ?: serverPath
    override val calendar: String
        get() = repository.getCalendar() ?: serverPath
    override val cardRenderingAnalytics: String
        get() = repository.getCardRenderingAnalytics() ?: serverPath
    override val chat: String
        get() = repository.getChat() ?: serverPath
    override val chatBot: String
        get() = repository.getChatBot() ?: serverPath
    override val chatCredentials: String
        get() = repository.getChatCredentials() ?: serverPath
    override val clinicConsent: String
        get() = repository.getClinicConsent() ?: serverPath
    override val cme: String
        get() = repository.getCme() ?: serverPath
    override val comment: String
        get() = repository.getComment() ?: serverPath
    override val community: String
        get() = repository.getCommunity() ?: serverPath
    override val dfs: String
        get() = repository.getDfs() ?: serverPath
    override val docTalks: String
        get() = repository.getDocTalks() ?: serverPath
    override val eDetailing: String
        get() = repository.getEDetailing() ?: serverPath
    override val editor: String
        get() = repository.getEditor() ?: serverPath
    override val event: String
        get() = repository.getEvent() ?: serverPath
    override val feed: String
        get() = repository.getFeed() ?: serverPath
    override val feedback: String
        get() = repository.getFeedback() ?: serverPath
    override val forwardFlow: String
        get() = repository.getForwardFlow() ?: serverPath
    override val gr: String
        get() = repository.getGr() ?: serverPath
    override val ipAddressApi: String
        get() = repository.getIpAddressApi() ?: serverPath
    override val joinMeetingWeb: String
        get() = repository.getJoinMeetingWeb() ?: serverPath
    override val journal: String
        get() = repository.getJournal() ?: serverPath
    override val keeper: String
        get() = repository.getKeeper() ?: serverPath
    override val like: String
        get() = repository.getLike() ?: serverPath
    override val magistrate: String
        get() = repository.getMagistrate() ?: serverPath
    override val magistrateV2: String
        get() = repository.getMagistrate() ?: serverPath
    override val mediaUpload: String
        get() = repository.getMediaUpload() ?: serverPath
    override val metaData: String
        get() = repository.getMetaData() ?: serverPath
    override val mr: String
        get() = repository.getMr() ?: serverPath
    override val mrConnect: String
        get() = repository.getMrConnect() ?: serverPath
    override val mrConnectMobile: String
        get() = repository.getMrConnectMobile() ?: serverPath
    override val ncp: String
        get() = repository.getNcp() ?: serverPath
    override val notification: String
        get() = repository.getNotification() ?: serverPath
    override val nudge: String
        get() = repository.getNudge() ?: serverPath
    override val oauth: String
        get() = repository.getOauth() ?: serverPath
    override val onboarding: String
        get() = repository.getOnboarding() ?: serverPath
    override val others: String
        get() = repository.getOthers() ?: serverPath
    override val payment: String
        get() = repository.getPayment() ?: serverPath
    override val pharma: String
        get() = repository.getPharma() ?: serverPath
    override val profile: String
        get() = repository.getProfile() ?: serverPath
    override val pvs: String
        get() = repository.getPvs() ?: serverPath
    override val quickblox: String
        get() = repository.getQuickblox() ?: serverPath
    override val referral: String
        get() = repository.getReferral() ?: serverPath
    override val registration: String
        get() = repository.getRegistration() ?: serverPath
    override val reportUser: String
        get() = repository.getReportUser() ?: serverPath
    override val search: String
        get() = repository.getSearch() ?: serverPath
    override val searchLog: String
        get() = repository.getSearchLog() ?: serverPath
    override val socketComment: String
        get() = repository.getSocketComment() ?: serverPath
    override val speciality: String
        get() = repository.getSpeciality() ?: serverPath
    override val survey: String
        get() = repository.getSurvey() ?: serverPath
    override val surveyWebView: String
        get() = repository.getSurveyWebView() ?: serverPath
    override val termsAndCondition: String
        get() = repository.getTermsAndCondition() ?: serverPath
    override val user: String
        get() = repository.getUser() ?: serverPath
    override val userStories: String
        get() = repository.getUserStories() ?: serverPath
    override val verification: String
        get() = repository.getVerification() ?: serverPath
    override val voip: String
        get() = repository.getVoip() ?: serverPath
    override val voipNode: String
        get() = repository.getVoipNode() ?: serverPath
    override val webinar: String
        get() = repository.getWebinar() ?: serverPath
}
