/*
 * Builds a user row inside a ConstraintLayout by inflating one item layout and attaching it as the
 * only child. Setters write the avatar, name, subtitle, published time, verification badge and
 * more-options button straight into that layout's views. setViewClickListener sends taps on the
 * name, subtitle, avatar or whole row to one callback, tagged with a DxUserActionType. setUserData
 * fills the main fields in one call and wires both callbacks. setUserNameForDetail swaps the plain
 * name for a styled localized prefix followed by the name.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.qualetro.atomdesign.component.databinding.DxUserItemLayoutBinding
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums

/** DxUserView: Compound component for displaying a user's avatar, name (with optional prefix styling), role/subtitle, optional verification badge, and a more-options button. */
class DxUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created lazily, but first read in init through initView, so every setter works on the same
     * inflated layout. It is inflated without a parent, so its layout params come from initView.
     */
    private val binding by lazy { DxUserItemLayoutBinding.inflate(LayoutInflater.from(context)) }

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // Attach the inflated layout
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root, layoutParams)
    }
    /**
     * Set user avatar
     */
    fun setAvatar(resId: Int) {
        binding.ivUserAvatar.setImageResource(resId)
    }

    /**
     * Get the avatar ImageView for advanced operations
     */
    fun getAvatarView(): CircularImageView = binding.ivUserAvatar

    /**
     * Set user name
     */
    fun setUserName(name: String) {
        binding.tvUserName.text = name
    }

    /**
     * The name text is replaced by the prefix and name built in setPrefixNameWithStyles. The
     * subtitle's top margin is set to zero on its existing params object.
     */
    fun setUserNameForDetail(localizationManager: LocalizationManager, name: String) {
        binding.tvUserName.setPrefixNameWithStyles(localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_ASKED_BY), name)
        val params = binding.tvUserSubtitle.layoutParams as? MarginLayoutParams
        params?.topMargin = 0
    }

    /**
     * An empty string hides the whole publishedAt container. The label text is only written when
     * the string is non-empty, so it keeps its old text while hidden.
     */
    fun setPublishedAt(timeString: String) {
        if (timeString.isNotEmpty()) {
            binding.publishedAt.visibility = VISIBLE
            binding.tvPublishedAt.text = timeString
        }
        else binding.publishedAt.visibility = GONE
    }

    fun setSubtitleVisibility(isVisible: Boolean) {
        if (isVisible) {
            makeVisible(binding.tvUserSubtitle)
        } else {
            makeGone(binding.tvUserSubtitle)
        }
    }

    /**
     * Visibility follows the text: "" gives GONE and "Admin" gives VISIBLE.
     */
    fun setUserSubtitle(subtitle: String) {
        binding.tvUserSubtitle.text = subtitle
        binding.tvUserSubtitle.visibility = if (subtitle.isEmpty()) GONE else VISIBLE
    }

    /**
     * The three text and image values are written directly and no visibility is changed, so an
     * empty subtitle keeps its current visibility. Both listeners replace earlier ones, and the
     * default lambdas still leave the views clickable.
     */
    fun setUserData(
        avatarResId: Int,
        userName: String,
        userSubtitle: String,
        onMoreOptionsClick: () -> Unit = {},
        onCardClick: (DxUserActionType) -> Unit = {}
    ) {
        binding.ivUserAvatar.setImageResource(avatarResId)
        binding.tvUserName.text = userName
        binding.tvUserSubtitle.text = userSubtitle
        binding.ivMoreOption.setOnClickListener { onMoreOptionsClick() }
        setViewClickListener(onCardClick)
    }

    /** Toggles visibility of the verified/unverified badge. */
    fun setVerified(isVerified: Boolean?) {
        // Null hides the badge. True and false each pick a drawable, and the badge is then shown.
        if (isVerified != null) {
            if (isVerified) {
                // Show verified icon
                binding.ivVerified.setImageResource(R.drawable.ic_verified_2_0)
            } else {
                binding.ivVerified.setImageResource(R.drawable.ic_un_verified_2_0)
            }
            makeVisible(binding.ivVerified)
        } else {
            // isVerified is null, hide the view
            makeGone(binding.ivVerified)
        }
    }

    /**
     * Each call replaces the listeners on all four targets. The root only receives taps that land
     * outside the name, subtitle and avatar, because those views handle their own taps.
     */
    fun setViewClickListener(listener: (DxUserActionType) -> Unit) {
        // Name click
        binding.tvUserName.let { view ->
            view.isClickable = true
            view.isFocusable = true
            view.setOnClickListener { listener(DxUserActionType.Title) }
        }
        // Subtitle click
        binding.tvUserSubtitle.let { view ->
            view.isClickable = true
            view.isFocusable = true
            view.setOnClickListener { listener(DxUserActionType.Subtitle) }
        }

        // Avatar click
        binding.ivUserAvatar.setOnClickListener { listener(DxUserActionType.Image) }

        // Click on the whole view
        binding.root.setOnClickListener { listener(DxUserActionType.Card) }
    }

    fun setMoreOptionVisibility(isVisible: Boolean) {
        // Shows or hides the button without touching its click listener.
        toggleVisibility(binding.ivMoreOption, isVisible)
    }
    fun setMoreOptionsClickListener(listener: () -> Unit) {
        binding.ivMoreOption.setOnClickListener { listener() }
    }
    /**
     * For prefix "Asked by" and name "Ann", fullText is "Asked by Ann" with 12 characters. The
     * regular style covers 0 to 8 and the bold style covers 9 to 12, so the space at index 8 gets
     * no text appearance. The grey colour covers 0 to 12.
     */
    fun TextView.setPrefixNameWithStyles(prefix: String, name: String) {
        val fullText = "$prefix $name"

        val spannable = SpannableString(fullText)

        // Prefix style
        spannable.setSpan(
            TextAppearanceSpan(context, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Small),
            0,
            prefix.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Name style
        spannable.setSpan(
            TextAppearanceSpan(context, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SmallBold),
            prefix.length + 1,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Text color
        val color = ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_700)
        // This span covers the whole string, so the prefix and the name share one grey colour.
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannable
    }

}
