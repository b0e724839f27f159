/*
 * Shows drug composition entries in a RecyclerView, one row per element of list, each bound to a
 * fresh DCDrugCompositionVM. onCreateViewHolder inflates the row layout and attaches its data
 * binding, and onBindViewHolder hands the item to MyViewHolder.bindView. bindView lets the view
 * model parse the item, then sets the description text, the website thumbnail and the read-more
 * button from the view model's flags. updateList replaces the data and redraws every row. When the
 * description's link listener fires on a website-type row and an analytics model was supplied, a
 * background analytics event is sent.
 */
package com.qualetro.mychat.ui.sample.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.IOnTextLimitExceeded
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDrugDetailWebAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCDrugCompositionPVM
import com.qualetro.mychat.ui.sample.viewmodel.DCDrugCompositionVM
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel

/**
 * list may be null, in which case getItemCount reports zero and no row is bound. analytic is
 * optional and is only read by website-type rows.
 */
class DCDrugCompositionAdapter(val context: Context, var list: List<Any>?, var analytic: DcAnalyticsBModel? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return if (list != null && list!!.isNotEmpty()) {
            list!!.size
        } else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val myViewHolder = holder as MyViewHolder
        // A new view model is built on every bind, so recycled holders share no state. list is
        // forced non-null here, which holds because a null list yields zero rows.
        myViewHolder.bindView(DCDrugCompositionVM(), list!![pos])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_drug_detail_web_adapter, viewGroup, false)
        return MyViewHolder(view)
    }

    fun updateList(data: ArrayList<Any>) {
        list = data
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder : RecyclerView.ViewHolder {
        val binding: DcDrugDetailWebAdapterBinding?

        constructor(view: View) : super(view) {
            binding = DataBindingUtil.bind<DcDrugDetailWebAdapterBinding>(view)!!
        }

        /**
         * Order matters: initData must run before the flags and description are read. The
         * read-more visibility set in the else branch is later overwritten by the isReadMore
         * check.
         */
        fun bindView(viewModel: DCDrugCompositionPVM, data: Any) {
            viewModel.initData(data)
            binding?.viewModel = viewModel
            if (viewModel.isToCheckTextLimit) {
                binding?.textDescription?.setText(viewModel.description)
                // Limits the description to 4 lines; the callback takes no action on the result.
                DCGlobalUtil.addTextLimitForTextView(binding?.textDescription, 4, object : IOnTextLimitExceeded {
                    override fun limitExceeded(isExceeded: Boolean) {
                    }
                })
            } else {
                binding?.textDescription?.setText(viewModel.description)
                binding?.btnReadMore?.visibility = View.GONE
            }
            if (viewModel.isWebsiteType) {
                binding?.imageDescription?.visibility = View.VISIBLE
                binding?.imageDescription?.setImageResource(com.quarero.resourcelib.R.drawable.ic_website_thumb)
            } else {
                binding?.imageDescription?.visibility = View.GONE
            }
            if (viewModel.isReadMore) {
                binding?.btnReadMore?.visibility = View.VISIBLE
            } else {
                binding?.btnReadMore?.visibility = View.GONE
            }
            // The listener captures this bind's viewModel, so the website check uses the data of
            // the row as it was last bound.
            DCGlobalUtil.makeTextViewAutoSearchLink(binding?.textDescription, object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    if (viewModel.isWebsiteType && analytic!=null){
                        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic!!, true)
                    }
                }
            })
        }
    }

    companion object {
        private const val TAG = "DCDrugCompositionAdapter"
    }
}
