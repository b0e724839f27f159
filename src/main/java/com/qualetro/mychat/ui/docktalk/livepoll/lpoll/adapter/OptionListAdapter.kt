/*
 * Shows the options of one live poll as rows with a progress bar and a percentage, and sends a
 * vote when a row is tapped. The caller must pass the poll to updateOptions before the list asks
 * for its item count or binds rows. Each view holder reads and changes that shared poll: it flips
 * voted and firstTime, stores each option's old_percentage and marks the selected option. A tap
 * clears every selection, marks the tapped option, sends a LivePollSubmitModel to a global
 * listener and logs an analytics event.
 */
package com.qualetro.mychat.ui.docktalk.livepoll.lpoll.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.LayoutPollOptionItemBinding
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.replace
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.show
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollSubmitModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.Option
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.EventEntityTypeHelper
import com.qualetro.obfuscated.UtilityDispatcher

import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * analyticsScreenName becomes the screen name of the analytics event, or an empty string if null.
 * productTypeId is sent as the entity code, or 0 if null.
 */
class OptionListAdapter(
    val listener: OnOptionClickListener,
    private var analyticsScreenName: String?,
    private var productTypeId: Int?
) :
    RecyclerView.Adapter<OptionListAdapter.OptionViewHolder>() {

    /**
     * This is lateinit, so reading it before updateOptions throws
     * UninitializedPropertyAccessException. Binding and click handling change this object in
     * place, so later binds see those changes.
     */
    private lateinit var poll: LivePollBModel
    lateinit var obj: LivePollSubmitModel
    var optionId: Int = 0
    interface OnOptionClickListener {
        fun onOptionClick(poll: LivePollBModel)
    }


    /**
     * Only swaps the reference. It does not notify the adapter, so rows already on screen keep
     * their old content until they are bound again.
     */
    fun updateOptions(poll: LivePollBModel) {
        this.poll = poll
    }

    fun getPollData(): LivePollBModel {
        return poll
    }

    /**
     * Sets selected to false on every option of the given model. It throws if options or any
     * element is null.
     */
    fun clearAll(option: LivePollBModel) {
        for (i in 0 until option.options!!.size) {
            option.options!![i]!!.selected = false
        }
    }

    /**
     * The option count is the row count. A null options list throws here.
     */
    override fun getItemCount() = poll.options!!.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val currentPoll = poll.options!![position]!!
        holder.bind(currentPoll, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = LayoutPollOptionItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(val binding: LayoutPollOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Steps run in order and later ones override earlier ones: state handling, then the
         * selected-option look, then the live re-enable and animation, then percentage visibility,
         * and finally old_percentage is saved.
         */
        fun bind(option: Option, position: Int) {
            binding.pollOptionText.text = option.value
            binding.pollOptionPercentage.text = "${option.percentage}%"

            // Whatever the state, this block leaves the row disabled and jumps the bar to the
            // current percentage with a 1 ms animation. Only the live-and-alterable check further
            // down can enable the row again.
            if (poll.state.equals("end",ignoreCase = true)){
                binding.root.isClickable = false
                binding.root.isEnabled = false
                val progressAnimator = ObjectAnimator.ofInt(
                    binding.pollProgress,
                    "progress",
                    option.old_percentage,
                    option.percentage!!
                )
                progressAnimator.duration = 1
                progressAnimator.start()
                binding.pollOptionPercentage.show()
            } else {
                binding.root.isClickable = false
                binding.root.isEnabled = false
                val progressAnimator = ObjectAnimator.ofInt(
                    binding.pollProgress,
                    "progress",
                    option.old_percentage,
                    option.percentage!!
                )
                progressAnimator.duration = 1
                progressAnimator.start()
                binding.pollOptionPercentage.show()
            }

            // Marks the user's own option with the green border, a check icon and bold text. It
            // also sets poll.voted, which the live visibility check below reads, so percentages
            // show for a vote that came from the server.
            if (poll.userSelectedOption == option.optionId) {
                binding.pollProgress.background =
                    ApplicationLifecycleManager.mActivity.resources.getDrawable(R.drawable.border_round_green)
                binding.pollProgress.setIndicatorColor(
                    ApplicationLifecycleManager.mActivity.resources.getColor(
                        com.qualetro.atomdesign.theme.R.color.color_bg_red_200
                    )
                )
                binding.pollOptionText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    com.qualetro.mychat.R.drawable.ic_check_outline_v1_5,
                    0
                )
                binding.pollOptionText.setTypeface(binding.pollOptionText.typeface, Typeface.BOLD)
                binding.pollOptionPercentage.setTypeface(
                    binding.pollOptionText.typeface,
                    Typeface.BOLD
                )
                poll.voted = true


            } else {
                binding.pollProgress.background =
                    ApplicationLifecycleManager.mActivity.resources.getDrawable(R.drawable.border_round_black)
                binding.pollProgress.setIndicatorColor(
                    ApplicationLifecycleManager.mActivity.resources.getColor(
                        com.qualetro.atomdesign.theme.R.color.color_bg_red_200
                    )
                )
                binding.pollOptionText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                binding.pollOptionText.setTypeface(binding.pollOptionText.typeface, Typeface.NORMAL)
                binding.pollOptionPercentage.setTypeface(
                    binding.pollOptionText.typeface,
                    Typeface.NORMAL
                )
            }
            // Live polls whose canAlter is 1 become tappable. On the first pass the bars jump in 1
            // ms. Binding the last position clears firstTime, so later rebinds animate over 500
            // ms. For example, with 3 options, binding position 2 ends the first pass.
            if (poll.state.equals("live", ignoreCase = true) && poll.canAlter != null && poll.canAlter == 1) {
                binding.root.isClickable = true
                binding.root.isEnabled = true
                val progressAnimator = ObjectAnimator.ofInt(
                    binding.pollProgress,
                    "progress",
                    option.old_percentage,
                    option.percentage!!
                )
                if (poll.firstTime) {
                    progressAnimator.duration = 1
                    if (poll.options?.size!! - 1 == position) {
                        poll.firstTime = false
                    }
                } else {
                    progressAnimator.duration = 500
                }
                progressAnimator.start()
            }
            // In a live poll, results stay hidden until the user has voted or a selection exists.
            // Until then the percentage is hidden and the bar colour is set to white.
            if (poll.state.equals("live", ignoreCase = true) && (poll.voted || poll.userSelectedOption != 0)) {
                binding.pollOptionPercentage.show()
            } else if (poll.state.equals("live", ignoreCase = true)) {
                binding.pollOptionPercentage.hide()
                binding.pollProgress.setIndicatorColor(ApplicationLifecycleManager.mActivity.resources.getColor(com.qualetro.mychat.R.color.white))
            }
            // Saving the current value makes the next bind animate from it. For example, a change
            // from 20 to 35 animates the bar from 20 to 35.
            option.old_percentage = option.percentage!!
            itemView.setOnClickListener {
                poll.options!!.replace(option) { it!!.optionId == option.optionId }
                // Selection is cleared on every option before the tapped one is marked, so at most
                // one option holds selected = true after a tap.
                this@OptionListAdapter.clearAll(poll)

                option.selected = true
                poll.voted = true
                // The submit model carries the tapped option id and the poll id. When the current
                // activity is DcPlayerActivity, it goes to the fullscreen listener and its JSON is
                // also saved under "poll_temp". Otherwise it goes to the portrait listener. If the
                // chosen listener is null, nothing is sent.
                val objVariable = LivePollSubmitModel()
                objVariable.run {
                    optionId = option.optionId
                    pollId = this@OptionListAdapter.poll.pollId
                    if (ApplicationLifecycleManager.mActivity is DcPlayerActivity) {
                        DCGlobalDataHolder.livePollSubmitListenerFullscreen?.livePollSubmit(this)
                        DCSharedPrefUtils.getInstance().savePreferences("poll_temp", Gson().toJson(objVariable))
                    } else {
                        DCGlobalDataHolder.livePollSubmitListenerPortrait?.livePollSubmit(this)
                    }
                }
                DCSharedPrefUtils.getInstance().getFromPreferencesIntval("prod_Type")
                // Logs the attempt using the constructor's productTypeId, with 0 when it is null.
                analyticsPollAttempt(productTypeId ?: 0, itemView.context)

            }
        }
    }
    /**
     * Builds a CLICK event that is sent to the server. It is typed as a webinar entity, uses pId
     * as text for the entity code, and describes a button click on POLL_ATTEMPT.
     */
    private fun analyticsPollAttempt(pId: Int, context: Context) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    (EventEntityTypeHelper.applyEntityType(
                        GRProductType.WEBINAR,
                        UtilityDispatcher.buildEvent("CLICK")
                            .screenName(analyticsScreenName?:"")
                    )
                        .entityCode("$pId")
                        .actionOn("POLL_ATTEMPT")
                        .actionType("CLICK")
                        .ctaType("BUTTON")
                        )
                ).debug(AnalyticsDebug(OptionListAdapter::class.java.name))
                .build(), context
        )
    }
}
