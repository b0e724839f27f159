/*
 * Routes clicks from the horizontal carousel adapters to navigation. start casts its argument to
 * Param, handleStates picks a branch by the ViewState subtype, and a private navigate method
 * builds the target screen. Webinar details open through the lazily resolved GRInteractor. List
 * and speaker screens go through WebinarNavigationUsecase into R.id.container. List screens use
 * the child FragmentManager of an attached WebinarDashboardFragment when there is one and the
 * activity's manager otherwise, while speaker detail always uses the activity's manager.
 */
package com.qualetro.feature.composite.webinar.adapters.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.adapters.NotifyViewStateData
import com.qualetro.feature.composite.webinar.adapters.SpeakerItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler
import dagger.Lazy
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One instance per activity scope. The lateinit fields are injected after construction, so
 * constructor code and property initializers must not read them.
 */
@ActivityScoped
class HorizontalListAdapterClickUseCase @Inject constructor(@ActivityContext private val context: Context) : FlowHandler<Any?, Any?>() {

    /**
     * Lazy delays creating GRInteractor until get() is first called in navigateToWebinarDetail.
     */
    @Inject internal lateinit var grInteractor: Lazy<GRInteractor>
    /**
     * Lazy delays creating WebinarNotifyMeClickUseCase until get() is first called.
     */
    @Inject internal lateinit var webinarNotifyMeClickUseCase: Lazy<WebinarNotifyMeClickUseCase>
    @Inject internal lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    /**
     * The cast runs at construction, so a context that is not an AppCompatActivity throws
     * ClassCastException as soon as the class is created.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity

    /**
     * Only the speaker-list path reads analyticsUIInfo from this wrapper. The webinar-list path
     * takes its source screen from the state's own analyticsUIInfo instead.
     */
    data class Param(
        val state: ViewState,
        val analyticsUIInfo: AnalyticsUIInfo
    )

    override suspend fun start(param: Any?) {
        /**
         * The cast is non-nullable, so a null argument or any argument that is not a Param throws
         * ClassCastException.
         */
        handleStates(param as Param)
    }

    private suspend fun handleStates(param: Param) {
        val state = param.state
        // This when has no subject and no else branch, so a state that matches none of the
        // branches is silently ignored.
        when {
            state is HorizontalListAdapterViewStates.ViewAllClicked -> {
                val sectionKey = state.sectionKey
                val contentType = state.contentType
                val sectionLabel = state.sectionLabel
                // Example: contentType "WEBINAR" with sectionLabel "Top Speakers" still opens the
                // speaker list, because the label contains "Speaker". The check is case-sensitive,
                // so "top speakers" goes to the webinar list, and a null label counts as no match.
                if (contentType == "SPEAKER_CAROUSEL" || (sectionLabel?.contains("Speaker") == true)){
                    navigateToSpeakerList(state.sectionKey, state.sectionLabel, param.analyticsUIInfo)
                }else{
                    // sourceScreenName is null whenever the state carries no analyticsUIInfo.
                    navigateToWebinarList(sectionKey, contentType, sectionLabel, state.speakerCode, state.analyticsUIInfo?.sourceScreenName)
                }
            }
            state is WebinarHorizontalItemAdapterViewStates.CardClicked -> {
                navigateToWebinarDetail(
                    webinarId = state.webinarId,
                    legacyId = state.legacyId,
                    webinarStatus = state.webinarStatus
                )
            }
            state is WebinarHorizontalItemAdapterViewStates.WatchNowClicked -> {
                navigateToWebinarDetail(
                    webinarId = state.webinarId,
                    legacyId = state.legacyId,
                    webinarStatus = WebinarStatus.from(state.webinarStatus.value)
                )
            }
            // Speaker card clicks and view-detail clicks both lead to the same speaker detail
            // screen.
            state is SpeakerItemAdapterViewStates.SpeakerCardClicked -> {
                navigateToSpeakerDetail(speakerId = state.spkCode)
            }
            state is SpeakerItemAdapterViewStates.SpeakerViewDetailClicked -> {
                navigateToSpeakerDetail(speakerId = state.spkCode)
            }

            // Notify-me clicks trigger no action in this handler
            state is WebinarHorizontalItemAdapterViewStates.NotifyMeClicked -> {
            }
            state is WebinarListItemAdapterViewStates.OnNotifyMeClicked -> {
            }
        }
    }

    private suspend fun handleNotifyMeClick(data: NotifyViewStateData) {
        // A missing status is sent as UPCOMING, and the error callback does nothing here.
        val param = WebinarNotifyMeClickUseCase.Param(
            sourceScreen = "horizontal_list_adapter",
            isCommentEnabled = data.commentEnabled,
            consentStatus = data.consentStatus,
            webinarId = data.webinarId,
            webinarTitle = data.webinarTitle,
            webinarStatus = data.webinarStatus ?: WebinarStatus.UPCOMING,
            isNotified = data.isNotified,
            consentType = data.consentType,
            isMandatory = data.isMandatory,
            consentCode = data.consentCode,
            productId = data.productId,
            productType = data.productType,
            termsAndConditions = data.termsAndConditions,
            fragmentManager = activity.supportFragmentManager,
            onError = { },
            analyticsUIInfo = data.analyticsUIInfo
        )

        webinarNotifyMeClickUseCase.get().execute(param)
    }

    private fun navigateToWebinarDetail(
        webinarId: String?,
        legacyId: Int,
        webinarStatus: WebinarStatus
    ) {
        // A missing webinarId is replaced by an empty string next to legacyId. The status enum is
        // sent as its value, and the source screen is always "horizontal_list_adapter".
        val navigationInfo = WebinarNavigationInfo(
            webinarId = webinarId ?: "",
            legacyId = legacyId,
            status = webinarStatus.value,
            sourceScreen = "horizontal_list_adapter"
        )
        grInteractor.get().openWebinarDetail(activity, navigationInfo)
    }

    private fun navigateToWebinarList(
        sectionKey: String?,
        sectionTye: String?,
        sectionTitle: String?,
        specialtyType: String?,
        sourceScreenName: String?,
    ) {
        // Try to find the WebinarDashboardFragment's childFragmentManager,
        val fm = findWebinarDashboardFragmentManager()
            ?: activity.supportFragmentManager

        // With a section key, the view-all navigation is used. Without one, the generic list
        // navigation receives sectionTye in two positional slots and null in the sixth.
        if (sectionKey != null) {
            webinarNavigationUsecase.navigateFromViewAllClick(
                fragmentManager = fm,
                containerId = R.id.container,
                sectionKey = sectionKey,
                contentType = sectionTye,
                sectionLabel = sectionTitle,
                sourceContext = sourceScreenName
            )
        } else {
            webinarNavigationUsecase.navigateToWebinarList(
                fm,
                R.id.container,
                sectionKey,
                sectionTye,
                sectionTitle,
                null,
                sectionTye,
                sourceScreenName
            )
        }
    }

    private fun navigateToSpeakerList(
        sectionKey: String?,
        sectionTitle: String?,
        analyticsUIInfo: AnalyticsUIInfo?
    ) {
        // Same fallback as for webinar lists: the dashboard's child manager if it is found,
        // otherwise the activity's supportFragmentManager.
        val fm = findWebinarDashboardFragmentManager()
            ?: activity.supportFragmentManager

        webinarNavigationUsecase.navigateToWebinarSpeakerList(
            fragmentManager = fm,
            containerId = R.id.container,
            sectionKey = sectionKey,
            sectionLabel = sectionTitle,
            analyticsUIInfo = analyticsUIInfo
        )
    }

    private fun navigateToSpeakerDetail(speakerId: String?) {
        // This path does not look for the dashboard, so speaker detail always goes into
        // R.id.container of the activity's own manager. A null speakerId becomes an empty string.
        webinarNavigationUsecase.navigateToWebinarSpeaker(
            fragmentManager = activity.supportFragmentManager,
            containerId = R.id.container,
            speakerId = speakerId.orEmpty()
        )
    }

    /**
     * Finds the WebinarDashboardFragment's childFragmentManager by searching
     * the activity's fragment manager.
     * Returns null if not found (triggering fallback to activity's fragment manager).
     */
    private fun findWebinarDashboardFragmentManager(): androidx.fragment.app.FragmentManager? {
        return try {
            // Only the activity's top-level fragments are scanned, so a dashboard nested inside
            // another fragment is not found. When several match, the first one wins.
            val dashboardFragment = activity.supportFragmentManager.fragments
                .firstOrNull { it is WebinarDashboardFragment }

            if (dashboardFragment != null) {
                return dashboardFragment.childFragmentManager
            }
            // If for some reason the dashboard fragment isn't directly attached, return null
            null
        } catch (e: Exception) {
            // An exception, such as the IllegalStateException that childFragmentManager throws for
            // a fragment with no host, turns into null. The callers then fall back to the
            // activity's manager.
            null
        }
    }
}
