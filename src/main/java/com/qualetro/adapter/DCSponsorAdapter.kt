/*
 * Shows sponsor logos in a RecyclerView from a list the adapter holds by reference. Each bound row
 * waits for its parent layout's first layout pass. It then sizes the logo to the parent's width at
 * a 4:1 ratio with small margins and loads the logo image into it.
 */
package com.qualetro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.databinding.DcSponsorListItemBinding
import com.qualetro.mychat.ui.docktalk.model.DCSponsorBModel
import com.qualetro.util.DCGlobalUtil

class DCSponsorAdapter(var sponsorArrayList: ArrayList<DCSponsorBModel>) :
    RecyclerView.Adapter<DCSponsorAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return sponsorArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contentIndex = sponsorArrayList[position]
        holder.bindItems(contentIndex)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent but attachToParent false lets the root take the RecyclerView's
        // layout params without being added to it twice.
        val binding = DcSponsorListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: DcSponsorListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(sponsorArrayList: DCSponsorBModel) {

            val imgLogo = binding.Topsponsorimage
            val parentLayoout=binding.parentLayoout
            // size the logo once the parent has been laid out
            parentLayoout.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    val parentwidth: Int = parentLayoout.width
                    // Width is known only after layout; e.g. a 400 px wide parent gives a 400 x
                    // 100 px logo area.
                    val parentViewHeight: Int = (parentwidth/4)
                    val params = RelativeLayout.LayoutParams(parentwidth, parentViewHeight)
                    params.setMargins(
                        DCGlobalUtil.convertDpToPixel(5f),
                        DCGlobalUtil.convertDpToPixel(2f),
                        DCGlobalUtil.convertDpToPixel(5f),
                        0
                    )

                    imgLogo.setLayoutParams(params)
                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, sponsorArrayList.logo, imgLogo)
                    // Removing the listener after its first call keeps later layout passes from
                    // resizing and reloading the image again.
                    parentLayoout.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                }

            })


        }
    }
}
