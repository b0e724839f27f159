/*
 * Acts as a function of a community id. It removes the matching card from a carousel model, and
 * when at least two cards were present it refreshes the adapter one second later. If fewer than
 * two cards remain, it hides the public list, reports index to the global card listener and
 * rebinds with carouselViewModel. The adapter comes through a Ref.ObjectRef, so the delayed
 * refresh uses whatever adapter the ref holds when it runs.
 */
package com.qualetro.util

import android.os.Handler
import com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding
import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCGlobalDataHolder

class PublicCommunityCarouselCallback(
private val target: Any,
private val listViewModel: DCCommunityCreateListFragmentVM,
private val index: Int,
private val binding: DcCommunityPublicAdapterBinding?,
private val carouselViewModel: DCCommunityCreateListFragmentVM,
private val adapterRef: Ref.ObjectRef<DCCommunityAdapter>
) : (String) -> Unit {

    override fun invoke(communityId: String) {
        // Refresh public carousels logic
        val modelData = target as DcGrandRoundVerifyBModel
        // With fewer than two cards nothing is removed. For example, a single card stays in the
        // list, but the check below still hides the list.
        if (modelData.cards != null && modelData.cards!!.size >= 2) {
            modelData.cards!!.let { carousel ->
                var removedIndex = -1
                for (i in carousel.indices) {
                    if (carousel[i].id == communityId) {
                        carousel.removeAt(i)
                        removedIndex = i
                        break
                    }
                }
                Handler().postDelayed({
                    refreshPublicCarouselAction(adapterRef, carousel, removedIndex, target)
                }, 1000)
            }
        }

        // This runs at once, not after the delayed refresh, and needs cards and binding to be
        // non-null or !! throws. For example, 2 cards with one removed leaves 1, which hides the
        // list.
        if (modelData.cards!!.size < 2) {
            listViewModel.isShowPublicList = false
            DCGlobalDataHolder.onPublicCommunityCardListener!!.onRemove(index)
            binding!!.viewModel = carouselViewModel
        }
    }

    companion object {

        private fun refreshPublicCarouselAction(
            adapterRef: Ref.ObjectRef<DCCommunityAdapter>,
            carousel: List<DCCommunityInfo>,
            removedIndex: Int,
            target: Any
        ) {
            // Clears and refills the adapter from a copy of the carousel, then signals removal at
            // removedIndex, which is -1 when no id matched.
            adapterRef.element.clearList()
            adapterRef.element.updateList(carousel.toMutableList())
            adapterRef.element.notifyItemRemoved(removedIndex)
            (target as DcGrandRoundVerifyBModel).cards = carousel as List<DCCommunityInfo?>?
        }
    }
}
