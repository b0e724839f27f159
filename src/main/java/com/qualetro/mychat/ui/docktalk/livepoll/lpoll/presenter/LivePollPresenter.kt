/*
 * Keeps the live poll list passed to onCreate and, on a vote update, recomputes each option's
 * percentage and swaps the poll into that list by pollId; onCreate must run first.
 */
package com.qualetro.mychat.ui.docktalk.livepoll.lpoll.presenter

import androidx.fragment.app.FragmentActivity
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.data.Poll
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.data.PollData
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.replace
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList

class LivePollPresenter(private val context: FragmentActivity?) {
    private lateinit var livePollList: LivePollList
    val livePollData: LivePollList
        get() = livePollList
    lateinit var pollData: PollData
        private set
    val textPoll: Poll
        get() {
            return pollData.polls[0] as Poll
        }

    fun onCreate(livePollList: LivePollList) {
        this.livePollList = livePollList
    }

    fun onPollAnswered(poll: LivePollBModel) {
        val options = poll.options!!
        var totalVotings = 0
        for (option in options) {
            totalVotings += option!!.option_vote
        }
        val iter2 = poll.options!!.iterator()
        while (iter2.hasNext()) {
            val option = iter2.next()!!
            // Each share is truncated: votes 1, 1, 1 give a total of 3 and 33 each; if all votes
            // are 0, 0/0.0 is NaN and toInt yields 0.
            val votePercent = option.option_vote / totalVotings.toDouble() * 100
            option.percentage = votePercent.toInt()
        }

        // The entry to swap is found through the replace extension's predicate, which matches on
        // pollId alone.
        livePollData.list!!.replace(poll)
        {
            it!!.pollId == poll.pollId
        }
    }
}
