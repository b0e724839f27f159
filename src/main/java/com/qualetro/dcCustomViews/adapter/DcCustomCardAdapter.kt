/*
 * Feeds a RecyclerView with card items by picking one of six custom card views for each item and
 * handing that view its model and the callback fn. getItemViewType asks
 * DcGenericViewModelHorizontalTypeVM for a number built from the item and the adapter's type.
 * onCreateViewHolder turns that number into a card view, and onBindViewHolder passes the item to
 * that view's initData. While the current activity is DCLandingHomeScreen, attaching a holder
 * starts a "horizontal" feed analytic, and detaching it ends one only if attach recorded the pair
 * in the shared hashMapHorizontal.
 */
package com.qualetro.dcCustomViews.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.dcCustomViews.model.HCFcallBackModel
import com.qualetro.dcCustomViews.model.TemplateGenericModel
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeFive
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeFour
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeOne
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeSix
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeThree
import com.qualetro.dcCustomViews.view.DcCustomCardSingleLayoutTypeTwo
import com.qualetro.dcCustomViews.viewHolder.DcGenericViewModelHorizontalTypeVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent

/**
 * Items in data are cast to TemplateGenericModel when bound, attached and detached; type is passed
 * on to the view-type lookup.
 */
class DcCustomCardAdapter(var data: List<Any> = ArrayList(), val fn: (HCFcallBackModel) -> Unit, var type: Int = 0, var screenType:Int?=null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val TAG: String = "DcCustomCardAdapter"
    /**
     * Stays -1 until a caller sets it; while it is negative, attach records no map entry and
     * detach never sends an end event.
     */
    var grPos = -1


    /**
     * After this, getItemCount returns 0 and the list is redrawn empty.
     */
    fun clearList() {
        data = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class DcGenericViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

        /**
         * Dispatches on the runtime class of the wrapped view; a view of any other class is left
         * unbound.
         */
        fun bindData(viewType: Int, model: Any, fn: (HCFcallBackModel) -> Unit) {
            val itemView = this.itemView
            when (itemView) {
                is DcCustomCardSingleLayoutTypeOne -> itemView.initData(viewType, model, fn)
                is DcCustomCardSingleLayoutTypeTwo -> itemView.initData(viewType, model, fn)
                is DcCustomCardSingleLayoutTypeThree -> itemView.initData(viewType, model, fn)
                is DcCustomCardSingleLayoutTypeFour -> itemView.initData(viewType, model, fn)
                is DcCustomCardSingleLayoutTypeFive -> itemView.initData(viewType, model, fn)
                is DcCustomCardSingleLayoutTypeSix -> itemView.initData(viewType, model, fn)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Reads item 0 before choosing a view, so data must hold at least one TemplateGenericModel
        // here.
        val model=(data as ArrayList<Any>)[0]as TemplateGenericModel
        val template = model.template


        // Types 1, 2 and 3 map to the card views of the same number, and 4 maps to Five or Four;
        // any other value, such as 0 or 7, gets Six.
        return when (viewType) {
            1 -> {
                DcGenericViewHolder(DcCustomCardSingleLayoutTypeOne(viewGroup.context))
            }
            2 -> {
                DcGenericViewHolder(DcCustomCardSingleLayoutTypeTwo(viewGroup.context))
            }
            3 -> {
                DcGenericViewHolder(DcCustomCardSingleLayoutTypeThree(viewGroup.context))
            }
            // For example, with type 4 a list of one item gets TypeFive, while a list of three
            // gets TypeFour for every item.
            4 -> {
                // a single item gets its own layout
                if ((data as ArrayList<Any>).size == 1)
                    DcGenericViewHolder(DcCustomCardSingleLayoutTypeFive(viewGroup.context))
                else

                    DcGenericViewHolder(DcCustomCardSingleLayoutTypeFour(viewGroup.context))
            }
            else -> DcGenericViewHolder(DcCustomCardSingleLayoutTypeSix(viewGroup.context))
        }

    }


    override fun getItemViewType(position: Int): Int {
        // A new type helper is built on every call, and the result depends only on the item and
        // the adapter's type.
        return DcGenericViewModelHorizontalTypeVM().getType(data[position], type)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Any exception in this block is caught, so a failed cast or index skips analytics for
        // this holder instead of crashing.
        try {
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                    val productId=((data as ArrayList<Any>)[holder.absoluteAdapterPosition]as TemplateGenericModel).productId
                    val id=productId?.toInt()
                    val productType=((data as ArrayList<Any>)[holder.absoluteAdapterPosition]as TemplateGenericModel).productType
                    if (productType != null)
                        // The start event is sent whenever productType is set, even when grPos is
                        // negative.
                        DCFeedAnalyticsEvent.startFeedAnalytic(productType?.toInt(), id, R.string.analytic_screen_grand_round,"horizontal")
                    // For example, with grPos 2 and position 5, the entry for horizontalKey(2, 5)
                    // is set to true.
                    if (grPos >= 0) {
                        // Key pairs grPos with the position so each pair maps to its own number.
                        DCLandingHomeScreen.hashMapHorizontal[DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)] = true
                    }

            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {

                    val productId=((data as ArrayList<Any>)[holder.absoluteAdapterPosition]as TemplateGenericModel).productId
                    val id=productId?.toInt()
                    val productType=((data as ArrayList<Any>)[holder.absoluteAdapterPosition]as TemplateGenericModel).productType
                    if (DCLandingHomeScreen.hashMapHorizontal.size > 0){
                        if(grPos >= 0){
                            // The end event fires only for a key that attach stored, and removing
                            // that key makes a second detach a no-op until the next attach.
                            if (DCLandingHomeScreen.hashMapHorizontal[DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)] == true){
                                DCLandingHomeScreen.hashMapHorizontal.remove(DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition))
                                if (productType != null) {
                                    DCFeedAnalyticsEvent.endFeedAnalytics(productType?.toInt(), id,"horizontal")
                                }
                            }
                        }
                    }

            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var model: TemplateGenericModel? = null
        // The view type is computed again here, and the item and fn are handed to the holder's
        // bindData.
        model = (data as ArrayList<Any>)[position] as TemplateGenericModel
        (holder as DcGenericViewHolder).bindData(getItemViewType(position), model, fn)

    }


}
