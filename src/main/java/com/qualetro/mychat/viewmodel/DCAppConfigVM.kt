/*
 * Runs the app-config startup and the token check for this screen. initAppConfig seeds the shared
 * endpoint fields on DCInitNetworkUtils from bundled string resources, then callAppConfig fetches
 * the config through DCAppConfigRepo and overwrites those fields with any server values the
 * response carries. A handled response bumps DCGlobalDataHolder.appConfigApiHitCount, so later
 * initAppConfig calls skip the fetch. The same handler also updates mProgressState, starts the
 * speciality fetch and passes the first lc entry's analytics to the caller. Separately,
 * validateMagistrate asks TokenManager what to do, and newToken runs any token call on IO and
 * posts true to validationCompletion; isValidationsInProgress stops these runs from overlapping.
 */
package com.qualetro.mychat.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.appconfig.AnalyticsHPRepo
import com.qualetro.mychat.appconfig.AppConfigResponse
import com.qualetro.mychat.appconfig.DCAppConfigRepo
import com.qualetro.mychat.appconfig.nullIfEmpty
import com.qualetro.mychat.appconfig.pvm.DCAppConfigPVM
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.magistrate.domain.TokenManager
import com.qualetro.mychat.magistrate.domain.action.TokenValidationAction
import com.qualetro.mychat.speciality.data.repository.SpecialityRepositoryImpl
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.obfuscated.setEnumValue
import com.qualetro.util.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import src.dcapputils.listener.OnAppConfigCallBack
import src.dcapputils.model.appconfig.Analytics
import src.dcapputils.model.appconfig.AppConfigResponseModel
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * ViewModel responsible for handling App Config API data. Handles all business logic for app config.
 */
class DCAppConfigVM: DCAppConfigPVM() {

    /**
     * Set when validateMagistrate starts a check, and cleared in every branch of
     * validateMagistrate and newToken, including the catch. While it is true, further
     * validateMagistrate calls return null and start nothing.
     */
    private var isValidationsInProgress: Boolean = false

    /**
     * Only newToken writes this, and it always writes true on the main dispatcher once a token
     * action ends.
     */
    private val _validationCompletion = MutableLiveData<Boolean>()

    private val magistrateRepository = MagistrateRepository()

    /**
     * Read-only view for observers waiting on a token call. The value is true whether the call
     * succeeded or threw, so it marks completion, not success.
     */
    val validationCompletion: LiveData<Boolean>
        get() = _validationCompletion

    /**
     * Used only by getAnalyticsConfig.
     */
    private val analyticsConfigRepository = AnalyticsHPRepo()

    /**
     * calls the app config API and loads info from server
     * @param listener indicates whether data fetched from server or cached
     */

    override fun callAppConfig(listener: OnAppConfigCallBack,context: Context) {
        // Connectivity is checked against ApplicationLifecycleManager.mActivity, not the context
        // passed in. When offline, no request is made, only the progress state changes, and the
        // listener is never called.
        if(NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            // A new repository is created for each call, and the anonymous callback captures
            // listener and context until the repository answers.
            DCAppConfigRepo().getConfigData(object : AppConfigResponse {
                override fun onApiResponse(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    // A safe cast, so a data object of another type gives null. In that case
                    // setServerAppConfigUrls changes no field and the listener gets null
                    // analytics.
                    val appConfig = data as? AppConfigResponseModel
                    // The URLs are updated before the count, the speciality fetch and the
                    // listener, so anything the listener starts already sees the server endpoints.
                    setServerAppConfigUrls(appConfig, context)
                    mProgressState.setEnumValue(3)
                    // A nonzero count is what makes initAppConfig take its cached branch on later
                    // calls.
                    DCGlobalDataHolder.appConfigApiHitCount += 1
                    callSpecialityApi()
                    // getOrNull(0) yields null for a null or empty lc list instead of throwing,
                    // and the listener then gets null analytics.
                    listener.onApiResponse(appConfig?.lc?.getOrNull(0)?.analytics)
                }

                // Follows the same steps in the same order as onApiResponse, but reports through
                // onCachedResponse, so callers can tell cached data from fresh data.
                override fun onCachedResponse(res: AppConfigResponseModel?) {
                    setServerAppConfigUrls(res, context)
                    mProgressState.setEnumValue(3)
                    DCGlobalDataHolder.appConfigApiHitCount += 1
                    callSpecialityApi()
                    listener.onCachedResponse(res?.lc?.getOrNull(0)?.analytics)
                }

                // On error the count stays unchanged, the progress state is left as is and the
                // listener gets no call. The next initAppConfig call therefore tries the fetch
                // again.
                override fun onError(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                }
            })
        }else{
            // The offline progress value. It is set instead of calling the listener.
            mProgressState.setEnumValue(11)

        }

    }

    /**
     * Returns the launched Job so the caller can join or cancel it. The job runs on IO in
     * viewModelScope and is cancelled when the ViewModel is cleared.
     */
    fun getAnalyticsConfig() : Job{
        return viewModelScope.launch(Dispatchers.IO) {
            analyticsConfigRepository.getAnalyticsConfig()
        }
    }

    /**
     * Hands out the inherited mutable state itself, so callers can observe it and can also write
     * to it.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * initialises the app config api. Checks whether already data fetched from API or needs new API call.
     */
    override fun initAppConfig(listener: OnAppConfigCallBack, context: Context) {

        // The count lives on DCGlobalDataHolder, not on this ViewModel, so every instance shares
        // it. Only the first handled response, live or cached, moves it off zero.
        if (DCGlobalDataHolder.appConfigApiHitCount == 0) {

            // The defaults are assigned before the fetch, so every endpoint field has a value even
            // if the fetch fails or the response leaves keys out.
            initBaseUrls()

            // This wrapper forwards both onCachedResponse and onApiResponse to the caller's
            // listener.
            callAppConfig(object : OnAppConfigCallBack {
                override fun onCachedResponse(analytics: Analytics?) {
                    listener.onCachedResponse(analytics)
                }

                override fun onApiResponse(analytics: Analytics?) {
                    listener.onApiResponse(analytics)
                }
            },context)

        } else {
            // Once a response has been handled, the caller gets onCachedResponse with null
            // analytics, not the analytics from the earlier response.
            listener.onCachedResponse(null)
        }
    }
    /**
     * Collects the speciality flow in a coroutine on IO. The flow is launched into the same
     * coroutine scope, so its collection ends when viewModelScope is cancelled. Success data is
     * bound to a local value, and Error and other results are passed over.
     */
    private fun callSpecialityApi(){
        viewModelScope.launch(Dispatchers.IO) {
            SpecialityRepositoryImpl().getSpecialities(0, 5000).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        val speciality = result.data
                        speciality
                    }

                    is Resource.Error -> {

                    }
                    else -> {}
                }
            }.launchIn(this)
        }
    }
    /**
     * Runs the given token action on IO. Every path, the catch included, clears
     * isValidationsInProgress before it posts completion, so validateMagistrate can start a new
     * check as soon as observers are told.
     */
    private fun newToken(tokenValidationAction: TokenValidationAction) = viewModelScope.launch(Dispatchers.IO) {
        try{
            when (tokenValidationAction) {
                is TokenValidationAction.CallGenTokenApi -> {
                    val data = magistrateRepository.getToken()
                    isValidationsInProgress = false
                    // The coroutine runs on IO, and LiveData.setValue must be called on the main
                    // thread, so the switch to Main is required.
                    withContext(Dispatchers.Main) {
                        _validationCompletion.value = true
                    }
                    data?.data

                }

                is TokenValidationAction.Continue -> {
                    // This branch makes no network call and only clears the flag and signals
                    // completion.
                    isValidationsInProgress = false
                    withContext(Dispatchers.Main) {
                        _validationCompletion.value = true
                    }

                }

                is TokenValidationAction.CallRefreshTokenApi -> {
                    val refreshToken = tokenValidationAction.refreshToken
                    // Whatever Boolean the refresh returns, the branch goes on to clear the flag
                    // and post true.
                    val getRereshTokenResponce: Boolean = magistrateRepository.getRefreshToken(refreshToken)
                    isValidationsInProgress = false
                    withContext(Dispatchers.Main) {
                        _validationCompletion.value = true
                    }
                }
            }
        }catch (error: Exception){
            // Any exception from a repository call ends here. The flag is still cleared and true
            // is still posted, so an observer waiting on validationCompletion is not left waiting
            // after a failure.
            val errorMessage = error.message
            isValidationsInProgress = false
            withContext(Dispatchers.Main) {
                _validationCompletion.value = true
            }
        }
    }

    /**
     * assigns Base URLS at initialisation. Once we hit API, new urls are assigned from response data.
     */
    override fun initBaseUrls() {

        // Strings are read through the activity held by ApplicationLifecycleManager, not through a
        // context passed in.
        val context = ApplicationLifecycleManager.mActivity

        // With DCInitNetworkUtils as the run receiver, each bare name on the left is one of its
        // fields.
        DCInitNetworkUtils.run {
            app_config_base_url = context.getString(R.string.app_config_base_url)
            tncUrl = context.getString(R.string.tncUrl)
            privacyPolicyUrl = context.getString(R.string.privacyPolicyUrl)
            background = context.getString(R.string.background)
            bookmark = context.getString(R.string.bookmark)
            calendar = context.getString(R.string.calendar)
            card_rendering_analytics = context.getString(R.string.card_rendering_analytics)
            chat = context.getString(R.string.chat)
            chat_bot = context.getString(R.string.chat_bot)
            clinic_consent = context.getString(R.string.clinic_consent)
            cme = context.getString(R.string.cme)
            comment = context.getString(R.string.comment)
            community = context.getString(R.string.community)
            default_quarero = context.getString(R.string.default_quarero)
            doctalks = context.getString(R.string.doctalks)
            edetailing = context.getString(R.string.edetailing)
            editor = context.getString(R.string.editor)
            event = context.getString(R.string.event)
            feed = context.getString(R.string.feed)
            feedback = context.getString(R.string.feedback)
            gr = context.getString(R.string.gr)
            journal = context.getString(R.string.journal)
            like = context.getString(R.string.like)
            mr = context.getString(R.string.mr)
            ncp = context.getString(R.string.ncp)
            notification = context.getString(R.string.notification)
            nudge = context.getString(R.string.nudge)
            others = context.getString(R.string.others)
            payment = context.getString(R.string.payment)
            pharma = context.getString(R.string.pharma)
            profile = context.getString(R.string.profile)
            referral = context.getString(R.string.referral)
            registration = context.getString(R.string.registration)
            report_user = context.getString(R.string.report_user)
            search = context.getString(R.string.search)
            socket = context.getString(R.string.socket)
            socket_comment = context.getString(R.string.socket_comment)
            speciality = context.getString(R.string.speciality)
            survey = context.getString(R.string.survey)
            user = context.getString(R.string.user)
            verification = context.getString(R.string.verification)
            voip = context.getString(R.string.voip)
            webinar = context.getString(R.string.webinar)
            amazon = context.getString(R.string.amazon)
            chatCredentials = context.getString(R.string.chatCredentials)
            autoVerification = context.getString(R.string.autoVerification)
            onBoarding = context.getString(R.string.onBoarding)
            quickBox = context.getString(R.string.quickBox)
            voip_node = context.getString(R.string.voip_node)
            analytics = context.getString(R.string.analytics)
            mediaUpload = context.getString(R.string.mediaUpload)
            metaData = context.getString(R.string.metadata)
            forwordFlow = context.getString(R.string.forward_flow)
            mr_connect_mobile = context.getString(R.string.mr_connect_mobile)
            mr_connect = context.getString(R.string.mr_connect)
            search_logs =  context.getString(R.string.search_log)
            pvs = context.getString(R.string.pvs)
            userStory = context.getString(R.string.story)
            keeper = context.getString(R.string.keeper)
            genToken = context.getString(R.string.genToken)
            refreshToken = context.getString(R.string.refreshToken)
            logoutMagistrate = context.getString(R.string.logout_magistrate)
            onBoardingMagistrate = context.getString(R.string.onBoarding_magistrate)
            surveyWebView = context.getString(R.string.survey_webview)
            dfs =context.getString(R.string.dfs)
            profileNudge =context.getString(R.string.refreshToken)
            analyticsPurple =context.getString(R.string.analytics_purple)
            verificationNudge = context.getString(R.string.refreshToken)
            magistrateV2 = context.getString(R.string.magistrateV2)
            // whiteListedDomains and app_config_base_url are set only here. setServerAppConfigUrls
            // never changes them, so they keep these values after any response.
            whiteListedDomains = DEFAULT_WHITELIST_DOMAINS




        }

    }

    /**
     * assigns Base URLS from the response data of AppConfig API.
     */
    fun setServerAppConfigUrls(appConfig: AppConfigResponseModel?, context: Context) {

        // The resources@ and urls@ labels matter because DCInitNetworkUtils and the urls object
        // share field names such as background. this@urls picks the server value, and an
        // unlabelled name is the DCInitNetworkUtils field being assigned.
        context.resources.run resources@{

            // If appConfig, lc, its first entry or urls is null, the whole block is skipped. Every
            // field then keeps its earlier value, from initBaseUrls or a previous response.
            appConfig?.lc?.getOrNull(0)?.urls?.run urls@{

                DCInitNetworkUtils.run {


                    // Each line works the same way. The server value wins unless it is null or
                    // nullIfEmpty maps it to null, in which case the bundled string is used. For
                    // example, a null urls.background leaves background equal to
                    // R.string.background.
                    background = this@urls.background?.nullIfEmpty() ?: this@resources.getString(R.string.background)
                    bookmark = this@urls.bookmark?.nullIfEmpty() ?: this@resources.getString(R.string.bookmark)
                    calendar = this@urls.calendar?.nullIfEmpty() ?: this@resources.getString(R.string.calendar)
                    card_rendering_analytics = this@urls.cardRenderingAnalytics?.nullIfEmpty() ?: this@resources.getString(R.string.card_rendering_analytics)
                    chat = this@urls.chat?.nullIfEmpty() ?: this@resources.getString(R.string.chat)
                    chat_bot = this@urls.chatBot?.nullIfEmpty() ?: this@resources.getString(R.string.chat_bot)
                    clinic_consent = this@urls.clinicConsent?.nullIfEmpty() ?: this@resources.getString(R.string.clinic_consent)
                    cme = this@urls.cme?.nullIfEmpty() ?: this@resources.getString(R.string.cme)
                    comment = this@urls.comment?.nullIfEmpty() ?: this@resources.getString(R.string.comment)
                    community = this@urls.community?.nullIfEmpty() ?: this@resources.getString(R.string.community)
                    default_quarero = this@urls.default?.nullIfEmpty() ?: this@resources.getString(R.string.default_quarero)
                    doctalks = this@urls.docTalks?.nullIfEmpty() ?: this@resources.getString(R.string.doctalks)
                    edetailing = this@urls.eDetailing?.nullIfEmpty() ?: this@resources.getString(R.string.edetailing)
                    editor = this@urls.editor?.nullIfEmpty() ?: this@resources.getString(R.string.editor)
                    event = this@urls.event?.nullIfEmpty() ?: this@resources.getString(R.string.event)
                    feed = this@urls.feed?.nullIfEmpty() ?: this@resources.getString(R.string.feed)
                    feedback = this@urls.feedback?.nullIfEmpty() ?: this@resources.getString(R.string.feedback)
                    gr = this@urls.gr?.nullIfEmpty() ?: this@resources.getString(R.string.gr)
                    journal = this@urls.journal?.nullIfEmpty() ?: this@resources.getString(R.string.journal)
                    like = this@urls.like?.nullIfEmpty() ?: this@resources.getString(R.string.like)
                    mr = this@urls.mr?.nullIfEmpty() ?: this@resources.getString(R.string.mr)
                    ncp = this@urls.ncp?.nullIfEmpty() ?: this@resources.getString(R.string.ncp)
                    notification = this@urls.notification?.nullIfEmpty() ?: this@resources.getString(R.string.notification)
                    nudge = this@urls.nudge?.nullIfEmpty() ?: this@resources.getString(R.string.nudge)
                    others = this@urls.others?.nullIfEmpty() ?: this@resources.getString(R.string.others)
                    payment = this@urls.payment?.nullIfEmpty() ?: this@resources.getString(R.string.payment)
                    pharma = this@urls.pharma?.nullIfEmpty() ?: this@resources.getString(R.string.pharma)
                    profile = this@urls.profile?.nullIfEmpty() ?: this@resources.getString(R.string.profile)
                    referral = this@urls.referral?.nullIfEmpty() ?: this@resources.getString(R.string.referral)
                    registration = this@urls.registration?.nullIfEmpty() ?: this@resources.getString(R.string.registration)
                    report_user = this@urls.reportUser?.nullIfEmpty() ?: this@resources.getString(R.string.report_user)
                    search = this@urls.search?.nullIfEmpty() ?: this@resources.getString(R.string.search)
                    socket = this@urls.socket?.nullIfEmpty() ?: this@resources.getString(R.string.socket)
                    socket_comment = this@urls.socketComment?.nullIfEmpty() ?: this@resources.getString(R.string.socket_comment)
                    speciality = this@urls.speciality?.nullIfEmpty() ?: this@resources.getString(R.string.speciality)
                    survey = this@urls.survey?.nullIfEmpty() ?: this@resources.getString(R.string.survey)
                    user = this@urls.user?.nullIfEmpty() ?: this@resources.getString(R.string.user)
                    verification = this@urls.verification?.nullIfEmpty() ?: this@resources.getString(R.string.verification)
                    voip = this@urls.voip?.nullIfEmpty() ?: this@resources.getString(R.string.voip)
                    webinar = this@urls.webinar?.nullIfEmpty() ?: this@resources.getString(R.string.webinar)
                    amazon = this@urls.amazon?.nullIfEmpty() ?: this@resources.getString(R.string.amazon)
                    // The privacy and terms fields map from server keys privacyPolicy and
                    // termsAndCondition, whose names differ from the fields they fill.
                    privacyPolicyUrl = this@urls.privacyPolicy?.nullIfEmpty() ?: this@resources.getString(R.string.privacyPolicyUrl)
                    tncUrl = this@urls.termsAndCondition?.nullIfEmpty() ?: this@resources.getString(R.string.tncUrl)
                    speciality = this@urls.speciality?.nullIfEmpty() ?: this@resources.getString(R.string.speciality)
                    analytics = this@urls.analytics?.nullIfEmpty() ?: this@resources.getString(R.string.analytics)
                    chatCredentials = this@urls.chatCredentials?.nullIfEmpty() ?: this@resources.getString(R.string.chatCredentials)
                    autoVerification = this@urls.autoVerification?.nullIfEmpty() ?: this@resources.getString(R.string.autoVerification)
                    onBoarding = this@urls.onBoarding?.nullIfEmpty() ?: this@resources.getString(R.string.onBoarding)
                    voip_node = this@urls.voipNode?.nullIfEmpty() ?: this@resources.getString(R.string.voip_node)
                    mediaUpload = this@urls.mediaUpload?.nullIfEmpty() ?: this@resources.getString(R.string.mediaUpload)
                    metaData = this@urls.metaData?.nullIfEmpty() ?: this@resources.getString(R.string.metadata)
                    forwordFlow = this@urls.forwardFlow?.nullIfEmpty() ?: this@resources.getString(R.string.forward_flow)
                    mr_connect_mobile = this@urls.mr_connect_mobile?.nullIfEmpty() ?: this@resources.getString(R.string.mr_connect_mobile)
                    mr_connect = this@urls.mr_connect?.nullIfEmpty() ?: this@resources.getString(R.string.mr_connect)
                    search_logs = this@urls.search_log?.nullIfEmpty() ?: this@resources.getString(R.string.search_log)
                    pvs = this@urls.pvs?.nullIfEmpty() ?: this@resources.getString(R.string.pvs)
                    userStory = this@urls.userStories?.nullIfEmpty() ?: this@resources.getString(R.string.story)
                    // Several endpoint fields read the same server key. logoutMagistrate uses
                    // urls.profile, onBoardingMagistrate and genToken use urls.onBoarding, and
                    // refreshToken, profileNudge and magistrateV2 use urls.magistrate, each with
                    // its own resource fallback.
                    logoutMagistrate = this@urls.profile?.nullIfEmpty() ?: this@resources.getString(R.string.logout_magistrate)
                    onBoardingMagistrate = this@urls.onBoarding?.nullIfEmpty() ?: this@resources.getString(R.string.onBoarding_magistrate)
                    genToken = this@urls.onBoarding?.nullIfEmpty() ?: this@resources.getString(R.string.onBoarding)
                    refreshToken = this@urls.magistrate?.nullIfEmpty() ?: this@resources.getString(R.string.refreshToken)
                    surveyWebView = this@urls.surveyWebView?.nullIfEmpty() ?: this@resources.getString(R.string.survey_webview)
                    dfs = this@urls.dfs?.nullIfEmpty() ?: this@resources.getString(R.string.dfs)
                    keeper = this@urls.keeper?.nullIfEmpty() ?: this@resources.getString(R.string.keeper)
                    profileNudge = this@urls.magistrate?.nullIfEmpty() ?: this@resources.getString(R.string.refreshToken)
                    magistrateV2 = this@urls.magistrate?.nullIfEmpty() ?: this@resources.getString(R.string.magistrateV2)

                }

            }

        }

    }
    /**
     * validates the stored token and starts a gen token or refresh token call when needed
     * @return true when no call is needed, null while a validation is running or was started
     */
    fun validateMagistrate(): Boolean? {

        // The flag is checked and set without a lock. This holds only if validateMagistrate is
        // called on one thread, such as the main thread.
        if(!isValidationsInProgress){
            isValidationsInProgress = true
            // TokenManager decides which action is needed, and this method only dispatches on that
            // action.
            val validationAction = TokenManager.validateToken()
            when (validationAction) {
                is TokenValidationAction.CallGenTokenApi -> {
                    // Returns at once, while the token call runs in newToken. The caller learns
                    // the outcome from validationCompletion, and the flag stays set until newToken
                    // finishes.
                    newToken(validationAction)
                    return null
                }

                is TokenValidationAction.Continue -> {
                    // No network work is needed, so the flag is cleared right away and true is
                    // returned synchronously. validationCompletion is not posted in this case.
                    isValidationsInProgress = false
                    return true
                }

                is TokenValidationAction.CallRefreshTokenApi -> {
                    newToken(validationAction)
                    return null
                }
            }
        }else{
            // A check is already running, so the caller gets null and should wait for
            // validationCompletion, not start another check.
            return null
        }
    }
}
