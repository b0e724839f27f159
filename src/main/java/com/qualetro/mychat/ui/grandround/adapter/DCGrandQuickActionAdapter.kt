/*
 * Shows a row of quick-action items, each bound through a fresh view model that is built from the
 * raw list entry on every bind. onCreateViewHolder inflates the item layout, and
 * QuickActionBarViewHolder.bindData then applies the view model's background colour, text colour,
 * width and image. updateList swaps the whole backing list and redraws every item.
 */
package com.qualetro.mychat.ui.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcQuickActionBarItemBinding
import com.qualetro.mychat.parentviewmodel.DCGrandQuickActionAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.master.bModel_api.NavBModelAPI
import com.qualetro.mychat.viewmodel.DCGrandQuickActionAdapterVM
import com.qualetro.util.DcAnalyticsBModel

import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * listData holds untyped entries, and each one is handed as-is to the view model's init; it must
 * not be null whenever the count or a bind runs.
 */
class DCGrandQuickActionAdapter(var listData: MutableList<Any>? = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "DCGrandQuickActionAdapter"
    private var analytic: DcAnalyticsBModel? = null

    override fun getItemCount(): Int {
        return listData!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as QuickActionBarViewHolder
        // A new view model per bind means no state carries over between recycled rows.
        val vm = DCGrandQuickActionAdapterVM()
        mHolder.bindData(vm, listData!![position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with a null parent drops the root's XML layout params, so bindData must set
        // the item's width itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dc_quick_action_bar_item, null)
        return QuickActionBarViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
        }
    }

    inner class QuickActionBarViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcQuickActionBarItemBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DCGrandQuickActionAdapterPVM?, data: Any?) {
            // init must run before the binding gets the view model so that bgcolor, value and the
            // image URL are already filled.
            viewModel?.init(data)
            binding.viewModel = viewModel
            // A null or blank colour falls back to the fixed pink default.
            if(viewModel?.bgcolor != null && !viewModel?.bgcolor!!.isBlank()){
                binding.quickActionCircle.setBgColor(viewModel?.bgcolor!!)
            }else{
                binding.quickActionCircle.setBgColor("#FFE9E7")
            }
            // Text colour changes only for NavBModelAPI entries; other types keep whatever colour
            // the recycled view had.
            if (data is NavBModelAPI) {
                if (viewModel?.value.equals("tool")) {
                    binding.quickActionText.setTextColor(ContextCompat.getColor(binding.root.getContext(), com.qualetro.atomdesign.theme.R.color.color_grey_400))
                } else {
                    binding.quickActionText.setTextColor(ContextCompat.getColor(binding.root.getContext(), com.qualetro.atomdesign.theme.R.color.color_primary_black))

                }
            }
            // Each item takes a quarter of the screen width
            val screenWidth = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")
            val lparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With a stored width of 1080, each item gets 270 pixels; a missing preference value
            // would give a width of zero.
            var sixPercentageOfScreenWidth = screenWidth / 4
            lparams.width = sixPercentageOfScreenWidth
            binding.quickItemLL.setLayoutParams(lparams)
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel?.quickActionItemImageUrl, binding.quickActionImageUrl, R.drawable.image_placeholder_v1_5_new)
        }

    }

    /**
     * The given list is kept as the adapter's own list, not copied, and every row is rebound.
     */
    fun updateList(listData: MutableList<Any>?) {
        this.listData = listData
        notifyDataSetChanged()
    }
}
