/*
 * Declares read access to configuration entries, with one no-argument getter per feature area,
 * each returning a nullable String. None of the methods has a default body, so every
 * implementation must supply all of them. Callers cannot rely on any getter returning a value and
 * must handle null from each one.
 */
package com.qualetro.data.cache.repository

/**
 * Adding a method here breaks every implementing class until it provides the new getter, and
 * removing or renaming one breaks every caller that uses it.
 */
interface AppConfigRepository {

    /**
     * The return type is nullable, so a caller needs a null check or a fallback before it uses the
     * string.
     */
    fun getCme(): String?

    fun getPayment(): String?

    fun getPrivacyPolicy(): String?

    fun getTermsAndCondition(): String?

    fun getFeedback(): String?

    fun getMediaUpload(): String?

    fun getAnalytics(): String?

    fun getAutoVerification(): String?

    fun getCardRenderingAnalytics(): String?

    fun getNudge(): String?

    fun getReferral(): String?

    fun getOnboarding(): String?

    fun getEvent(): String?

    fun getBookmark(): String?

    fun getCommunity(): String?

    fun getSocket(): String?

    fun getQuickblox(): String?

    fun getChat(): String?

    fun getAmazon(): String?

    fun getNotification(): String?

    fun getForwardFlow(): String?

    fun getEditor(): String?

    fun getJournal(): String?

    fun getCalendar(): String?

    fun getOauth(): String?

    fun getUserStories(): String?

    fun getChatBot(): String?

    fun getJoinMeetingWeb(): String?

    fun getDocTalks(): String?

    fun getIpAddressApi(): String?

    fun getEDetailing(): String?

    fun getVoipNode(): String?

    fun getSocketComment(): String?

    fun getBackground(): String?

    fun getSearchLog(): String?

    fun getRegistration(): String?

    fun getLike(): String?

    fun getComment(): String?

    fun getUser(): String?

    fun getProfile(): String?

    fun getMagistrate(): String?

    fun getClinicConsent(): String?

    fun getChatCredentials(): String?

    fun getKeeper(): String?

    fun getReportUser(): String?

    fun getSearch(): String?

    fun getFeed(): String?

    fun getMr(): String?

    fun getMrConnect(): String?

    fun getMrConnectMobile(): String?

    fun getGr(): String?

    fun getSpeciality(): String?

    fun getSurvey(): String?

    fun getNcp(): String?

    fun getVoip(): String?

    fun getMetaData(): String?

    fun getPvs(): String?

    fun getSurveyWebView(): String?

    fun getPharma(): String?

    fun getOthers(): String?

    fun getWebinar(): String?

    fun getVerification(): String?

    fun getDfs(): String?
}
