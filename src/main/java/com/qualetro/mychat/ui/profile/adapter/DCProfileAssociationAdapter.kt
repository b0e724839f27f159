/*
 * Shows a list of profile associations in a RecyclerView and loads each row's logo image.
 * updateList swaps in the backing list and redraws every row. Each bind creates a fresh
 * DCProfileAssociationAdapterVM and hands it the row's item and position. It also hands over a
 * listener whose updateImageLogo call loads the logo into that row's interestImage. The data-bound
 * layout then reads the view model.
 */
package com.qualetro.mychat.ui.profile.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnProfileAssociationListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfileAssociationAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM
import com.qualetro.mychat.ui.profile.viewModel.DCProfileAssociationAdapterVM
import com.qualetro.obfuscated.CallbackHelper

class DCProfileAssociationAdapter(private val _context: Context) : RecyclerView.Adapter<DCProfileAssociationAdapter.MyViewHolder>() {
    /**
     * Starts as an empty list, so getItemCount is 0 until updateList is called. It may later
     * become null through updateList(null), which is why reads use safe calls.
     */
    var arrayList: ArrayList<Any>? =null

    init {
        arrayList= ArrayList()
    }

    override fun getItemCount(): Int {
        // Returns 0 when the list is null as well as when it is empty.
        return arrayList?.size?:0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val view = CallbackHelper.inflaterFor(viewGroup, "viewGroup").inflate(R.layout.dc_profile_association_adapter, null)

        return MyViewHolder(view!!)
    }

    fun updateList(data:java.util.ArrayList<Any>?){
        // Keeps the caller's list itself, so later changes the caller makes to it show up on the
        // next bind.
        this.arrayList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        holder.bindView(DCProfileAssociationAdapterVM(), arrayList?.get(pos), pos)
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null when the view's layout is not a data-binding layout;
         * the !! uses in bindView would then throw.
         */
        var binding: DcProfileAssociationAdapterBinding? = null

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DCProfileInfoAdpPVM, data: Any?, pos: Int) {
            viewModel.initData(data, pos,object :
                    OnProfileAssociationListner {
                override fun updateImageLogo(url: String?) {
                    // The drawable is shown by default for this image, for example when the url is
                    // null or fails to load.
                    DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,url,binding!!.interestImage,R.drawable.ic_associations_fallback_v1_5,{
                        // Clear the placeholder background once the logo is shown
                        binding?.interestImage?.background=null
                    })
                }

            })
            // Set after initData so the layout binds to a view model that already holds this row's
            // data.
            binding!!.viewModel = viewModel

        }
    }
}
