package com.qualetro.data.network.mapper.impl

import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.data.network.mapper.HostConfigMapper

import javax.inject.Inject

/**
 * Same SERVER_* mapping as HostConfigMapperImplV1, plus per-service hosts that each read their own
 * provider getter.
 */
class HostConfigMapperImplV2 @Inject constructor(
    private val networkUrlProvider: NetworkUrlProvider
) : HostConfigMapper {
    /**
     * Hosts not listed return an empty string rather than throwing, so a new NetworkHost constant
     * must be added here to get a base URL.
     */
    override fun convert(from: NetworkHost): String {
        return when (from) {
            NetworkHost.SERVER_BASE,
            NetworkHost.SERVER_PUBLICATION,
            NetworkHost.SERVER_PUBLICATION_OTHER,
            NetworkHost.SERVER_NOTIFY_OLD,
            NetworkHost.SERVER_ANALYTICS,
            NetworkHost.SERVER_BASE_WITHOUT_INTERCEPTOR -> networkUrlProvider.getDefault()

            NetworkHost.SERVER_BASE_LATEST,
            NetworkHost.SERVER_4_1,
            NetworkHost.SERVER_4_4,
            NetworkHost.SERVER_WITH_CUSTOM_HEADER -> networkUrlProvider.getApi()

            NetworkHost.SERVER_CARD_FEED -> networkUrlProvider.getNapi()

            NetworkHost.SERVER_SOCKET -> networkUrlProvider.getSocket()

            NetworkHost.SERVER_SOCKET_2 -> networkUrlProvider.getSocketV2()

            NetworkHost.SERVER_NODE_API -> networkUrlProvider.getApiV2()

            // Fixed literal; this host ignores the provider.
            NetworkHost.SERVER_DUMMY -> "https://run.mocky.io/"

            // Per-service hosts start here. Most have a dedicated getter, but a few share one,
            // listed below.
            NetworkHost.ANALYTICS -> networkUrlProvider.getAnalytics()
            NetworkHost.AUTO_VERIFICATION -> networkUrlProvider.getAutoVerification()
            NetworkHost.BACKGROUND -> networkUrlProvider.getBackground()
            NetworkHost.BOOKMARK -> networkUrlProvider.getBookmark()
            NetworkHost.CALENDAR -> networkUrlProvider.getCalendar()
            NetworkHost.CARD_RENDERING_ANALYTICS -> networkUrlProvider.getCardRenderingAnalytics()
            NetworkHost.CHAT -> networkUrlProvider.getChat()
            NetworkHost.CHAT_BOT -> networkUrlProvider.getChatBot()
            NetworkHost.CHAT_CREDENTIALS -> networkUrlProvider.getChatCredentials()
            NetworkHost.CLINIC_CONSENT -> networkUrlProvider.getClinicConsent()
            // CME and MAGISTRATE both resolve to getMagistrate(), and COMMENT and MAGISTRATE_V2
            // both resolve to getMagistrateV2(). Changing either getter moves both hosts that use
            // it.
            NetworkHost.CME -> networkUrlProvider.getMagistrate()
            NetworkHost.COMMENT -> networkUrlProvider.getMagistrateV2()
            NetworkHost.COMMUNITY -> networkUrlProvider.getCommunity()
            // POST_TOPIC_LIST shares COMMUNITY's base URL.
            NetworkHost.POST_TOPIC_LIST -> networkUrlProvider.getCommunity()
            NetworkHost.DFS -> networkUrlProvider.getDfs()
            NetworkHost.DOC_TALKS -> networkUrlProvider.getDocTalks()
            NetworkHost.E_DETAILING -> networkUrlProvider.getEDetailing()
            NetworkHost.EDITOR -> networkUrlProvider.getEditor()
            NetworkHost.EVENT -> networkUrlProvider.getEvent()
            NetworkHost.FEED -> networkUrlProvider.getFeed()
            NetworkHost.FEEDBACK -> networkUrlProvider.getFeedback()
            NetworkHost.FORWARD_FLOW -> networkUrlProvider.getForwardFlow()
            NetworkHost.GR -> networkUrlProvider.getGr()
            NetworkHost.IP_ADDRESS_API -> networkUrlProvider.getIpAddressApi()
            NetworkHost.JOIN_MEETING_WEB -> networkUrlProvider.getJoinMeetingWeb()
            NetworkHost.JOURNAL -> networkUrlProvider.getJournal()
            NetworkHost.KEEPER -> networkUrlProvider.getKeeper()
            NetworkHost.LIKE -> networkUrlProvider.getLike()
            NetworkHost.MAGISTRATE -> networkUrlProvider.getMagistrate()
            NetworkHost.MEDIA_UPLOAD -> networkUrlProvider.getMediaUpload()
            NetworkHost.META_DATA -> networkUrlProvider.getMetaData()
            NetworkHost.MR -> networkUrlProvider.getMr()
            NetworkHost.MR_CONNECT -> networkUrlProvider.getMrConnect()
            NetworkHost.MR_CONNECT_MOBILE -> networkUrlProvider.getMrConnectMobile()
            NetworkHost.NCP -> networkUrlProvider.getNcp()
            NetworkHost.NOTIFICATION -> networkUrlProvider.getNotification()
            NetworkHost.NUDGE -> networkUrlProvider.getNudge()
            NetworkHost.OAUTH -> networkUrlProvider.getOauth()
            NetworkHost.ONBOARDING -> networkUrlProvider.getOnboarding()
            NetworkHost.OTHERS -> networkUrlProvider.getOthers()
            NetworkHost.PAYMENT -> networkUrlProvider.getPayment()
            NetworkHost.PHARMA -> networkUrlProvider.getPharma()
            NetworkHost.PRIVACY_POLICY -> networkUrlProvider.getPrivacyPolicy()
            NetworkHost.PROFILE -> networkUrlProvider.getProfile()
            NetworkHost.PVS -> networkUrlProvider.getPvs()
            NetworkHost.QUICKBLOX -> networkUrlProvider.getQuickblox()
            NetworkHost.REFERRAL -> networkUrlProvider.getReferral()
            NetworkHost.REGISTRATION -> networkUrlProvider.getRegistration()
            NetworkHost.REPORT_USER -> networkUrlProvider.getReportUser()
            NetworkHost.SEARCH -> networkUrlProvider.getSearch()
            NetworkHost.SEARCH_LOG -> networkUrlProvider.getSearchLog()
            // SOCKET and SERVER_SOCKET both resolve to getSocket().
            NetworkHost.SOCKET -> networkUrlProvider.getSocket()
            NetworkHost.SOCKET_COMMENT -> networkUrlProvider.getSocketComment()
            NetworkHost.SPECIALITY -> networkUrlProvider.getSpeciality()
            NetworkHost.SURVEY -> networkUrlProvider.getSurvey()
            NetworkHost.SURVEY_WEB_VIEW -> networkUrlProvider.getSurveyWebView()
            NetworkHost.TERMS_AND_CONDITION -> networkUrlProvider.getTermsAndCondition()
            NetworkHost.USER -> networkUrlProvider.getUser()
            NetworkHost.USER_STORIES -> networkUrlProvider.getUserStories()
            NetworkHost.VERIFICATION -> networkUrlProvider.getVerification()
            NetworkHost.VOIP -> networkUrlProvider.getVoip()
            NetworkHost.VOIP_NODE -> networkUrlProvider.getVoipNode()
            NetworkHost.WEBINAR -> networkUrlProvider.getWebinar()
            NetworkHost.MAGISTRATE_V2 -> networkUrlProvider.getMagistrateV2()
            // Like SERVER_DUMMY, a fixed literal that bypasses the provider.
            NetworkHost.MOCK->"https://mocki.io/"

            else -> ""
        }
    }

}
