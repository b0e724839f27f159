/*
 * Exposes the URL strings of a stored app configuration, one getter per field. Each public getter
 * calls getConfigUrl, which reads the raw JSON from SharedPrefManager, parses it with Gson into
 * AppConfigMeta and returns the urls of the first listContent entry; the getter then reads one
 * field of that AppConfigUrl. Nothing is cached, so every call re-reads and re-parses the stored
 * JSON, and a value written to appConfigData is seen by the next getter call. Any failure along
 * that path yields null instead of an exception, so callers must handle a null URL.
 */
package com.qualetro.data.cache.repository.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.data.cache.model.AppConfigMeta
import com.qualetro.data.cache.model.AppConfigUrl
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.repository.AppConfigRepository
import javax.inject.Inject

/**
 * Its only state is the injected SharedPrefManager; the parsed config is never kept in a field,
 * which is why each getter goes back to the stored text.
 */
class AppConfigRepositoryImpl @Inject constructor(
    private val sharedPrefManager: SharedPrefManager
) : AppConfigRepository {

    /**
     * Like every getter here, returns null both when the whole config is unavailable and when the
     * first entry's urls lack this field, so callers cannot tell the two cases apart.
     */
    override fun getAmazon(): String? {
        return getConfigUrl()?.amazon
    }

    override fun getAnalytics(): String? {
        return getConfigUrl()?.analytics
    }

    override fun getAutoVerification(): String? {
        return getConfigUrl()?.autoVerification
    }

    override fun getBackground(): String? {
        return getConfigUrl()?.background
    }

    override fun getBookmark(): String? {
        return getConfigUrl()?.bookmark
    }

    override fun getCalendar(): String? {
        return getConfigUrl()?.calendar
    }

    override fun getCardRenderingAnalytics(): String? {
        return getConfigUrl()?.cardRenderingAnalytics
    }

    override fun getChat(): String? {
        return getConfigUrl()?.chat
    }

    override fun getChatBot(): String? {
        return getConfigUrl()?.chatBot
    }

    override fun getChatCredentials(): String? {
        return getConfigUrl()?.chatCredentials
    }

    override fun getClinicConsent(): String? {
        return getConfigUrl()?.clinicConsent
    }

    override fun getCme(): String? {
        return getConfigUrl()?.cme
    }

    override fun getComment(): String? {
        return getConfigUrl()?.comment
    }

    override fun getCommunity(): String? {
        return getConfigUrl()?.community
    }

    override fun getDfs(): String? {
        return getConfigUrl()?.dfs
    }

    override fun getDocTalks(): String? {
        return getConfigUrl()?.docTalks
    }

    override fun getEDetailing(): String? {
        return getConfigUrl()?.eDetailing
    }

    override fun getEditor(): String? {
        return getConfigUrl()?.editor
    }

    override fun getEvent(): String? {
        return getConfigUrl()?.event
    }

    override fun getFeed(): String? {
        return getConfigUrl()?.feed
    }

    override fun getFeedback(): String? {
        return getConfigUrl()?.feedback
    }

    override fun getForwardFlow(): String? {
        return getConfigUrl()?.forwardFlow
    }

    override fun getGr(): String? {
        return getConfigUrl()?.gr
    }

    override fun getIpAddressApi(): String? {
        return getConfigUrl()?.ipAddressApi
    }

    override fun getJoinMeetingWeb(): String? {
        return getConfigUrl()?.joinMeetingWeb
    }

    override fun getJournal(): String? {
        return getConfigUrl()?.journal
    }

    override fun getKeeper(): String? {
        return getConfigUrl()?.keeper
    }

    override fun getLike(): String? {
        return getConfigUrl()?.like
    }

    override fun getMagistrate(): String? {
        return getConfigUrl()?.magistrate
    }

    override fun getMediaUpload(): String? {
        return getConfigUrl()?.mediaUpload
    }

    override fun getMetaData(): String? {
        return getConfigUrl()?.metaData
    }

    override fun getMr(): String? {
        return getConfigUrl()?.mr
    }

    override fun getMrConnect(): String? {
        return getConfigUrl()?.mrConnect
    }

    override fun getMrConnectMobile(): String? {
        return getConfigUrl()?.mrConnectMobile
    }

    override fun getNcp(): String? {
        return getConfigUrl()?.ncp
    }

    override fun getNotification(): String? {
        return getConfigUrl()?.notification
    }

    override fun getNudge(): String? {
        return getConfigUrl()?.nudge
    }

    override fun getOauth(): String? {
        return getConfigUrl()?.oauth
    }

    override fun getOnboarding(): String? {
        return getConfigUrl()?.onboarding
    }

    override fun getOthers(): String? {
        return getConfigUrl()?.others
    }

    override fun getPayment(): String? {
        return getConfigUrl()?.payment
    }

    override fun getPharma(): String? {
        return getConfigUrl()?.pharma
    }

    override fun getPrivacyPolicy(): String? {
        return getConfigUrl()?.privacyPolicy
    }

    override fun getProfile(): String? {
        return getConfigUrl()?.profile
    }

    override fun getPvs(): String? {
        return getConfigUrl()?.pvs
    }

    override fun getQuickblox(): String? {
        return getConfigUrl()?.quickblox
    }

    override fun getReferral(): String? {
        return getConfigUrl()?.referral
    }

    override fun getRegistration(): String? {
        return getConfigUrl()?.registration
    }

    override fun getReportUser(): String? {
        return getConfigUrl()?.reportUser
    }

    override fun getSearch(): String? {
        return getConfigUrl()?.search
    }

    override fun getSearchLog(): String? {
        return getConfigUrl()?.searchLog
    }

    override fun getSocket(): String? {
        return getConfigUrl()?.socket
    }

    override fun getSocketComment(): String? {
        return getConfigUrl()?.socketComment
    }

    override fun getSpeciality(): String? {
        return getConfigUrl()?.speciality
    }

    override fun getSurvey(): String? {
        return getConfigUrl()?.survey
    }

    override fun getSurveyWebView(): String? {
        return getConfigUrl()?.surveyWebView
    }

    override fun getTermsAndCondition(): String? {
        return getConfigUrl()?.termsAndCondition
    }

    override fun getUser(): String? {
        return getConfigUrl()?.user
    }

    override fun getUserStories(): String? {
        return getConfigUrl()?.userStories
    }

    override fun getVerification(): String? {
        return getConfigUrl()?.verification
    }

    override fun getVoip(): String? {
        return getConfigUrl()?.voip
    }

    override fun getVoipNode(): String? {
        return getConfigUrl()?.voipNode
    }

    /**
     * Because each getter parses separately, reading several URLs in a row can mix values from two
     * different stored configs if appConfigData is rewritten between the calls.
     */
    override fun getWebinar(): String? {
        return getConfigUrl()?.webinar
    }

    // URLs of the first stored config entry; null when the stored config is missing, empty or unparsable.
    private fun getConfigUrl(): AppConfigUrl? {
        // This may be null or empty when no config has been stored yet; both cases end in the
        // catch below rather than in a separate check.
        val appConfigMetaData = sharedPrefManager.appConfigData
        // Only index 0 of listContent is used: with two entries, the second entry's urls are never
        // returned. A null listContent or null urls short-circuits to null through the safe calls,
        // while an empty list makes first() throw NoSuchElementException.
        return try {
            // A new Gson instance is built per call; the TypeToken supplies the target type, which
            // for the non-generic AppConfigMeta is simply that class.
            Gson()
                .fromJson<AppConfigMeta>(
                    appConfigMetaData,
                    object : TypeToken<AppConfigMeta>() {}.type
                )
                .listContent
                ?.first()
                ?.urls
        } catch (e: Exception) {
            // Reached on malformed JSON (JsonSyntaxException), on null or empty stored text, where
            // fromJson returns null and reading listContent throws NullPointerException, and on an
            // empty listContent. All of these collapse into the same null result, so no error
            // reaches the getters.
            null
        }
    }
}
