/*
 * Shows connection cards in a RecyclerView from a list of untyped items. Each item's view type
 * comes from DCGetModelTypeVM, given the item and the adapter's type. For view type 2, binding
 * wraps the item in a new DCUserAdapterVM and copies its photo, name, descriptions and connect
 * text into the card. When a card leaves the window, its view model's destroyView is called.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.adp

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.DCGlideHandler
import com.qualetro.model.DDConnectionCardModel
import com.qualetro.mychat.databinding.DdConnectionsCardLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCUserAdapterVM

import src.dcapputils.viewmodel.DCParentVM

class ConnectionAdapter(var dcParentVM: DCParentVM? = null, var screenType: Int = 0, var type: Int = 0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * After updateList this is the caller's own list, not a copy, so clearList also empties the
     * caller's list.
     */
    var listData: MutableList<Any> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        Log.e(DCSearchUserAdapter.TAG, "getItemViewType" + listData.get(position))
        // The adapter's type is passed along with the item, so the same item may map to different
        // view types depending on how the adapter was built.
        return DCGetModelTypeVM().getType(listData.get(position), type)
    }

    fun clearList() {
        listData.clear()
        notifyDataSetChanged()
    }

    fun updateItem(pos: Int) {
        notifyItemChanged(pos)
    }

    fun updateList(list: MutableList<Any>) {
        listData = list
        notifyDataSetChanged()
    }

    /**
     * Every view type inflates the same card layout, and onBindViewHolder rejects any type other
     * than 2.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: DdConnectionsCardLayoutBinding =
            DdConnectionsCardLayoutBinding.inflate(LayoutInflater.from(viewGroup.context))

        return ConnectionsViewHolderV2(binding)
    }


    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val index = getItemViewType(position)

        when (index) {
            // connection card view type
            2 -> {
                // A new view model is built on each bind and kept in the holder, so destroyView on
                // detach reaches the one last bound.
                var parentVM: DCUserAdapterPVM = DCUserAdapterVM()
                parentVM.initData(data = listData.get(position))
                (viewHolder as ConnectionsViewHolderV2).bindData(parentVM, listData.get(position))
            }
            else -> {
                // Any view type other than 2 throws here, which fails the whole bind.
                throw Exception("ViewType not supported in ConnectionRequestAdapter ")
            }
        }
    }

    inner class ConnectionsViewHolderV2(val binding: DdConnectionsCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var viewModel: DCUserAdapterPVM? = null

        fun bindData(viewModelParams: DCUserAdapterPVM, data: Any?) {
            viewModel = viewModelParams

            var model = DDConnectionCardModel(
                viewModel?.mPhoto ?: "",
                viewModel?.mName ?: "",
                viewModel?.mDesc1 ?: "",
                viewModel?.mSubDesc1 ?: "",
                null,
                viewModel?.lConnectText
            )
            DCGlideHandler.displayImg(
                binding.root.context,
                viewModel?.mPhoto,
                binding.profileImage as ImageView,
            )
            // A null view model or null field shows as empty text, not the string "null".
            binding.titleText.text = viewModel?.mName ?: ""
            binding.descriptionText.text = viewModel?.mDesc1 ?: ""
            binding.textWithDrawable.text = viewModel?.mSubDesc1 ?: ""
            binding.ctaButton.text = viewModel?.lConnectText ?: ""

        }


        fun destroyView() {
            viewModel?.destroyView()
        }
    }

    /**
     * Calls destroyView only when the holder is a ConnectionsViewHolderV2.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ConnectionsViewHolderV2) {
            holder?.destroyView()
        }
    }
}
