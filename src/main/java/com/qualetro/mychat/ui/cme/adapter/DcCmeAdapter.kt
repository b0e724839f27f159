/*
 * Shows a list of untyped items in one layout and hands all binding to
 * DCGlobalBindable.bindCmeModel, along with adapterType, the shared progress LiveData and a fresh
 * DCCmeDetailVM for each row. updateList swaps the list and redraws every row. Of the holder's
 * callbacks, only removeDownloadedItem is passed on, to the listener set by registerListener.
 * Binding errors are caught and printed, so a failing item leaves its row unbound instead of
 * crashing the list.
 */
package com.qualetro.mychat.ui.cme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * When no adapterType is given, 3 is passed through to bindCmeModel.
 */
class DcCmeAdapter(private var context: Context? ,private var mProgressState: MutableLiveData<DCEnumAnnotation>, private var adapterType : Int? = 3,  private var list: List<Any>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "DcCmeAdapter"
    var listener: OnCmeDetailListener? = null

    override fun getItemCount(): Int {
        // A null list counts as 0 items; otherwise the count is the list's size.
        return if (list?.isEmpty() == null) 0 else list?.size!!
    }

    /**
     * Does not change the list; it only marks the row at insertionPosition as changed, with the
     * inserted size as payload. A null position throws at the non-null assertion.
     */
    fun insertItems(insertionPosition: Int?, insertedList: ArrayList<Any>?) {
        val TAG = DcTabItemAdapter.TAG
        insertedList?.size
        this.list?.size
        insertionPosition!!
        notifyItemChanged(insertionPosition, insertedList?.size)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        try {
            // Every row comes from onCreateViewHolder, so the cast holds; any failure here or in
            // binding falls into the catch.
            val holder = viewHolder as CmeViewHolder
            // Each bind gets a new DCCmeDetailVM, so no view-model state carries from one row to
            // another.
            holder.bindData(DCCmeDetailVM(),list?.get(pos))
        } catch (e: Exception) {
            val msg = e.message
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        // Inflating against the parent without attaching keeps the layout_ attributes on the root.
        val layoutView = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_adapter_v2_0, viewGroup, false)
        return CmeViewHolder(layoutView)
    }

    fun registerListener(listener: OnCmeDetailListener?) {
        this@DcCmeAdapter.listener = listener
    }

    /**
     * Replaces the reference and redraws all rows, since nothing tracks which items changed.
     */
    fun updateList(list: List<Any>?) {
        this@DcCmeAdapter.list = list
        notifyDataSetChanged()
    }

    inner class CmeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The layout must be a data binding layout; otherwise bind returns null and the assertion
         * throws.
         */
        var binding: DcCmeAdapterV20Binding = DataBindingUtil.bind(view)!!

        fun bindData(viewModel : DCCmeDetailPVM?, data : Any ?) {
            // The callback object is created for each bind and ignores every event except
            // removeDownloadedItem.
            DCGlobalBindable.bindCmeModel(binding,adapterType,0,viewModel,data,mProgressState, object : OnCmeDetailListener{
                override fun updateDownloadButton(isDownloaded: Boolean?) {

                }

                override fun updateBookmarkButton(isBookmarked: Boolean?) {
                }

                override fun updateNextButton() {
                }

                override fun onBackPressed() {
                }

                override fun scrollToMediaObject() {
                }

                override fun onDataFetched() {

                }

                override fun removeDownloadedItem() {
                    // Reads listener when the event fires, so a listener registered after binding
                    // still gets it.
                    listener?.removeDownloadedItem()
                }

                override fun removeItem() {
                }


            })



        }
    }
}
