/*
 * Shows a list of selectable rows, each bound to a new DcTherapeuticAdapterVM built from the item
 * at that position on every bind. When a row's view model reports a selection, the holder copies
 * the view model's isSelected into the checkbox and forwards the item id and flag to the listener
 * set through registerListener. Events that arrive before a listener is registered go nowhere. The
 * list grows in place through addItems or is swapped wholesale through updateList.
 */
package com.qualetro.mychat.ui.edetailing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogAdapterTherapeuticBinding
import com.qualetro.mychat.parentviewmodel.DCTherapeuticAdapterPVM
import com.qualetro.mychat.ui.edetailing.listener.IOnItemSelectListener
import com.qualetro.mychat.ui.edetailing.viewmodel.DcTherapeuticAdapterVM

class DCTherapeuticAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {


    lateinit var context: Context
    private var callBackListener: IOnItemSelectListener? = null
    /**
     * The constructor keeps the caller's list itself, so addItems also changes the list the caller
     * holds.
     */
    lateinit var list: MutableList<Any>

    constructor(context: Context, list: MutableList<Any>){
        this.context = context
        this.list = list
    }

    fun addItems(addedList: MutableList<Any>){
        // Size is read before addAll so the range starts at the old end: 5 items plus 3 added
        // gives notifyItemRangeInserted(5, 3).
        var currentSize = list.size
        list.addAll(addedList)
        notifyItemRangeInserted(currentSize,addedList.size)
    }
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TherapeuticViewHolder).bindView(DcTherapeuticAdapterVM(),list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TherapeuticViewHolder(LayoutInflater.from(context).inflate(R.layout.dc_dialog_adapter_therapeutic,null),
                context)
    }

    /**
     * Inner so the selection callback can read the adapter's current callBackListener.
     */
    inner class TherapeuticViewHolder(view: View,var context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcDialogAdapterTherapeuticBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DCTherapeuticAdapterPVM, data: Any) {

            viewModel.initData(data, object : IOnItemSelectListener {
                override fun onItemSelected(itemId: Int?, isSelected: Boolean?) {
                    // The checkbox follows viewModel.isSelected, not the isSelected argument
                    // passed in.
                    binding?.checkBox?.isChecked = viewModel.isSelected
                    callBackListener?.onItemSelected(itemId, isSelected)

                }
            })
            binding?.viewModel = viewModel
            // Set here as well because a recycled row still shows the previous item's check state.
            binding?.checkBox?.isChecked = viewModel.isSelected
            // The !! throws if the view did not bind.
            DCGlideHandler.display160ImgWithDefault(context, viewModel.imageThumb, binding?.imgBigThumb!!,
                    R.drawable.image_placeholder_v1_5_new
            )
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
