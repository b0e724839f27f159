/*
 * Opens a post-detail dialog for one feed entry taken from a grand-round data model. start casts
 * the param and searches the products of every list item for the GRFeedDataModel whose id matches
 * the state's feedId. It maps that entry through grFeedUiMapper and picks a FragmentManager. On
 * the main thread it then stores the entry and analytics info on PostDetailDialogFragment's
 * class-level fields before creating and showing the dialog. A missing piece anywhere ends the
 * call without showing anything.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.mapper.GRFeedUiMapper
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.composite.media.PostDetailDialogFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ActivityScoped
class GRFeedMediaDetailDialogUseCase
    @Inject constructor(
        @ActivityContext private val context: Context,
        private val grFeedUiMapper: GRFeedUiMapper
    ) : FlowHandler<Any?, Any>() {
        data class Param(
            val state: MediaPreviewViewState.OnOpenPostDetailDialog,
            val model: GRDataModel,
            val screenExtras: ScreenExtras,
            val analyticsExtraInfo: AnalyticsUIInfo? = null,
            val fragmentManager: FragmentManager? = null,
        )

        // Returns early when feedId is null or empty, no product matches, or no FragmentManager
        // can be found; a param that is not a Param makes the cast throw ClassCastException.
        override suspend fun start(param: Any?) {
            val paramData = param as Param
            val stateParam = paramData.state ?: return
            val targetFeedId = stateParam.feedId.orEmpty().takeIf { it.isNotEmpty() } ?: return
            /**
             * The sequence is lazy, so the search stops at the first match; null list entries add
             * no products, and products of other types are skipped.
             */
            val targetFeed =
                paramData.model.list
                    ?.asSequence()
                    ?.flatMap { it?.products.orEmpty() }
                    ?.filterIsInstance<GRFeedDataModel>()
                    ?.firstOrNull { it.getIdAsString() == targetFeedId } ?: return
            val postDetailData = grFeedUiMapper.convert(targetFeed)

            /**
             * A manager passed in Param wins; the injected context is used only when it is a
             * FragmentActivity.
             */
            val fragmentManager =
                paramData.fragmentManager
                    ?: (context as? FragmentActivity)?.supportFragmentManager
                    ?: return
            withContext(Dispatchers.Main) {
                // Showing a dialog after state is saved throws IllegalStateException, so in that
                // case the dialog is dropped, not queued.
                if (fragmentManager.isStateSaved.not()) {
                    // These fields are set before the dialog is created and shown, and each open
                    // overwrites the values left by the previous one.
                    PostDetailDialogFragment.currentFeedDataModel = targetFeed
                    PostDetailDialogFragment.currentPostDetailAnalyticsUiInfo = paramData.analyticsExtraInfo
                    val dialog =
                        PostDetailDialogFragment.newInstance(
                            postDetailData,
                            stateParam.initialPosition,
                        )
                    // The fixed tag lets this dialog be found again by tag in the same
                    // FragmentManager.
                    dialog.show(fragmentManager, POST_DETAIL_DIALOG_TAG)
                }
            }
        }

        private companion object {
            const val POST_DETAIL_DIALOG_TAG = "GRFeedV2PostDetailDialog"
        }
    }
