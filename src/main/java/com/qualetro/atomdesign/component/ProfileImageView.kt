package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.databinding.ProfileImageViewLayoutBinding

/**
 * A circular profile picture with a verified/unverified badge and an optional story ring.
 */
class ProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ProfileImageViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** The image view that callers load the picture into. */
    val profileImage: CircularImageView get() = binding.cvProfileMain

    init {
        setBadgeVisibility(false)
    }

    fun setBadgeVisibility(isVisible: Boolean) {
        binding.ivProfileBadge.visibility = if (isVisible) VISIBLE else GONE
    }

    fun isVerifiedUser(isVerified: Boolean) {
        binding.ivProfileBadge.setImageResource(
            if (isVerified) com.qualetro.atomdesign.theme.R.drawable.ic_verified_v1_5
            else com.qualetro.atomdesign.theme.R.drawable.ic_unverified_v1_5
        )
    }

    /** Draws the story ring around the picture when a story is available. */
    fun showHideRing(isStoryAvailable: Boolean) {
        binding.cvProfileMain.setBackgroundResource(
            if (isStoryAvailable) com.qualetro.atomdesign.theme.R.drawable.round_border_story_available else 0
        )
    }
}
