/*
 * Shows one module row in a RecyclerView list of CME parent modules and reports taps on that row.
 * The delegate adapter inflates the row layout, and each bind hands the UI model to its
 * ViewHolder. The ViewHolder fills in the icon and texts, then styles the row by completion
 * status. A tap is emitted as a ModuleItemClicked view state into a shared flow, which callers
 * observe through uiStates.
 */
package com.qualetro.feature.composite.cme.view.adapters.module

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.DrawablePosition
import com.qualetro.atomdesign.component.extensions.setDrawable
import com.qualetro.domain.composite.cme.constants.ModuleCompletionStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeParentModulesListSingleItemUiModel
import com.qualetro.feature.composite.cme.states.adapter.CmeParentModulesListSingleItemAdapterViewState
import com.qualetro.feature.composite.databinding.CmeModuleListSingleItemLayoutBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CmeParentModulesListSingleItemDelegateAdapter @Inject constructor() :
    DelegateAdapter<CmeParentModulesListSingleItemUiModel, CmeParentModulesListSingleItemDelegateAdapter.ViewHolder>(
        CmeParentModulesListSingleItemUiModel::class.java
    ) {

    /**
     * No replay and no buffer are set, so a tap emitted while nothing collects uiStates is lost.
     * With collectors present, emit suspends until they take the value.
     */
    private val _uiStates: MutableSharedFlow<ViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches and detaches row views itself.
        val listBinding: CmeModuleListSingleItemLayoutBinding = CmeModuleListSingleItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(listBinding)
    }

    override fun bindViewHolder(
        model: CmeParentModulesListSingleItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so a partial update rebinds the whole row the same way a full bind
        // does.
        viewHolder.bind(model)
    }


    /**
     * Declared inner so its click handler can reach the adapter's _uiStates and delegateScope.
     */
    inner class ViewHolder(val binding: CmeModuleListSingleItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each lazy resource here is resolved from the row's context on first use and then cached
         * for the life of this holder. Recycled rows reuse these values across binds.
         */
        private val completedTextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_secondary_warning_success_green
            )
        }

        private val lockedTextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_grey_500
            )
        }

        private val unlockedTextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_secondary_info_blue
            )
        }

        private val blackTextColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_primary_black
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
                R.drawable.ic_lock_module_v2_0
            )
        }

        private val selectedBackgroundColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_bg_blue_100
            )
        }

        private val defaultBackgroundColor by lazy {
            ContextCompat.getColor(
                binding.root.context,
                com.qualetro.atomdesign.theme.R.color.color_primary_white
            )
        }

        /**
         * Holders are recycled, so the styling below overwrites properties that a previous model's
         * branch may have set.
         */
        fun bind(model: CmeParentModulesListSingleItemUiModel) {
            binding.ivModuleSessionType.setImageResource(model.moduleItemIcon)

            // A null stepCountTitle clears the text instead of leaving the previous row's count.
            binding.tvModuleStepCount.text = model.stepCountTitle?.title
            binding.tvModuleSession.text = model.moduleItemTitle.title
            binding.tvModuleSessionTitle.text = model.moduleItemDescription.title

            when(model.status) {
                // A completed row gets a green title with a check icon at its right edge. Its type
                // icon is tinted grey on a grey oval, and its description is grey.
                ModuleCompletionStatus.COMPLETED -> {
                    binding.tvModuleSession.setTextColor(completedTextColor)
                    binding.tvModuleSession.setDrawable(completedDrawable, DrawablePosition.RIGHT)
                    binding.ivModuleSessionType.setBackgroundResource(R.drawable.ic_bg_oval_grey_100)
                    // SRC_IN keeps the icon's shape (its alpha) but replaces its pixel colors with
                    // the given color.
                    binding.ivModuleSessionType.setColorFilter(lockedTextColor, PorterDuff.Mode.SRC_IN)
                    binding.tvModuleSessionTitle.setTextColor(lockedTextColor)
                }
                // An in-progress row gets a heading-style description, a blue title with no right
                // icon, and a blue oval. The tint is cleared so the icon's own colors show.
                ModuleCompletionStatus.INPROGRESS -> {
                    TextViewCompat.setTextAppearance(
                        binding.tvModuleSessionTitle,
                        com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Heading4
                    )
                    binding.tvModuleSession.setDrawable(null, DrawablePosition.RIGHT)
                    binding.tvModuleSession.setTextColor(unlockedTextColor)
                    binding.ivModuleSessionType.setBackgroundResource(R.drawable.ic_bg_oval_blue_200)
                    binding.ivModuleSessionType.clearColorFilter()
                }
                else -> {
                    // Any other status gets a paragraph-style description. Black is used for the
                    // description and the icon tint, and grey for the title.
                    TextViewCompat.setTextAppearance(binding.tvModuleSessionTitle, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Paragraph)

                    binding.ivModuleSessionType.setBackgroundResource(R.drawable.ic_bg_oval_grey_100)
                    binding.ivModuleSessionType.setColorFilter(blackTextColor, PorterDuff.Mode.SRC_IN)

                    binding.tvModuleSessionTitle.setTextColor(blackTextColor)
                    binding.tvModuleSession.setTextColor(lockedTextColor)
                    // The lock icon appears only when isLocked is true. An unlocked row in this
                    // branch shows no right icon at all, which also clears a check or lock left by
                    // a previous bind.
                    binding.tvModuleSession.setDrawable(if (model.isLocked) lockedDrawable else null, DrawablePosition.RIGHT)
                }
            }

            // The listener is reset on every bind so that it captures the model now shown, not the
            // one from before recycling.
            setClickListeners(model)
        }

        private fun setClickListeners(model: CmeParentModulesListSingleItemUiModel){
            itemView.setOnClickListener {
                // Emitting inside a coroutine keeps the click handler from blocking while emit
                // waits on slow collectors.
                delegateScope.launch {
                    // Locked rows still emit a click. isLocked is passed along so the collector
                    // can decide how to react.
                    _uiStates.emit(
                        CmeParentModulesListSingleItemAdapterViewState.ModuleItemClicked(
                            entityCode = model.entityCode,
                            entityType = model.entityType,
                            isLocked = model.isLocked,
                            legacyId = model.legacyId
                        )
                    )
                }
            }
        }
    }
}
