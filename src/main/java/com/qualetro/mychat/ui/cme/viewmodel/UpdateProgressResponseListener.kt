/*
 * Recomputes quiz progress from the answered list when global data arrives and pushes it to the
 * question listener, returning early when the answered count is unchanged.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.cme.listener.OnCmeQuestionListener

class UpdateProgressResponseListener(val viewModel: DCCmeQuestionVM): OnGlobalDataListener {
    override fun onResponse(value: Any) {
        if (viewModel?.numberOfQuestionAnswered == viewModel?.listAnsweredData?.size) {
            return
        }
        viewModel?.numberOfQuestionAnswered = viewModel?.listAnsweredData?.size
        // Integer percentage, truncated: 3 answered of 7 questions gives 3/7*100 = 42.857, stored
        // as 42.
        viewModel?.quizProgress = viewModel?.numberOfQuestionAnswered?.let { ((it.toFloat() / viewModel?.listData?.size?.toFloat()!! )*100).toInt() }
        viewModel?.TAG
        viewModel?.quizProgress
        (viewModel?.callBackListener as OnCmeQuestionListener).updateProgress(viewModel?.quizProgress);
    }

}
