/*
 * Handles clicks from the webinar detail adapter. start casts its argument to Param, and
 * handleStates checks the wrapped WebinarDetailAdapterViewState, with OnLikeCountClicked as the
 * only case it tests. collect exposes uiStates as a read-only SharedFlow, so collectors cannot
 * emit into it. The handler lives in one activity's scope.
 */
package com.qualetro.feature.composite.webinar.adapters.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@ActivityScoped
class WebinarDetailAdapterUseCase @Inject constructor( @ActivityContext private val context: Context) : FlowHandler<Any?, ViewState>() {

    data class Param(val state:WebinarDetailAdapterViewState)
    /**
     * The cast runs at construction, so a context that is not an AppCompatActivity throws
     * ClassCastException.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity
    private val uiStates = MutableSharedFlow<ViewState>()
    private val scope by lazy { activity.lifecycleScope }
    override suspend fun start(param: Any?) {
        // A null or non-Param argument throws ClassCastException.
        handleStates(param as Param)
    }

    private suspend fun handleStates(param: Param) {
        val state = param.state
        if (state is WebinarDetailAdapterViewState.OnLikeCountClicked) {
            // Like-count clicks trigger no action here
        }
    }
    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()


}
