/*
 * Lists poll options in a RecyclerView and gives each bound row a fresh DCPollAdapterVM. The view
 * holder first pushes the adapter-wide settings into that view model: the activity view model for
 * progress state, isMe, the analytics info and the submission flag. initData then fills the view
 * model from the row's DCPollBModel. The holder reads back its selection flag, percentage, type
 * and image to draw the check mark, the progress bar and, for type 2, the option picture. Option
 * taps reach the adapter's listener through a wrapper that supplies the holder's position.
 */
package com.qualetro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnPollSelectedListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedPollBinding
import com.qualetro.mychat.parentviewmodel.DCPollAdapterPVM
import com.qualetro.mychat.ui.post.model.DCPollBModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.viewmodel.DCPollAdapterVM

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

/**
 * isPollSubmitted and isMe are read on every bind, so changing them affects only rows bound
 * afterwards.
 */
class DCPollAdapter(
    var isPollSubmitted: Boolean? = false,
    var activityViewModel: DCParentVM? = null,
    var listener: OnPollSelectedListener?,
    var isMe: Int = 0,
    private val analyticsInfo: AnalyticsUIInfo?,
) :
    ListAdapter<DCPollBModel, RecyclerView.ViewHolder>(DIFFUTIL_CALLBACK) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A new view model per bind means nothing from an earlier item carries over into a
        // recycled holder.
        val pVM = DCPollAdapterVM()
        (viewHolder as FeedPollViewHolder?)!!.bind(pVM, getItem(position))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_feed_poll, null)
        return FeedPollViewHolder(v)
    }

    companion object {
        private val DIFFUTIL_CALLBACK = object : DiffUtil.ItemCallback<DCPollBModel>() {
            override fun areItemsTheSame(oldItem: DCPollBModel, newItem: DCPollBModel): Boolean {
                // Rows are matched by pollId; an option with the same id is redrawn in place when
                // equals reports a difference.
                return oldItem.pollId == newItem.pollId
            }

            override fun areContentsTheSame(oldItem: DCPollBModel, newItem: DCPollBModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class FeedPollViewHolder(view: View?) :
        RecyclerView.ViewHolder(view!!) {
        private val binding: DcAdapterFeedPollBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        /**
         * Order matters: the view model is configured and given its data before it is set on the
         * binding and before its fields are read below.
         */
        fun bind(viewModel: DCPollAdapterPVM?, data: Any?) {
            if (viewModel != null) {
                viewModel.updateProgressState(activityViewModel)
            }
            if (viewModel != null) {
                viewModel.isMe = (isMe)
            }
            // Only the concrete DCPollAdapterVM takes analytics info; any other DCPollAdapterPVM
            // skips that step.
            val vm: DCPollAdapterVM? = if (viewModel is DCPollAdapterVM) viewModel else null
            if (vm != null) {
                vm.analyticsInfo(analyticsInfo)
            }
            if (viewModel != null) {
                viewModel.initData(data, isPollSubmitted, object : OnPollSelectedListener {
                    override fun pollSelected(position: Int?, data: Any?) {
                        // The position argument from the view model is ignored; the holder's
                        // current adapterPosition is reported with the data.
                        listener?.pollSelected(adapterPosition, data)
                    }
                })
            }
            binding?.setViewModel(viewModel)
            // isSelectedPoll must be non-null after initData. A selected type 2 option gets the
            // check on textImage and any other type gets it on textSelected. An unselected row
            // clears both, so a recycled holder shows no stale check.
            if (viewModel!!.isSelectedPoll!!) {
                if (viewModel.pollType != null && viewModel.pollType == 2) {
                    binding?.textImage?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.check_filled_v1_5,
                        0
                    )
                } else {
                    binding?.textSelected?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.check_filled_v1_5,
                        0
                    )
                }
            } else {
                binding?.textSelected?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding?.textImage?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            if (isPollSubmitted==true) {
                DCGlobalUtil.updateHorizontalProgress(0,
                    binding?.layoutProgress,
                    viewModel.pollPercentage?.toInt(),
                    viewModel.isSelectedPoll ?: false
                )
            }
            binding?.layoutProgress?.stroke = DCEnumAnnotation(22)
            if (data is DCPollBModel) {
                // For a DCPollBModel this runs after the submitted-only call above and sets the
                // bar again. A positive percentage is passed through toInt, so 40 draws 40, while
                // 0 or -5 draws 0. pollPercentage must be non-null here.
                if (viewModel.pollPercentage!! > 0) {
                    DCGlobalUtil.updateHorizontalProgress(0,
                        binding?.layoutProgress,
                        viewModel.pollPercentage?.toInt(),
                        viewModel.isSelectedPoll ?: false
                    )
                } else {
                    DCGlobalUtil.updateHorizontalProgress(0,
                        binding?.layoutProgress,
                        0,
                        viewModel.isSelectedPoll ?: false
                    )
                }
            }
            // Only type 2 options load a picture, and imageView must exist in the binding for this
            // branch.
            if (viewModel.pollType != null && viewModel.pollType == 2) {
                DCGlideHandler.display160ImgWithDefault(
                    ApplicationLifecycleManager.mActivity,
                    viewModel.pollImage,
                    binding?.imageView!!,
                    R.drawable.image_placeholder_v1_5_new
                )
            }
        }

    }
}
