/*
 * Turns a URL click from the web view adapter into navigation. The clicked URL opens as a default
 * web-view deep link with an empty toolbar title and the source screen name GRAND_ROUND. Any other
 * view state passed in does nothing, since the when has only that one branch.
 */
package com.qualetro.feature.composite.cme.usecase

import android.content.Context
import com.qualetro.feature.composite.cme.states.adapter.WebViewAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One instance is shared within an activity's Hilt component, matching the activity context it
 * holds.
 */
@ActivityScoped
class WebViewAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
) : FlowHandler<WebViewAdapterClickUseCase.Param, Unit>() {

    override suspend fun start(param: Param) {
        val state = param.state
        when(state){
            is WebViewAdapterViewState.UrlClicked ->{
                // The destination is handed over as a lambda and carries the injected activity
                // context into the deep link.
                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        link = DeeplinkType.DEFAULT_WEB_VIEW,
                        config = DeeplinkConfig(
                            model = state.url,
                            toolBarTitle = "",
                        ),
                        sourceScreenName = "GRAND_ROUND",
                    )
                }
            }
        }
    }

    /**
     * Param accepts the general ViewState type, so callers may pass any state, but only UrlClicked
     * has an effect.
     */
    data class Param(val state: ViewState)
}
