/*
 * On poll selection, stores the selected polls in the view model, marks the poll as added and
 * rebuilds the card's poll adapter from that state. The new adapter gets
 * EmptyPollSelectedListener, so selections inside it are not handled here.
 */
package com.qualetro.util

import com.qualetro.adapter.DCPollAdapter
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnPollSelectedListener
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.post.model.DCPollBModel
import src.dcapputils.viewmodel.DCParentVM

class FeedPollSelectedListener(
    private val pvm: DCFeedAdapterPVM,
    private val vm: DCParentVM,
    private val analyticsName: String,
    private val binding: DcAdapterFeedBinding?
) : OnPollSelectedListener {
    override fun pollSelected(position: Int?, data: Any?) {
        // Null data is ignored. The cast only checks that data is a MutableList, because element
        // types are erased. Anything thrown here is only printed, and the view model keeps
        // whatever was assigned before the failure.
        data?.let {
            try {
                pvm.listPoll = it as MutableList<DCPollBModel>
                pvm.isPollAdded = true
                val pollAdp = DCPollAdapter(
                    pvm.isPollAdded,
                    vm,
                    EmptyPollSelectedListener(),
                    analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsName)
                )
                if (!pvm.listPoll.isNullOrEmpty()) {
                    pollAdp.submitList(pvm.listPoll)
                }
                binding!!.recyclerViewPoll.adapter = pollAdp

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
