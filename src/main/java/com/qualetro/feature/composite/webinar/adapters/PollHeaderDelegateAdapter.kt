/*
 * Renders the header row of a poll list in a delegate-based RecyclerView. The base DelegateAdapter
 * is keyed on DQPollHeaderUiModel, createViewHolder inflates the poll header layout, and
 * bindViewHolder passes each model to the holder's bind. bind shows a top separator above every
 * header except the first. It also styles a status badge and the question text as either a live or
 * an expired poll, using strings from the injected LocalizationManager.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.constants.DrawablePosition
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setDrawable
import com.qualetro.atomdesign.component.extensions.textColor
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.PollHeaderItemBinding
import com.qualetro.feature.composite.webinar.adapters.model.DQPollHeaderUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class PollHeaderDelegateAdapter @Inject constructor(
    private val localizationManager: LocalizationManager
) : DelegateAdapter<DQPollHeaderUiModel, PollHeaderDelegateAdapter.ViewHolder>(DQPollHeaderUiModel::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PollHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Payloads are not read, so every update is a full rebind. This is why bind sets every
     * property it touches in both branches.
     */
    override fun bindViewHolder(model: DQPollHeaderUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: PollHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is built, before any bind has greyed the question, so it
         * holds the layout's own colour state list. The live branch restores it; without that, a
         * recycled row last bound as expired would keep grey text after turning live.
         */
        private val defaultQuestionColors = binding.tvQuestionPollSheet.textColors

        fun bind(model: DQPollHeaderUiModel) = with(binding) {
            // Index 0 hides the separator and any later index shows it. For example, headers at 0,
            // 1 and 2 get separators only above the second and third. Both cases are set because
            // holders are reused.
            if (model.index > 0) topSeparatorPollHeader.makeVisible() else topSeparatorPollHeader.makeGone()
            tvQuestionPollSheet.text = model.title
            if (model.isLive) {
                tvLivePollIndicatorSheet.apply {
                    text = localizationManager.getLocaleString(WebinarLocalEnums.LIVE_POLL)
                    textColor(R.color.color_primary_white)
                    setBackgroundResource(com.qualetro.feature.composite.R.drawable.live_poll_indicator_bg)
                    setDrawable(ContextCompat.getDrawable(context, com.qualetro.feature.composite.R.drawable.live_poll_complete), DrawablePosition.LEFT)
                }
                tvQuestionPollSheet.setTextColor(defaultQuestionColors)
            } else {
                tvLivePollIndicatorSheet.apply {
                    text = localizationManager.getLocaleString(WebinarLocalEnums.POLL_EXPIRED)
                    textColor(R.color.color_primary_white)
                    setBackgroundResource(com.qualetro.feature.composite.R.drawable.expired_poll_indicator_bg)
                    setDrawable(ContextCompat.getDrawable(context, com.qualetro.feature.composite.R.drawable.clock_holo_white), DrawablePosition.LEFT)
                }
                tvQuestionPollSheet.setTextColor(ContextCompat.getColor(root.context, R.color.color_grey_400))
            }
        }
    }
}
