/*
 * Shows a list of untyped items in a RecyclerView, picking a row layout for each item from the
 * code that DcNudgeAdapterVM.getType returns: 1 CME, 2 user, 0 header, 100 three-button, 1004
 * suggestion grid, and anything else a blank row. onCreateViewHolder inflates the layout for a
 * code and wraps it in an inner holder. onBindViewHolder recomputes the code and passes the item
 * to that holder's bindData, which hands it to a view model or to DCGlobalBindable. The holders
 * are inner classes, so they read the adapter's screenType, adapterType, mPrgressState,
 * activityViewModel and listener directly. listData is shared state: addItem changes it, while
 * addList and removeItem only send notifications, so callers must update listData before calling
 * those two.
 */
package com.qualetro.mychat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnBindableUserModelListner
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.viewmodel.DcNudgeAdapterVM
import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.databinding.DcNudgeHeaderAdapterBinding
import com.qualetro.mychat.databinding.DcSuggestionListAdapterBinding
import com.qualetro.mychat.databinding.DcThreeButtonAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcThreeButtonAdapterPVM
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCUserAdapterVM
import com.qualetro.mychat.ui.suggestion.DCSuggestionAdapter
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import com.qualetro.mychat.viewmodel.DcNudgeHeaderAdapterVM
import com.qualetro.mychat.viewmodel.DcThreeButtonAdapterVM
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

/**
 * Items are held as Any, and their row kind comes only from getType. adapterType and mPrgressState
 * go only into CME binding, and screenType goes into CME and user binding. listener is used only
 * when a CME row reports a bookmark change.
 */
class DCNudgeAdapter(var listData: MutableList<Any>? = ArrayList(),
                     var mContext: Context = ApplicationLifecycleManager.mActivity,
                     var adapterType: Int? = -1,
                     var mPrgressState: MutableLiveData<DCEnumAnnotation>? = MutableLiveData(),
                     var activityViewModel: DCParentVM? =null,
                     var screenType: Int = 0,
                     var fragmentManager: FragmentManager? = null,
                     var listener: Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val TAG = "DCNudgeAdapter"

    /**
     * Both arguments pass through !!, so a null position or item throws. Example: with 3 items,
     * addItem(1, x) grows the list to 4, then calls notifyItemInserted(1) and
     * notifyItemRangeChanged(1, 4).
     */
    fun addItem(position: Int?, data: Any?) {
        listData?.add(position!!, data!!)
        notifyItemInserted(position!!)
        notifyItemRangeChanged(position, listData!!.size)
    }

    /**
     * This leaves listData unchanged: the list items must already sit in listData at position,
     * otherwise the reported count disagrees with getItemCount.
     */
    fun addList(position: Int?, list: MutableList<Any>?) {
        notifyItemRangeInserted(position!!, list!!.size)
    }

    /**
     * A null listData, which updateList accepts, throws here as soon as RecyclerView asks for the
     * count.
     */
    override fun getItemCount(): Int = listData!!.size

    /**
     * A new DcNudgeAdapterVM is built for every lookup, and the same code drives both
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val vm = DcNudgeAdapterVM()
        return vm.getType(listData!!.get(position))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        val vm = DcGrandRoundAdapterVM()
        vm.initData(listData?.get(position),adapterType)

        // Codes with no branch here, the blank rows, receive no binding.
        when (itemViewType) {
            1 -> {
                // Types 1 and 2 use a hard cast, so a holder of another class throws
                // ClassCastException, while the branches below use as? and skip binding instead.
                val holder: CmeViewHolder = (viewHolder as CmeViewHolder)
                // A fresh CME view model is created on every bind, so no view-model state carries
                // over when a row is recycled.
                val vm = DCCmeDetailVM()
                holder.bindData(vm,listData!!.get(position))
            }
            2->{
                val vm = DCUserAdapterVM()
                val holder: ViewUser = (viewHolder as ViewUser)
                holder.bindData(vm,listData!!.get(position))
            }
            0->{
                val holder: HeaderViewHolder? = (viewHolder as? HeaderViewHolder)
                holder?.bindData(listData!!.get(position))
            }

            100->{
                val holder: ThreeButtonViewHolder? = (viewHolder as? ThreeButtonViewHolder)
                holder?.bindData(listData!!.get(position))
            }
            1004->{
                val holder: ListViewHolder? = (viewHolder as? ListViewHolder)
                holder?.bindData(listData!!.get(position))
            }
        }
    }

    /**
     * The codes here must match those in onBindViewHolder, so a new row kind needs a branch in
     * both.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            1 -> {
                // Only this layout is inflated against the parent with attachToRoot false, so its
                // layout_ attributes are read relative to the RecyclerView.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_adapter_v2_0, viewGroup, false)
                return CmeViewHolder(view)

            }

            2 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_user, null)
                return ViewUser(view)
            }

            0 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_nudge_header_adapter, null)
                return HeaderViewHolder(view)
            }

            100 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_three_button_adapter, null)
                return ThreeButtonViewHolder(view)
            }

            1004 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_suggestion_list_adapter, null)
                return ListViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
                return BlankViewHolder(view)
            }

        }
    }


    /**
     * This sends only the removal notice, and the item must already be gone from listData. Any
     * exception, including the one from a null position, is swallowed.
     */
    fun removeItem(position: Int?) {
        try {
            notifyItemRemoved(position!!)
        } catch (e: Exception) {
        }
    }

    /**
     * The caller's list object itself is stored, not a copy, so later changes made by the caller
     * show up in the adapter. notifyDataSetChanged then rebinds every row.
     */
    fun updateList(list: MutableList<Any>?) {
        if (list != null) {
            val size = list.size
        }
        listData = list
        notifyDataSetChanged()
    }

    /**
     * User row: the view model is set up with screenType before DCGlobalBindable fills the
     * binding.
     */
    inner class ViewUser(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null for a layout without data binding, and the !! turns
         * that into a crash when the holder is created.
         */
        var binding: DcAdapterUserBinding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCUserAdapterPVM, data: Any?) {
            var TAG = DCSearchUserAdapter.TAG
            viewModel.initData(data, screenType)
            // All three listener callbacks are empty, so accepting, rejecting or removing from
            // this row never changes listData or notifies the adapter.
            DCGlobalBindable.bindUserModel(binding = binding, viewModel = viewModel, data = data, listener = object : OnBindableUserModelListner {
                override fun requestAccepted() {
                }

                override fun requestRejected() {
                }

                override fun removeItem(pos: Int?) {
                }

            }
                    , activityViewModel =activityViewModel)
            // Each bind replaces the earlier click listener, so a click always reaches the view
            // model of the item bound last.
            binding.root.setOnClickListener { viewModel.itemClick() }
        }
    }

    /**
     * CME row: adapterType is passed on as the view type, and mPrgressState is shared by every CME
     * row of this adapter.
     */
    inner class CmeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcCmeAdapterV20Binding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel:DCCmeDetailPVM? ,data: Any?){
            DCGlobalBindable.bindCmeModel(binding = binding, viewType = adapterType,
                    screenType = screenType,viewModel = viewModel, data = data,
                    state = mPrgressState, listener = object : OnCmeDetailListener {

                override fun scrollToMediaObject() {

                }

                override fun updateDownloadButton(isDownloaded: Boolean?) {

                }

                // Only this callback does anything. isBookmarked!! throws on null, and the removal
                // itself is left to the listener, using the holder's current adapterPosition.
                override fun updateBookmarkButton(isBookmarked: Boolean?) {
                    // On screen type 102 an item that is no longer bookmarked is removed from the list
                    if (!isBookmarked!! && screenType == 102 && listener is OnGrandRoundAdapterListener)
                        (listener as OnGrandRoundAdapterListener).removeItem(adapterPosition)

                }

                override fun updateNextButton() {

                }

                override fun removeDownloadedItem() {

                }

                override fun onDataFetched() {

                }

                override fun onBackPressed(){

                }

                override fun removeItem() {

                }
            })
        }
    }

    /**
     * Suggestion row: a DCSuggestionBModel with products shows a heading and a two-column grid,
     * and any other item leaves the views as they are.
     */
    inner class ListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSuggestionListAdapterBinding = DataBindingUtil.bind(view)!!

        fun bindData(data: Any?) {
            if (data is DCSuggestionBModel) {
                if (data?.products != null && data?.products!!.size > 0) {
                    binding.topSeprator.visibility = View.VISIBLE
                    binding.bottomSeparator.visibility = View.VISIBLE
                    binding.textViewHeading.text = data?.textHighlight
                    // A new nested adapter and GridLayoutManager are built on every bind, so
                    // scroll state in the grid resets when the row is rebound.
                    val adapter = DCSuggestionAdapter(ApplicationLifecycleManager.mActivity, data?.products as MutableList<Any>, 2)
                    binding.recyclerList.layoutManager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
                    binding.recyclerList.adapter = adapter
                } else {
                    // Only the separators are hidden here, and the heading and nested list keep
                    // whatever an earlier bind of this recycled view set.
                    binding.topSeprator.visibility = View.GONE
                    binding.bottomSeparator.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Header row: a new header view model is set up from the item and this holder's
     * adapterPosition, then assigned to the binding, whose layout expressions read from it.
     */
    inner class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcNudgeHeaderAdapterBinding = DataBindingUtil.bind(view)!!

        fun bindData(data: Any?){
            val pvm: DCHeaderPVM = DcNudgeHeaderAdapterVM()
            pvm?.initData(data,adapterPosition,null)
            binding.viewModel=pvm

        }
    }

    /**
     * Three-button row: the view model is rebuilt from the item on every bind and handed to the
     * layout through binding.viewModel.
     */
    inner class ThreeButtonViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcThreeButtonAdapterBinding = DataBindingUtil.bind(view)!!

        fun bindData(data: Any?){
            val pvm: DcThreeButtonAdapterPVM = DcThreeButtonAdapterVM()
            pvm?.initData(data,null)
            binding.viewModel = pvm

        }
    }

    /**
     * Holder for every code without a branch; nothing is bound into it, so the row stays as
     * dc_blank_layout was inflated.
     */
    inner class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBlankLayoutBinding = DataBindingUtil.bind(view)!!

    }


}
