/*
 * Shows connections a share can be sent to, one row per listData item. Each bind creates a fresh
 * DCShareConnectionAdapterVM and feeds it the adapter-wide shareData and the row's item. When the
 * view model reports a change through its listener, the row's send button is refreshed. shareData
 * is read at bind time, so a later initShareData call affects only rows bound after it.
 */
package com.qualetro.mychat.ui.share.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterShareConnectionBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.share.viewmodel.DCShareConnectionAdapterVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCValidation
import src.dcapputils.viewmodel.DCParentVM

class DCShareConnectionAdapter(var dcParentVM: DCParentVM? = null ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows index into this list by adapter position, and updateList replaces it wholesale.
     */
    var listData: MutableList<Any> = mutableListOf()
    var registeredListener: Any? = null
    var shareData: Any? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Inflated against the list without attaching, so the item layout's own layout_ attributes
        // apply.
        view = CallbackHelper.inflaterFor(viewGroup, "viewGroup").inflate(R.layout.dc_adapter_share_connection, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).bindData((DCShareConnectionAdapterVM()) as DCUserAdapterPVM)
    }

    inner class ViewHolder(val view : View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterShareConnectionBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DCUserAdapterPVM) {
            viewModel.initShareData(shareData)
            viewModel.initData(listData[adapterPosition])
            // The listener refreshes only the send button's text and mode; the other views change
            // only on the next bind.
            viewModel.registerViewUpdateListner(object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    binding?.btnSend?.text = viewModel?.lConnectAndTagText
                    binding?.btnSend?.updateMode(viewModel?.connectButtonMode)
                }

            })
            binding?.viewModel = viewModel
            // The description view is hidden when DCValidation finds mDesc1 purely empty, so a
            // missing description takes no space.
            if (DCValidation.isInputPurelyEmpty(viewModel?.mDesc1)) {
                binding?.textDialogDesc?.visibility = View.GONE
            } else {
                binding?.textDialogDesc?.visibility = View.VISIBLE
            }
            binding?.imageDialogIcon?.processView(viewModel?.mPhoto, viewModel?.mName, viewModel?.mPermission,R.drawable.default_avatar);
            // The mode is set at bind time too, so the button shows the current mode before any
            // update callback arrives.
            binding?.btnSend?.updateMode(viewModel?.connectButtonMode)

        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun addList(position: Int, list: MutableList<Any>) {
        // listData must already hold the new items, because this method only sends the
        // notification. For example, position 10 with a 5-item list marks rows 10 to 14 as
        // inserted.
        notifyItemRangeInserted(position, list.size)
    }

    fun initShareData(data: Any?) {
        this.shareData=data
    }

    fun updateList(list: MutableList<Any>) {
        this.listData = list
        // The whole list is redrawn, because no per-item change information is given.
        notifyDataSetChanged()
    }


    fun registeristner(listener: Any?) {
        registeredListener = listener
    }

    companion object {
        val TAG = "DCShareConnectionAdapter"
    }
}
