/*
 * Removes a community card from a carousel model when told to. It refreshes the adapter one second
 * later through a Handler on the calling thread's looper. When fewer than two cards remain, it
 * hides the public list, reports index to the global card listener and rebinds the row with
 * carouselViewModel.
 */
package com.qualetro.util

import android.os.Handler
import com.qualetro.mychat.databinding.DcMyCommunityAdapterBinding
import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import src.dcapputils.listener.OnMyCommunityListener
import src.dcapputils.utilities.DCGlobalDataHolder

class MyCommunityCarouselListener(val target: Any, val listViewModel: DCCommunityCreateListFragmentVM, val index: Int, val binding: DcMyCommunityAdapterBinding?, val carouselViewModel: DCCommunityCreateListFragmentVM,
val adapter: DCCommunityAdapter): OnMyCommunityListener{
    override fun updateMyCommunityCarousel(communityData: Any) {
        // target must be a DcGrandRoundVerifyBModel with non-null cards, and communityData a
        // DCCommunityInfo, or the cast or !! throws.
        val modelData = target as DcGrandRoundVerifyBModel
        val carousel = modelData.cards!!
        var removedIndex = -1

        // Only the first card with a matching id is removed, and removedIndex stays -1 when none
        // matches.
        for (i in carousel.indices) {
            if (carousel[i].id == (communityData as DCCommunityInfo).id) {
                carousel.removeAt(i)
                removedIndex = i
                break
            }
        }

        Handler().postDelayed({ refreshCarouselList(adapter, carousel, removedIndex, modelData) }, 1000)
        modelData.cards?.let{
            // This check runs at once on the already shortened list, not after the delayed
            // refresh. For example, 2 cards with one removed leaves 1, so the public list is
            // hidden.
            if(it.size<2){
                listViewModel.isShowPublicList = false
                DCGlobalDataHolder.onPublicCommunityCardListener!!.onRemove(index)
                binding?.viewModel = carouselViewModel
            }
        }
    }

    companion object {
        /** The delayed refresh: the adapter shows the shortened carousel, and the model keeps it. */
        @JvmStatic
        fun refreshCarouselList(adapter: DCCommunityAdapter, carousel: MutableList<DCCommunityInfo>, removedIndex: Int,
                                modelData: DcGrandRoundVerifyBModel) {
            adapter.clearList()
            adapter.updateList(carousel)
            adapter.notifyItemRemoved(removedIndex)
            modelData.cards = carousel
        }
    }
}
