/*
 * Renders an engagement bar for one feed item: count texts for likes, comments, reposts and views,
 * plus a row of icon actions and a more-options icon. bind stores the config, inflates the layout
 * and wires click listeners on the first call only, then pushes counts, visibility and icon states
 * into the views on every call. A like tap is optimistic: it edits config and the display at once,
 * calls likeActionRunner, and on the posted result either keeps the result via applyLikeResult or
 * restores a saved snapshot. Callbacks and the localization manager are set through setters; reset
 * drops views, config and callbacks so the next bind inflates afresh.
 */
package com.qualetro.feature.composite.dxfeed.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.TextView
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import com.qualetro.atomdesign.component.model.EngagementActionConfig
import com.qualetro.atomdesign.theme.R as ThemeR
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.LocaleKey
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.grandround.extensions.dp

/**
 * JvmOverloads generates the one, two and three argument View constructors, so the bar can be
 * inflated from XML or built in code.
 */
class EngagementActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Count texts and separator dots are looked up by id after inflation; they are null before the
     * first bind and after reset, and every update below goes through ?. so it does nothing while
     * they are null.
     */
    private var tvCommentCount: TextView? = null
    private var tvRepostCount: TextView? = null
    private var tvViewsCount: TextView? = null
    private var ivLikeCommentDot: View? = null
    private var ivRepostDot: View? = null
    /**
     * Also acts as the inflated marker: ensureViews returns early while this is non-null, and
     * reset clears it to force re-inflation.
     */
    private var leftButtonsContainer: LinearLayout? = null

    /**
     * Comes from the inflated layout rather than being created in code, unlike the other action
     * icons.
     */
    private var moreOptions: ImageView? = null
    private var bottomSeperator: View? = null

    /**
     * One view per action, filled once in ensureViews; used for click wiring, visibility, icon
     * swaps and the separator decision.
     */
    private val actionViewsMap: MutableMap<SocialActionOptions, View> = mutableMapOf()

    /**
     * Read lazily by every click listener, so listeners wired on the first bind act on whatever
     * item is bound when the click happens. A like tap replaces it with an optimistic copy.
     */
    private var config: EngagementActionConfig? = null
    /**
     * Set while a like request is pending; further like taps are ignored until the result arrives
     * or reset runs.
     */
    private var likeInProgress = false
    /**
     * Snapshot of the count and liked flag taken just before the optimistic change, read back by
     * rollbackLikeState on failure.
     */
    private var previousLikeCountBeforeOptimistic: Int? = null
    private var previousLikedBeforeOptimistic = false
    /**
     * Incremented per like request; a result that arrives after the view was rebound clears
     * likeInProgress only if no newer request has started since.
     */
    private var likeRequestId = 0


    private val success by lazy{
         ContextCompat.getColor(context, ThemeR.color.color_secondary_warning_success_green)
    }
    private val likedColor by lazy{
         ContextCompat.getColor(context, ThemeR.color.color_primary_red)
    }

 private val neutralColor by lazy{
         ContextCompat.getColor(context, ThemeR.color.color_grey_700)
    }


    private var localizationManager: LocalizationManager? = null
    private var tvLikeCount: TextView? = null
    /**
     * Receives the entity id, the new liked state and a callback taking success and an optional
     * server count. The default never calls onResult, so a runner must be set before the like
     * button is used, or likeInProgress stays set.
     */
    private var likeActionRunner: (entityId: String, isLiked: Boolean, onResult: (Boolean, Int?) -> Unit) -> Unit = { _, _, _ -> }
    /**
     * The only call in this class passes null as the reason.
     */
    private var onLikeError: ((entityId: String?, reason: String?) -> Unit)? = null
    private var onCommentClick: ((entityId: String?) -> Unit)? = null
    private var onLikeCountClick: ((entityId: String?) -> Unit)? = null
    private var onCommentCountClick: ((entityId: String?) -> Unit)? = null
    private var onRepostClick: ((entityId: String?) -> Unit)? = null
    private var onShareClick: ((entityId: String?) -> Unit)? = null
    private var onMoreOptionsClick: ((entityId: String?) -> Unit)? = null
    private var onDxClick: ((entityId: String?) -> Unit)? = null
    /**
     * Receives the action name, the fixed cta type "ENGAGEMENT_BAR", and "CLICK", or
     * "LIKE"/"UNLIKE" for the like button.
     */
    private var onEngagementAnalytics: ((socialActionName: String?, ctaType: String?, actionType: String?) -> Unit)? = null

    /**
     * Stacks the inflated rows vertically; the match-parent width and wrap-content height set here
     * are replaced if a parent adds the view with its own layout params.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Bind engagement config. First bind inflates/layouts the view; later binds reuse it and update in place.
     */
    fun bind(newConfig: EngagementActionConfig) {
        // Stored before the view updates because applyConfigToViews reads the separator padding
        // from the field, not from its argument.
        config = newConfig
        // Views must exist before the config is applied; otherwise every null-safe update would
        // silently do nothing.
        ensureViews()
        applyConfigToViews(newConfig)
    }
    /**
     * Null before the first bind and after reset.
     */
    val boundEntityId: String? get() = config?.entityId

    /**
     * Remove all views and state.
     */
    fun reset() {
        // Removes the inflated children; together with clearing leftButtonsContainer this makes
        // the next bind inflate and wire everything again.
        removeAllViews()
        leftButtonsContainer = null
        tvLikeCount = null
        tvCommentCount = null
        tvRepostCount = null
        tvViewsCount = null

        ivLikeCommentDot = null
        ivRepostDot = null
        actionViewsMap.clear()
        config = null
        // A result from a request started before reset finds config null, so the posted handler
        // returns without touching the views.
        likeInProgress = false
        this.localizationManager = null
        likeActionRunner = { _, _, _ -> }
        onLikeError = null
        onCommentClick = null
        onLikeCountClick = null
        onCommentCountClick = null
        onRepostClick = null
        onShareClick = null
        onMoreOptionsClick = null
        onDxClick = null
        onEngagementAnalytics = null
        moreOptions = null
        bottomSeperator = null
    }

    fun setLikeActionRunner(runner: (entityId: String, isLiked: Boolean, onResult: (Boolean, Int?) -> Unit) -> Unit) {
        likeActionRunner = runner
    }

    fun setLocalizationManager(localizationManager: LocalizationManager?) {
        this.localizationManager = localizationManager
    }

    fun setOnLikeError(listener: (entityId: String?, reason: String?) -> Unit) {
        onLikeError = listener
    }

    fun setOnCommentClick(listener: (entityId: String?) -> Unit) {
        onCommentClick = listener
    }

    fun setOnLikeCountClick(listener: (entityId: String?) -> Unit) {
        onLikeCountClick = listener
    }

    fun setOnCommentCountClick(listener: (entityId: String?) -> Unit) {
        onCommentCountClick = listener
    }

    fun setOnRepostClick(listener: (entityId: String?) -> Unit) {
        onRepostClick = listener
    }

    fun setOnShareClick(listener: (entityId: String?) -> Unit) {
        onShareClick = listener
    }

    fun setOnMoreOptionsClick(listener: (entityId: String?) -> Unit) {
        onMoreOptionsClick = listener
    }

    fun setOnDxClick(listener: (entityId: String?) -> Unit) {
        onDxClick = listener
    }

    fun setOnEngagementAnalytics(listener: (socialActionName: String?, ctaType: String?, actionType: String?) -> Unit) {
        onEngagementAnalytics = listener
    }

    // -------------------------------------------------------------------------
    // First bind only: inflate layout and wire clicks
    // -------------------------------------------------------------------------

    private fun ensureViews() {
        // Inflation and click wiring happen once per view lifetime; rebinds only reach
        // applyConfigToViews.
        if (leftButtonsContainer != null) return

        // attachToRoot true adds the layout's children directly under this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_engagement_view, this, true)

        tvLikeCount = findViewById(R.id.tvLikeCount)
        tvCommentCount = findViewById(R.id.tvCommentCount)
        tvRepostCount = findViewById(R.id.tvRepostCount)
        tvViewsCount = findViewById(R.id.tvViewsCount)

        ivLikeCommentDot = findViewById(R.id.ivLikeCommentDot)
        ivRepostDot = findViewById(R.id.ivRepostDot)

        leftButtonsContainer = findViewById(R.id.left_buttons_container)
        moreOptions = findViewById(R.id.ivMore)
        bottomSeperator = findViewById(R.id.engagement_buttons_container_separator)

        // Used as the end margin after each icon, which spaces the icons in the left container.
        val iconSpacing = resources.getDimensionPixelSize(ThemeR.dimen.dimen_32dp)
        // Order is the left-to-right order of icons in the container. MORE_OPTIONS is not added
        // there; it configures the layout's own ivMore instead.
        val actionsInOrder = listOf(
            SocialActionOptions.LIKE,
            SocialActionOptions.COMMENT,
            SocialActionOptions.REPOST,
            SocialActionOptions.DX_POST,
            SocialActionOptions.SHARE,
            SocialActionOptions.MORE_OPTIONS,
        )
        actionsInOrder.forEach { option ->
            if (option == SocialActionOptions.MORE_OPTIONS) {
                // If the layout has no ivMore, MORE_OPTIONS never enters the map, and its
                // visibility and click steps are skipped.
                moreOptions?.apply {
                    visibility = View.VISIBLE
                    setImageResource(getOptionDrawable(option))
                    val padding = resources.getDimensionPixelSize(ThemeR.dimen.dimen_4dp)
                    setPadding(padding, padding, padding, padding)
                    actionViewsMap[option] = this
                }
            } else {
                // Each icon gets the same size and margin; only the drawable differs by option.
                val iconView = createIconOnlyActionView(option, iconSpacing)
                actionViewsMap[option] = iconView
                leftButtonsContainer?.addView(iconView)
            }
        }
        // Must run after the map is filled, since the listeners are attached by looking views up
        // in it.
        attachClickListeners()
    }

    private fun attachClickListeners() {
        // Evaluated at click time so the id follows later binds; an empty string is passed when
        // nothing is bound.
        val entityId = { config?.entityId ?: "" }

        val ctaType = "ENGAGEMENT_BAR"
        val actionType = "CLICK"

        tvLikeCount?.apply {
            isClickable = true
            setOnClickListener {
                // The count click fires analytics and the callback only while the text is visible,
                // so a hidden count does not report a click.
                if (tvLikeCount?.visibility == View.VISIBLE) {
                    fireEngagementAnalytics("LIKE_COUNT", ctaType, actionType)
                    onLikeCountClick?.invoke(entityId())
                }
            }
        }
        tvCommentCount?.apply {
            isClickable = true
            setOnClickListener {
                if (tvCommentCount?.visibility == View.VISIBLE) {
                    fireEngagementAnalytics("COMMENT_COUNT", ctaType, actionType)
                    onCommentCountClick?.invoke(entityId())
                }
            }
        }
        // Like flow: snapshot the state, flip it locally, redraw, report analytics, then ask the
        // runner and reconcile on the posted result.
        actionViewsMap[SocialActionOptions.LIKE]?.setOnClickListener {
            val cfg = config ?: return@setOnClickListener
            // Ignores taps when like is hidden or a request is pending, so at most one like
            // request is in flight per view.
            if (!cfg.showLike || likeInProgress) return@setOnClickListener
            previousLikedBeforeOptimistic = cfg.isLiked
            previousLikeCountBeforeOptimistic = cfg.likeCount

            val newLiked = !cfg.isLiked
            val countDelta = if (newLiked) 1 else -1
            // Example: liked false with likeCount 4 gives newLiked true and newCount 5; unliking
            // with likeCount null gives 0 - 1, clamped to 0.
            val newCount = ((cfg.likeCount ?: 0) + countDelta).coerceAtLeast(0)
            // config is replaced before redrawing because updateLikeCountDisplay and
            // updateCtaVisibility read the liked flag and other counts from it.
            config = cfg.copyWithLike(newCount, newLiked)
            updateLikeState(newLiked)
            updateLikeCountDisplay(newCount)
            // Taken from the pre-tap config and reused inside the result handler below.
            val commentCount = (cfg.commentCount ?: 0).toLong()
            // Runs after the count redraw so the call-to-action text reflects the new liked state,
            // for example hiding the first-like prompt once liked.
            updateCtaVisibility(newLiked, newCount, commentCount)
            fireEngagementAnalytics("LIKE", ctaType, if (newLiked) "LIKE" else "UNLIKE")

            likeInProgress = true
            val requestId = ++likeRequestId
            // post queues the result handling on the view's message queue, so views are touched on
            // the UI thread whichever thread invokes onResult.
            likeActionRunner.invoke(cfg.entityId, newLiked) { succeeded, likeCount ->
                post {
                    // The view may have been rebound to another item while the request ran.
                    if (config?.entityId != cfg.entityId) {
                        // Only the latest request may clear the flag, so an older stale result
                        // does not unblock a newer pending tap.
                        if (requestId == likeRequestId) likeInProgress = false
                        return@post
                    }
                    // Keeps or corrects the optimistic state on success, rolls back on failure.
                    applyLikeResult(succeeded, likeCount?.toLong())
                    if (succeeded) {
                        val current = config
                        if (current != null) {
                            // Re-applies the call-to-action rules using the count that
                            // applyLikeResult may have replaced with the server's value.
                            updateCtaVisibility(current.isLiked, current.likeCount?:0, commentCount)
                        }
                    }
                }
            }
        }
        // Comment, repost and share clicks fire analytics and then their callback with the bound
        // id.
        actionViewsMap[SocialActionOptions.COMMENT]?.setOnClickListener {
            fireEngagementAnalytics("COMMENT", ctaType, actionType)
            onCommentClick?.invoke(entityId())
        }
        actionViewsMap[SocialActionOptions.REPOST]?.setOnClickListener {
            fireEngagementAnalytics("REPOST", ctaType, actionType)
            onRepostClick?.invoke(entityId())
        }
        // DX and more-options clicks fire no analytics, only their callback.
        actionViewsMap[SocialActionOptions.DX_POST]?.setOnClickListener {
            onDxClick?.invoke(entityId())
        }
        actionViewsMap[SocialActionOptions.SHARE]?.setOnClickListener {
            fireEngagementAnalytics("SHARE", ctaType, actionType)
            onShareClick?.invoke(entityId())
        }
        actionViewsMap[SocialActionOptions.MORE_OPTIONS]?.setOnClickListener {
            onMoreOptionsClick?.invoke(entityId())
        }
    }

    /**
     * No-op until setOnEngagementAnalytics is called.
     */
    private fun fireEngagementAnalytics(actionOn: String, ctaType: String, actionType: String) {
        onEngagementAnalytics?.invoke(actionOn, ctaType, actionType)
    }

    /**
     * Builds a 20dp by 32dp icon with 6dp top and bottom padding, leaving a 20dp square for the
     * drawable; marginEnd spaces it from the next icon.
     */
    private fun createIconOnlyActionView(
        option: SocialActionOptions,
        marginEnd: Int
    ): ImageView {
        return ImageView(context).apply {
            val iconWidth = 20.dp(context)
            val iconHeight = 32.dp(context)
            val paddingVertical = 6.dp(context)
            val layoutParams = LayoutParams(
                iconWidth,
                iconHeight,
            ).apply {
                this.marginEnd = marginEnd
            }
            setLayoutParams(layoutParams)
            setPadding(0, paddingVertical, 0, paddingVertical)
            foregroundGravity = Gravity.LEFT
            setImageResource(getOptionDrawable(option))
        }
    }

    @DrawableRes
    private fun getOptionDrawable(option: SocialActionOptions): Int {
        return when (option) {
            SocialActionOptions.LIKE, SocialActionOptions.IS_LIKED -> R.drawable.ic_heart_v2
            SocialActionOptions.COMMENT -> R.drawable.ic_comment_text_v2
            SocialActionOptions.REPOST -> R.drawable.ic_repost_v2
            SocialActionOptions.SHARE -> R.drawable.ic_send_v2
            SocialActionOptions.MORE_OPTIONS -> R.drawable.ic_more_horizontal_v2
            SocialActionOptions.DX_POST -> R.drawable.ic_dx
            SocialActionOptions.BOOKMARK, SocialActionOptions.SAVE -> R.drawable.un_bookmark_2_0_icon
        }
    }

    // -------------------------------------------------------------------------
    // Apply config to views (called on first bind and every rebind)
    // -------------------------------------------------------------------------

    private fun applyConfigToViews(c: EngagementActionConfig) {
        // Null counts are shown as zero and widened to Long for the display helpers.
        val likeCount = (c.likeCount ?: 0).toLong()
        val commentCount = (c.commentCount ?: 0).toLong()
        val repostCount = (c.repostCount ?: 0).toLong()
        val viewCount = (c.viewCount ?: 0).toLong()

        updateCountDisplays(
            likeCount = likeCount,
            commentCount = commentCount,
            repostCount = repostCount,
            viewCount = viewCount,
            showLike = c.showLike,
            showComment = c.showComment,
            showRepost = c.showRepost,
            isLiked = c.isLiked,
        )

        // Each icon follows its own show flag; hidden icons are GONE so the rest close the gap.
        actionViewsMap[SocialActionOptions.LIKE]?.visibility = if (c.showLike) VISIBLE else GONE
        actionViewsMap[SocialActionOptions.COMMENT]?.visibility = if (c.showComment) VISIBLE else GONE
        actionViewsMap[SocialActionOptions.REPOST]?.visibility = if (c.showRepost) VISIBLE else GONE
        actionViewsMap[SocialActionOptions.DX_POST]?.visibility = if (c.showDx) VISIBLE else GONE
        actionViewsMap[SocialActionOptions.SHARE]?.visibility = if (c.showShare) VISIBLE else GONE
        actionViewsMap[SocialActionOptions.MORE_OPTIONS]?.visibility = if (c.showMoreOptions) VISIBLE else GONE
        updateLikeState(c.isLiked)
        updateRepostState(c.isReposted)

        // The separator shows when at least one mapped action is visible. Example: every show flag
        // false leaves all mapped views GONE, so the separator is GONE too.
        val showBottomSeparator = actionViewsMap.any { (_, v) -> v.visibility == VISIBLE }

        bottomSeperator?.visibility = if (showBottomSeparator) VISIBLE else GONE
        (bottomSeperator?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val horizontalPadding = config?.bottomSeperatorPadding?.dp(context) ?: 0
            params.marginStart = horizontalPadding
            params.marginEnd = horizontalPadding
            // Reassigning the params makes the new margins take effect in the next layout pass.
            bottomSeperator?.layoutParams = params
        }
    }

    // -------------------------------------------------------------------------
    // Count display
    // -------------------------------------------------------------------------

    private fun updateCountDisplays(
        likeCount: Long,
        commentCount: Long,
        repostCount: Long,
        viewCount: Long,
        showLike: Boolean,
        showComment: Boolean,
        showRepost: Boolean,
        isLiked: Boolean,
    ) {
        // Like and comment display
        if (likeCount == 0L && commentCount == 0L) {
            if (showLike && showComment) {
                // The prompt is hidden once the user has liked, even though the count is still
                // zero.
                tvLikeCount?.visibility = if (!isLiked) VISIBLE else GONE
                tvLikeCount?.text = getCtaBeFirstLikeAndComment()
                tvCommentCount?.visibility = GONE
                GONE.let { ivLikeCommentDot?.visibility = it }
            } else if (showLike && !showComment) {
                tvLikeCount?.visibility = if (!isLiked) VISIBLE else GONE
                tvLikeCount?.text = getCtaBeFirstToLike()
                tvCommentCount?.visibility = GONE
                GONE.let { ivLikeCommentDot?.visibility = it }
            } else if (!showLike && showComment) {
                tvLikeCount?.visibility = GONE
                tvCommentCount?.visibility = VISIBLE
                tvCommentCount?.text = getCtaBeFirstToComment()
                GONE.let { ivLikeCommentDot?.visibility = it }
            } else {
                tvLikeCount?.visibility = GONE
                tvCommentCount?.visibility = GONE
                GONE.let { ivLikeCommentDot?.visibility = it }
            }
        } else if (likeCount == 0L && commentCount > 0L) {
            if (showComment) {
                tvLikeCount?.visibility = GONE
                tvCommentCount?.visibility = VISIBLE
                tvCommentCount?.text = pluralize(commentCount, WebinarLocalEnums.COMMENT, WebinarLocalEnums.COMMENTS)
                GONE.let { ivLikeCommentDot?.visibility = it }
            } else {
                tvLikeCount?.visibility = if (showLike && !isLiked) VISIBLE else GONE
                tvLikeCount?.text = getCtaBeFirstToLike()
                tvCommentCount?.visibility = GONE
                GONE.let { ivLikeCommentDot?.visibility = it }
            }
        } else if (likeCount > 0L && commentCount == 0L) {
            tvLikeCount?.visibility = if (showLike) VISIBLE else GONE
            tvLikeCount?.text = pluralize(likeCount, WebinarLocalEnums.LIKE, WebinarLocalEnums.LIKES)
            tvCommentCount?.visibility = GONE
            GONE.let { ivLikeCommentDot?.visibility = it }
        } else {
            tvLikeCount?.visibility = if (showLike) VISIBLE else GONE
            tvLikeCount?.text = pluralize(likeCount, WebinarLocalEnums.LIKE, WebinarLocalEnums.LIKES)
            tvCommentCount?.visibility = if (showComment) VISIBLE else GONE
            tvCommentCount?.text = pluralize(commentCount, WebinarLocalEnums.COMMENT, WebinarLocalEnums.COMMENTS)
            // Both counts non-zero: the dot between them appears only when both texts can show.
            ivLikeCommentDot?.visibility = if(showLike && showComment) VISIBLE else GONE
        }

        // Reposts
        if (repostCount > 0 && showRepost) {
            ivRepostDot?.visibility = VISIBLE
            tvRepostCount?.visibility = VISIBLE
            tvRepostCount?.text = pluralize(repostCount, DxLocaleEnums.DX_CARD_REPOST, DxLocaleEnums.DX_CARD_REPOSTS)
        } else {
            GONE.let { ivRepostDot?.visibility = it }
            GONE.let { tvRepostCount?.visibility = it }
        }

        // Views
        if (viewCount > 0) {
            tvViewsCount?.visibility = VISIBLE
            tvViewsCount?.text = pluralize(viewCount, WebinarLocalEnums.VIEW, WebinarLocalEnums.VIEWS)
        } else {
            GONE.let { tvViewsCount?.visibility = it }
        }
    }

    /**
     * If like is hidden, the count is non-zero or the item is liked, it simply redraws counts.
     * Otherwise it picks a prompt. Example: likeCount 0, not liked, commentCount 3, comments
     * shown: the like text hides and the comment text shows the plural comment string.
     */
    internal fun updateCtaVisibility(isLiked: Boolean, likeCount:Int,commentCount:Long) {
        val cfg = config ?: return
        if (!cfg.showLike || likeCount != 0 || isLiked) {
            updateLikeCountDisplay(likeCount)
            return
        }

        if (commentCount > 0L && cfg.showComment) {
            tvLikeCount?.visibility = GONE
            tvCommentCount?.visibility = VISIBLE
            tvCommentCount?.text = pluralize(
                commentCount,
                WebinarLocalEnums.COMMENT,
                WebinarLocalEnums.COMMENTS
            )
            GONE.let { ivLikeCommentDot?.visibility = it }
        } else {
            // No comments to show: the like text carries the combined prompt when comments are
            // allowed and zero, else the first-like prompt.
            tvLikeCount?.visibility = VISIBLE
            tvLikeCount?.text =
                if (commentCount == 0L && cfg.showComment) getCtaBeFirstLikeAndComment()
                else getCtaBeFirstToLike()
            tvCommentCount?.visibility = GONE
            GONE.let { ivLikeCommentDot?.visibility = it }
        }
    }

    /**
     * Redraws every count from config but with the given like count in place of the stored one;
     * returns without work when nothing is bound.
     */
    private fun updateLikeCountDisplay(likeCount: Int?) {
        if (config==null) return
        val likeCountLong = (likeCount ?: 0).toLong()
        val commentCountLong = (config?.commentCount ?: 0).toLong()
        val repostCountLong = (config?.repostCount ?: 0).toLong()
        val viewsCountLong = (config?.viewCount ?: 0).toLong()
        updateCountDisplays(
            likeCount = likeCountLong,
            commentCount = commentCountLong,
            repostCount = repostCountLong,
            viewCount = viewsCountLong,
            showLike = config?.showLike ?: false,
            showComment = config?.showComment ?: false,
            showRepost = config?.showRepost ?: false,
            isLiked = config?.isLiked ?: false,
        )
    }

    /**
     * Swaps between outline and filled heart; does nothing if the like view is missing or not an
     * ImageView.
     */
    private fun updateLikeState(isLiked: Boolean) {
        val view = actionViewsMap[SocialActionOptions.LIKE]
        if (view is ImageView) {
            view.setImageResource(
                if (isLiked) R.drawable.ic_heart_filled_v2
                else R.drawable.ic_heart_v2
            )
        }
    }

    private fun updateRepostState(isReposted: Boolean) {
        val view = actionViewsMap[SocialActionOptions.REPOST]
        if (view is ImageView) {
            view.setImageResource(
                if (isReposted) R.drawable.ic_repost_success_v2
                else R.drawable.ic_repost_v2
            )
        }
    }

    /**
     * Restores the snapshot taken at tap time. Example: before 4 and unliked, optimistic 5 and
     * liked, failure: config, icon and text return to 4 and unliked.
     */
    private fun rollbackLikeState() {
        config?.let { cfg ->
            val n = cfg.copyWithLike(previousLikeCountBeforeOptimistic, previousLikedBeforeOptimistic)
            if (n != null) {
                config = n
                updateLikeState(previousLikedBeforeOptimistic)
                updateLikeCountDisplay(previousLikeCountBeforeOptimistic)
                val commentCount = config?.commentCount?:0
                updateCtaVisibility(previousLikedBeforeOptimistic, previousLikeCountBeforeOptimistic?:0,commentCount.toLong())
            }
        }
    }

    /**
     * Success with a count replaces the optimistic count, clamped to at least 0, and keeps the
     * optimistic liked flag; success with a null count keeps the optimistic values untouched.
     */
    fun applyLikeResult(succeeded: Boolean, likeCount: Long?) {
        val cfg = config ?: return
        if (succeeded) {
            val cnt = likeCount?.coerceAtLeast(0L)?.toInt()
            if (cnt != null) {
                val n = cfg.copyWithLike(cnt, cfg.isLiked)
                config = n
                updateLikeCountDisplay(cnt)
            }
            likeInProgress = false
        } else {
            // Rollback runs before clearing the flag and reporting, so the error listener sees the
            // view already restored.
            rollbackLikeState()
            likeInProgress = false
            onLikeError?.invoke(cfg.entityId, null)
        }
    }


    // -------------------------------------------------------------------------
    // Localization / pluralize helpers
    // -------------------------------------------------------------------------

    private fun getCtaBeFirstToLike(): String {
        // Each prompt falls back to the key's default value when no manager is set or it returns
        // null.
        return localizationManager?.getLocaleString(WebinarLocalEnums.BE_FIRST_TO_LIKE)
            ?: WebinarLocalEnums.BE_FIRST_TO_LIKE.defaultValue
    }

    private fun getCtaBeFirstToComment(): String {
        return localizationManager?.getLocaleString(WebinarLocalEnums.BE_FIRST_TO_COMMENT)
            ?: WebinarLocalEnums.BE_FIRST_TO_COMMENT.defaultValue
    }

    private fun getCtaBeFirstLikeAndComment(): String {
        return localizationManager?.getLocaleString(WebinarLocalEnums.BE_FIRST_LIKE_COMMENT)
            ?: WebinarLocalEnums.BE_FIRST_LIKE_COMMENT.defaultValue
    }

    /**
     * Exactly 1 uses the singular word; 0 and every other count use the plural, with the number
     * always written first.
     */
    private fun pluralize(count: Long, singularKey: LocaleKey, pluralKey: LocaleKey): String {
        val singular = localizationManager?.getLocaleString(singularKey) ?: singularKey.defaultValue
        val plural = localizationManager?.getLocaleString(pluralKey) ?: pluralKey.defaultValue
        return if (count == 1L) "1 ${singular}" else "$count $plural"
    }

    private fun pluralizeRepost(count: Long): String {
        val singular = localizationManager?.getLocaleString(DxLocaleEnums.DX_CARD_REPOST) ?: DxLocaleEnums.DX_CARD_REPOST
        val plural = localizationManager?.getLocaleString(DxLocaleEnums.DX_CARD_REPOSTS) ?: DxLocaleEnums.DX_CARD_REPOSTS
        return if (count == 1L) "1 ${singular}" else "$count $plural"
    }
}
