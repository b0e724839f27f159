/*
 * Handles clicks from the complete-profile nudge item: start receives a Param, and only the
 * complete-now click state triggers navigation. That navigation is a profile deeplink for the
 * current user, with the id taken from shared preferences and the analytics screen name. All other
 * states are ignored.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.adapter.GRNudgeCompleteProfileAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

/**
 * Activity-scoped, so each activity gets its own instance whose injected context is that activity,
 * which the deeplink destination is built from.
 */
@ActivityScoped
class GRNudgeCompleteAdapterClickUseCase @Inject constructor(
    @ActivityContext val context: Context,
    private val navigation: NavigationManager,
    val sharedPrefManager: SharedPrefManager
) : FlowHandler<Any, Any>() {

    override suspend fun start(data: Any) {
        // The handler is typed on Any, so callers must pass a Param; any other object throws
        // ClassCastException here.
        val param = data as Param
        when (param.state) {
            is GRNudgeCompleteProfileAdapterViewState.OnCompleteNowButtonClicked -> {
                // Opens the user's own profile so it can be completed
                navigation.navigate {
                    // With no analytics info, the screen name passed is an empty string.
                    Destination.DeepLink(
                        context,
                        DeeplinkType.PROFILE,
                        DeeplinkConfig(sharedPrefManager.userCustomId),
                        param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    )
                }
            }

            else -> {

            }
        }

    }

    /**
     * The state field decides the action in start, and analyticsExtraInfo supplies the screen
     * name.
     */
    data class Param(
        val state: GRNudgeCompleteProfileAdapterViewState,
        val data: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )
}
