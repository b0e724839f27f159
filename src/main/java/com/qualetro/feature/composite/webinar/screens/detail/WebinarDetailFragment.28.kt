package com.qualetro.feature.composite.webinar.screens.detail

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    private var webinarId: String? = null
    private var legacyId: Int? = null
    private var sourceScreen: String? = null
    private var status: WebinarStatus?=null

    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var portraitVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null
    private var landscapeControlsBinding: ExoPlayerControlsBinding? = null
    private var portraitControlsBinding: ExoPlayerControlsBinding? = null

    // Track if video player has been initialized
    private var isPlayerInitialized = false

    // Track current fullscreen state
    private var isFullscreen = false

    // Nudge container for the landscape layout
    private var landscapeNudgeContainer: View? = null
    private var isNudgeContainerTranslated = false
    private var notifyMeLayout : ViewGroup? = null

    private fun updateExoLikeIcon(isLiked: Boolean) {
        try {
            landscapeControlsBinding?.exoLike?.apply {
                val iconResId = if (isLiked) {
                    com.qualetro.atomdesign.component.R.drawable.ic_heart_filled_v2
                } else {
                    com.qualetro.atomdesign.component.R.drawable.ic_heart_v2
                }
                setImageResource(iconResId)
            }
        } catch (e: Exception) {
            // Ignore exceptions
        }
    }
    private fun updateBookmarkStateInAdapter(entityCode: String, isBookmarked: Boolean) {
        viewModel.updateBookmarkUi(entityCode, isBookmarked)
    }
    private fun updateNotifyMeStateInAdapter(entityCode: String, isEnabled: Boolean) {
        viewModel.updateNotifyMeUi(entityCode, isEnabled)
    }


    private fun updateCommentInDetailAdapter(newComment: WebinarCommentUiModel) {
        newComment.commentText
        val currentItems = detailAdapter.currentList
        val hasOpenCommentsModel = currentItems.any { it is WebinarDetailCommentsUiModel }
        // New comments are pushed only while the comments section is in the list. Otherwise the
        // method returns before touching the adapter or the counts.
        if (!hasOpenCommentsModel) return
        compositeAdapterManager.get().commentsItemDelegateAdapter.addNewComment(newComment)
        // Falls back to the first webinar item's entity code, then to an empty string, which skips
        // the count update below.
        val webinarId = viewModel.webinarData?.code
            ?: viewModel.uiState.value.webinarItems.filterIsInstance<WebinarUiModel>().firstOrNull()?.entityCode
            ?: ""
        if (webinarId.isNotBlank()) {
            // The count shown is the cached count plus one, e.g. 4 becomes 5. If the item or its
            // count is missing, it becomes 1.
            val newCommentCount = viewModel.uiState.value.webinarItems
                .filterIsInstance<WebinarUiModel>()
                .find { it.entityCode == webinarId }
                ?.countUiModel?.commentCountVal?.plus(1) ?: 1
            updateCountsInAdapter(webinarId, commentCount = newCommentCount)
        }
    }

    fun updateFollowStatus(channelId: String, status: Boolean) {
        // Runs in the view's lifecycle scope, so the work is cancelled with the view. Calling this
        // before the view exists throws.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.updateFollowStatus(channelId, status)
        }
    }

    fun updateLikeStateInAdapter(entityCode: String, isLiked: Boolean, newLikeCount: Int) {
        viewModel.updateListItemLikeState(entityCode, isLiked, newLikeCount)
    }

    private fun updateLiveUserCount(count: String?) {
        // A null or empty count falls back to the webinar's livCount, then to an empty string, so
        // both labels always show the same text.
        val safeCount = count?.takeIf { it.isNotEmpty() } ?: viewModel.webinarData?.counts?.livCount ?: ""
        portraitControlsBinding?.exoPortraitLiveUserCount?.text = safeCount
        landscapeControlsBinding?.exoLiveUserCount?.text = safeCount
    }

    // Refreshes the landscape controls once the player is ready and shown in fullscreen or landscape
    private fun updateLandscapeVideoControls() {
        // The landscape controls exist only once the player is set up. Fullscreen counts even when
        // the device is in portrait.
        if (isPlayerInitialized && (isFullscreen || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            handleLandscapeVideoControls()
        }
    }

    /**
     * Updates the fullscreen button icon based on the current fullscreen state
     */
    private fun updateFullscreenButton() {
        val iconResId = if (isFullscreen) {
            com.qualetro.feature.composite.R.drawable.ic_player_minimize_v2
        } else {
            com.qualetro.feature.composite.R.drawable.ic_player_fullscreen_v2
        }

        // Update portrait layout
        portraitControlsBinding?.exoFullscreenIcon?.apply {
            setImageResource(iconResId)

            // Only one fullscreen button is visible at a time. The portrait one hides in
            // fullscreen, and the landscape one below shows only then.
            visibility = if (isFullscreen) View.GONE else View.VISIBLE
        }

        // Update landscape layout
        landscapeControlsBinding?.exoFullscreenIcon?.apply {
            setImageResource(iconResId)

            visibility = if (isFullscreen) View.VISIBLE else View.GONE
        }
    }
    private fun updateIdForNewWebinar(newWebinarId: String?, newLegacyId: Int?) {
        this.webinarId = newWebinarId
        this.legacyId = newLegacyId
        this.sourceScreen = "WEBINAR_DETAIL"
    }
    private fun updateKeepScreenOn(enable: Boolean) {
        portraitVideoPlayerViewStub?.playerView?.keepScreenOn = true
        landscapeVideoPlayerViewStub?.playerView?.keepScreenOn = true

    }

    /**
     * Translates the nudge container up smoothly
     */
    private fun translateNudgeContainerUp() = landscapeNudgeContainer?.let { nudgeContainer ->
        val translationY = -resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_64dp).toFloat()

        // The translation is negative, so the container slides up by that dimension's pixel size.
        nudgeContainer.animate()
            .translationY(translationY)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()

        // The flag is set when the animation starts, not when it ends.
        isNudgeContainerTranslated = true
    }

    private fun updateNotifyMeLayoutViewGroup(){
        try {
            val detailState = viewModel.uiState.value 
            val webinarData = detailState.webinarItems.filterIsInstance<WebinarUiModel>().firstOrNull()
            val notifyMeUiModelObj = webinarData?.notifyMeUiModel
            if(webinarData?.status == WebinarStatus.UPCOMING && notifyMeUiModelObj!=null){
                // Only an upcoming webinar with an existing notify model is changed. The model is
                // rebuilt with the flag true, keeps its timestamp, and replaces the one on the
                // list item.
                val updated = NotifyMeUiModel(true, notifyMeUiModelObj.timeStamp)
                updated.let {
                    webinarData.notifyMeUiModel = it
                }

                if(notifyMeLayout!=null){
                    bindNotifyMeData(updated)
                }
                else binding?.root?.post{
                    inflateNotifyMeLayout(updated)
                }
            }
        }
        catch (_: Exception) {

        }
    }
}
