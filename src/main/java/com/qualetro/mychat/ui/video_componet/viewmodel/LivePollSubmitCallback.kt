/*
 * Turns a successful live poll vote response into a one-item poll list and pushes it to the global
 * livePollFullScreenListener. Nothing is pushed when that listener is null, and errors are
 * ignored.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollSubmitModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivepollSubmitResponse
import src.dcapputils.utilities.DCGlobalDataHolder

class LivePollSubmitCallback(private val submitModel: LivePollSubmitModel) : OnGlobalCallListener {
    override fun onError(value: Any) {

    }

    override fun onSuccess(value: Any) {
        val model = value as LivepollSubmitResponse

        val listBModel = LivePollBModel()
        // The poll is rebuilt as live and alterable. The response supplies only the poll id and
        // options, while the chosen option comes from the submitted model.
        listBModel.state = "live"
        listBModel.canAlter = 1
        listBModel.pollId = model.pollId
        listBModel.options = model.options
        listBModel.userSelectedOption = submitModel.optionId


        val livePollList = LivePollList()
        livePollList.list = ArrayList()
        livePollList.list?.add(listBModel)


        DCGlobalDataHolder.livePollFullScreenListener?.livePollCallBackSocket(
            livePollList,
            4
        )
    }
}
