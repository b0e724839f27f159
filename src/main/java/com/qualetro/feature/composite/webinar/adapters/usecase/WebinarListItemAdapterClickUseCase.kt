/*
 * Turns a click on a webinar list item into navigation to that webinar's detail screen. Calls
 * enter through start, which casts the argument to Param. handleStates matches the carried
 * ViewState, and only OnItemClicked leads anywhere; any other state is ignored.
 * navigateToWebinarDetail builds a WebinarNavigationInfo from the click's fields and hands it,
 * with the hosting activity, to WebinarNavigationUsecase.
 */
package com.qualetro.feature.composite.webinar.adapters.usecase

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.usecase.FlowHandler

import dagger.Lazy
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

@ActivityScoped
class WebinarListItemAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
) : FlowHandler<Any?, Any?>() {

    data class Param(
        val state: ViewState
    )

    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>
    @Inject internal lateinit var webinarNavigationUsecase: WebinarNavigationUsecase
    /**
     * The cast runs when the instance is built, so injecting a context that is not an
     * AppCompatActivity throws ClassCastException at construction rather than at click time.
     */
    private val activity = (context as AppCompatActivity)

    override suspend fun start(params: Any?) {
        // A null or non-Param argument throws ClassCastException here, before any state is
        // examined.
        handleStates(params as Param)
    }

    private fun handleStates(params: Param) {
        params.state.toString()
        // Used as a statement, this when needs no else branch, so unmatched states fall through
        // silently.
        when (params.state) {
            is WebinarListItemAdapterViewStates.OnItemClicked -> {
                params.state.toString()
                navigateToWebinarDetail(params.state.webinarCode, params.state.legacyId, params.state.webinarTitle, params.state.webinarStatus)
            }
        }
    }

    private fun navigateToWebinarDetail(webinarCode: String, legacyId: Int, webinarTitle: String?, webinarStatus: WebinarStatus) {
        webinarStatus.toString()
        // The sourceScreen tag marks a list-item click as the origin.
        val webinarNavigationInfo = WebinarNavigationInfo(
            webinarId = webinarCode, legacyId = legacyId , status = webinarStatus.value,
            sourceScreen = "webinar_list_item_click"
        )
        webinarNavigationInfo.toString()
        webinarNavigationUsecase.openWebinarDetailActivity(
            activity, webinarNavigationInfo
        )
    }
}
