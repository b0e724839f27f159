/*
 * Reacts to a join result on a public community card by changing the card list held in the model
 * and refreshing the shared adapter. An approval replaces the matching card with the new data,
 * while an automatic join removes it. Both search by id and then post the adapter refresh one
 * second later through the companion functions. When fewer than two cards remain, the whole public
 * section is dropped: the flag is cleared, the global card listener removes this row and the
 * binding gets newViewModel.
 */
package com.qualetro.util

import android.os.Handler
import com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding
import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import kotlin.jvm.internal.Ref
import src.dcapputils.listener.OnCommunityJoinListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/** Listener handling the outcome of joining a public community card (approve / auto-join / exit). */
internal class PublicCommunityJoinListener(
    private val model: Any,
    private val viewModel: DCCommunityCreateListFragmentVM,
    private val position: Int,
    private val binding: DcCommunityPublicAdapterBinding?,
    private val newViewModel: DCCommunityCreateListFragmentVM,
    private val adapterRef: Ref.ObjectRef<DCCommunityAdapter>,
) : OnCommunityJoinListener {
    override fun joinedApproval(communityData: Any) {
        model as DcGrandRoundVerifyBModel
        // Only lists of at least two cards are searched, and pos stays -1 when no card id matches
        // communityData.
        if (model.cards != null && model.cards!!.size >= 2) {
            val list = model.cards!!
            val pos = Ref.IntRef().apply { element = -1 }
            for (index in 0 until list.size) {
                if (list[index].id == (communityData as DCCommunityInfo).id) {
                    list[index] = communityData
                    pos.element = index
                    break
                }
            }
            // Refresh the adapter after a short delay.
            Handler().postDelayed({ runJoinedApproval(adapterRef, list, pos) }, 1000L)
        }
        // This check runs after the search. An approval replaces rather than removes, so a list
        // that started with two or more cards keeps its size, and only a shorter list reaches this
        // branch.
        if (model.cards!!.size < 2) {
            viewModel.isShowPublicList = false
            DCGlobalDataHolder.onPublicCommunityCardListener!!.onRemove(position)
            binding!!.viewModel = newViewModel
        }
    }

    override fun exitCommunity(id: Int) {
        // No-op: exit not handled here.
    }

    override fun updateJoinCommunityBtn(dcEnumAnnotation: DCEnumAnnotation, btnText: String) {
        // No-op: join button state not handled here.
    }

    override fun joinedAutomatic(communityData: Any) {
        model as DcGrandRoundVerifyBModel
        if (model.cards != null && model.cards!!.size >= 2) {
            val list = model.cards!!
            val pos = Ref.IntRef().apply { element = -1 }
            for (index in 0 until list.size) {
                if (list[index].id == (communityData as DCCommunityInfo).id) {
                    // The card is removed at once, before the delayed refresh. Starting from 2
                    // cards this leaves 1, so the size check below hides the section in the same
                    // call.
                    list.removeAt(index)
                    pos.element = index
                    break
                }
            }
            // Refresh the adapter after a short delay.
            Handler().postDelayed({ runJoinedAutomatic(adapterRef, list, pos, model) }, 1000L)
        }
        if (model.cards!!.size < 2) {
            viewModel.isShowPublicList = false
            DCGlobalDataHolder.onPublicCommunityCardListener!!.onRemove(position)
            binding!!.viewModel = newViewModel
        }
    }

    companion object {
        /**
         * Clears the adapter and refills it from the updated list, then notifies only the row at
         * pos as changed.
         */
        fun runJoinedApproval(
            adapterRef: Ref.ObjectRef<DCCommunityAdapter>,
            list: MutableList<DCCommunityInfo>,
            pos: Ref.IntRef,
        ) {
            adapterRef.element.clearList()
            adapterRef.element.updateList(list)
            adapterRef.element.notifyItemChanged(pos.element)
        }

        /**
         * Does the same refresh as for approval but signals a removal at pos, then stores the list
         * back as the model's cards.
         */
        fun runJoinedAutomatic(
            adapterRef: Ref.ObjectRef<DCCommunityAdapter>,
            list: MutableList<DCCommunityInfo>,
            pos: Ref.IntRef,
            model: Any,
        ) {
            adapterRef.element.clearList()
            adapterRef.element.updateList(list)
            adapterRef.element.notifyItemRemoved(pos.element)
            (model as DcGrandRoundVerifyBModel).cards = list
        }
    }
}
