/*
 * Feeds a RecyclerView with a mixed list of connection requests, profile nudges, connection
 * headers and community headers, choosing each row's view type from its listData entry and the
 * adapter's type. Every bind creates a new view model, fills it from the entry, and hands it to
 * the matching holder. listData is the shared state: updateList swaps it, clearList empties it,
 * and a nudge removes its own entry from it. Request rows release their view model when detached
 * from the window.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.adp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityHeaderBinding
import com.qualetro.mychat.databinding.DcConnectionNudgeBinding
import com.qualetro.mychat.databinding.DdConnectionHeaderCardV2Binding
import com.qualetro.mychat.databinding.DdItemConnectionRequestBinding
import com.qualetro.mychat.databinding.EmptyLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.connection.viewmodel.DCConnectionProfileNudgeVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCHeaderAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCUserAdapterVM

import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.viewmodel.DCParentVM

/**
 * type is passed along with every item to the view-type lookup in getItemViewType.
 */
class ConnectionRequestAdapter(var dcParentVM: DCParentVM? = null,var screenType:Int=0,var type:Int=0) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows index this list directly, so any outside change to it must be followed by a notify
     * call, as updateList and clearList do.
     */
    var listData:MutableList<Any> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // A new lookup object is made per call; a result that matches no case in
        // onCreateViewHolder falls back to the empty holder.
        return DCGetModelTypeVM().getType(listData[position],type)
    }

    // View types: 2 = connection request, 15 = connection header, 49 = profile nudge, 55 = community header
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            2 -> {
                return ConnectionRequestViewHolderV2(DdItemConnectionRequestBinding.inflate(LayoutInflater.from(viewGroup.context)))
            }
            49 -> {
                return ViewConnectionNudge(DcConnectionNudgeBinding.inflate(LayoutInflater.from(viewGroup.context)))
            }
            15 -> {
                return ViewConnectionHeader(DdConnectionHeaderCardV2Binding.inflate(LayoutInflater.from(viewGroup.context)))
            }
            55 -> {
                // This layout is inflated as a plain view with no parent; ViewCommunityHeader
                // attaches its data binding afterwards.
                return ViewCommunityHeader(LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_community_advance_settings,null))
            }

            else -> {
                return EmptyViewHolder(EmptyLayoutBinding.inflate(LayoutInflater.from(viewGroup.context)))
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed here rather than read from the holder, so the casts below rely on
        // it matching the type the holder was created for.
        when (getItemViewType(position)) {
             2 -> {
              // The model is initialised before binding because the holder reads its fields
              // straight away.
              val pvm: DCUserAdapterPVM = DCUserAdapterVM()
                 pvm.initData(listData[position])
                 (viewHolder as ConnectionRequestViewHolderV2).bindData(pvm, listData[position])

            }
            49 -> {
                // initData is not called here; ViewConnectionNudge calls it itself so it can pass
                // a removal listener.
                val pvm: DCConnectionProfileNudgePVM = DCConnectionProfileNudgeVM()
                (viewHolder as ViewConnectionNudge).bindData(pvm,listData[position])
            }
            15 -> {
                // Both header types use DCHeaderAdapterVM; only the holder and layout differ.
                val pvm: DCUserAdapterPVM = DCHeaderAdapterVM()
                    pvm.initData(listData[position])

                    (viewHolder as ViewConnectionHeader).bindData(pvm)
                }
           55 -> {
               val pvm: DCUserAdapterPVM = DCHeaderAdapterVM()
               pvm.initData(listData[position])

               (viewHolder as ViewCommunityHeader).bindData(pvm)
           }
            else -> {
                (viewHolder as EmptyViewHolder).bindData()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only request rows hold a view model that is released here; other holders are left as
        // they are.
        if(holder is ConnectionRequestViewHolderV2)
        {
            holder.destroyView()
        }
    }

    inner class ConnectionRequestViewHolderV2(val binding: DdItemConnectionRequestBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so destroyView can reach the model from the last bind.
         */
        var viewModel: DCUserAdapterPVM? = null

        fun bindData(viewModelParams: DCUserAdapterPVM, data: Any) {
            viewModel = viewModelParams
            binding.profileImage.let { DCGlideHandler.displayImg(binding.root.context, viewModel?.mPhoto, it as ImageView) }
            // Null fields show as empty text rather than the word null.
            binding.titleText.text = viewModel?.mName?:""
            binding.descriptionText.text = viewModel?.mDesc1?:""
            binding.secondaryText.text = viewModel?.mSubDesc1?:""
            binding.ctaButton.text = viewModel?.lConnectText?:""
        }

        fun destroyView() {
            viewModel?.destroyView()
        }
    }

    inner class ViewConnectionNudge(val binding:DcConnectionNudgeBinding):RecyclerView.ViewHolder(binding.root)
    {
        fun bindData(viewModel: DCConnectionProfileNudgePVM, data: Any){
            // The listener lets the nudge's view model drop its own row: onRemove deletes the
            // entry at this holder's adapter position and notifies that single removal, while
            // onRefresh does nothing.
            viewModel.initData(data, object : OnRemoveOrRefreshListener {
                override fun onRemove(mData: Any?) {

                    listData.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                }

                override fun onRefresh() {

                }
            })
            binding.viewModel=viewModel
            // imageDrawable is read after initData, so it must be set by then; the !! throws if it
            // is null.
            binding.imageThumb.setImageResource(viewModel.imageDrawable!!)
        }
    }

    inner class ViewCommunityHeader(val view:View):RecyclerView.ViewHolder(view)
    {
        /**
         * Attaches the binding to the already inflated view; the !! throws if the view has no
         * data-binding layout.
         */
        var binding:DcCommunityHeaderBinding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel:DCUserAdapterPVM){

           binding.viewModel=viewModel

        }
    }

    inner class ViewConnectionHeader(val binding:DdConnectionHeaderCardV2Binding):RecyclerView.ViewHolder(binding.root)
    {
        fun bindData(viewModel:DCUserAdapterPVM){
            binding.connectionText.text=viewModel.mName
            // Tapping the count text forwards to the view model's connectionCountClick.
            binding.connectionText.setOnClickListener {
                viewModel.connectionCountClick()
            }
        }
    }

    inner class EmptyViewHolder(val binding: EmptyLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var viewModel: DCUserAdapterPVM? = null

        fun bindData() {}
        fun destroyView() {
            viewModel?.destroyView()
        }
    }

    fun updateItem(pos: Int) {
        // Rebinding the row builds a new view model for it from the current listData entry.
        notifyItemChanged(pos)
    }
    fun clearList(){
        listData.clear()
        notifyDataSetChanged()
    }

    fun updateList(list:MutableList<Any>){
        // The caller's list becomes the backing list itself, so later edits the caller makes to it
        // show up here but need their own notify call.
        listData = list
        notifyDataSetChanged()
    }
}
