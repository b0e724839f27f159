/*
 * Binds a mixed list of items to three row layouts, chosen for each item. getItemViewType asks
 * DCGetModelTypeVM for a type code: 1 gives an add-call row, 2 a call search row, and any other
 * value a blank row. Each bind builds a fresh row view model from the item and hands it to the
 * holder, which sets it on the row's data binding. updateList swaps in a whole list, while addList
 * only reports inserts into the list already held.
 */
package com.qualetro.mychat.ui.network.chatq.adp

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterCreateGroupBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcCallSearchAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCGetModelTypeVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCCustomViewAdapterVM
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCSearchChatCallAdapterVM
import src.dcapputils.utilities.DCUProfileImageView

class DCDialogCallAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        val TAG = DCDialogCallAdapter::class.java.simpleName
    }
    /**
     * Held by reference, so rows added to that list outside the adapter become visible once they
     * are reported.
     */
    var listData:List<Any> = ArrayList()
    var mConnectionListner: Any? = null
    private var analytic: Any? = null
    private var screenName: String? = ""

    fun updateList(list: List<Any>) {
        listData = list
        notifyDataSetChanged()
    }
    /**
     * listData is not changed here. For position 5 and 3 items, rows 5 to 7 are reported as
     * inserted, so those 3 items must already sit at indices 5 to 7 of the list held.
     */
    fun addList(position: Int, list:List<Any>) {

        notifyItemRangeInserted(position, list.size)
    }

    fun registerConnectionListner(onConnectionListner: Any?) {
        mConnectionListner = onConnectionListner
    }

    fun updateScreenName(screenName: String?) {
        Log.e(TAG, "updateScreenName" + screenName)
        this.screenName = screenName
    }

    fun initAnalytic(analytic: Any?) {
        this.analytic = analytic
    }

    override fun getItemCount(): Int {
        return listData.size
    }
    override fun getItemViewType(position: Int): Int {
        // A new DCGetModelTypeVM is made on each call; onBindViewHolder calls this again, so the
        // type for a position is worked out once more on every bind.
        val viewType = DCGetModelTypeVM().getCallType(listData.get(position))
        return viewType

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.e(TAG, "onCreateViewHolder called" + viewType)
        // These codes must match the branches in onBindViewHolder, or the holder cast there fails
        // with a ClassCastException.
        return when (viewType) {
            1->{
                val view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dc_adapter_create_group, null)
                ViewAddCall(view)
            }
            2 -> {
                val view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dc_call_search_adapter, null)
                ViewCallHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dc_blank_layout, null)
                ViewBlank(view)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {

            1->{
                // A new view model is made on every bind, so nothing carries over when a row is
                // recycled.
                val adapterViewModel:DCCustomViewAdapterVM = DCCustomViewAdapterVM()
                adapterViewModel.initData(listData.get(position))
                (viewHolder as ViewAddCall).bindData(adapterViewModel)
            }

            2 -> {
                val adapterViewModel = DCSearchChatCallAdapterVM()
                (viewHolder as ViewCallHolder).bindData(adapterViewModel,listData.get(position))
            }
            else -> {
            }
        }
    }
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
    inner class ViewCallHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The !! throws when the holder is created if the inflated view has no data binding.
         */
        var binding: DcCallSearchAdapterBinding  = DataBindingUtil.bind<DcCallSearchAdapterBinding>(view)!!
        fun bindData(viewModel:DCUserAdapterPVM, data:Any?){
            viewModel.initData(data)

            // Reads photo, name and permission from the view model, so initData must run first.
            binding?.profileImage?.processView(viewModel.mPhoto,viewModel.mName,viewModel.mPermission,R.drawable.default_avatar)
            binding?.setViewModel(viewModel)
        }
    }
    inner class ViewBlank(val view: View) : RecyclerView.ViewHolder(view) {

        var binding: DcBlankLayoutBinding  = DataBindingUtil.bind<DcBlankLayoutBinding>(view)!!

    }

    inner class ViewAddCall(val view: View) : RecyclerView.ViewHolder(view) {

        var binding: DcAdapterCreateGroupBinding = DataBindingUtil.bind<DcAdapterCreateGroupBinding>(view)!!


        fun bindData(viewModel: DCUserAdapterPVM) {
            binding.viewModel=viewModel
            // mPlaceHolder must be set by initData; the !! throws if it is null.
            binding.addPeopleIcon.setImageResource(viewModel.mPlaceHolder!!)
        }
    }
}
