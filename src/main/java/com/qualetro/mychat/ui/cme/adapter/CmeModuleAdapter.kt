/*
 * Shows a fixed list of Module items as cards, each styled as completed, active or locked from its
 * integer flags, and opens the module's target when tapped. bind fills the texts, marks the step
 * as mandatory or optional, picks one styling helper, then hides the connector line under the last
 * card. A tap goes through redirectToDetailPage, which ignores locked modules, logs an analytics
 * event through sendAnalyticEvent and then navigates. getItemCount, onBindViewHolder and the
 * last-card check all read the same data list.
 */
package com.qualetro.mychat.ui.cme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.databinding.CmeDetailModuleCardBinding
import com.qualetro.mychat.ui.cme.model.Module
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel

class CmeModuleAdapter(private val context: Context, private val data: List<Module>) :
    RecyclerView.Adapter<CmeModuleAdapter.ViewHolder>() {
    /**
     * Keys are matched exactly, so a target type in other casing or any unlisted type finds no
     * product code.
     */
    private val typeToProductMap = mapOf(
        "webinar" to 27,
        "cme" to 8,
        "survey" to 25
    )

    /**
     * Returns null for a null or unknown type; sendAnalyticEvent then matches no branch and sends
     * nothing.
     */
    private fun getProductType(type: String?): Int? {
        return typeToProductMap[type]
    }
    inner class ViewHolder(private val binding: CmeDetailModuleCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so this restores the title button and hides the lock label that a
         * locked card may have left behind.
         */
        private fun activeModule(binding: CmeDetailModuleCardBinding) {
            binding.cmeDetailBgLayout.background =
                ContextCompat.getDrawable(context, R.drawable.cme_module_bg_active)
            binding.cmeDetailButtonTitleTv.visibility = View.VISIBLE
            binding.cmeDetailButtonLock.visibility = View.GONE
            binding.cmeDetailButtonTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(context, R.drawable.cme_module_right_arrow_icon), null
            )
            TextViewCompat.setTextAppearance(
                binding.cmeDetailStepsTitleTv,
                com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Heading5
            )
            binding.cmeDetailStepsTitleTv.setTextColor(context.resources.getColor(com.qualetro.atomdesign.theme.R.color.color_primary_black))
            TextViewCompat.setTextAppearance(
                binding.cmeDetailButtonTitleTv,
                com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Button
            )
            binding.cmeDetailButtonTitleTv.setTextColor(context.resources.getColor(com.qualetro.atomdesign.theme.R.color.color_blue_gradient_1))
            binding.cmeDetailCompletedIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.cme_module_not_started_icon
                )
            )
        }

        /**
         * Replaces the button text that bind set from the target, so it must run after bind's text
         * assignments.
         */
        private fun completedModule(binding: CmeDetailModuleCardBinding) {
            binding.cmeDetailButtonTitleTv.text = DCLocale.getInstance().k1590
            binding.cmeDetailBgLayout.background =
                ContextCompat.getDrawable(context, R.drawable.cme_module_bg_complete)
            binding.cmeDetailButtonTitleTv.visibility = View.VISIBLE
            binding.cmeDetailCompletedIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.cme_module_completed_icon
                )
            )
            TextViewCompat.setTextAppearance(
                binding.cmeDetailStepsTitleTv,
                com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Heading5
            )
            binding.cmeDetailStepsTitleTv.setTextColor(context.resources.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_500))
            TextViewCompat.setTextAppearance(
                binding.cmeDetailButtonTitleTv,
                com.qualetro.atomdesign.theme.R.style.Typography_Quarero_HelpText1
            )
            binding.cmeDetailButtonTitleTv.setTextColor(context.resources.getColor(com.qualetro.atomdesign.theme.R.color.color_secondary_warning_success_green))
        }

        /**
         * Runs after the optional-module branch in bind, so its lock label and hidden title button
         * win over the visibility set there.
         */
        private fun lockedModule(binding: CmeDetailModuleCardBinding) {
            binding.cmeDetailButtonLock.text = DCLocale.getInstance().k2076
            binding.cmeDetailButtonLock.background =
                ContextCompat.getDrawable(context, R.drawable.cme_module_bg_lock_title)
            binding.cmeDetailButtonTitleTv.visibility = View.GONE
            binding.cmeDetailButtonLock.visibility = View.VISIBLE
            binding.cmeDetailBgLayout.background =
                ContextCompat.getDrawable(context, R.drawable.cme_module_bg_lock)
            TextViewCompat.setTextAppearance(
                binding.cmeDetailStepsTitleTv,
                com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Heading5
            )
            binding.cmeDetailStepsTitleTv.setTextColor(context.resources.getColor(com.qualetro.atomdesign.theme.R.color.color_grey_500))
            binding.cmeDetailCompletedIv.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.cme_module_locked_not_stated_icon
                )
            )
        }

        /**
         * The click listener is attached to every card, so this guard is what keeps locked modules
         * from logging or navigating.
         */
        private fun redirectToDetailPage(item: Module) {
            if (item.is_locked == 1)
                return

            sendAnalyticEvent(item)
            DCNavigateTo.cmeModuleRedirection(item.target)
        }

        /**
         * Order matters: texts first, then the mandatory or optional suffix, then a styling helper
         * that may overwrite the button text and visibility.
         */
        fun bind(item: Module, pos: Int) {


            binding.apply {
                cmeDetailStepsTv.text = item.step_header_text
                cmeDetailStepsTitleTv.text = item.step_title
                cmeDetailButtonTitleTv.text = item.target.button.title
                cmeDetailButtonLock.text = item.target.button.title

                // A mandatory step gets a trailing asterisk, e.g. "Step 1" becomes "Step 1*";
                // values other than 0 or 1 leave the header unchanged.
                if (item.is_mandatory == 1) {
                    cmeDetailStepsTv.text = item.step_header_text + "*"
                }
                // An optional step gets the localized label in parentheses and shows the title
                // button, which lockedModule may still hide afterwards.
                if (item.is_mandatory == 0) {
                    cmeDetailStepsTv.text =
                        item.step_header_text + " (" + DCLocale.getInstance().k2077 + ")"
                    cmeDetailButtonLock.visibility = View.GONE
                    cmeDetailButtonTitleTv.visibility = View.VISIBLE
                }



                // Completion is checked first, so a module flagged both completed and locked is
                // styled as completed; if no branch matches, the card keeps whatever styling it
                // had.
                if (item.is_completed == 1) {
                    completedModule(binding)
                } else if (item.is_completed == 0 && item.is_locked == 0) {
                    activeModule(binding)
                } else if (item.is_locked == 1) {
                    lockedModule(binding)
                }
                // With 3 items, only position 2 hides the line; INVISIBLE keeps the space the line
                // takes in the layout.
                if (pos == data.size - 1) {
                    cmeDetailLineIv.visibility = View.INVISIBLE
                } else {
                    cmeDetailLineIv.visibility = View.VISIBLE
                }
            }

            // The listener is reset on every bind so it captures the item now shown, not one from
            // an earlier use of this holder.
            binding.cmeDetailBgLayout.setOnClickListener {
                redirectToDetailPage(item)
            }

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The position is passed along so bind can tell whether this is the last card.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    /**
     * Inflating with the parent but not attaching keeps the root's layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CmeDetailModuleCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Builds the click event from the target type: CME and webinar send the target id, defaulting
     * to 0 when the id is null; survey sends legacy_id. Any other type sends nothing. Events are
     * sent against ApplicationLifecycleManager.mActivity.
     */
    private fun sendAnalyticEvent(item: Module) {

        val productType = getProductType(item.target.type)
        var analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.eventName = R.string.analytic_event_module_click
        analyticsBModel.screenName = R.string.analytic_screen_cme_course_details
        analyticsBModel.productType =  productType

        // 8 = cme, 27 = webinar, 25 = survey
        if(productType==DQProductType.CME.numVal || productType==DQProductType.WEBINAR.numVal){
            analyticsBModel.productTypeId = item.target.id?.toInt()?:0
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
        }
        else if(productType==DQProductType.SURVEY.numVal){
             analyticsBModel.productTypeId = item.legacy_id
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
        }

    }

}
