/*
 * Applies a result callback to a horizontal product row. Every card whose card-target URL equals
 * customId gets the code and message written into its target, and then its row is redrawn.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.dcCustomViews.model.HCFProduct
import src.dcapputils.listener.HCFcallBackVM

class GenericHorizontalBindDataCallBack(private val product: HCFProduct, private val holder: DCGrandRoundAdapter.GenericHorizontalViewHolder) : HCFcallBackVM {
    override fun updateUI(customId: String, errorCode: Int, msg: String) {
        super.updateUI(customId, errorCode, msg)
        product.list?.forEachIndexed { index: Int, hcfCardVM ->
            if (customId.equals(hcfCardVM.info?.cardTarget?.url)) {
                // The error code is stored as its decimal string, for example 0 becomes "0".
                product.list!![index].info?.target?.enabled = errorCode.toString()
                product.list!![index].info?.target?.text =msg
                holder.binding.recyclerView.adapter?.notifyItemChanged(index)
            }
        }
    }


}
