/*
 * Shows a list of arbitrary items as selectable dialog rows. Each bind creates a fresh
 * DCVideoQualityAdapterVM, passes it the item, the row position and a callback, and sets it as the
 * row's binding view model. A row tap goes to the view model's onItemSelected. When the view model
 * answers through the callback, the adapter passes the position, selection flag and value to the
 * registered listener and restyles the title. The list is replaced through updateList, which does
 * not refresh, or through updateListAndNotify, which refreshes every row.
 */
package com.qualetro.mychat.ui.dialog

import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcVideoQualityDialogAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.dialog.adapter.DCVideoQualityAdapterVM
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * The type is copied into each row's view model as sourceType on every bind.
 */
class DCVideoQualityDialogAdapter(val context: Context, private var list: List<Any>?, val selectedItem: Any?, private var type: String? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any, so the adapter forwards clicks only when it is an OnDialogItemClickListener.
     */
    var listener: Any? = null
    var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData<DCEnumAnnotation>()
    var selectedList: List<Any>? = mutableListOf<Any>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_video_quality_dialog_adapter, null)
        return MyViewHolder(view!!, viewGroup.context)
    }

    fun updateItem(pos: Int) {
        notifyItemChanged(pos)
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val myViewHolder: MyViewHolder = viewHolder as MyViewHolder
        // A new view model on every bind means no selection state carries over when a holder is
        // rebound.
        val dcViewQualityAdapterVM: DCVideoQualityAdapterVM = DCVideoQualityAdapterVM()
        // The list is known to be non-null here because getItemCount returns zero for a null list.
        myViewHolder.bindView(dcViewQualityAdapterVM, list!!.get(i));
    }

    override fun getItemCount(): Int {
        var size = 0
        if (list != null) {
            size = list!!.size
        }
        return size
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Giving each position its own view type means RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(i: Int): Int {
        return i
    }

    inner class MyViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcVideoQualityDialogAdapterBinding?
        var context: Context

        init {
            binding = DataBindingUtil.bind(view)
            this.context = context
        }

        fun bindView(dcDialogAdapterPVM: DCDialogAdapterPVM, data: Any) {

            dcDialogAdapterPVM.sourceType = this@DCVideoQualityDialogAdapter.type
            // The callback reads adapterPosition when it fires, not when the row was bound.
            dcDialogAdapterPVM.initData(data, adapterPosition, object : OnGlobalDataListener {
                override fun onResponse(value: Any) {

                    if (this@DCVideoQualityDialogAdapter.listener is OnDialogItemClickListener) {
                        (this@DCVideoQualityDialogAdapter.listener as OnDialogItemClickListener).onItemClick(adapterPosition, dcDialogAdapterPVM.misSelected, value)
                    }
                    // Restyling after the response keeps the title in step with the view model's
                    // new selection state.
                    this@DCVideoQualityDialogAdapter.setTextStyles(dcDialogAdapterPVM, binding)
                }

            })
            binding!!.imgThumb.visibility = View.GONE
            this@DCVideoQualityDialogAdapter.setTextStyles(dcDialogAdapterPVM, binding)
            // The checkbox is disabled or enabled on every bind, so a recycled row never keeps the
            // previous state.
            if (dcDialogAdapterPVM.isDisableCheckBox) binding!!.checkBox.updateDisableCheckBox() else binding!!.checkBox.updateDisableCheckBox(false)
            binding!!.root.setOnClickListener {
                dcDialogAdapterPVM.onItemSelected(adapterPosition)
            }
            binding!!.viewModel = dcDialogAdapterPVM
            val handler: Handler = Handler()
            // Reveal the right-hand section shortly after binding
            handler.postDelayed({
                // The safe call skips the reveal if the binding is null when the delayed task
                // runs.
                binding?.linearRight?.visibility = View.VISIBLE
            }, 100)
        }
    }

    companion object {
        private val TAG = "DCVideoQualityDialogAdapter"
    }


    fun registerItemClick(listener: Any) {
        this.listener = listener
    }

    /**
     * Selected rows use the Tags appearance. Unselected rows use the small paragraph appearance in
     * grey. Both are then forced to 15sp. misSelected must be non-null, or the call throws.
     */
    fun setTextStyles(dcDialogAdapterPVM: DCDialogAdapterPVM, binding: DcVideoQualityDialogAdapterBinding?) {

        if (dcDialogAdapterPVM.misSelected!!) {
             binding?.txtTitle?.setTextAppearance(com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Tags);
        } else {
             binding?.txtTitle?.setTextAppearance(com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Paragraph_Small);
            binding?.txtTitle?.setTextColor(ContextCompat.getColor(this@DCVideoQualityDialogAdapter.context, com.qualetro.atomdesign.theme.R.color.color_grey_500));
        }
        // Setting the size after setTextAppearance overrides whatever size the chosen style sets.
        binding?.txtTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
    }

    fun getState(): MutableLiveData<DCEnumAnnotation> {
        return this.enumAnnotation
    }

    /**
     * The list is swapped without notifying, so the caller must trigger a refresh.
     */
    fun updateList(data: List<Any>?) {
        if (this.list != null) this.list!!.size
        this.list = data
    }

    fun updateListAndNotify(data: List<Any>) {
        if (this.list != null) this.list!!.size
        this.list = data
        // Rebinds every row, which builds a new view model for each one.
        notifyDataSetChanged()
    }

    fun updateSelectedList(data: List<Any>) {
        this.selectedList = data
    }
}
