/*
 * Shows a leaderboard entry as a ConstraintLayout: a player image, title, subtitle and a rank
 * badge, all filled from XML attributes. The binding is inflated lazily on first use. Each public
 * property's setter writes to the bound view before storing the value. initView attaches the root,
 * reads the attributes through those setters, then resizes the views and picks the badge by rank.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.atomdesign.component.databinding.LeaderboardImageViewLayoutBinding
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.resizeView

class LeaderboardImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * First accessed by the addView in initView, so inflation happens during construction.
     */
    private val binding: LeaderboardImageViewLayoutBinding by lazy {
        LeaderboardImageViewLayoutBinding.inflate(LayoutInflater.from(context))
    }
    var winnerImageDrawable: Drawable? = null
        set(value) {
            binding.sivLeaderboardMain.setImageDrawable(value)
            field = value
        }
    var titleText: String? = ""
        set(value) {
            binding.tvLeaderboardTitle.text = value
            field = value
        }

    var subTitleText: String? = ""
        set(value) {
            binding.tvLeaderboardSubtitle.text = value
            field = value
        }
    init {
        initView(attrs)
    }
    private fun initView(attrs: AttributeSet?){
        addView(binding.root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // With no attrs the properties keep their defaults, no setter runs, and the badge and
        // sizes stay as the layout defines them.
        attrs?.let{attr->
            context.obtainStyledAttributes(
                attr,
                R.styleable.LeaderboardImageView
            ).apply {
                // Default -1 matches no rank, so the badge is hidden.
                val level = getInt(R.styleable.LeaderboardImageView_player_rank,-1)
                winnerImageDrawable = getDrawable(R.styleable.LeaderboardImageView_player_image_src)
                titleText = getString(R.styleable.LeaderboardImageView_player_title)
                subTitleText = getString(R.styleable.LeaderboardImageView_player_subtitle)

                setBadgeImage(level)
            }.recycle()

        }

    }
    private fun setBadgeImage(rank :Int) {
        // Only ranks 1 to 3 have a badge; any other rank gives null.
        val leaderboardBadgeImage = when(rank){
            1 ->R.drawable.ic_leaderboard_first_place_2_0
            2 -> R.drawable.ic_leaderboard_second_place_2_0
            3 -> R.drawable.ic_leaderboard_third_place_2_0
            else -> null
        }
        // Rank 1 gets the larger sizes and ranks 2 and 3 the smaller ones; other ranks keep the
        // layout sizes.
        when(rank){
            1 -> {
                resizeView(binding.sivLeaderboardMain, 72)
                resizeView(binding.sivLeaderboardBadge, 28)
                resizeView(binding.leaderboardOuterCircle, 80)
            }
            2,3 -> {
                resizeView(binding.sivLeaderboardMain, 48)
                resizeView(binding.sivLeaderboardBadge, 23)
                resizeView(binding.sivLeaderboardMain, 48)
            }
        }
        // A null badge hides the badge view with makeGone.
        leaderboardBadgeImage?.let {
            binding.sivLeaderboardBadge.setImageResource(it)
        } ?: run { binding.sivLeaderboardBadge.makeGone() }

    }

}
