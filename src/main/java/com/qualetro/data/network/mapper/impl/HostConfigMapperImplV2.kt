/*
 * Resolves a NetworkHost to a base URL string through the injected NetworkUrlProvider, like
 * HostConfigMapperImplV1 but covering many more hosts. The first groups of branches match
 * HostConfigMapperImplV1 exactly, so switching implementations changes results only for hosts that
 * V1 sends to its empty-string fallback. Several hosts share one provider property, and the same
 * pairings recur in NetworkHeaderMapperV2, which gives CME the same headers as MAGISTRATE and
 * COMMENT the same as MAGISTRATE_V2.
 */
package com.qualetro.data.network.mapper.impl

import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.data.network.mapper.HostConfigMapper

import javax.inject.Inject

class HostConfigMapperImplV2 @Inject constructor(
    private val networkUrlProvider: NetworkUrlProvider
) : HostConfigMapper {
    override fun convert(from: NetworkHost): String {
        // Each host appears in only one branch here, so the order of branches does not change the
        // result.
        return when (from) {
            // All six hosts in this branch share the default property, so changing that one value
            // moves all of them together.
            NetworkHost.SERVER_BASE,
            NetworkHost.SERVER_PUBLICATION,
            NetworkHost.SERVER_PUBLICATION_OTHER,
            NetworkHost.SERVER_NOTIFY_OLD,
            NetworkHost.SERVER_ANALYTICS,
            NetworkHost.SERVER_BASE_WITHOUT_INTERCEPTOR -> networkUrlProvider.default

            NetworkHost.SERVER_BASE_LATEST,
            NetworkHost.SERVER_4_1,
            NetworkHost.SERVER_4_4,
            NetworkHost.SERVER_WITH_CUSTOM_HEADER -> networkUrlProvider.api

            NetworkHost.SERVER_CARD_FEED -> networkUrlProvider.napi

            NetworkHost.SERVER_SOCKET -> networkUrlProvider.socket

            NetworkHost.SERVER_SOCKET_2 -> networkUrlProvider.socketV2

            NetworkHost.SERVER_NODE_API -> networkUrlProvider.apiV2

            NetworkHost.SERVER_DUMMY -> "https://run.mocky.io/"

            // The branches from here on exist only in this implementation; under
            // HostConfigMapperImplV1 every one of these hosts returns an empty string.
            NetworkHost.ANALYTICS -> networkUrlProvider.analytics
            NetworkHost.AUTO_VERIFICATION -> networkUrlProvider.autoVerification
            NetworkHost.BACKGROUND -> networkUrlProvider.background
            NetworkHost.BOOKMARK -> networkUrlProvider.bookmark
            NetworkHost.CALENDAR -> networkUrlProvider.calendar
            NetworkHost.CARD_RENDERING_ANALYTICS -> networkUrlProvider.cardRenderingAnalytics
            NetworkHost.CHAT -> networkUrlProvider.chat
            NetworkHost.CHAT_BOT -> networkUrlProvider.chatBot
            NetworkHost.CHAT_CREDENTIALS -> networkUrlProvider.chatCredentials
            NetworkHost.CLINIC_CONSENT -> networkUrlProvider.clinicConsent
            // CME resolves to the magistrate URL, the same as MAGISTRATE below, rather than to a
            // property of its own; COMMENT likewise shares magistrateV2 with MAGISTRATE_V2.
            NetworkHost.CME -> networkUrlProvider.magistrate
            NetworkHost.COMMENT -> networkUrlProvider.magistrateV2
            NetworkHost.COMMUNITY -> networkUrlProvider.community
            NetworkHost.POST_TOPIC_LIST -> networkUrlProvider.community
            NetworkHost.DFS -> networkUrlProvider.dfs
            NetworkHost.DOC_TALKS -> networkUrlProvider.docTalks
            NetworkHost.E_DETAILING -> networkUrlProvider.eDetailing
            NetworkHost.EDITOR -> networkUrlProvider.editor
            NetworkHost.EVENT -> networkUrlProvider.event
            NetworkHost.FEED -> networkUrlProvider.feed
            NetworkHost.FEEDBACK -> networkUrlProvider.feedback
            NetworkHost.FORWARD_FLOW -> networkUrlProvider.forwardFlow
            NetworkHost.GR -> networkUrlProvider.gr
            NetworkHost.IP_ADDRESS_API -> networkUrlProvider.ipAddressApi
            NetworkHost.JOIN_MEETING_WEB -> networkUrlProvider.joinMeetingWeb
            NetworkHost.JOURNAL -> networkUrlProvider.journal
            NetworkHost.KEEPER -> networkUrlProvider.keeper
            NetworkHost.LIKE -> networkUrlProvider.like
            NetworkHost.MAGISTRATE -> networkUrlProvider.magistrate
            NetworkHost.MEDIA_UPLOAD -> networkUrlProvider.mediaUpload
            NetworkHost.META_DATA -> networkUrlProvider.metaData
            NetworkHost.MR -> networkUrlProvider.mr
            NetworkHost.MR_CONNECT -> networkUrlProvider.mrConnect
            NetworkHost.MR_CONNECT_MOBILE -> networkUrlProvider.mrConnectMobile
            NetworkHost.NCP -> networkUrlProvider.ncp
            NetworkHost.NOTIFICATION -> networkUrlProvider.notification
            NetworkHost.NUDGE -> networkUrlProvider.nudge
            NetworkHost.OAUTH -> networkUrlProvider.oauth
            NetworkHost.ONBOARDING -> networkUrlProvider.onboarding
            NetworkHost.OTHERS -> networkUrlProvider.others
            NetworkHost.PAYMENT -> networkUrlProvider.payment
            NetworkHost.PHARMA -> networkUrlProvider.pharma
            NetworkHost.PRIVACY_POLICY -> networkUrlProvider.privacyPolicy
            NetworkHost.PROFILE -> networkUrlProvider.profile
            NetworkHost.PVS -> networkUrlProvider.pvs
            NetworkHost.QUICKBLOX -> networkUrlProvider.quickblox
            NetworkHost.REFERRAL -> networkUrlProvider.referral
            NetworkHost.REGISTRATION -> networkUrlProvider.registration
            NetworkHost.REPORT_USER -> networkUrlProvider.reportUser
            NetworkHost.SEARCH -> networkUrlProvider.search
            NetworkHost.SEARCH_LOG -> networkUrlProvider.searchLog
            // SOCKET and SERVER_SOCKET both read the socket property, so the two hosts always
            // reach the same base URL.
            NetworkHost.SOCKET -> networkUrlProvider.socket
            NetworkHost.SOCKET_COMMENT -> networkUrlProvider.socketComment
            NetworkHost.SPECIALITY -> networkUrlProvider.speciality
            NetworkHost.SURVEY -> networkUrlProvider.survey
            NetworkHost.SURVEY_WEB_VIEW -> networkUrlProvider.surveyWebView
            NetworkHost.TERMS_AND_CONDITION -> networkUrlProvider.termsAndCondition
            NetworkHost.USER -> networkUrlProvider.user
            NetworkHost.USER_STORIES -> networkUrlProvider.userStories
            NetworkHost.VERIFICATION -> networkUrlProvider.verification
            NetworkHost.VOIP -> networkUrlProvider.voip
            NetworkHost.VOIP_NODE -> networkUrlProvider.voipNode
            NetworkHost.WEBINAR -> networkUrlProvider.webinar
            NetworkHost.MAGISTRATE_V2 -> networkUrlProvider.magistrateV2
            // MOCK returns a fixed literal URL, so provider configuration does not affect it.
            // Anything not listed falls to the else branch and yields an empty string. That
            // includes SERVER_WITH_CUSTOM_HEADER_DSTREAM and SERVER_WITHOUT_BASE_URL_SQS, which
            // the header mappers do handle.
            NetworkHost.MOCK->"https://mocki.io/"

            else -> ""
        }
    }

}
