/*
 * Flattens a PollList into one list of adapter rows: each poll gives a header row, then one row
 * per poll item, all Alive when the poll is live and Expired otherwise.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll

import com.qualetro.domain.composite.webinar.model.PollList
import com.qualetro.feature.composite.webinar.adapters.model.PollHeaderUiModel
import com.qualetro.feature.composite.webinar.adapters.model.PollItemState
import com.qualetro.feature.composite.webinar.adapters.model.PollItemUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class PollListDelegateItemMapper @Inject constructor() : Mapper<PollList, List<DelegateAdapterItem>> {
    override fun convert(from: PollList): List<DelegateAdapterItem>{

        val adapterItem = mutableListOf<DelegateAdapterItem>()

        // The header index is the poll's position in from.polls, not its row: if the first poll
        // has three items, the second header gets index 1 but sits at row 4.
        from.polls.forEachIndexed { index, poll ->
            adapterItem.add(PollHeaderUiModel(index, poll.id, poll.question, poll.isLive))
            poll.items.forEach { poll_item ->
                adapterItem.add(PollItemUiModel(poll.id, poll_item.id, poll_item.title, if(poll.isLive) PollItemState.Alive else PollItemState.Expired))
            }
        }

        return adapterItem
    }

}
