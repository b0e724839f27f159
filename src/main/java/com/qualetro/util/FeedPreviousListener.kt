/*
 * Refreshes the first media item of a feed card when its media list has exactly one entry. It
 * passes along analytics built from the card's product id and tagged specialties.
 */
package com.qualetro.util

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.feed.listener.OnPreviousListener
import com.qualetro.mychat.ui.post.DCMediaListAdp
import kotlin.jvm.internal.Ref

class FeedPreviousListener(
    private val pvm: DCFeedAdapterPVM,
    private val ref: Ref.ObjectRef<DCMediaListAdp>
) : OnPreviousListener {
    override fun updatePreviousCell() {
        // listMedia must be non-null. Only a one-item list is refreshed; with two media items, for
        // example, nothing happens.
        if (pvm.listMedia!!.size == 1) {
            val mediaAnalytic = DcAnalyticsBModel()
            mediaAnalytic.productType = GRProductType.FEED.id
            mediaAnalytic.productTypeId = pvm.productId
            mediaAnalytic.appendedSpeciality =
                DCGlobalUtil.appendSpeciality(pvm.listTaggedSpeciality as MutableList<DCSpecialtyNewBModel>)
            // ref.element is read at call time, so the adapter currently held by the reference
            // receives item 0 with the whole list.
            if (ref.element != null) {
                ref.element?.notifyItem(
                    0,
                    pvm.listMedia as ArrayList<Any>,
                    mediaAnalytic
                )
            }
        }
    }
}
