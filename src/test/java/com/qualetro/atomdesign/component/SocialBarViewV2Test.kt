package com.qualetro.atomdesign.component

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.qualetro.atomdesign.component.constants.SocialBarViewOptions
import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialBarViewV2Test {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    @Test
    fun likeTogglesFromTheBoundStateAndOtherButtonsReportTheirClick() {
        val view = SocialBarViewV2(context)
        view.initTextViews(SocialBarViewOptions.LIKE, SocialBarViewOptions.COMMENT, SocialBarViewOptions.SHARE)
        val events = mutableListOf<SocialBarViewUiState>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { view.uiStates.collect { events += it } }
        val like = view.findViewById<View>(R.id.tv_social_user_action_like)

        view.setLikedState(true)
        like.performClick()
        like.performClick()
        view.findViewById<View>(R.id.tv_social_user_action_share).performClick()
        job.cancel()

        assertEquals(
            listOf(
                SocialBarViewUiState.LikeClicked(false),
                SocialBarViewUiState.LikeClicked(true),
                SocialBarViewUiState.ShareClicked
            ),
            events
        )
    }

    @Test
    fun onlyTheFirstFourGivenOptionsShow() {
        val view = SocialBarViewV2(context)
        view.initTextViews(
            SocialBarViewOptions.BOOKMARK, SocialBarViewOptions.LIKE, SocialBarViewOptions.COMMENT,
            SocialBarViewOptions.REPOST, SocialBarViewOptions.SHARE
        )
        fun shown(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE
        assertEquals(
            listOf(true, true, true, true, false, false),
            listOf(
                R.id.tv_social_user_action_bookmark, R.id.tv_social_user_action_like,
                R.id.tv_social_user_action_comment, R.id.tv_social_user_action_repost,
                R.id.tv_social_user_action_share, R.id.tv_social_user_action_download
            ).map(::shown)
        )
    }
}
