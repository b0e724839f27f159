/*
 * Shows each CmeModuleItemUiModel as one row in a delegated RecyclerView list, styles it by
 * completion status, and reports taps as view states. createViewHolder inflates the row layout,
 * and bindViewHolder passes the model to ViewHolder.bind, which sets colors, icons and visibility
 * for the status and then attaches a click listener. A click launches in delegateScope and emits
 * an OnItemClicked state into _uiStates, which callers collect through uiStates. The flow keeps no
 * replay, so a click emitted while nothing collects is not delivered to later collectors.
 */
package com.qualetro.feature.composite.cme.view.adapters.module

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.domain.composite.cme.constants.ModuleCompletionStatus
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeModuleItemUiModel
import com.qualetro.feature.composite.cme.states.adapter.CmeModuleItemAdapterViewState
import com.qualetro.feature.composite.databinding.CmeModuleSessionItemLayoutBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.isEmptyOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CmeModuleItemDelegateAdapter @Inject constructor() :
    DelegateAdapter<CmeModuleItemUiModel, CmeModuleItemDelegateAdapter.ViewHolder>(
        CmeModuleItemUiModel::class.java
    ) {

    /**
     * Built with default settings, so it has no replay and no extra buffer: emit suspends until
     * current subscribers take the value, and returns at once if there are none.
     */
    private val _uiStates = MutableSharedFlow<ViewState>()

    /**
     * Callers get only this read-only view, so only this adapter can emit row events.
     */
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    /**
     * Declared inner so each holder can reach the outer adapter's _uiStates, scope and analytics
     * info when a row is clicked.
     */
    inner class ViewHolder(val binding: CmeModuleSessionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Each color is resolved from the row's context on first use and then reused for every
        // later bind of this holder.
        private val completedTextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_grey_700
            )
        }

        private val lockedTextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_grey_500
            )
        }

        private val blackTextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_primary_black
            )
        }

        private val grey400TextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_grey_400
            )
        }

        // Resolves the same color resource as completedTextColor, so COMPLETED rows use one grey
        // for their text, dot and icon tint.
        private val grey700TextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_grey_700
            )
        }

        private val completedDrawable by lazy {
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_check_green_20_v2_0
            )
        }

        private val lockedDrawable by lazy {
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.lock_grey_icon_2_0
            )
        }

        private val selectedBackgroundColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_bg_deep_green_100
            )
        }

        private val defaultBackgroundColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_primary_white
            )
        }
        private val inProgressTextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_seaweed_green
            )
        }

        // Holders are recycled, so each branch sets every visibility, color, tint and image it
        // relies on, and no state from the previous row's binding carries over.
        fun bind(model: CmeModuleItemUiModel) {
            with(binding) {
                ivModuleSessionType.setImageResource(model.moduleItemIcon)
                tvModuleSession.text = model.moduleItemTitle.title
                tvModuleSessionTitle.text = model.moduleItemDescription.title
                // Undoes the gone state that the COMPLETED, CME and PASSED path sets; without
                // this, a recycled row would keep its session text and dot hidden.
                tvModuleSession.makeVisible()
                ivDot.makeVisible()
                // COMPLETED gives a white row in grey 700 with a check or cross, INPROGRESS gives
                // a highlighted row with the selection bar in seaweed green, and any other status
                // gives a white row in grey 400 with a lock that depends on isLocked.
                when (model.status) {
                    ModuleCompletionStatus.COMPLETED -> {
                        viewSelected.makeInvisible()
                        root.setBackgroundColor(defaultBackgroundColor)
                        // A completed module whose attempt FAILED shows the red cross, and any
                        // other attempt status shows the green check.
                        if (model.attemptStatus == CmeAttemptStatus.FAILED) {
                            ivModuleLock.setImageResource(R.drawable.ic_wrong_red_v2_0)
                            ivModuleLock.makeVisible()
                        } else {
                            ivModuleLock.setImageResource(R.drawable.ic_check_green_20_v2_0)
                            ivModuleLock.makeVisible()
                        }
                        tvModuleSessionTitle.setTextColor(grey700TextColor)
                        tvModuleSession.setTextColor(grey700TextColor)
                        tvModuleUpdatedStatus.text = model.statusLabel
                        tvModuleUpdatedStatus.setTextColor(grey700TextColor)
                        // Invisible rather than gone, so the dot keeps its space when the label is
                        // null or empty.
                        if (model.statusLabel.isEmptyOrNull()) {
                            ivDot.makeInvisible()
                        }
                        ivDot.setColorFilter(completedTextColor, PorterDuff.Mode.SRC_IN)
                        // For a CME entity with a PASSED attempt, the session text and dot are
                        // removed from the layout and only the status label remains, which
                        // overrides the dot visibility set just above.
                        if (model.entityType == ModuleEntityType.CME) {
                            if (model.attemptStatus == CmeAttemptStatus.PASSED) {
                                tvModuleSession.makeGone()
                                ivDot.makeGone()
                                tvModuleUpdatedStatus.makeVisible()
                                tvModuleUpdatedStatus.text = model.statusLabel
                            }
                        }
                        // The filter is cleared, the icon is reset and then it is tinted; with
                        // SRC_IN the icon keeps its shape but takes the single tint color.
                        ivModuleSessionType.clearColorFilter()
                        ivModuleSessionType.setImageResource(model.moduleItemIcon)
                        ivModuleSessionType.setColorFilter(
                            completedTextColor,
                            PorterDuff.Mode.SRC_IN
                        )

                    }

                    ModuleCompletionStatus.INPROGRESS -> {
                        viewSelected.makeVisible()
                        root.setBackgroundColor(selectedBackgroundColor)
                        tvModuleSessionTitle.setTextColor(inProgressTextColor)
                        tvModuleSession.setTextColor(inProgressTextColor)
                        // In progress, a FAILED attempt shows the red cross; otherwise the lock
                        // image is loaded but kept invisible, so the slot still takes up its
                        // width.
                        if (model.attemptStatus == CmeAttemptStatus.FAILED) {
                            ivModuleLock.setImageResource(R.drawable.ic_wrong_red_v2_0)
                            ivModuleLock.makeVisible()
                        } else {
                            ivModuleLock.setImageResource(R.drawable.cme_module_lock_2_0_icon)
                            ivModuleLock.makeInvisible()
                        }
                        ivModuleSessionType.clearColorFilter()
                        ivModuleSessionType.setImageResource(model.moduleItemIcon)
                        ivModuleSessionType.setColorFilter(
                            inProgressTextColor,
                            PorterDuff.Mode.SRC_IN
                        )

                        ivDot.setColorFilter(inProgressTextColor, PorterDuff.Mode.SRC_IN)
                        // With no label the dot is hidden, and the status text is set to the empty
                        // label.
                        if (model.statusLabel.isEmptyOrNull()) {
                            ivDot.makeInvisible()
                            tvModuleUpdatedStatus.text = model.statusLabel
                        } else {
                            // The label color is set only when a label exists; in the empty branch
                            // the text is empty, so its color does not show.
                            tvModuleUpdatedStatus.text = model.statusLabel
                            tvModuleUpdatedStatus.setTextColor(inProgressTextColor)
                            ivModuleSessionType.setColorFilter(
                                inProgressTextColor,
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }

                    else -> {
                        // Reached for every status other than COMPLETED and INPROGRESS.
                        viewSelected.makeInvisible()
                        root.setBackgroundColor(defaultBackgroundColor)
                        tvModuleSessionTitle.setTextColor(grey400TextColor)
                        tvModuleSession.setTextColor(grey400TextColor)
                        ivModuleSessionType.clearColorFilter()
                        ivModuleSessionType.setImageResource(model.moduleItemIcon)
                        ivModuleSessionType.setColorFilter(
                            grey400TextColor,
                            PorterDuff.Mode.SRC_IN
                        )
                        ivDot.setColorFilter(grey400TextColor, PorterDuff.Mode.SRC_IN)
                        tvModuleUpdatedStatus.text = model.statusLabel
                        tvModuleUpdatedStatus.setTextColor(grey400TextColor)
                        if (model.statusLabel.isEmptyOrNull()) {
                            ivDot.makeInvisible()
                        }
                        ivDot.setColorFilter(grey400TextColor, PorterDuff.Mode.SRC_IN)
                        // Only locked modules show the lock, and invisible keeps the row layout
                        // the same either way.
                        if (model.isLocked) {
                            ivModuleLock.makeVisible()
                        } else {
                            ivModuleLock.makeInvisible()
                        }
                        // Always loads the lock image here, replacing any check or cross left from
                        // an earlier bind of this holder.
                        ivModuleLock.setImageResource(R.drawable.cme_module_lock_2_0_icon)
                    }
                }
                // Set again on every bind, so the listener captures the current model and replaces
                // the one from the previous row.
                setClickListeners(model)
            }
        }

        private fun setClickListeners(model: CmeModuleItemUiModel) {
            itemView.setOnClickListener {
                // emit is a suspend call, so a click launches a coroutine instead of emitting
                // inline.
                delegateScope.launch {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows later moves; it can be RecyclerView.NO_POSITION if the holder has
                    // already been removed. When analyticsUIInfo is null the screen name falls
                    // back to an empty name.
                    _uiStates.emit(
                        CmeModuleItemAdapterViewState.OnItemClicked(
                            model.entityCode,
                            model.entityType,
                            model.isLocked,
                            absoluteAdapterPosition,
                            model.legacyId,
                            screenName = analyticsUIInfo?.analyticsScreenName ?: ""
                        )
                    )
                }
            }
        }

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing the parent gives correct layout params, and attachToRoot is false because the
        // RecyclerView adds the view itself.
        val view = CmeModuleSessionItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * Payloads and position are not used, so every bind, full or partial, redraws the whole row
     * from the model.
     */
    override fun bindViewHolder(
        model: CmeModuleItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

}
