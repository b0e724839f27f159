package com.qualetro.mychat.ui.story.ui

import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.ui.views.StoryProgressView
import com.qualetro.mychat.ui.story.utils.StoryMediaType
import com.qualetro.obfuscated.MultiHelper

class StoryFragment : Fragment() {

    private var userCode: String?=null
    private var userType: String= ""
    private var channelId: String?=null
    private var storyPosition: Int = 0
    private var data: StoryListDetail? = null
    private var exoPlayer: ExoPlayer? = null
    var isToShowLastStory=false
    internal fun pauseStory() {
        // Stops the player whatever the media type, unlike playStory, which restarts it only for
        // video.
        exoPlayer?.playWhenReady = false
        getBinding()?.storiesProgressView?.handlePause(storyPosition)
    }

    internal fun playStory() {
        // getOrNull yields null when data is unset or storyPosition is out of range; then only the
        // progress bar resumes.
        val story = data?.list?.getOrNull(storyPosition)
        // let is called without ?. so it still runs with null when no story exists; the Video
        // check then fails and the player stays paused.
        story?.mediaType.let {
            // Only video stories drive the player; the progress bar resumes for every type
            if(it==StoryMediaType.Video)
                exoPlayer?.playWhenReady = true
        }
        getBinding()?.storiesProgressView?.handleResume(storyPosition)
    }


    companion object {
        internal fun newInstance(userCode : String,
                                 userType : String,
                                 userName :String,
                                 userProfile : String,
                                 isSafeUrl: Boolean=false,
                                 channelId: String="",
                                 additionStoryCode: String="",
                                 additionViewer:Boolean=false,
                                 isToShowLastStory:Boolean=false
        ): StoryFragment {
            val fragment = StoryFragment()
            fragment.arguments = MultiHelper.createBundle(
                "EXTRA_USER_CODE", userCode, "EXTRA_USER_TYPE", userType)
                .apply {
                    putString("EXTRA_USER_NAME", userName);
                    putString("EXTRA_USER_PROFILE", userProfile)
                    putBoolean("EXTRA_IS_SAFE_URL", isSafeUrl)
                    putString("EXTRA_CHANNEL_ID", channelId)
                    putString("EXTRA_ADDITIONAL_STORY_CODE", additionStoryCode)
                    putBoolean("EXTRA_ADDITIONAL_VIEWER", additionViewer)
                    // Only stored in arguments; the isToShowLastStory property is not set here.
                    putBoolean("EXTRA_SHOW_LAST_STORY", isToShowLastStory)
                }
            return fragment}
    }

    private fun analyticRepostClick() {

    }

    private fun setConstrainTagUser() {
    }

    private fun setStoryTextConstraints(isFeedRepost:Boolean=false) {

    }

}
