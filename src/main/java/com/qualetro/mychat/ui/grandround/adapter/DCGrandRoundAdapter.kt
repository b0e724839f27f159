package com.qualetro.mychat.ui.grandround.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DcGrandRoundAdapterPVM
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundAdapterVM
import com.qualetro.util.DcAnalyticsBModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

class DCGrandRoundAdapter(val listData:MutableList<Any>? = ArrayList(),val mContext: Context = ApplicationLifecycleManager.mActivity, val adapterType:Int? = -1,var mPrgressState: MutableLiveData<DCEnumAnnotation>? = MutableLiveData(),val activityViewModel: DCParentVM?=null,var screenType: Int = 0,
                          var fragmentManager: FragmentManager? = null,
                          var analyticScreenType:String? = "",var listener:Any?,var currentScreenName: Int? = null,val storyScrollListener: StoryScrollListener? = null, var isStoryType:Boolean = false, val analyticsInfo: AnalyticsUIInfo? = null):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var analytic: DcAnalyticsBModel? = null

    val TAG: String = javaClass.simpleName

    private val childScrollPositions = SparseArray<SparseArray<Parcelable>>()

    val adapterScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    public interface StoryScrollListener {
        fun onReachedEnd();
    }
    companion object {
        /**
         * Shared by every adapter instance, not held per list.
         */
        var viewAllList : List<Int>? = ArrayList()
    }

    // Replaces the item at the position when the list has items, otherwise inserts it there
    fun addItem(position: Int?, data: Any?) {
        if (listData?.size!! > 0) {
            listData?.set(position!!, data!!)
            notifyItemChanged(position!!)
        } else {
            listData?.add(position!!, data!!)
            notifyItemInserted(position!!)
            // Rebinds from the new item onward; inserting at 0 into an empty list covers the range
            // starting at 0 with count 1.
            notifyItemRangeChanged(position, listData?.size!!)
        }
    }

    fun addList(position: Int?, list: List<Any>?) {
        // Only notifies; the caller must already have put the list's items into listData at that
        // position.
        notifyItemRangeInserted(position!!, list?.size!!)
    }

    override public fun getItemCount(): Int {
        return listData?.size!!
    }

    override public fun getItemViewType(position: Int): Int {
        // The item's type depends on isStoryType as well as on the item itself.
        return DcGrandRoundAdapterVM().getType(listData!!.get(position), isStoryType = isStoryType)
    }

    @SuppressLint("SuspiciousIndentation")
    override public fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        var viewDataBinding: ViewDataBinding?=null
        // Both view types inflate the same layout and differ only in how they are bound. getType
        // must return one of these two, or the binding stays null.
        when (viewType) {
            DcGrandRoundAdapterPVM.GRAND_ROUND ->  viewDataBinding = BindingUtils.inflate(parent, R.layout.feature_grand_round_item,false)
            DcGrandRoundAdapterPVM.GRAND_ROUND_2 ->  viewDataBinding = BindingUtils.inflate(parent, R.layout.feature_grand_round_item,false)

        }
        return  DcGrandRoundAdapterVH(viewDataBinding!!)
    }

    override public fun onBindViewHolder(holder : RecyclerView.ViewHolder, position: Int) {
        // Parent-level adapters always bind against the last index, whatever the position; others
        // shift by one, so position 3 binds index 2 and position 0 gives -1.
        var currentPosition = if(adapterType==DcGrandRoundAdapterType.PARENT_LEVEL) getItemCount().minus(1) else position.minus(1)
        if(isStoryType)
            // The onboarding card appears only at currentPosition 0, which is adapter position 1
            // when not at parent level, and only for users not yet onboarded.
            when (currentPosition)  {
                 0 -> {
                 if(!DcProfileCache.isUserOnboarded)
                  showContainerOfflineMessage("","",currentPosition , holder as DcGrandRoundAdapterVH,presentation= AppToast.LONG)
              }
          }
         if (holder is DcGrandRoundAdapterVH)

             when (getItemViewType(position)) {
                 DcGrandRoundAdapterPVM.GRAND_ROUND ->{ DcGrandRoundAdapterPVM(listData, null, isStoryType, adapterType).setupGrandRound(currentPosition, holder, listener,analytic)}
                 DcGrandRoundAdapterPVM.GRAND_ROUND_2 -> {
                     holder.mBinding.wType.siType = BindingUtils.getTypeString(analytics = analyticsInfo)
                }
        }

    }

    @SuppressLint("SuspiciousIndentation")
    private fun showContainerOfflineMessage(title: String?, message: String?,position: Int,holder: DcGrandRoundAdapterVH, showOfflineview: Boolean= true, containerType : Int = 1, method: String = "", presentation: Int = AppToast.SHORT) {
        LogCat.e("enter into show showHomeContainerOfflineMessage ")

        holder.mBinding.wType.imageView.show()
        holder.mBinding.wType.showOnboardingCard(isStoryType, position)

    }
}
