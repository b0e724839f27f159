/*
 * Reacts to global refresh events by taking this fragment's updated video data from
 * CmeVideoDataManager and handing it to the fragment.
 */
package com.qualetro.feature.composite.cme.view.fragments

import com.qualetro.feature.composite.cme.utils.CmeVideoDataManager
import com.qualetro.feature.core.event.CmeVideoRefreshEvent
import com.qualetro.feature.core.event.GlobalEvent
import kotlinx.coroutines.flow.FlowCollector

class CmeVideoRefreshCollector(private val fragment: CmeVideoFragment) :
    FlowCollector<GlobalEvent> {
    override suspend fun emit(event: GlobalEvent) {
        if (event is CmeVideoRefreshEvent) {
            // An empty cmeCode acts as a broadcast to every listening fragment. Otherwise only the
            // fragment with the matching code refreshes.
            if (event.cmeCode.isEmpty() || event.cmeCode == fragment.cmeCode) {
                val updatedModel = CmeVideoDataManager.getAndRemoveVideoData(fragment.cmeCode)
                fragment.refreshVideoData(updatedModel)
            }
        }
    }
}
