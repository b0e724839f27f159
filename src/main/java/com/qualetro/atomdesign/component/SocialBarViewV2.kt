/*
 * Connects six inflated text buttons to click events on a SharedFlow and keeps like and bookmark
 * flags that drive each button's selected state. A like click first toggles and shows the new
 * state, then reports it; every other click reports a fixed event. initTextViews only switches
 * visibility, so the layout decides the order of the buttons.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.component.constants.SocialBarViewOptions
import com.qualetro.atomdesign.component.databinding.SocialBarViewV2LayoutBinding
import com.qualetro.atomdesign.component.uistates.SocialBarViewUiState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Caps the visible buttons at four even though six are wired.
 */
private const val NO_OF_ACTION_BUTTONS = 4

/**
 * A row of text buttons (like, comment, repost, share, download, bookmark). Only the options given
 * to initTextViews show; clicks are reported on uiStates.
 */
class SocialBarViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SocialBarViewV2LayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var isLiked = false
    private var isBookmarked = false
    /**
     * There is no replay, so clicks made while nothing collects are lost. DROP_OLDEST means
     * tryEmit never fails; it drops the oldest of 16 buffered events instead.
     */
    private val _uiStates = MutableSharedFlow<SocialBarViewUiState>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val uiStates: SharedFlow<SocialBarViewUiState> = _uiStates

    private val likedStateColor by lazy {
        ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_primary_red)
    }

    private val unLikedStateColor by lazy {
        ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_500)
    }

    init {
        orientation = HORIZONTAL
        binding.tvSocialUserActionLike.setOnClickListener {
            // The toggled state is shown before the click goes out.
            setLikedState(!isLiked)
            _uiStates.tryEmit(SocialBarViewUiState.LikeClicked(isLiked))
        }
        binding.tvSocialUserActionComment.setOnClickListener { _uiStates.tryEmit(SocialBarViewUiState.CommentClicked) }
        binding.tvSocialUserActionRepost.setOnClickListener { _uiStates.tryEmit(SocialBarViewUiState.RepostClicked) }
        binding.tvSocialUserActionShare.setOnClickListener { _uiStates.tryEmit(SocialBarViewUiState.ShareClicked) }
        binding.tvSocialUserActionDownload.setOnClickListener { _uiStates.tryEmit(SocialBarViewUiState.DownloadClicked) }
        // Bookmark clicks carry no state and do not toggle isBookmarked; only setBookmarkState
        // changes it.
        binding.tvSocialUserActionBookmark.setOnClickListener { _uiStates.tryEmit(SocialBarViewUiState.BookmarkClicked) }
        // Called with no options, this hides every button, so nothing shows until initTextViews is
        // called with options.
        initTextViews()
    }

    /**
     * The when must name every option, so a new SocialBarViewOptions entry needs a branch here.
     */
    private fun textViewOf(option: SocialBarViewOptions): TextView = when (option) {
        SocialBarViewOptions.LIKE -> binding.tvSocialUserActionLike
        SocialBarViewOptions.COMMENT -> binding.tvSocialUserActionComment
        SocialBarViewOptions.REPOST -> binding.tvSocialUserActionRepost
        SocialBarViewOptions.SHARE -> binding.tvSocialUserActionShare
        SocialBarViewOptions.DOWNLOAD -> binding.tvSocialUserActionDownload
        SocialBarViewOptions.BOOKMARK -> binding.tvSocialUserActionBookmark
    }

    /**
     * Shows the first NO_OF_ACTION_BUTTONS of the given options and hides the rest.
     */
    fun initTextViews(vararg options: SocialBarViewOptions) {
        // distinct runs before take, so repeats don't use up slots. For example, (LIKE, LIKE,
        // SHARE, COMMENT, REPOST, BOOKMARK) shows LIKE, SHARE, COMMENT and REPOST and hides
        // BOOKMARK and DOWNLOAD.
        val shown = options.distinct().take(NO_OF_ACTION_BUTTONS)
        SocialBarViewOptions.entries.forEach { option ->
            textViewOf(option).visibility = if (option in shown) VISIBLE else GONE
        }
    }

    fun setLikeText(text: String?) {
        binding.tvSocialUserActionLike.text = text
    }

    fun setCommentText(text: String?) {
        binding.tvSocialUserActionComment.text = text
    }

    fun setShareText(text: String?) {
        binding.tvSocialUserActionShare.text = text
    }

    fun setRepostText(text: String?) {
        binding.tvSocialUserActionRepost.text = text
    }

    fun setBookmarkText(text: String?) {
        binding.tvSocialUserActionBookmark.text = text
    }

    fun setLikedState(isLiked: Boolean) {
        this.isLiked = isLiked
        // Sets isSelected and then the text color: red when liked, grey 500 when not.
        binding.tvSocialUserActionLike.isSelected = isLiked
        updateLikeColorState(likedStateColor, unLikedStateColor)
    }

    fun setRepost(isReposted: Boolean) {
        // Only the selected flag changes; no repost state is stored.
        binding.tvSocialUserActionRepost.isSelected = isReposted
    }

    fun setBookmarkState(isBookmarked: Boolean) {
        this.isBookmarked = isBookmarked
        binding.tvSocialUserActionBookmark.isSelected = isBookmarked
    }

    fun updateColorState(color: Int, option: SocialBarViewOptions) {
        // A single color passed to setTextColor replaces any color state list, so selection no
        // longer changes this text's color afterward.
        textViewOf(option).setTextColor(color)
    }

    /**
     * Reads the liked state at the time of the call.
     */
    fun updateLikeColorState(enabledColor: Int, disabledColor: Int) {
        updateColorState(if (isLiked) enabledColor else disabledColor, SocialBarViewOptions.LIKE)
    }
}
