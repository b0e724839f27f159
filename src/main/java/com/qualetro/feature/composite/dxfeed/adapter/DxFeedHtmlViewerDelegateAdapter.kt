/*
 * Shows each DxFeedHtmlViewerUiModel as a RecyclerView row that holds a DxFeedDetailHtmlView, and
 * re-emits that view's read-more and source clicks as DxFeedHtmlViewerAdapterViewState values on
 * uiStates. createViewHolder inflates the row, and bindViewHolder hands the model to
 * ViewHolder.bind, which hides the title, restores the expanded flag, wires a fresh listener and
 * passes the HTML to the view. The expansion state is kept in fields of the adapter, not of the
 * holder, so every row bound by one adapter instance shares it. A height change from the HTML view
 * runs the title-hide animation and then asks the parent RecyclerView to lay out again.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.ViewDxFeedHtmlViewerItemBinding
import com.qualetro.feature.composite.dxfeed.source.SourceObject
import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlView
import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlViewListener
import com.qualetro.feature.composite.grandround.model.ui.DxFeedHtmlViewerUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedHtmlViewerAdapterViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DxFeedHtmlViewerDelegateAdapter @Inject constructor() : 
    DelegateAdapter<DxFeedHtmlViewerUiModel, DxFeedHtmlViewerDelegateAdapter.ViewHolder>(DxFeedHtmlViewerUiModel::class.java) {

    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped, so a click is
     * lost if no one is collecting uiStates at that moment.
     */
    private val _uiStates: MutableSharedFlow<DxFeedHtmlViewerAdapterViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<DxFeedHtmlViewerAdapterViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ViewDxFeedHtmlViewerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: DxFeedHtmlViewerUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind is a full rebind of listener, scope and HTML.
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: ViewDxFeedHtmlViewerItemBinding) : 
        RecyclerView.ViewHolder(binding.root) {

        private val titleHideAnimDurationMs: Long = 180

        /**
         * Returns early if the title is already GONE. Posting waits until after the current layout
         * pass, so the title's height is measured before it is read.
         */
        private fun animateTitleOutThenRequestLayout(title: android.view.View) {
            if (title.visibility == android.view.View.GONE) return
            title.post {
                animateTitleOut(title, this)
            }
        }

        /**
         * An unmeasured title of zero height skips the animation and is hidden at once. Example: a
         * height of 60 px at density 2 gives a 12 px slide; at 30 px animated height, progress is
         * 0.5, alpha is 0.5 and translationY is -6 px.
         */
        private fun animateTitleOut(title: android.view.View, holder: ViewHolder) {
            val startHeight = title.height
            if (startHeight <= 0) {
                title.visibility = android.view.View.GONE
                (holder.itemView.parent as? androidx.recyclerview.widget.RecyclerView)?.requestLayout()
                return
            }
            val density = title.context.resources.displayMetrics.density
            val slideDistancePx = 6f * density

            // The height is pinned to its measured pixel value first, so the frames that follow
            // shrink from a fixed number rather than from WRAP_CONTENT.
            run {
                val lp = title.layoutParams
                lp.height = startHeight
                title.layoutParams = lp
            }

            val animator = android.animation.ValueAnimator.ofInt(startHeight, 0).apply {
                duration = holder.titleHideAnimDurationMs
                interpolator = android.view.animation.DecelerateInterpolator(1.8f)
                addUpdateListener { valueAnimator ->
                    val animatedHeight = valueAnimator.animatedValue as Int
                    val progress = 1f - (if (startHeight > 0) animatedHeight / startHeight.toFloat() else 1f)

                    val lp = title.layoutParams
                    lp.height = animatedHeight
                    title.layoutParams = lp

                    title.alpha = if (startHeight > 0) animatedHeight / startHeight.toFloat() else 0f
                    title.translationY = -progress * slideDistancePx

                    // Both the title and the row relayout on every frame, so the row shrinks along
                    // with the title.
                    title.requestLayout()
                    holder.itemView.requestLayout()
                }
            }

            animator.addListener(object : android.animation.AnimatorListenerAdapter() {
                // Alpha, translation and WRAP_CONTENT height are reset while the title stays GONE,
                // so a recycled holder does not inherit the animated values.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    title.visibility = android.view.View.GONE
                    title.alpha = 1f
                    title.translationY = 0f
                    val lp = title.layoutParams
                    lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                    title.layoutParams = lp

                    (holder.itemView.parent as? androidx.recyclerview.widget.RecyclerView)?.requestLayout()
                }
            })

            animator.start()
        }

        fun bind(model: DxFeedHtmlViewerUiModel) {
            binding.title.visibility = android.view.View.GONE

            lastBoundHtmlViewerItemId = model.id()
            // Binding a different item id resets the flag to collapsed. Only a rebind of the same
            // id keeps an earlier expansion.
            if (model.id() != expandedForItemId) {
                isHtmlViewerExpanded = false
                expandedForItemId = model.id()
            }
            // The listener is replaced on each bind, so its callbacks capture the model now bound
            // to this holder.
            binding.htmlView.listener = object : DxFeedDetailHtmlViewListener {
                override fun onHeightChanged(view: DxFeedDetailHtmlView) {
                    animateTitleOutThenRequestLayout(binding.title)
                }

                override fun onExpandedChanged(view: DxFeedDetailHtmlView, isExpanded: Boolean, height: Int) {
                    isHtmlViewerExpanded = isExpanded
                    if (isExpanded) {
                        // This records this row's item id as the expanded one.
                        expandedForItemId = model.id()
                    }
                }

                override fun onReadMoreClicked(view: DxFeedDetailHtmlView) {
                    // The listener callbacks cannot suspend, so emit runs in a coroutine launched
                    // on delegateScope.
                    delegateScope.launch {
                        _uiStates.emit(DxFeedHtmlViewerAdapterViewState.OnReadMoreClicked)
                    }
                }

                // Only the source object's url, title and id are forwarded.
                override fun onSourceClicked(key: String, sourceObject: SourceObject) {
                    delegateScope.launch {
                        _uiStates.emit(
                            DxFeedHtmlViewerAdapterViewState.OnSourceClicked(
                                sourceObject.url,
                                sourceObject.title,
                                sourceObject.id
                            )
                        )
                    }
                }
            }
            binding.htmlView.setScope(delegateScope)

            // The shared flag is passed in, so a rebind of the same item reopens it expanded.
            binding.htmlView.setData(model.htmlContent, model.refMap, isHtmlViewerExpanded)
        }
    }

    /**
     * These fields belong to the adapter and are read and written by every ViewHolder it creates.
     */
    private var expandedForItemId: Any? = null
    private var isHtmlViewerExpanded: Boolean = false
    private var lastBoundHtmlViewerItemId: Any? = null
}
