package com.qualetro.atomdesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.databinding.SponsorChannelListItemLayoutBinding
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R as DesignR
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.WebinarLocalEnums

/**
 * Channel header row showing the sponsor logo, name, "Sponsored by" subtitle, posted time,
 * followers count, follow button and more-options icon.
 */
class SponsorChannelListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // --- View Binding ---
    /**
     * Access to the inflated layout's views via ViewBinding.
     * Uses property delegate for lazy initialization - automatically cached.
     */
    private val binding by lazy {
        // Inflated without a parent; initView attaches the root with its own params. The first
        // access happens during init.
        SponsorChannelListItemLayoutBinding.inflate(LayoutInflater.from(context))
    }

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // Attach the inflated layout at full width
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        addView(binding.root, layoutParams)
    }

    fun channelBGNotNeeded() {
        binding.channelParent.background = null
        binding.channelParent.apply {
            background = null
            // Only the start padding is cleared; top, end and bottom padding keep their current
            // values.
            setPaddingRelative(
                0,
                paddingTop,
                paddingEnd,
                paddingBottom
            )
        }
    }

    fun followNotNeeded() {
        // Invisible rather than gone, so the follow area still takes up space and neighbouring
        // views do not shift.
        binding.llFollowContainer.makeInvisible()
    }

    // --- Public API ---

    /**
     * Gets the more option icon.
     */
    val ivMoreOptions: ImageView get() = binding.ivMoreOption


    /**
     * Gets the sponsor logo view.
     */
    val sponsorLogoView: CircularImageView get() = binding.ivSponsorLogo

    /**
     * Gets the post update time view.
     */
    val time: TextView get() = binding.tvTime

    /**
     * Gets the follow button view.
     */
    val tvChannelFollow: TextView get() = binding.tvChannelFollow

    /**
     * Sets the sponsor logo, name, subtitle, followers count, and more options.
     *
     * @param sponsorLogo Resource ID for sponsor logo
     * @param sponsorName Name of the sponsor
     * @param sponsorSubtitle Subtitle text
     * @param followersCount Followers count text
     * @param onMoreOptionsClick Callback for more options click
     */
    fun setSponsorData(
        sponsorLogo: Int,
        sponsorName: String,
        sponsorSubtitle: String,
        followersCount: String,
        timePosted: String,
        onMoreOptionsClick: () -> Unit = {}
    ) {
        binding.apply {
            ivSponsorLogo.setImageResource(sponsorLogo)
            ivMoreOption.setImageResource(com.qualetro.atomdesign.component.R.drawable.ic_more_horizontal_v2)
            tvSponsorName.text = sponsorName
            tvSponsorSubtitleV2.text = sponsorSubtitle
            tvFollowersCount.text = followersCount
            // Replaces any listener set through setMoreOptionsClickListener; whichever call runs
            // last wins.
            ivMoreOption.setOnClickListener {
                onMoreOptionsClick()
            }
        }
    }

    /**
     * Sets the sponsor name and optional name text color.
     *
     * @param name Name text
     * @param textColor Text color for name (optional, unchanged if null)
     */
    fun setSponsorName(name: String, textColor: Int? = null) {
        binding.tvSponsorName.apply {
            text = name
            textColor?.let { color ->
                setTextColor(color)
            }
        }
    }

    /**
     * Sets the sponsor subtitle with optional prefix and manages visibility.
     * If neither subtitle nor posted time is visible, tvSponsorName is centered on the sponsor logo.
     *
     * @param subtitle Subtitle text (hidden if null)
     * @param textColor Text color for prefix and subtitle (optional)
     * @param sponsoredByString Prefix text (defaults to "Sponsored by ")
     */
    fun setSponsorSubtitle(
        sponsoredByString: String = "Sponsored by ",
        subtitle: String?,
        textColor: Int? = null,
        postedTime: String? = null,
        postedTimeVisible: Boolean? = null
    ) {
        val constraintParams =
            binding.tvSponsorName.layoutParams as LayoutParams
        // A subtitle that is null, blank or the literal text "null" in any case (e.g. "NULL")
        // counts as absent, so the "Sponsored by" row is hidden.
        val cleanedSubtitle = subtitle.takeIf { !it.isNullOrBlank() && !it.equals("null", true) }
        // When no explicit flag is passed, the current visibility of tvTime decides the layout, so
        // an earlier visibility change on tvTime affects where the name is placed.
        val isPostedTimeVisible = postedTimeVisible ?: (binding.tvTime.visibility == VISIBLE)
        val showSubtitle = cleanedSubtitle!= null || isPostedTimeVisible
        if (cleanedSubtitle == null) {
            binding.tvSponsorSubtitleV1.makeGone()// Sponsored by
            binding.tvSponsorSubtitleV2.makeGone()
            binding.sponsorByViewGrp.makeGone()
            // With no subtitle but a visible time, the name stays pinned to the top so the time
            // line fits beneath it; with neither, the name is centred vertically on the logo.
            if (showSubtitle) {
                constraintParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                constraintParams.topToTop = binding.ivSponsorLogo.id
                constraintParams.bottomToBottom = binding.ivSponsorLogo.id
            }
        } else {
            binding.tvSponsorSubtitleV1.makeVisible()
            binding.tvSponsorSubtitleV2.makeVisible()
            binding.tvSponsorSubtitleV1.text = sponsoredByString
            binding.tvSponsorSubtitleV2.text = cleanedSubtitle

            // Apply color to both prefix and subtitle if provided
            textColor?.let { color ->
                binding.tvSponsorSubtitleV1.setTextColor(color)
                binding.tvSponsorSubtitleV2.setTextColor(color)
            }
            binding.sponsorByViewGrp.makeVisible()
            constraintParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }

        // Reassigning the params requests a new layout, so the changed constraints take effect.
        binding.tvSponsorName.layoutParams = constraintParams

        // The time sits right after the subtitle with no gap; alone, it gets an 8dp start margin
        // (16px at density 2.0).
        applyTimeMarginStart(subtitleVisible = cleanedSubtitle != null)
        applyPostedTime(
            postedTime = postedTime,
            postedTimeVisible = postedTimeVisible,
            textColor = textColor
        )
    }

    private fun applyPostedTime(
        postedTime: String?,
        postedTimeVisible: Boolean?,
        textColor: Int?
    ) {
        // A null time or flag leaves the existing text or visibility as it is.
        postedTime?.let { binding.tvTime.text = it }
        postedTimeVisible?.let { binding.tvTime.toggleVisibility(it) }
        textColor?.let {
            binding.tvTime.setTextColor(it)
            // Index 0 of the relative drawables is the start drawable; mutate() keeps the tint
            // from reaching other views that share the same drawable state.
            val drawable = binding.tvTime.compoundDrawablesRelative[0]
            drawable?.mutate()?.setTint(it)
        }
    }

    private fun applyTimeMarginStart(subtitleVisible: Boolean) {
        val lp = binding.tvTime.layoutParams as ConstraintLayout.LayoutParams
        lp.marginStart = if (subtitleVisible) 0 else resources.getDimensionPixelSize(DesignR.dimen._dimen_8dp)
        binding.tvTime.layoutParams = lp
    }


    /**
     * Sets the followers count text.
     *
     * @param count Followers count text
     */
    fun setFollowersCount(count: String) {
        binding.tvFollowersCount.text = count
    }

    /**
     * Sets click listener for follow button.
     *
     * @param listener Callback for follow click
     */
    fun setFollowClickListener(listener: () -> Unit) {
        // Shares the view with setFollowButtonClickListener; the later call replaces the earlier
        // listener.
        binding.tvChannelFollow.setOnClickListener {
            listener()
        }
    }

    /** Sets the follow button visibility based on the provided [isVisible] value.
     *
     * This function determines whether to display or hide the follow button based on the value
     * of [isVisible]. If [isVisible] is `true`, the follow button will be made visible. If `false`,
     * the button will be hidden.
     *
     * @param isVisible Boolean indicating the visibility state of the follow button.
     *                  - `true` to make the button visible.
     *                  - `false` to hide the button.
     */
    fun setFollowButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            tvChannelFollow.makeVisible()
        } else {
            // Hidden as invisible, which keeps the space; setFollowButtonState(true) uses gone
            // instead and collapses it.
            tvChannelFollow.makeInvisible()
        }
    }

    /**
     * Sets click listener for the more options icon.
     */
    fun setMoreOptionsClickListener(listener: () -> Unit) {
        binding.ivMoreOption.setOnClickListener {
            listener()
        }
    }

    /**
     * Toggles visibility of the more options icon.
     */
    fun setMoreOptionVisibility(isVisible: Boolean) {
        binding.ivMoreOption.toggleVisibility(isVisible)
    }

    /**
     * Sets the same click callback on the channel row and its sponsor views.
     */
    fun setViewClickListener(listener: () -> Unit) {
        // Children with their own click listeners consume the click instead of passing it to the
        // parent, so each sponsor view gets the same callback too.
        binding.channelParent.setOnClickListener {
            listener()
        }
        binding.tvSponsorName.setOnClickListener { listener() }
        binding.tvSponsorSubtitleV1.setOnClickListener { listener() }
        binding.tvSponsorSubtitleV2.setOnClickListener { listener() }
        binding.ivSponsorLogo.setOnClickListener { listener() }
        binding.tvTime.setOnClickListener { listener() }
        binding.tvFollowersCount.setOnClickListener { listener() }
    }

    /**
     * Sets follow button state (following or not following).
     *
     * @param isFollowed Whether user is following
     */
    fun setFollowButtonState(isFollowed: Boolean,) {
        if(isFollowed) {
            // A followed channel shows no button at all, so the text, icon and colour below apply
            // only to the "follow" state.
            tvChannelFollow.makeGone()
        } else {
            tvChannelFollow.makeVisible()
            val following = localizationManager.getLocaleString(WebinarLocalEnums.FOLLOWING)
            val follow = localizationManager.getLocaleString(WebinarLocalEnums.FOLLOW)
            // Update follow button
            tvChannelFollow.text = if (isFollowed) following else follow
            tvChannelFollow.setCompoundDrawablesWithIntrinsicBounds(
                if (isFollowed)0 else R.drawable.ic_plus_v2,
                0, 0, 0
            )
            tvChannelFollow.setTextColor(
                tvChannelFollow.context.getColor(
                    if (isFollowed)
                        DesignR.color.color_grey_500
                    else
                        DesignR.color.color_secondary_info_blue
                )
            )
        }
    }

    /**
     * Sets click listener for follow button.
     *
     * @param listener Callback for follow click
     */
    fun setFollowButtonClickListener(listener: () -> Unit) {
        binding.tvChannelFollow.setOnClickListener {
            listener()
        }
    }

    /**
     * Sets the visibility of the followers count view.
     *
     * @param isVisible Whether followers count should be visible
     */
    fun setFollowerCountVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.tvFollowersCount.makeVisible()
        } else {
            binding.tvFollowersCount.makeGone()
        }
    }

    /** * Handles the visibility of the "Sponsored by" view group based on the provided visibility state.
     * @param isVisible A Boolean indicating whether the sponsor by view group should be visible or hidden.*/
    fun handleSponsorByVisibility(isVisible: Boolean) {
        binding.sponsorByViewGrp.toggleVisibility(isVisible)
    }

    /**
     * Resolved through the provider on every access rather than cached in the view.
     */
    private val localizationManager: LocalizationManager
        get() = LocalizationManagerProvider.get(context)
}
