/*
 * Builds a composite toolbar by inflating its own layout into this ConstraintLayout and exposing
 * back, search, filter, share, more and bookmark buttons plus a title. Callers configure each part
 * through thin setters that forward to the child views cached at construction. The setAll helpers
 * fan out to the per-button setters. Visibility setters also hide each button's FrameLayout
 * container, so a hidden slot takes no space. Only the filter button's click path keeps state: the
 * time of the last accepted tap, used to drop repeated taps. As with any Android view, the setters
 * belong on the UI thread.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class ToolbarV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    val backButton: ImageButton
    val searchButton: ImageButton
    val filterButton: ImageButton
    val shareButton: ImageButton
    val bookmarkButton: ImageButton
    val moreButton: ImageButton
    val titleView: TextView
    /**
     * Time of the last filter tap that reached the listener, in elapsedRealtime ms. It stays 0
     * until the first accepted tap, so the first tap passes once the device has been up at least
     * CLICK_DEBOUNCE_TIME.
     */
    private var filterLastClickTime = 0L

    init {
        // attachToRoot is true, so the layout's views become children of this view; the lookups
        // below can only find them after this call.
        LayoutInflater.from(context).inflate(R.layout.toolbar_v2, this, true)

        backButton = findViewById(R.id.toolbar_v2_back)
        searchButton = findViewById(R.id.toolbar_v2_search)
        filterButton = findViewById(R.id.toolbar_v2_filter)
        shareButton = findViewById(R.id.toolbar_v2_share)
        moreButton = findViewById(R.id.toolbar_v2_more)
        titleView = findViewById(R.id.toolbar_v2_title)
        bookmarkButton = findViewById(R.id.toolbar_v2_bookmark)

    }


    fun setBackButtonBackground(@DrawableRes drawableRes: Int) {
        backButton.setBackgroundResource(drawableRes)
    }

    fun setBackButtonClickListener(listener: View.OnClickListener) {
        backButton.setOnClickListener(listener)
    }

    fun setBackButtonContentDescription(description: String) {
        backButton.contentDescription = description
    }

    fun setBackButtonEnabled(enabled: Boolean) {
        backButton.isEnabled = enabled
    }

    fun setBackButtonImage(@DrawableRes drawableRes: Int) {
        backButton.setImageResource(drawableRes)
    }

    fun setBackButtonImageTint(i: Int) {
        // i is a color resource id, not a color value: ContextCompat.getColor resolves it against
        // this view's context, and setColorFilter tints the icon rather than the background.
        backButton.setColorFilter(ContextCompat.getColor(context, i))
    }

    fun setBackButtonVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the button gives up its space in the layout.
        backButton.visibility = if (visible) VISIBLE else GONE

        // The container is looked up on every call rather than cached, and it is hidden along with
        // the button because hiding only the button would leave the container in the layout.
        val frameLayout: FrameLayout = findViewById(R.id.toolbar_v2_back_container)
        frameLayout.visibility = if (visible) VISIBLE else GONE
    }

    fun setFilterButtonBackground(@DrawableRes drawableRes: Int) {
        filterButton.setBackgroundResource(drawableRes)
    }

    /**
     * The given listener is wrapped rather than registered directly. filterLastClickTime belongs
     * to the instance and outlives a new listener, so a tap accepted just before re-registering
     * still blocks the next tap within the window.
     */
    fun setFilterButtonClickListener(listener: View.OnClickListener) {
        // Ignore taps that arrive within the debounce window of the previous one
        filterButton.setOnClickListener { view ->
            val currentTime = SystemClock.elapsedRealtime()
            // Taps closer together than the window are dropped. Only accepted taps move
            // filterLastClickTime, so dropped taps do not extend the window. With 1000 ms, taps at 5000,
            // 5600 and 6000 ms fire, skip, fire. elapsedRealtime is monotonic, so wall-clock
            // changes do not affect this.
            if (currentTime - filterLastClickTime >= CLICK_DEBOUNCE_TIME) {
                filterLastClickTime = currentTime
                listener.onClick(view)
            }
        }
    }

    fun setFilterButtonContentDescription(description: String) {
        filterButton.contentDescription = description
    }

    fun setFilterButtonEnabled(enabled: Boolean) {
        filterButton.isEnabled = enabled
    }

    fun setFilterButtonImage(@DrawableRes drawableRes: Int) {
        filterButton.setImageResource(drawableRes)
    }

    fun setFilterButtonImageTint(i: Int) {
        filterButton.setColorFilter(ContextCompat.getColor(context, i))
    }

    fun setFilterButtonVisible(visible: Boolean) {
        filterButton.visibility = if (visible) VISIBLE else GONE

        val frameLayout: FrameLayout = findViewById(R.id.toolbar_v2_filter_container)
        frameLayout.visibility = if (visible) VISIBLE else GONE
    }

    fun setMoreButtonBackground(@DrawableRes drawableRes: Int) {
        moreButton.setBackgroundResource(drawableRes)
    }

    fun setMoreButtonClickListener(listener: View.OnClickListener) {
        moreButton.setOnClickListener(listener)
    }

    fun setMoreButtonContentDescription(description: String) {
        moreButton.contentDescription = description
    }

    fun setMoreButtonEnabled(enabled: Boolean) {
        moreButton.isEnabled = enabled
    }

    fun setMoreButtonImage(@DrawableRes drawableRes: Int) {
        moreButton.setImageResource(drawableRes)
    }

    fun setMoreButtonImageTint(i: Int) {
        moreButton.setColorFilter(ContextCompat.getColor(context, i))
    }

    fun setMoreButtonVisible(visible: Boolean) {
        moreButton.visibility = if (visible) VISIBLE else GONE

        val frameLayout: FrameLayout = findViewById(R.id.toolbar_v2_more_container)
        frameLayout.visibility = if (visible) VISIBLE else GONE
    }

    fun setSearchButtonBackground(@DrawableRes drawableRes: Int) {
        searchButton.setBackgroundResource(drawableRes)
    }

    fun setSearchButtonClickListener(listener: View.OnClickListener) {
        searchButton.setOnClickListener(listener)
    }

    fun setSearchButtonContentDescription(description: String) {
        searchButton.contentDescription = description
    }

    fun setSearchButtonEnabled(enabled: Boolean) {
        searchButton.isEnabled = enabled
    }

    fun setSearchButtonImage(@DrawableRes drawableRes: Int) {
        searchButton.setImageResource(drawableRes)
    }

    fun setSearchButtonImageTint(i: Int) {
        searchButton.setColorFilter(ContextCompat.getColor(context, i))
    }

    fun setSearchButtonVisible(visible: Boolean) {
        searchButton.visibility = if (visible) VISIBLE else GONE

        val frameLayout: FrameLayout = findViewById(R.id.toolbar_v2_search_container)
        frameLayout.visibility = if (visible) VISIBLE else GONE
    }

    fun setShareButtonBackground(@DrawableRes drawableRes: Int) {
        shareButton.setBackgroundResource(drawableRes)
    }

    fun setShareButtonClickListener(listener: View.OnClickListener) {
        shareButton.setOnClickListener(listener)
    }

    fun setShareButtonContentDescription(description: String) {
        shareButton.contentDescription = description
    }

    fun setShareButtonEnabled(enabled: Boolean) {
        shareButton.isEnabled = enabled
    }

    fun setShareButtonImage(@DrawableRes drawableRes: Int) {
        shareButton.setImageResource(drawableRes)
    }

    fun setShareButtonImageTint(i: Int) {
        shareButton.setColorFilter(ContextCompat.getColor(context, i))
    }

    fun setShareButtonVisible(visible: Boolean) {
        shareButton.visibility = if (visible) VISIBLE else GONE

        val frameLayout: FrameLayout = findViewById(R.id.toolbar_v2_share_container)
        frameLayout.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Same paired hiding as the other visibility setters, here using the bookmark container.
     */
    fun setBookMarkButtonVisible(visible: Boolean) {
        bookmarkButton.visibility = if (visible) VISIBLE else GONE

        val frameLayout: FrameLayout = findViewById(R.id.toolbar_v2_bookmark_container)
        frameLayout.visibility = if (visible) VISIBLE else GONE
    }

    fun setBookmarkButtonClickListener(listener: View.OnClickListener) {
        bookmarkButton.setOnClickListener(listener)
    }

    fun setBookmarkButtonImage(@DrawableRes drawableRes: Int) {
        bookmarkButton.setImageResource(drawableRes)
    }

    fun setBookmarkButtonImageTint(i: Int) {
        bookmarkButton.setColorFilter(ContextCompat.getColor(context, i))
    }

    /**
     * A null argument leaves that button's current image unchanged. Only these five buttons are
     * covered; the bookmark icon goes through setBookmarkButtonImage or setBookmarkState.
     */
    fun setAllButtonImages(
        @DrawableRes backImage: Int? = null,
        @DrawableRes searchImage: Int? = null,
        @DrawableRes filterImage: Int? = null,
        @DrawableRes shareImage: Int? = null,
        @DrawableRes moreImage: Int? = null
    ) {
        backImage?.let { setBackButtonImage(it) }
        searchImage?.let { setSearchButtonImage(it) }
        filterImage?.let { setFilterButtonImage(it) }
        shareImage?.let { setShareButtonImage(it) }
        moreImage?.let { setMoreButtonImage(it) }
    }

    /**
     * Same null-skipping rule; each value is a color resource id that the matching tint setter
     * resolves through ContextCompat.getColor.
     */
    fun setAllButtonTints(
        backTint: Int? = null,
        searchTint: Int? = null,
        filterTint: Int? = null,
        shareTint: Int? = null,
        moreTint: Int? = null
    ) {
        backTint?.let { setBackButtonImageTint(it) }
        searchTint?.let { setSearchButtonImageTint(it) }
        filterTint?.let { setFilterButtonImageTint(it) }
        shareTint?.let { setShareButtonImageTint(it) }
        moreTint?.let { setMoreButtonImageTint(it) }
    }

    /**
     * Unlike the image and tint helpers, every flag is required, so each call sets all five
     * buttons. The bookmark button is left as it is.
     */
    fun setAllButtonsEnabled(
        backEnabled: Boolean,
        searchEnabled: Boolean,
        filterEnabled: Boolean,
        shareEnabled: Boolean,
        moreEnabled: Boolean
    ) {
        setBackButtonEnabled(backEnabled)
        setSearchButtonEnabled(searchEnabled)
        setFilterButtonEnabled(filterEnabled)
        setShareButtonEnabled(shareEnabled)
        setMoreButtonEnabled(moreEnabled)
    }

    /**
     * Each of the five setters shows or hides both a button and its container; the bookmark slot
     * is not touched.
     */
    fun setAllButtonsVisible(
        backVisible: Boolean,
        searchVisible: Boolean,
        filterVisible: Boolean,
        shareVisible: Boolean,
        moreVisible: Boolean
    ) {
        setBackButtonVisible(backVisible)
        setSearchButtonVisible(searchVisible)
        setFilterButtonVisible(filterVisible)
        setShareButtonVisible(shareVisible)
        setMoreButtonVisible(moreVisible)
    }

    /**
     * Sets the bookmark button icon and tint for the given state
     * @param isBookmarked true if bookmarked, false otherwise
     */
    fun setBookmarkState(isBookmarked: Boolean) {
        // Set the bookmark icon and tint based on state
        val iconRes = if (isBookmarked) {
            R.drawable.ic_bookmark_selected_v2
        } else {
            R.drawable.ic_bookmark_v2
        }

        val tintColor = if (isBookmarked) {
            com.qualetro.atomdesign.theme.R.color.color_seaweed_green  // Selected color
        } else {
            com.qualetro.atomdesign.theme.R.color.color_grey_500  // Default color
        }

        // Both values are resource ids, and the tint setter resolves the color. true gives the
        // selected icon tinted seaweed green; false gives the plain icon tinted grey 500.
        setBookmarkButtonImage(iconRes)
        setBookmarkButtonImageTint(tintColor)
    }

    /**
     * No setter here restores the earlier maxLines or ellipsize, so the limit stays unless
     * titleView is changed directly.
     */
    fun setTextViewToMax2Lines() {
        titleView.maxLines = 2
        titleView.ellipsize = TextUtils.TruncateAt.END
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setTitleTextColor(color: Int) {
        // Takes an already resolved color value, unlike the button tint setters, which take a
        // color resource id.
        titleView.setTextColor(color)
    }

    fun setTitleTextSize(sp: Float) {
        // TextView.setTextSize(float) reads the value as scaled pixels, so the title follows the
        // user's font-size setting.
        titleView.setTextSize(sp)
    }

    companion object {
        /**
         * Compared with the time since filterLastClickTime: a tap exactly 1000 ms after the last
         * accepted one passes, and a tap 999 ms after is dropped.
         */
        val CLICK_DEBOUNCE_TIME = 1000L // debounce window in ms
        var lastClickTime = 0L
    }
}
