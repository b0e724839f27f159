/*
 * Trims the static activityInstances map of DCCmeFeedDetailActivity, walking it in the map's own
 * iteration order.
 */
package com.qualetro.mychat.ui.cme.utils

import com.qualetro.mychat.ui.cme.DCCmeFeedDetailActivity

object CmeModuleUtils {
    /*
    * Finishes and removes every instance that comes before the first one whose key is flagged
    * */
    fun finishAllButFirstInstance(){
        // With zero or one instance nothing is finished, even if that instance is unflagged.
        if (DCCmeFeedDetailActivity.activityInstances.size > 1) {
            val iterator = DCCmeFeedDetailActivity.activityInstances.iterator()
            var firstKey: Pair<Int, Boolean>? = null
            var firstValue: DCCmeFeedDetailActivity? = null

            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                if (key.second) {
                    firstKey = key
                    firstValue = value
                    break
                }
                // Example: keys (1,false), (2,true), (3,false) finish and remove 1, stop at 2, and
                // keep 2 and 3. If no key is flagged, every entry is finished and the map ends
                // empty.
                value.finish()
                iterator.remove()
            }
            // firstValue is non-null whenever firstKey is, since both are set together, and the
            // write puts the same value back under the same key.
            firstKey?.let {
                DCCmeFeedDetailActivity.activityInstances[it] =
                    firstValue!!
            }
        }
    }
}
