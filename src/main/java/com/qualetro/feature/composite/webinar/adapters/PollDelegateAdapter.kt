/*
 * Renders poll option rows for a delegate-based RecyclerView and reports taps as
 * PollAdapterViewState.OnPollClicked on a shared flow. Each bind first clears any width work left
 * on the holder, then styles the row for its DQPollItemState. Result and Selected rows size a fill
 * bar to a percentage of the row's width through bindPercentAnimated. That method picks one of
 * three routes: post an update at once, wait for the row's next layout change, or fall back to a
 * global layout listener until a width is known. updateIndicatorWidth then sets or animates the
 * bar. The holder keeps lastPercent and handles to its animator, posted runnable and listeners so
 * cancelWidthAnimation can clear them on every rebind or state change.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.DrawablePosition
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setDrawable
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.PollItemBinding
import com.qualetro.feature.composite.webinar.adapters.model.DQPollItemState
import com.qualetro.feature.composite.webinar.adapters.model.DQPollOptionItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.PollAdapterViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * [DelegateAdapter] that renders poll options as a list of tappable option rows.
 *
 * Visual states (controlled by [DQPollItemState] on each [DQPollOptionItemUiModel]):
 * - **Alive / Unanswered** — no result shown.  Whole row is clickable.
 * - **Result** - horizontal fill bar + percentage shown.
 * - **Selected** — the chosen option, with percentage and a check icon.
 * - **Expired** — poll closed.  Row is disabled (no click, grey styling).
 *
 * Emits [PollAdapterViewState.OnPollClicked] via [uiStates] when the user
 * taps an Alive, Unanswered, Result or Selected row.
 */
public class PollDelegateAdapter @Inject constructor() :
    DelegateAdapter<DQPollOptionItemUiModel, PollDelegateAdapter.ViewHolder>(
        DQPollOptionItemUiModel::class.java
    ) {

    /**
     * Uses the default MutableSharedFlow settings, with no replay and no extra buffer. A click
     * emitted while nothing collects uiStates is dropped, and a late collector never sees earlier
     * clicks.
     */
    private val _uiStates = MutableSharedFlow<PollAdapterViewState>()
    public val uiStates: SharedFlow<PollAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Inflates [PollItemBinding] (the row layout at `res/layout/poll_item.xml`).
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passes false for attachToParent because RecyclerView adds the row view to the parent
        // itself.
        val binding = PollItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Ignores payloads and position, so every bind redraws the whole row from the model.
     */
    override fun bindViewHolder(
        model: DQPollOptionItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model)
    }

    /**
     * @param binding [PollItemBinding] view-binding for `poll_item.xml`,
     *     which has:
     *     - `@id/tv_title_poll` — the poll option text.
     *     - `@id/iv_poll_result` — a coloured fill bar whose width is set
     *       as a percentage of the parent (percent).
     *     - `@id/tv_percent_poll` — the percentage label (e.g. "60%").
     */
    public inner class ViewHolder(private val binding: PollItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The percent this holder last drew. Null means no bar value is known, so the next bar is
         * set without animation. For example, null then 60 jumps to 60, while 40 then 60 animates.
         */
        private var lastPercent: Int? = null
        /**
         * Stored handles for the animator, posted runnable and listeners, so cancelWidthAnimation
         * can stop each one before a rebind.
         */
        private var widthAnimator: ValueAnimator? = null
        private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        private var pendingUpdate: Runnable? = null
        private var layoutChangeListener: View.OnLayoutChangeListener? = null

        /** Configures the row for its `DQPollItemState`. */
        fun bind(poll: DQPollOptionItemUiModel) {
            // A recycled holder may still carry an animator, a posted update or a layout listener
            // from its previous item; clearing them first stops stale work from resizing this
            // row's bar.
            cancelWidthAnimation()
            // The option text is set the same way in every state; only its colour and end icon
            // vary.
            binding.tvTitlePoll.text = poll.value
            when (poll.state) {
                is DQPollItemState.Alive, is DQPollItemState.Unanswered -> {
                    resetAliveState(binding)
                    binding.root.setOnClickListener {
                        // emit suspends, so it runs in a coroutine on delegateScope rather than
                        // directly inside the click callback.
                        delegateScope.launch {
                            _uiStates.emit(PollAdapterViewState.OnPollClicked(poll.pollId, poll.optionId))
                        }
                    }
                }
                is DQPollItemState.Result -> {
                    // Result rows stay tappable and emit the same click event as answerable rows.
                    setupResultState(binding, poll.state as DQPollItemState.Result)
                    binding.root.setOnClickListener {
                        delegateScope.launch {
                            _uiStates.emit(PollAdapterViewState.OnPollClicked(poll.pollId, poll.optionId))
                        }
                    }
                }
                is DQPollItemState.Selected -> {
                    setupSelectedState(binding, poll.state as DQPollItemState.Selected)
                    binding.root.setOnClickListener {
                        delegateScope.launch {
                            _uiStates.emit(PollAdapterViewState.OnPollClicked(poll.pollId, poll.optionId))
                        }
                    }
                }
                is DQPollItemState.Expired -> setupExpiredState(binding)
            }
        }

        /**
         * Resets the row to the "live, answerable" look:
         * hidden indicator, primary-black text, no check-icon drawable, alive background.
         */
        private fun resetAliveState(itemBinding: PollItemBinding) {
            // Clears the remembered percent so that, if this row later shows a result, the bar
            // appears at its target without animating from a stale value.
            lastPercent = null
            cancelWidthAnimation()
            itemBinding.ivPollResult.makeGone()
            itemBinding.tvPercentPoll.makeGone()
            // Zeroes the bar's width so a later result starts from nothing, since
            // updateIndicatorWidth reads the indicator's current width as its starting point.
            itemBinding.ivPollResult.layoutParams.width = 0
            itemBinding.ivPollResult.requestLayout()
            itemBinding.root.setBackgroundResource(R.drawable.poll_alive_bg)
            itemBinding.tvTitlePoll.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    com.qualetro.atomdesign.theme.R.color.color_primary_black
                )
            )
            itemBinding.tvTitlePoll.setDrawable(null, DrawablePosition.RIGHT)
        }

        /**
         * Shows the percentage label and a fill bar whose width is
         * proportional to [DQPollItemState.Result.percent].
         */
        private fun setupResultState(itemBinding: PollItemBinding, state: DQPollItemState.Result) {
            itemBinding.root.setBackgroundResource(R.drawable.poll_result_bg)
            val percent = state.percent
            itemBinding.ivPollResult.makeVisible()
            itemBinding.tvPercentPoll.makeVisible()
            // The label shows the raw integer, so a percent of 60 shows as "60%".
            itemBinding.tvPercentPoll.text = "$percent%"
            itemBinding.tvPercentPoll.setTextColor(
                ContextCompat.getColor(itemBinding.root.context, com.qualetro.atomdesign.theme.R.color.color_grey_500)
            )

            // Sizing runs after the label is set. It may finish on a later frame, once the row has
            // a width.
            bindPercentAnimated(percent)

            itemBinding.tvTitlePoll.setTextColor(
                ContextCompat.getColor(itemBinding.root.context, com.qualetro.atomdesign.theme.R.color.color_grey_500)
            )
            itemBinding.tvTitlePoll.setDrawable(null, DrawablePosition.RIGHT)
        }

        /**
         * Shows percentage and a green check-icon drawable to indicate the
         * user's chosen option.
         */
        private fun setupSelectedState(itemBinding: PollItemBinding, state: DQPollItemState.Selected) {
            itemBinding.root.setBackgroundResource(R.drawable.poll_selected_bg)
            val percent = state.percent
            itemBinding.ivPollResult.makeVisible()
            itemBinding.tvPercentPoll.makeVisible()
            itemBinding.tvPercentPoll.text = "$percent%"
            itemBinding.tvPercentPoll.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    com.qualetro.atomdesign.theme.R.color.color_seaweed_green
                )
            )
            bindPercentAnimated(percent)
            itemBinding.tvTitlePoll.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    com.qualetro.atomdesign.theme.R.color.color_seaweed_green
                )
            )
            itemBinding.tvTitlePoll.setDrawable(
                ContextCompat.getDrawable(itemBinding.root.context, R.drawable.poll_selected_icon),
                DrawablePosition.RIGHT
            )
        }

        // ─────────────────────────────────────────────────────────────────────────
        // Animated percent bar
        // ─────────────────────────────────────────────────────────────────────────

        private fun bindPercentAnimated(percent: Int) {
            // shouldAnimate is true only when an earlier percent exists and differs. So 40 then 60
            // animates, null then 60 jumps, and 60 then 60 does not animate.
            val previous = lastPercent
            val shouldAnimate = (previous != null && previous != percent)
            lastPercent = percent

            // Always remove any previous layout listener
            removeLayoutListener()

            val rootView = binding.root
            val currentWidth = rootView.getValidWidth()
            // The row is already laid out with a width. That width is captured now, and the update
            // is posted so it runs after this bind returns.
            if (rootView.isLaidOut && currentWidth > 0) {
                val update = Runnable { updateIndicatorWidth(currentWidth, percent, shouldAnimate) }
                pendingUpdate = update
                rootView.post(update)
            } else if (!rootView.isLaidOut || rootView.isLayoutRequested) {
                // The row is not laid out yet, or a layout is pending. The code waits for the
                // root's next layout change and only then reads the width.
                val listener = object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // A one-shot listener: it removes itself so later layout changes of this
                        // row do not resize the bar again.
                        v.removeOnLayoutChangeListener(this)
                        layoutChangeListener = null
                        val update = Runnable {
                            val width = v.getValidWidth()
                            if (width > 0) {
                                updateIndicatorWidth(width, percent, shouldAnimate)
                            } else {
                                // The width is still unknown after layout, so the code keeps
                                // watching global layouts until one reports a width.
                                setupGlobalLayoutListener(percent, shouldAnimate)
                            }
                        }
                        pendingUpdate = update
                        v.post(update)
                    }
                }
                layoutChangeListener = listener
                rootView.addOnLayoutChangeListener(listener)
            } else {
                // The row was laid out with no layout pending but reports zero width. The code
                // re-reads the width on a posted update and falls back to the global listener if
                // it is still zero.
                val update = Runnable {
                    val width = rootView.getValidWidth()
                    if (width > 0) {
                        updateIndicatorWidth(width, percent, shouldAnimate)
                    } else {
                        setupGlobalLayoutListener(percent, shouldAnimate)
                    }
                }
                pendingUpdate = update
                rootView.post(update)
            }
        }

        /**
         * Prefers the laid-out width, then the measured width. It returns 0 when neither is known,
         * and callers treat 0 as "try again later".
         */
        private fun View.getValidWidth(): Int {
            val w = width
            if (w > 0) return w
            val mw = measuredWidth
            if (mw > 0) return mw
            return 0
        }

        /**
         * Registers at most one global listener at a time. If the view tree observer is no longer
         * alive, nothing is registered and the bar keeps its current width.
         */
        private fun setupGlobalLayoutListener(percent: Int, shouldAnimate: Boolean) {
            if (layoutListener == null) {
                val vto = binding.root.viewTreeObserver
                if (vto.isAlive) {
                    var isPending = false
                    val listener = ViewTreeObserver.OnGlobalLayoutListener {
                        // isPending makes this listener size the bar at most once, even if it is
                        // called again before its removal takes effect.
                        if (!isPending) {
                            val width = binding.root.getValidWidth()
                            if (width > 0) {
                                isPending = true
                                removeLayoutListener()
                                updateIndicatorWidth(width, percent, shouldAnimate)
                            }
                        }
                    }
                    layoutListener = listener
                    vto.addOnGlobalLayoutListener(listener)
                }
            }
        }

        private fun updateIndicatorWidth(containerWidth: Int, percent: Int, shouldAnimate: Boolean) {
            val indicator = binding.ivPollResult
            // The width comes from the whole row's width, not the bar's parent. Float division
            // keeps fractions until toInt truncates: a 333 px row at 37% gives 123.21, so the bar
            // is 123 px.
            val targetWidth = (containerWidth * percent / 100f).toInt()

            // Cancel any earlier animator so we only keep the latest target
            cancelWidthAnimation()

            // The start is the indicator's current drawn width, so an animation continues from
            // wherever the bar is now.
            val startWidth = indicator.width
            // Nothing to do when the bar already has the target width, whether or not animation
            // was requested.
            if (startWidth == targetWidth) return
            if (!shouldAnimate) {
                indicator.layoutParams.width = targetWidth
                indicator.requestLayout()
                return
            }

            // Eases between the two widths over 350 ms, writing layoutParams.width and requesting
            // layout on every frame.
            val animator = ValueAnimator.ofInt(startWidth, targetWidth)
            animator.duration = 350L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { va ->
                indicator.layoutParams.width = va.animatedValue as Int
                indicator.requestLayout()
            }
            animator.start()
            // Kept so a rebind can cancel it. Cancelling leaves the bar at whatever intermediate
            // width it had reached.
            widthAnimator = animator
        }

        /**
         * Clears every pending source of width updates: the running animator, the posted update and
         * the layout-change and global layout listeners.
         */
        private fun cancelWidthAnimation() {
            widthAnimator?.cancel()
            widthAnimator = null
            // Only the latest posted runnable is tracked, so this removes just that one.
            pendingUpdate?.let { binding.root.removeCallbacks(it) }
            pendingUpdate = null
            layoutChangeListener?.let { binding.root.removeOnLayoutChangeListener(it) }
            layoutChangeListener = null
            removeLayoutListener()
        }

        private fun removeLayoutListener() {
            // If the view tree observer is no longer alive, the listener is not unregistered but
            // is still dropped from the field.
            layoutListener?.let {
                val vto = binding.root.viewTreeObserver
                if (vto.isAlive) {
                    vto.removeOnGlobalLayoutListener(it)
                }
                layoutListener = null
            }
        }

        /**
         * Expired background, hidden indicator, grey text and no click
         * listener — the row no longer accepts taps.
         */
        private fun setupExpiredState(itemBinding: PollItemBinding) {
            itemBinding.root.setBackgroundResource(R.drawable.poll_expired_bg)
            // Clears the remembered percent so that a later result on this row jumps to its value
            // instead of animating.
            lastPercent = null
            cancelWidthAnimation()
            itemBinding.ivPollResult.makeGone()
            itemBinding.tvPercentPoll.makeGone()
            itemBinding.ivPollResult.layoutParams.width = 0
            itemBinding.ivPollResult.requestLayout()
            itemBinding.tvTitlePoll.setTextColor(
                ContextCompat.getColor(itemBinding.root.context, com.qualetro.atomdesign.theme.R.color.color_grey_400)
            )
            itemBinding.tvTitlePoll.setDrawable(null, DrawablePosition.RIGHT)
            // Removes the click listener an earlier state may have set on this recycled row, so
            // taps emit no event.
            itemBinding.root.setOnClickListener(null)
        }
    }
}
