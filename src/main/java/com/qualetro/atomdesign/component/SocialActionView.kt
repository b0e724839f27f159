/*
 * A horizontal row of icon buttons for social actions, built by initTextViews and tracked in a map
 * keyed by option. Each click goes through a companion dispatcher that sends an event on uiStates
 * and, for like, repost and bookmark, calls an optional callback. Only a like click toggles the
 * stored state and icon itself. Icons come from optional custom resources with built-in defaults,
 * picked by the stored flags. Setters act only on buttons already built, so initTextViews must run
 * first, and reset leaves the row empty until it runs again.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.HapticFeedbackConstantsCompat
import androidx.core.view.ViewCompat
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

private const val NO_OF_ACTION_BUTTONS = 6

/**
 * Length in milliseconds of the one-shot like vibration used on API 26 to 28.
 */
private const val HEAVY_LIKE_VIBRATE_MS = 45L

class SocialActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These flags pick which icon the update methods show, and the like and bookmark flags decide
     * the value a click reports.
     */
    private var isLiked = false
    private var isBookmarked = false
    private var isReposted = false
    private var onLikeClickListener: ((Boolean) -> Unit)? = null
    private var onRepostClickListener: (() -> Unit)? = null
    private var onBookmarkClickListener: ((Boolean) -> Unit)? = null
    /**
     * Filled by initTextViews. Every state, drawable, color and visibility setter looks buttons up
     * here and skips options that have no button.
     */
    private val actionButtonsMap = mutableMapOf<SocialActionOptions, AppCompatImageButton>()
    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the scope for later clicks.
     * Dispatchers.Main queues each launch to run on the UI thread after the click handler returns.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * There is no replay, so events emitted while nothing collects are dropped. With DROP_OLDEST,
     * a burst beyond 16 buffered events discards the oldest instead of suspending.
     */
    private val _uiStates =
        MutableSharedFlow<com.qualetro.atomdesign.component.uistates.SocialActionUiState>(
            extraBufferCapacity = 16,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val uiStates: SharedFlow<SocialActionUiState> = _uiStates

    // Custom drawables state
    private var likeDrawableNormal: Int? = null
    /**
     * A null resource here means the default icon in getOptionDrawable or the update methods is
     * used.
     */
    private var likeDrawableSelected: Int? = null
    private var commentDrawable: Int? = null
    private var repostDrawableNormal: Int? = null
    private var repostDrawableSelected: Int? = null
    private var shareDrawable: Int? = null
    private var moreOptionsDrawable: Int? = null
    private var bookmarkDrawableNormal: Int? = null
    private var bookmarkDrawableSelected: Int? = null

    private val likedStateColor by lazy {
        ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_primary_red)
    }

    private val unLikedStateColor by lazy {
        ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_500)
    }

    init {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true
        // Together these give a full-width, content-height row with 16dp padding at start, end and
        // bottom. A parent that assigns its own layout params replaces the first.
        setLayoutParams()
        setMargins()
    }

    companion object {
        @JvmStatic
        private fun dispatchLikeClick(view: SocialActionView, clickedView: View) {
            // Haptics run first, then setLikedState flips the icon, so the event and the callback
            // both carry the new state. For example, a click while unliked reports true.
            view.performLikeClickHaptic(clickedView)
            val newLikeState = !view.isLiked
            view.setLikedState(newLikeState)
            val event = com.qualetro.atomdesign.component.uistates.SocialActionUiState.LikeClicked(
                newLikeState
            )
            // If tryEmit reports no room, the event goes out through a suspending emit in the
            // scope, so it waits instead of being lost.
            if (!view._uiStates.tryEmit(event)) {
                view.scope.launch { view._uiStates.emit(event) }
            }
            view.onLikeClickListener?.invoke(newLikeState)
        }

        @JvmStatic
        private fun dispatchCommentClick(view: SocialActionView, clickedView: View) {
            view.scope.launch {
                view._uiStates.emit(com.qualetro.atomdesign.component.uistates.SocialActionUiState.CommentClicked)
            }
        }

        @JvmStatic
        private fun dispatchMoreOptionsClick(view: SocialActionView, clickedView: View) {
            view.scope.launch {
                view._uiStates.emit(com.qualetro.atomdesign.component.uistates.SocialActionUiState.MoreOptionsClicked)
            }
        }

        @JvmStatic
        private fun dispatchRepostClick(view: SocialActionView, clickedView: View) {
            // Because a launch on Dispatchers.Main is queued, onRepostClickListener below runs
            // before RepostClicked reaches collectors. isReposted is not changed here; only
            // setRepost updates it.
            view.scope.launch {
                view._uiStates.emit(com.qualetro.atomdesign.component.uistates.SocialActionUiState.RepostClicked)
            }
            view.onRepostClickListener?.invoke()
        }

        @JvmStatic
        private fun dispatchShareClick(view: SocialActionView, clickedView: View) {
            view.scope.launch {
                view._uiStates.emit(com.qualetro.atomdesign.component.uistates.SocialActionUiState.ShareClicked)
            }
        }

        @JvmStatic
        private fun dispatchBookmarkClick(view: SocialActionView, clickedView: View) {
            // The reported state is the opposite of the stored one, but isBookmarked and the icon
            // change only through setBookmarkState. Two clicks with no call to it in between both
            // report the same value.
            val newBookmarkState = !view.isBookmarked
            view.scope.launch {
                view._uiStates.emit(com.qualetro.atomdesign.component.uistates.SocialActionUiState.BookmarkClicked(newBookmarkState))
            }
            view.onBookmarkClickListener?.invoke(newBookmarkState)
        }

        @JvmStatic
        private fun expandTouchArea(imageView: AppCompatImageButton, paddingPixels: Int) {
            // Without a ViewGroup parent nothing can hold a delegate, so the touch area stays as
            // it is.
            val parent = imageView.parent as? ViewGroup ?: return
            val rect = Rect()
            imageView.getHitRect(rect)
            // Negative insets grow the rect on each side. In the parent's coordinates, a hit rect
            // of (40, 10, 60, 30) with 16 px padding becomes (24, -6, 76, 46).
            rect.inset(-paddingPixels, -paddingPixels)
            // The parent holds a single touch delegate, so each button's delegate hands a touch it
            // does not take to the one set for the buttons before it.
            val previous = parent.touchDelegate
            parent.touchDelegate = object : TouchDelegate(rect, imageView) {
                override fun onTouchEvent(event: MotionEvent): Boolean =
                    super.onTouchEvent(event) || previous?.onTouchEvent(event) == true
            }
        }
    }

    /**
     * Gives the like click a heavy tap. API 29 and up gets a predefined heavy click, API 26 to 28
     * a 45 ms one-shot, and older versions a plain 45 ms vibration. The view's haptic feedback is
     * used instead when there is no vibrator or vibrating throws SecurityException.
     */
    private fun performLikeClickHaptic(view: View) {
        view.isHapticFeedbackEnabled = true

        val vibrator = ContextCompat.getSystemService(view.context, Vibrator::class.java)
        if (vibrator == null || !vibrator.hasVibrator()) {
            // FLAG_IGNORE_VIEW_SETTING plays the feedback even when the view's own haptic setting
            // is off.
            ViewCompat.performHapticFeedback(
                view,
                HapticFeedbackConstantsCompat.GESTURE_THRESHOLD_ACTIVATE,
                HapticFeedbackConstantsCompat.FLAG_IGNORE_VIEW_SETTING
            )
            return
        }

        try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    // 255 is the strongest amplitude; without amplitude control the device default
                    // is used.
                    val amplitude = if (vibrator.hasAmplitudeControl()) 255 else VibrationEffect.DEFAULT_AMPLITUDE
                    vibrator.vibrate(VibrationEffect.createOneShot(HEAVY_LIKE_VIBRATE_MS, amplitude))
                }

                else -> {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(45L)
                }
            }
        } catch (_: SecurityException) {
            ViewCompat.performHapticFeedback(
                view,
                HapticFeedbackConstantsCompat.GESTURE_THRESHOLD_ACTIVATE,
                HapticFeedbackConstantsCompat.FLAG_IGNORE_VIEW_SETTING
            )
        }
    }

    /**
     * Runs at the end of initTextViews, after the map is filled. Options without a button get no
     * listener, and IS_LIKED, DX_POST and SAVE never get one here, even when shown.
     */
    private fun initClickListeners() {
        setLikeClickListener()
        setCommentClickListener()
        setRepostClickListener()
        setShareClickListener()
        setMoreOptionsClickListener()
        setOnBookmarkClickListener()
    }

    private fun setLikeClickListener() {
        actionButtonsMap[SocialActionOptions.LIKE]?.setOnClickListener { clickedView ->
            dispatchLikeClick(this, clickedView)
        }
    }

    private fun setCommentClickListener() {
        actionButtonsMap[SocialActionOptions.COMMENT]?.setOnClickListener { clickedView ->
            dispatchCommentClick(this, clickedView)
        }
    }

    private fun setRepostClickListener() {
        actionButtonsMap[SocialActionOptions.REPOST]?.setOnClickListener { clickedView ->
            dispatchRepostClick(this, clickedView)
        }
    }

    private fun setShareClickListener() {
        actionButtonsMap[SocialActionOptions.SHARE]?.setOnClickListener { clickedView ->
            dispatchShareClick(this, clickedView)
        }
    }

    private fun setMoreOptionsClickListener() {
        actionButtonsMap[SocialActionOptions.MORE_OPTIONS]?.setOnClickListener { clickedView ->
            dispatchMoreOptionsClick(this, clickedView)
        }
    }

    private fun setOnBookmarkClickListener() {
        actionButtonsMap[SocialActionOptions.BOOKMARK]?.setOnClickListener { clickedView ->
            dispatchBookmarkClick(this, clickedView)
        }
    }

    /**
     * Replaces any earlier callback. It receives the new liked state after the icon has already
     * changed.
     */
    fun setOnLikeClickListener(listener: (Boolean) -> Unit) {
        onLikeClickListener = listener
    }

    fun setOnRepostClickListener(listener: () -> Unit) {
        onRepostClickListener = listener
    }

    fun setOnBookmarkClickListener(listener: (Boolean) -> Unit) {
        onBookmarkClickListener = listener
    }

    /**
     * The flag is set even when no like button exists yet. The icon follows only if the button is
     * already built, because initTextViews always installs the normal icon.
     */
    fun setLikedState(isLiked: Boolean) {
        this.isLiked = isLiked
        updateLikeState(isLiked)
    }

    fun setRepost(isReposted: Boolean) {
        this.isReposted = isReposted
        updateRepostState(isReposted)
    }

    fun setBookmarkState(isBookmarked: Boolean) {
        this.isBookmarked = isBookmarked
        updateBookmarkState(isBookmarked)
    }

    fun initTextViews(vararg options: SocialActionOptions) {
        removeAllViews()
        // Clearing this view's delegate restarts the chain that expandTouchArea builds, so
        // delegates of removed buttons stop taking touches.
        touchDelegate = null

        // Separate MORE_OPTIONS from rest
        val moreOptions = options.filter { it == SocialActionOptions.MORE_OPTIONS }
        // MORE_OPTIONS is always placed last wherever it appears, and at most five other options
        // get buttons. For (SHARE, MORE_OPTIONS, LIKE) the row is SHARE, LIKE, MORE_OPTIONS. A
        // repeated option adds another button, and the map keeps the last one.
        val regularOptions = options.filter { it != SocialActionOptions.MORE_OPTIONS }
            .take(5)

        // Add regular options (normal margin)
        regularOptions.forEach { option ->
            val imageButton = createImageButton(false) // false = normal margin
            setImageButtonProperties(imageButton, option)
            actionButtonsMap[option] = imageButton
            addView(imageButton)
        }

        // Add MORE_OPTIONS at the end with end margin and weight
        if (moreOptions.isNotEmpty()) {
            val imageButton = createImageButton(true) // true = end alignment
            setImageButtonProperties(imageButton, SocialActionOptions.MORE_OPTIONS)
            actionButtonsMap[SocialActionOptions.MORE_OPTIONS] = imageButton
            addView(imageButton)
        }

        initClickListeners()
    }

    // Convenience methods for specific drawables
    fun setLikeDrawables(@DrawableRes normalResId: Int, @DrawableRes selectedResId: Int) {
        // Stores the pair and redraws the like button for the current state. initTextViews also
        // uses the normal icon when it builds the button.
        likeDrawableNormal = normalResId
        likeDrawableSelected = selectedResId
        // Update current state
        updateLikeState(isLiked)
    }

    fun setCommentDrawable(@DrawableRes drawableResId: Int) {
        commentDrawable = drawableResId
        // The stored resource is used for later builds, and an existing comment button switches
        // right away.
        actionButtonsMap[SocialActionOptions.COMMENT]?.setImageResource(drawableResId)
    }

    fun setRepostDrawables(@DrawableRes normalResId: Int, @DrawableRes selectedResId: Int) {
        repostDrawableNormal = normalResId
        repostDrawableSelected = selectedResId
        // Update current state
        updateRepostState(isReposted)
    }

    fun setShareDrawable(@DrawableRes drawableResId: Int) {
        shareDrawable = drawableResId
        actionButtonsMap[SocialActionOptions.SHARE]?.setImageResource(drawableResId)
    }

    fun setMoreOptionsDrawable(@DrawableRes drawableResId: Int) {
        moreOptionsDrawable = drawableResId
        actionButtonsMap[SocialActionOptions.MORE_OPTIONS]?.setImageResource(drawableResId)
    }

    fun setBookmarkDrawables(@DrawableRes normalResId: Int, @DrawableRes selectedResId: Int) {
        bookmarkDrawableNormal = normalResId
        bookmarkDrawableSelected = selectedResId
        // Update current state
        val currentDrawable = if (isBookmarked) selectedResId else normalResId
        // Picks from the given pair directly, matching what updateBookmarkState would choose.
        actionButtonsMap[SocialActionOptions.BOOKMARK]?.setImageResource(currentDrawable)
    }

    fun getLikedState(): Boolean {
        return isLiked
    }

    fun getBookmarkState(): Boolean {
        return isBookmarked
    }

    /**
     * Clears buttons, like and bookmark states, callbacks and custom icons. isReposted and this
     * view's touch delegate keep their values, and the row stays empty until initTextViews runs
     * again.
     */
    fun reset() {
        removeAllViews()
        actionButtonsMap.clear()
        isLiked = false
        isBookmarked = false
        onLikeClickListener = null
        onRepostClickListener = null
        onBookmarkClickListener = null
        // Reset all custom drawables
        likeDrawableNormal = null
        likeDrawableSelected = null
        commentDrawable = null
        repostDrawableNormal = null
        repostDrawableSelected = null
        shareDrawable = null
        moreOptionsDrawable = null
        bookmarkDrawableNormal = null
        bookmarkDrawableSelected = null
    }

    fun updateColorState(tint: Int, option: SocialActionOptions) {
        // SRC_IN keeps the icon's shape and alpha and replaces its color with tint.
        // createImageButton clears imageTintList so no tint list competes with this filter.
        actionButtonsMap[option]?.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
    }

    fun updateLikeColorState(enabledColor: Int, disabledColor: Int) {
        // Reads isLiked once. A later like click changes only the icon and not this color, so call
        // this again after a toggle to keep them matched.
        val color = if (isLiked) enabledColor else disabledColor
        updateColorState(color, SocialActionOptions.LIKE)
    }

    fun setVisibleOptions(vararg options: SocialActionOptions) {
        // Iterate through all possible options and show/hide based on what's provided
        SocialActionOptions.entries.forEach { option ->
            val imageView = actionButtonsMap[option] ?: return@forEach
            // Listed options become visible and every other built button is hidden; listed options
            // without a button are ignored.
            imageView.visibility = if (options.contains(option)) VISIBLE else GONE
        }
    }

    fun hideOption(option: SocialActionOptions) {
        actionButtonsMap[option]?.visibility = GONE
    }

    fun setStartPaddingEnabled(enabled: Boolean) {
        // Also sets bottom padding to 0, replacing the 16dp set in init. For example, enabled
        // false gives (0, 0, 16dp, 0).
        val startPadding = if (enabled) resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp) else 0
        setPadding(
            startPadding,
            0,
            resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp),
            0
        )
    }

    private fun setMargins() {
        setPadding(
            resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp), 0,
            resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp), resources.getDimensionPixelSize(
                com.qualetro.atomdesign.theme.R.dimen.dimen_16dp)
        )
    }

    private fun setLayoutParams() {
        layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
    }

    private fun createImageButton(isLastButton: Boolean = false): AppCompatImageButton {
        // Buttons are drawn as 20dp squares; the 16dp value only widens the touch area.
        val buttonSize = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_20dp)
        val touchAreaPadding = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp)

        return AppCompatImageButton(context).apply {
            // Set exact button size
            minimumWidth = buttonSize
            minimumHeight = buttonSize

            // Remove all default padding
            setPadding(0, 0, 0, 0)

            imageTintList = null

            // Expand touch area without affecting visual size
            post {
                // Posted so that expandTouchArea runs once the button has been added to this row
                // and has a parent to hold the delegate.
                expandTouchArea(this, touchAreaPadding)
            }

            layoutParams = LinearLayout.LayoutParams(
                buttonSize,
                buttonSize
            ).apply {
                gravity = android.view.Gravity.CENTER_VERTICAL
                if (isLastButton) {
                    // Last button (MORE_OPTIONS): end-aligned, large margin, takes remaining space
                    marginEnd =
                        resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp)
                    // With WRAP_CONTENT width and weight 1, this button takes whatever width the
                    // row has left after the other buttons and margins.
                    weight = 1f
                    width = LayoutParams.WRAP_CONTENT
                    gravity = android.view.Gravity.END or android.view.Gravity.CENTER_VERTICAL
                } else {
                    // Regular buttons: normal margin, no weight
                    marginEnd =
                        resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_32dp)
                }
            }
        }
    }

    private fun setImageButtonProperties(
        imageButton: AppCompatImageButton,
        option: SocialActionOptions
    ) {
        imageButton.apply {
            // Remove all padding and background
            setPadding(0, 0, 0, 0)

            setImageResource(getOptionDrawable(option))
            // With no background, only the icon is drawn.
            background = null
            scaleType = ImageView.ScaleType.FIT_CENTER

            // Special handling for like button
            if (option == SocialActionOptions.LIKE) {
                isHapticFeedbackEnabled = true
            }
        }
    }

    /**
     * Paired options share icons; for example, IS_LIKED uses the like icon and SAVE the bookmark
     * icon. This method only ever gives the normal, unselected icon.
     */
    private fun getOptionDrawable(option: SocialActionOptions): Int {
        return when (option) {
            SocialActionOptions.LIKE, SocialActionOptions.IS_LIKED -> likeDrawableNormal
                ?: R.drawable.ic_heart_v2

            SocialActionOptions.COMMENT -> commentDrawable
                ?: R.drawable.ic_comment_text_v2

            SocialActionOptions.REPOST -> repostDrawableNormal
                ?: R.drawable.ic_repost_v2

            SocialActionOptions.SHARE -> shareDrawable
                ?: R.drawable.ic_send_v2

            SocialActionOptions.MORE_OPTIONS, SocialActionOptions.DX_POST -> moreOptionsDrawable
                ?: R.drawable.ic_more_horizontal_v2

            SocialActionOptions.BOOKMARK, SocialActionOptions.SAVE -> bookmarkDrawableNormal
                ?: R.drawable.un_bookmark_2_0_icon
        }
    }

    private fun updateLikeState(isLiked: Boolean) {
        // Does nothing when there is no like button. Custom selected and normal icons take
        // precedence over the defaults.
        val imageView = actionButtonsMap[SocialActionOptions.LIKE] ?: return

        val drawable = if (isLiked) {
            likeDrawableSelected ?: R.drawable.ic_heart_filled_v2
        } else {
            likeDrawableNormal ?: R.drawable.ic_heart_v2
        }

        imageView.setImageResource(drawable)
    }

    private fun updateRepostState(isReposted: Boolean) {
        val imageView = actionButtonsMap[SocialActionOptions.REPOST] ?: return

        val drawable = if (isReposted) {
            repostDrawableSelected ?: R.drawable.ic_repost_success_v2
        } else {
            repostDrawableNormal ?: R.drawable.ic_repost_v2
        }

        imageView.setImageResource(drawable)
    }

    private fun updateBookmarkState(isBookmarked: Boolean) {
        val imageView = actionButtonsMap[SocialActionOptions.BOOKMARK] ?: return

        val drawable = if (isBookmarked) {
            bookmarkDrawableSelected ?: R.drawable.ic_bookmark_selected_v2
        } else {
            bookmarkDrawableNormal ?: R.drawable.un_bookmark_2_0_icon
        }

        imageView.setImageResource(drawable)
    }
}
