/*
 * Shows a list of entries in a RecyclerView, binding each row to a new DCSelectCountryAdapterVM
 * that receives the entry, its position and the adapter's type. When that view model reports a
 * value through its callback, the adapter passes it on to the listener set by registerItemClick,
 * but only if that listener is a DCOnDialogClickListener. A thumbnail is shown only when the view
 * model's mIsToShowImage is true. updateList replaces the backing list without sending any change
 * notification.
 */
package com.qualetro.mychat.ui.dialog.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCountryDialogAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.dialog.DCOnDialogClickListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.Validation
import src.dcapputils.utilities.DCEnumAnnotation

class DCCountryDialogAdapter(val context: Context, data: List<Any>?, val type: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any; any other kind of listener receives no callbacks.
     */
    var listener: Any? = null
    var selectedList: List<Any>? = ArrayList()
    var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData()
    private var list: List<Any>? = data

    companion object {
        private val TAG = "DCCountryDialogAdapter"
    }


    fun getState(): MutableLiveData<DCEnumAnnotation> {
        return enumAnnotation
    }


    /**
     * The id is the position itself, so an id stays with the slot, not with the item, when the
     * list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, giving zero rows.
        return list?.size ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder: MyViewHolder? = holder as MyViewHolder
        // Each bind builds a new view model, so no row state carries over when a holder is reused.
        val mViewModel: DCSelectCountryAdapterVM = DCSelectCountryAdapterVM()
        myViewHolder!!.bindView(mViewModel, list!![position])
    }


    inner class MyViewHolder(view: View, var context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcCountryDialogAdapterBinding? = DataBindingUtil.bind(view)


        fun bindView(viewModel: DCDialogAdapterPVM, data: Any) {

            // onResponse first forwards the value, then moves focus to the title field.
            viewModel.initData(data, adapterPosition, object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    if (listener is DCOnDialogClickListener) {
                        (listener as DCOnDialogClickListener).onItemAddFromAdapter(value)
                    }
                    binding?.txtTitle?.requestFocus()
                }

            },type)
            // initData must have set mIsToShowImage, or the !! throws.
            if(viewModel.mIsToShowImage!!)
            {
                binding!!.imgThumb.visibility=View.VISIBLE
                // An empty URL goes straight to the placeholder instead of loading through
                // DCGlideHandler.
                if(!Validation.isEmptyString(viewModel.mImageUrl)) {
                    DCGlideHandler.display160ImgWithDefault(
                        context,
                        viewModel.mImageUrl!!,
                        binding!!.imgThumb, R.drawable.image_placeholder_v1_5_new
                    )
                } else {
                    binding!!.imgThumb.setImageResource(R.drawable.image_placeholder_v1_5_new)
                }
            }
            else {
                binding!!.imgThumb.visibility=View.GONE
            }
            // adapterPosition is read when the click happens, so the view model gets the row's
            // position at that moment.
            binding!!.root.setOnClickListener { viewModel.onItemSelected(adapterPosition) }
            binding?.viewModel = viewModel
        }

    }

    //Inflate the Layout & send to MyViewHolder class.
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v: View = CallbackHelper.inflaterFor(viewGroup, "viewGroup").inflate(R.layout.dc_country_dialog_adapter, viewGroup, false)
        return MyViewHolder(v, viewGroup.getContext())
    }

    fun registerItemClick(listener: Any) {
        this.listener = listener
    }

    /**
     * The RecyclerView keeps showing the old rows until the caller notifies it of the change.
     */
    fun updateList(data: List<Any>) {
        this.list = data
    }


}
