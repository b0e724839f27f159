/*
 * After a live poll answer is submitted, this turns the server reply into a one-item LivePollList
 * and passes it to the global live poll listener with code 4. The item is marked live with
 * canAlter 1. It copies the poll id and options from the reply and records the option chosen in
 * submitModel. Errors are ignored.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollSubmitModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivepollSubmitResponse
import src.dcapputils.utilities.DCGlobalDataHolder

internal class LivePollSubmitCallback(private val submitModel: LivePollSubmitModel) :
    OnGlobalCallListener {
    override fun onSuccess(value: Any) {
        // A value of any other type throws a ClassCastException here.
        val poll: LivepollSubmitResponse = value as LivepollSubmitResponse
        val liveBModel: LivePollBModel =
            LivePollBModel().apply {
                state = "live"
                canAlter = 1
                pollId = poll.pollId
                options = poll.options
                this.userSelectedOption = submitModel.optionId
            }

        val list = LivePollList().apply { this.list = ArrayList() }
        list.list?.add(liveBModel)
        val livePollListener = DCGlobalDataHolder.livePollListener
        // Nothing is delivered when no listener is registered.
        livePollListener?.livePollCallBackSocket(list, 4)
    }

    override fun onError(value: Any) {
        //DO Nothing
    }

}
