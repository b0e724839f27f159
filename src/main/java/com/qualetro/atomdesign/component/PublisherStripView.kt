package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.constants.ButtonState
import com.qualetro.atomdesign.component.databinding.ChannelProfileViewBinding

/**
 * A strip naming the publisher (channel or handler) of a card: its picture, name, a "powered by"
 * line and a call-to-action button.
 */
class PublisherStripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding = ChannelProfileViewBinding.inflate(LayoutInflater.from(context), this, true)

    val imageView: CircularImageView get() = viewBinding.publisherImage

    val cta: Button get() = viewBinding.ctaPublisher

    fun setTitle(title: String?) {
        viewBinding.publisherName.text = title
    }

    fun setSubTitle(subTitle: String?) {
        viewBinding.poweredBy.text = subTitle
    }

    fun setButtonText(text: String) {
        viewBinding.ctaPublisher.setText(text)
    }

    fun setPublisherImageBackground(background: Drawable?) {
        viewBinding.publisherImage.background = background
    }

    private var buttonState: ButtonState? = null

    /** Chooses how setFollowState shows a followed channel (see [ButtonState]). */
    fun setButtonState(state: ButtonState) {
        buttonState = state
    }

    /** A followed channel needs no follow button, unless the button state keeps it shown and disabled. */
    fun setFollowState(isFollowed: Boolean) {
        if (buttonState == ButtonState.ENABLED_DISABLED) {
            viewBinding.ctaPublisher.visibility = VISIBLE
            viewBinding.ctaPublisher.setEnabledBg(!isFollowed)
            return
        }
        viewBinding.ctaPublisher.visibility = if (isFollowed) GONE else VISIBLE
    }

    /** Draws the story ring around the publisher picture when a story is available. */
    fun showHideRing(isStoryAvailable: Boolean) {
        viewBinding.publisherImage.setBackgroundResource(
            if (isStoryAvailable) com.qualetro.atomdesign.theme.R.drawable.round_border_story_available else 0
        )
    }
}
