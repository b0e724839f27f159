/*
 * Renders one parent module row in a RecyclerView, made of a header with a title, a session count,
 * a lock icon and an expand/collapse arrow, above a nested list of module items. Each view holder
 * wraps a child delegate adapter, taken from the injected provider, in a composite adapter. It
 * forwards that child's view states into this adapter's shared uiStates flow, and its own row taps
 * go into the same flow. A full bind restyles the row from the model and resubmits the nested
 * list, while a preview-state bind only changes visibility and arrow rotation.
 */
package com.qualetro.feature.composite.cme.view.adapters.module

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeParentModulesListItemUiModel
import com.qualetro.feature.composite.cme.states.adapter.CmeParentModulesListItemAdapterViewState
import com.qualetro.feature.composite.databinding.CmeModuleListItemLayoutBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Delegate for CmeParentModulesListItemUiModel items. The provider is asked for a child adapter
 * once per view holder, when that holder is constructed.
 */
class CmeParentModulesListItemDelegateAdapter @Inject constructor(
    private val cmeModuleItemDelegateAdapter: Provider<CmeModuleItemDelegateAdapter>
) :
    DelegateAdapter<CmeParentModulesListItemUiModel, CmeParentModulesListItemDelegateAdapter.ViewHolder>(
        CmeParentModulesListItemUiModel::class.java
    ) {

    /**
     * This is a MutableSharedFlow with no replay and no buffer, so emit suspends until every
     * current collector has taken the value. A value emitted while nothing collects is dropped.
     */
    private val _uiStates = MutableSharedFlow<ViewState>()
    /**
     * Read-only view for collectors. It carries both ModuleItemClicked states and every state
     * re-emitted from the nested child adapters.
     */
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        val view: CmeModuleListItemLayoutBinding =
            CmeModuleListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        model: CmeParentModulesListItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is inspected. A PreviewStateChanged payload updates visibility
        // and rotation and refreshes the click listener without resubmitting the nested list; any other
        // payload, or none, falls through to a full bind.
        when (payloads.firstOrNull() as? CmeParentModulesListItemUiModel.ChangePayload) {
            CmeParentModulesListItemUiModel.ChangePayload.PreviewStateChanged -> viewHolder.bindPreviewState(
                model
            )
            else -> viewHolder.bind(model)
        }
    }

    /**
     * Declared inner so that each holder can use the outer adapter's provider, its analyticsUIInfo
     * and its _uiStates flow.
     */
    inner class ViewHolder(val binding: CmeModuleListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Inside apply, this refers to the child adapter, so the qualified this is needed to pass
         * the outer adapter's analytics info down to it.
         */
        private val moduleItemDelegateAdapter = cmeModuleItemDelegateAdapter.get().apply { analyticsUIInfo(this@CmeParentModulesListItemDelegateAdapter.analyticsUIInfo) }
        /**
         * Handle to the coroutine that forwards child states. It is kept so that a rebind can
         * cancel the previous forwarder before starting a new one.
         */
        private var moduleItemDelegateAdapterJob: Job? = null

        /**
         * Built lazily, on first bind, and then reused for every later bind of this holder. The
         * nested list therefore always gets the same adapter instance.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().analyticsUIInfo(analyticsUIInfo).add(moduleItemDelegateAdapter)
                .build()
        }
        /**
         * Duration in milliseconds shared by every animator in the expand and collapse paths, so
         * that height, width and rotation finish together.
         */
        private val animationDuration: Long = 700
        /**
         * Guard flag, set when an expand or collapse starts. It is cleared by the animation end
         * callbacks or by bindPreviewState, and while it is set, further expand or collapse
         * requests are ignored.
         */
        var isAnimating = false


        private fun collapseItem() {
            if (isAnimating) return
            isAnimating = true
            // Runs from the list's current laid-out height down to 0, writing each frame into
            // layoutParams. For example, a 600 px list shrinks to 0 over 700 ms, with one
            // requestLayout per frame.
            val animatedCollapse = ValueAnimator.ofInt(binding.recyclerView.height, 0).apply {
                duration = animationDuration // Set the duration of the animation in milliseconds
                addUpdateListener { animation ->
                    val layoutParams = binding.recyclerView.layoutParams
                    layoutParams.height = animation.animatedValue as Int
                    binding.recyclerView.requestLayout()
                }
            }

            // Create the rotation animation for the expand/collapse icon
            val rotationAnimator =
                ObjectAnimator.ofFloat(binding.ivModuleExpandOrCollapse, "rotation", 180f, 0f)
                    .apply {
                        duration = animationDuration // Set the duration of the animation in milliseconds
                    }

            // Play both the collapse and rotation animations together
            val animatorSet = AnimatorSet().apply {
                playTogether(animatedCollapse, rotationAnimator)
            }
            animatorSet.start()

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // The height is pinned to 0 and the separator is hidden only at the end, so the
                // separator stays on screen while the list shrinks. The list itself stays visible,
                // with zero height.
                override fun onAnimationEnd(animation: Animator) {
                    binding.recyclerView.layoutParams.height = 0
                    binding.recyclerView.requestLayout()
                    binding.separatorModuleListItems.makeGone()
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        private fun expandItem() {
            if(isAnimating) return
            isAnimating = true
            // The list and separator are made visible first so that the measure pass below reports
            // a real size instead of the size of a gone view.
            binding.recyclerView.makeVisible()
            binding.separatorModuleListItems.makeVisible()

            // Measure the height before the animation starts
            binding.recyclerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val height = binding.recyclerView.measuredHeight

            // Set the initial height to 0
            binding.recyclerView.layoutParams.height = 0
            binding.recyclerView.requestLayout()


            // Create a ValueAnimator for gradually revealing the module list
            val animatedReveal = ValueAnimator.ofInt(0, height).apply {
                duration = animationDuration // Set the duration of the animation in milliseconds
                addUpdateListener { animation ->
                    val layoutParams = binding.recyclerView.layoutParams
                    layoutParams.height = animation.animatedValue as Int
                    binding.recyclerView.requestLayout()
                }
            }

            // The separator's width grows from 0 to the width recorded by its last measure pass,
            // in step with the list height.
            val animatorForSeparator = ValueAnimator.ofInt(0, binding.separatorModuleListItems.measuredWidth).apply {
                duration = animationDuration
                addUpdateListener { animation ->
                    val layoutParams = binding.separatorModuleListItems.layoutParams
                    layoutParams.width = animation.animatedValue as Int
                    binding.separatorModuleListItems.requestLayout()
                }
            }



            // Create a ValueAnimator for rotating the expand/collapse icon
            val rotateAnimator = ValueAnimator.ofFloat(0f, 180f).apply {
                duration = animationDuration // Set the duration of the rotation animation in milliseconds
                addUpdateListener { animation ->
                    binding.ivModuleExpandOrCollapse.rotation = animation.animatedValue as Float
                }
            }

            // Use AnimatorSet to play all animations together
            val animatorSet = AnimatorSet().apply {
                playTogether(animatedReveal, animatorForSeparator, rotateAnimator)
            }
            animatorSet.start()

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Only the guard is reset. The list keeps the final measured height written by the
                // last animation frame.
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        private fun observeAdapterStates() {
            // Without this cancel, every rebind would add another collector, and each child state
            // would be forwarded more than once.
            moduleItemDelegateAdapterJob?.cancel()
            moduleItemDelegateAdapterJob = moduleItemDelegateAdapter.uiStates
                .onEach { _uiStates.emit(it) }
                .launchIn(delegateScope)
        }

        /**
         * Each call replaces the previous listener. The listener captures the model, so a rebind
         * must call this again or taps would report stale data.
         */
        private fun setClickListeners(model: CmeParentModulesListItemUiModel) {
            itemView.setOnClickListener {
                // Taps on locked rows do nothing, and no state is emitted.
                if (model.isLocked) return@setOnClickListener
                // emit is a suspend function, so it runs in a coroutine. The position is read at
                // tap time; for example, a row at position 2 sends actionOn "MODULE_2_EXPAND".
                delegateScope.launch {
                    _uiStates.emit(
                        CmeParentModulesListItemAdapterViewState.ModuleItemClicked(
                            absoluteAdapterPosition,
                            model.preview,
                            model.moduleListItemUiModel,
                            code = model.code,
                            analyticsInfo = AnalyticsUIInfo(
                                actionOn = "MODULE_{stepnumber}_EXPAND".replace(
                                    "{stepnumber}",
                                    absoluteAdapterPosition.toString()
                                )
                            )
                        )
                    )
                }
            }
        }

        fun bind(model: CmeParentModulesListItemUiModel) {
            binding.apply {
                tvModuleCount.text = model.title.title
                tvModuleSession.text = model.sessionsCountText.title
                // The same composite adapter is set on every bind. The nested list changes only
                // through submitList below.
                recyclerView.adapter = compositeAdapter
                // The list and separator visibility, and the arrow angle, come straight from the
                // model, with no animation, so a rebound row shows its saved state immediately.
                recyclerView.toggleVisibility(model.isToShowModuleDetail)
                separatorModuleListItems.toggleVisibility(model.isToShowModuleDetail)
                ivModuleExpandOrCollapse.rotation = model.rotationAngle
                ivModuleLock.toggleVisibility(model.isLocked)

                // Hands the nested module items to the composite adapter, which passes them on to
                // the child delegate adapter.
                compositeAdapter.submitList(model.moduleListItemUiModel)

                // Restarts the state forwarding and refreshes the click listener so that both use
                // this holder's current model and scope.
                observeAdapterStates()
                setClickListeners(model)


                // Locked rows get a white-green background with black and grey-500 text. Unlocked
                // rows get a seaweed-green background with seaweed-green and grey-700 text.
                if (model.isLocked) {
                    mainConstraintLayout.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_white_green_12)
                    tvModuleCount.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.qualetro.atomdesign.theme.R.color.color_black_updated
                        )
                    )
                    tvModuleSession.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.qualetro.atomdesign.theme.R.color.color_grey_500
                        )
                    )
                } else {
                    mainConstraintLayout.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_seawed_green_12)
                    tvModuleCount.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.qualetro.atomdesign.theme.R.color.color_seaweed_green
                        )
                    )
                    tvModuleSession.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            com.qualetro.atomdesign.theme.R.color.color_grey_700
                        )
                    )
                }
            }
        }

        /**
         * Applies the preview flag with no animation and no list resubmission. Preview true hides
         * the list and separator with the arrow at 0, and preview false shows them with the arrow
         * at 180.
         */
        fun bindPreviewState(model: CmeParentModulesListItemUiModel) {
            setClickListeners(model)
            if (model.preview) {
                // Visibility changes only when it differs from the target, so a repeated payload
                // makes no extra view calls.
                if (binding.recyclerView.visibility != View.GONE) {
                    binding.recyclerView.makeGone()
                }
                if (binding.separatorModuleListItems.visibility != View.GONE) {
                    binding.separatorModuleListItems.makeGone()
                }
                binding.ivModuleExpandOrCollapse.rotation = 0f
                // Clearing the guard here means an animation whose end callback never ran cannot
                // block later expand or collapse calls.
                isAnimating = false
            } else {
                if (binding.recyclerView.visibility != View.VISIBLE) {
                    binding.recyclerView.makeVisible()
                }
                if (binding.separatorModuleListItems.visibility != View.VISIBLE) {
                    binding.separatorModuleListItems.makeVisible()
                }
                binding.ivModuleExpandOrCollapse.rotation = 180f
                // Cleared in this branch as well, so either preview value leaves the holder ready
                // for the next animation.
                isAnimating = false
            }
        }
    }
}
