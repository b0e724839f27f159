package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.databinding.StoryViewBinding

/**
 * A circular story picture with a ring that tells an unseen story from a seen one.
 */
class StoryCircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = StoryViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun imageView(): ImageView? = binding.storyProfileImage

    /** A viewed story gets the grey ring, an unseen one the highlighted ring. */
    fun showHideRing(isViewed: Boolean) {
        binding.root.setBackgroundResource(
            if (isViewed) com.qualetro.atomdesign.theme.R.drawable.round_border_story_unavailable
            else com.qualetro.atomdesign.theme.R.drawable.round_border_story_available
        )
    }
}
