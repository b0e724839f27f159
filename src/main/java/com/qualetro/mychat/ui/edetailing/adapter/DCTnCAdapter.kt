/*
 * Lists rows from the dc_dialog_adapter_tnc layout, each bound to a new DCTnCAdapterVM on every
 * bind, in the same way as DCTherapeuticAdapter but without image loading or appending. A row's
 * selection event updates its checkbox from the view model and is passed on to the listener given
 * to registerListener. The whole list is replaced through updateList, which redraws every row.
 */
package com.qualetro.mychat.ui.edetailing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogAdapterTncBinding
import com.qualetro.mychat.parentviewmodel.DCTnCAdapterPVM
import com.qualetro.mychat.ui.edetailing.listener.IOnItemSelectListener
import com.qualetro.mychat.ui.edetailing.viewmodel.DCTnCAdapterVM

class DCTnCAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {


    lateinit var context: Context
    private var callBackListener: IOnItemSelectListener? = null
    lateinit var list: MutableList<Any>

    /**
     * The caller's list is stored as is; updateList later swaps in another reference rather than
     * copying.
     */
    constructor(context: Context, list: MutableList<Any>){
        this.context = context
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TherapeuticViewHolder).bindView(DCTnCAdapterVM(),list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TherapeuticViewHolder(LayoutInflater.from(context).inflate(R.layout.dc_dialog_adapter_tnc,null),
            context)
    }

    /**
     * Inner so bound rows reach whichever listener is registered when a selection happens.
     */
    inner class TherapeuticViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcDialogAdapterTncBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DCTnCAdapterPVM, data: Any) {

            viewModel.initData(data, object : IOnItemSelectListener {
                override fun onItemSelected(itemId: Int?, isSelected: Boolean?) {
                    // The checkbox mirrors viewModel.isSelected before the event is forwarded.
                    binding?.checkBox?.isChecked = viewModel.isSelected
                    callBackListener?.onItemSelected(itemId, isSelected)

                }
            })
            binding?.viewModel = viewModel
            // The initial check state is reapplied on each bind so a recycled row drops the
            // previous item's value.
            binding?.checkBox?.isChecked = viewModel.isSelected ?: return
        }

    }

    fun registerListener(listener: IOnItemSelectListener) {
        callBackListener = listener
    }

    fun updateList(updateList: MutableList<Any>){
        list = updateList
        notifyDataSetChanged()
    }

}
