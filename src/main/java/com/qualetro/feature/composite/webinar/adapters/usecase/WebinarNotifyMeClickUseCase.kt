/*
 * Routes a webinar "notify me" tap to one of three outcomes: a comment sheet or the webinar detail
 * screen when the user is already notified, a direct consent submission, or a consent bottom
 * sheet. start casts the untyped argument to Param, and handleNotifyMeClick picks the branch from
 * isNotified first and then consentType. Submission branches collect the flow from
 * consentSubmitUseCase and report back only through the Param callbacks. Sheet branches show on
 * the caller's fragmentManager when given, otherwise on the activity's supportFragmentManager.
 */
package com.qualetro.feature.composite.webinar.adapters.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Use case for the Notify Me click.
 *
 * Handles already-notified and consent flows.
 */
@ActivityScoped
class WebinarNotifyMeClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val consentSubmitUseCase: WebinarConsentSubmitUseCase,
    private val grInteractor: GRInteractor,
) : FlowHandler<Any, Any?>() {

    /**
     * The cast runs at construction, so an activity context that is not an AppCompatActivity
     * throws ClassCastException before any click is handled.
     */
    private val activity = context as AppCompatActivity
    val TAG = "WebinarNotifyMeClickUseCase"

    /**
     * Carries everything one click needs, including the UI to show sheets on and the callbacks
     * that are the only way results reach the caller.
     */
    data class Param(
        val sourceScreen: String,
        val isFromDetail: Boolean = false,
        val isCommentEnabled: Boolean,
        val consentStatus: Int,
        val webinarId: String?,
        val webinarTitle: String? = null,
        val webinarStatus: WebinarStatus,
        val isNotified: Boolean,
        val consentType: String? = null,
        val isMandatory: Boolean = false,
        val consentCode: String? = null,
        val productId: Int,
        val productType: Int = 27,
        val termsAndConditions: String? = null,
        val fragmentManager: androidx.fragment.app.FragmentManager? = null,
        val onSuccess: (() -> Unit)? = null,
        val onError: ((Throwable) -> Unit)? = null,
        val analyticsUIInfo: AnalyticsUIInfo?
    )

    override suspend fun start(param: Any) {
        /**
         * Unchecked cast: passing anything other than a Param throws ClassCastException.
         */
        val p = param as Param
        handleNotifyMeClick(p)
    }

    private suspend fun handleNotifyMeClick(param: Param) {
        // Branch order matters: isNotified wins, so an already notified webinar never resubmits
        // consent even if consentType is set. A null or unrecognised consentType falls through to
        // the static path.
        when {
            // Already notified — open comment sheet or webinar detail
            param.isNotified -> {
                handleAlreadyNotified(param)
            }

            // Static consent
            param.consentType == "STATIC" -> {
                handleStaticConsent(param)
            }

            // Dynamic consent
            param.consentType == "DYNAMIC" -> {
                handleDynamicConsent(param)
            }

            else -> {
                // Fallback: treat as static
                handleStaticConsent(param)
            }
        }
    }

    private fun handleAlreadyNotified(param: Param) {
        // Only LIVE selects the live comment sheet; every other status uses the regular comment
        // sheet.
        val isLive = param.webinarStatus == WebinarStatus.LIVE
        val fragmentManager = param.fragmentManager ?: activity.supportFragmentManager

        // Inside the detail screen the tap opens comments; from any other screen it navigates to
        // the detail screen instead.
        if (param.isFromDetail) {
            if (isLive) {
                WebinarLiveCommentBottomSheetFragment.newInstance(
                    parentEntityId = param.webinarId ?: "",
                    parentEntityName = param.webinarTitle,
                    webinarStatus = param.webinarStatus,
                    sourceName = param.sourceScreen,
                    productType = param.productType,
                    webinarLegacyId = param.productId,
                    analyticsUIInfo = param.analyticsUIInfo,
                ).show(fragmentManager, "WebinarLiveCommentBottomSheet")
            } else {
                // A null webinarId becomes an empty entityId here rather than stopping the flow.
                val entityInfo = EntityInfo(
                    productId = param.productId,
                    rawProductType = param.productType,
                    rawEntityType = "WEBINAR",
                    entityId = param.webinarId ?: ""
                )
                WebinarCommentBottomSheetFragment.newInstance(
                    parentEntityInfo = entityInfo,
                    parentEntityName = param.webinarTitle,
                    webinarStatus = param.webinarStatus,
                    sourceName = param.sourceScreen,
                    analyticsUIInfo = param.analyticsUIInfo,
                ).show(fragmentManager, "WebinarCommentBottomSheet")
            }
        } else {
            // Open the webinar detail screen
            val webinarNavigationInfo = WebinarNavigationInfo(
                webinarId = param.webinarId,
                legacyId = param.productId,
                status = param.webinarStatus.value,
                sourceScreen = param.sourceScreen,
            )
            // Navigation goes through the activity held by this class; webinarId may still be null
            // at this point.
            grInteractor.openWebinarDetail(activity, webinarNavigationInfo)
        }
    }

    /**
     * Unlike the static path, this sends consentCode (or an empty string) as the consent value
     * instead of consentStatus.
     */
    private suspend fun handleDirectNotify(param: Param) {
        try {
            // The elvis return on entityCode exits before any request when webinarId is null, so
            // neither onSuccess nor onError runs.
            val submitParam = WebinarConsentSubmitRequestParam(
                consent = param.consentCode ?: "",
                pageType = param.webinarStatus.value,
                consentStage = "WEBINAR_LIST",
                entityType = "WEBINAR",
                entityCode = param.webinarId ?: return,
                formData = emptyList()
            )

            // collect suspends until the flow completes; Loading and any other states are ignored,
            // and onSuccess or onError runs once per matching emission.
            consentSubmitUseCase.provideConsent(submitParam).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        param.onSuccess?.invoke()
                    }
                    is Resource.Error -> {
                        param.onError?.invoke(resource.error)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while building the request or collecting the flow are reported
            // through onError instead of propagating.
            param.onError?.invoke(e)
        }
    }

    /**
     * Submits consent from the list stage without showing any UI; the caller learns the outcome
     * only through the callbacks.
     */
    private suspend fun handleStaticConsent(param: Param) {
        try {
            // The numeric consentStatus becomes consent as text (1 becomes "1"). The request's
            // pageType carries webinarStatus.value.
            val submitParam = WebinarConsentSubmitRequestParam(
                consent = "${param.consentStatus}",
                pageType = param.webinarStatus.value,
                consentStage = "WEBINAR_LIST",
                entityType = "WEBINAR",
                entityCode = param.webinarId ?: return,
                formData = emptyList()
            )

            // Same collection rules as the direct path: each Success emission calls onSuccess and
            // each Error emission passes resource.error to onError.
            consentSubmitUseCase.provideConsent(submitParam).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        param.onSuccess?.invoke()
                    }
                    is Resource.Error -> {
                        param.onError?.invoke(resource.error)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // With no onError supplied, a failure here is swallowed silently.
            param.onError?.invoke(e)
        }
    }

    /**
     * Not suspending: the sheet is shown and the method returns at once, with the result arriving
     * later through onConsentCloseClick.
     */
    private fun handleDynamicConsent(param: Param) {
        val fragmentManager = param.fragmentManager ?: activity.supportFragmentManager
        // isConsentGiven is true only when consentStatus equals 1; for example 0 or 2 both give
        // false. A null consentCode, webinarId or termsAndConditions becomes an empty string.
        val consentData = WebinarConsentData(
            isConsentGiven = param.consentStatus == 1,
            consentId = param.consentCode ?: "",
            productId = param.productId,
            productType = param.productType,
            entityCode = param.webinarId ?: "",
            entityType = "WEBINAR",
            isMandatory = param.isMandatory,
            formType = "explicit_consent",
            termsAndConditionLink = param.termsAndConditions ?: "",
            webinarStatus = param.webinarStatus,
            false,
            analyticsUIInfo = param.analyticsUIInfo,
        )

        // onSuccess runs only when the closed form reports isRegistered; onError is never called
        // on this path, so a dismissed or failed form gives the caller no callback.
        WebinarConsentBottomSheetFragment.newInstance(
            webinarConsentArgs = consentData,
            onConsentCloseClick = { formResultStatus ->
                if (formResultStatus.isRegistered) {
                    param.onSuccess?.invoke()
                }
            },
        ).show(fragmentManager, "WebinarConsentBottomSheet")
    }
}
