package com.qualetro.mychat.ui.grandround.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.appGlobal.DCAutoScrollBModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAddFeedAdapterBinding
import com.qualetro.mychat.databinding.DcBannerPagerAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

class DCGrandRoundAdapter(
        private var listData: MutableList<Any>?,
        private var mContext: Context,
        private var adapterType: Int?,
        private var mPrgressState: MutableLiveData<DCEnumAnnotation>?,
        private var activityViewModel: DCParentVM?,
        private var screenType : Int,
        private var fragmentManager : FragmentManager?,
        private var analyticScreenType : String?,
        private var listener: Any?,
        private var currentScreenName: Int? ,
        private val storyScrollListener: StoryScrollListener? = null,
        private var isStoryType: Boolean = false,
        val analyticsInfo: AnalyticsUIInfo? = null
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Held in the companion, so every adapter instance shares and can overwrite the same list.
         */
        var viewAllList: MutableList<Int>? = null
    }
    private val TAG = "DCGrandRoundAdapter"
    /**
     * Outer key is the parent row position, inner key is the child position, and the value is the
     * saved scroll state of that child list.
     */
    private val childScrollPositions = SparseArray<SparseArray<Parcelable>>()
    private var analytic: DcAnalyticsBModel? = null


    interface StoryScrollListener {
        fun onReachedEnd()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (DCGlobalBindable.ADAPTER_GRAND_ROUND == viewType) {
            // The listener must implement DCListItemListener, or this cast throws when a grand
            // round row is created.
            return DCGrandRoundHolder(DCGlobalBindable.getView(R.layout.listitem_grand_round, parent),DCGrandRoundHolder.adapterData(activityViewModel,mContext,listener as DCListItemListener),viewAllList)
        } else if (DCGlobalBindable.ADAPTER_TYPE_WALKTHROUGH == viewType) {
            return WalkthroughViewHolder( DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_walkthrough, parent, false),mContext)
        }
        return object : RecyclerView.ViewHolder(DCGlobalUtil.getView(R.layout.listitem_nullview, 0, parent) as View) {}
    }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others started in this scope;
     * work runs on the main thread.
     */
    private val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedViewHolder) {
            var mHolder: FeedViewHolder = holder as FeedViewHolder
            mHolder.bindData(listData?.get(position), listData, this)
            mHolder.detachView()
            val dcFeedData = listData?.get(position) as DCFeedData
            holder.setFeedData(dcFeedData ,position)
        }
        else if (holder is AddFeedViewHolder) {
            val mHolder: AddFeedViewHolder = holder
            val apvm = DcAddFeedAdapterPVM()
            mHolder.bindData(apvm, listData?.get(position))
            apvm.fragmentManager = fragmentManager
            apvm.dcListItemListner = listener as DCListItemListener

        }else if (holder is DCGrandRoundHolder){
            var data = listData?.get(position) as DcGrandRoundBModel
            // A fresh view model is built on every bind, so no state from an earlier bind of this
            // holder carries over.
            val apvm = DCGrandRoundItemViewModel(mContext = mContext, dcListItemListener =  listener as DCListItemListener, activityViewModel =  activityViewModel, dcGrandRoundBModel = data)
            holder.bindData(apvm,storyScrollListener)
        }
        else if (holder is WalkthroughViewHolder)
        {
            holder.bindData()
        }
    }



    /**
     * With no list yet, two placeholder rows are shown; getItemViewType gives them the null-view
     * type.
     */
    override fun getItemCount(): Int {
        if (listData == null) {
            return 2
        } else {
            return listData?.size!!
        }
    }

    /**
     * The id is the position, so an item that shifts from 4 to 3 after an earlier removal also
     * changes id from 4 to 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The marker string "walkthrough" in the list produces the walkthrough card; any other entry
     * that is not a DcGrandRoundBModel gets the empty null view.
     */
    override fun getItemViewType(position: Int): Int {
        if(listData == null) return DCGlobalBindable.ADAPTER_TYPE_S_MED_NULL
        return if (listData!![position] is DcGrandRoundBModel) {
            DCGlobalBindable.ADAPTER_GRAND_ROUND
        } else {
            if(listData!![position] is String && (listData!![position] as String) == "walkthrough")
            {
                DCGlobalBindable.ADAPTER_TYPE_WALKTHROUGH
            }
            else
            {
                DCGlobalBindable.ADAPTER_TYPE_S_MED_NULL
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val list=listData
        if (!list.isNullOrEmpty())
        { if(listData!![holder.absoluteAdapterPosition] is DcGrandRoundBModel) {
            var data = listData!![holder.absoluteAdapterPosition] as DcGrandRoundBModel
            // Analytics is tracked only for rows holding exactly one product; rows with several
            // products start no session here.
            if (data.productList!!.size==1) {
                val productData = (listData!![holder.absoluteAdapterPosition] as DcGrandRoundBModel)
                var id = DCFeedAnalyticsEvent.getProductTypeId(productData.productList!![0])
                //when the single product is an NCP product list.
                if (productData.productList!![0] is NCPProductList)
                {
                    //NCP type cards
                    val dataSource = productData.productList!![0] as NCPProductList
                    // Healthcard lists are reported with the type id of their first inner product,
                    // so ncp_product must hold at least one entry.
                    if(dataSource.type=="healthcard"){
                        val varphcard_type=((productData.productList!![0]) as NCPProductList).product_type
                        val varphcard_id=((productData.productList!![0]) as NCPProductList).ncp_product
                        DCFeedAnalyticsEvent.startFeedAnalytic(varphcard_type,varphcard_id[0].product_type_id,com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                    }
                    else {
                        //New NCP product
                        DCFeedAnalyticsEvent.startFeedAnalytic((productData.productList!![0] as NCPProductList).product_type,(productData.productList!![0] as NCPProductList).product_type_id,com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                        //When the NCP list holds a single product.
                        if ((productData.productList!![0] as NCPProductList).ncp_product.size==1) {
                            DCFeedAnalyticsEvent.startFeedAnalytic((productData.productList!![0] as NCPProductList).ncp_product.get(0).product_type,(productData.productList!![0] as NCPProductList).ncp_product.get(0).product_type_id,com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                        }

                    }
                }
                else{
                    DCFeedAnalyticsEvent.startFeedAnalytic(productData.productType,id,com.quarero.resourcelib.R.string.analytic_screen_grand_round)
                }
                // Marks this position as having a running analytics session, which the detach step
                // checks before ending it.
                DCLandingHomeScreen.hashMap.put(holder.absoluteAdapterPosition, true)
            }
            holder.adapterPosition
        }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val list=listData
        if (!list.isNullOrEmpty()) {

            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) once the item has left the
            // adapter, and indexing with it would throw.
            if (holder.absoluteAdapterPosition > -1) {
                if (listData!![holder.absoluteAdapterPosition] is DcGrandRoundBModel) {
                    if (DCLandingHomeScreen.hashMap.size > 0 && holder.absoluteAdapterPosition >= 0) {
                        if ( (listData?.size)!! > holder.absoluteAdapterPosition) {
                            var data = listData!![holder.absoluteAdapterPosition] as DcGrandRoundBModel
                            if (data.productList!!.size==1) {

                                // A stop is sent only when the attach step marked this position
                                // true, and the mark is removed first, so each start gets at most
                                // one matching stop.
                                if (DCLandingHomeScreen.hashMap.get(holder.absoluteAdapterPosition) == true) {
                                    DCLandingHomeScreen.hashMap.remove(holder.absoluteAdapterPosition)
                                    val productData = (listData!![holder.absoluteAdapterPosition] as DcGrandRoundBModel)
                                    if (productData.productList?.size!! > 0) {
                                        var id = DCFeedAnalyticsEvent.getProductTypeId(productData.productList!![0])
                                        //when the first product is an NCP product list.
                                        if(productData.productList!![0] is NCPProductList){
                                            val dataSource = productData.productList!![0] as NCPProductList
                                            //When NCP Product is Healthcard.
                                            if(dataSource.type=="healthcard"){
                                                val varphcard_type=((productData.productList!![0]) as NCPProductList).product_type
                                                val varphcard_id=((productData.productList!![0]) as NCPProductList).ncp_product
                                                DCFeedAnalyticsEvent.endFeedAnalytics(varphcard_type,varphcard_id[0].product_type_id)
                                            }
                                            else {
                                                //New NCP product
                                                DCFeedAnalyticsEvent.endFeedAnalytics((productData.productList!![0] as NCPProductList).product_type,(productData.productList!![0] as NCPProductList).product_type_id)
                                                //When the NCP list holds a single product.
                                                if ((productData.productList!![0] as NCPProductList).ncp_product.size==1) {
                                                    DCFeedAnalyticsEvent.endFeedAnalytics((productData.productList!![0] as NCPProductList).ncp_product.get(0).product_type,(productData.productList!![0] as NCPProductList).ncp_product.get(0).product_type_id)
                                                }
                                            }
                                        }
                                        else {
                                            DCFeedAnalyticsEvent.endFeedAnalytics(productData.productType,id)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                holder.adapterPosition
                // This cleanup runs for every holder type, not only grand round rows, provided the
                // list is non-empty and the position is valid.
                when (holder) {
                    is ChannelDetailViewHolder -> {
                        if (holder != null) {
                            (holder as ChannelDetailViewHolder).deaattchView()
                        }
                    }
                    is FeedViewHolder -> {
                        holder.destroyView()
                    }
                    is BannerViewHolder -> {
                    }
                    is EditorChoiceViewHolder -> {
                        holder.detachView()
                    }
                }
            }
        }
    }


    /**
     * Rows after the removed one are rebound so their bound positions match the shortened list; if
     * position or the list is null the exception is swallowed and nothing is notified.
     */
    fun removeItem(position: Int?) {
        try {
            notifyItemRemoved(position!!)
            notifyItemRangeChanged(position!!,listData?.size!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Only this row is rebound, so the new list must match the old one at every other position.
     */
    fun updateItem(position: Int?, list: MutableList<Any>?) {
        listData = list
        notifyItemChanged(position!!)
    }

    /**
     * Full refresh; use this when the list size or order has changed.
     */
    fun updateList(list: MutableList<Any>?)
    {
        listData=list
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter; a notify call must follow for the change to appear.
     */
    fun setListData(listData: MutableList<Any>?) {
        this.listData = listData
    }
    fun setMContext(mContext: Context) {
        this.mContext = mContext
    }
    fun setAdapterType(adapterType: Int?)
    {
        this.adapterType = adapterType
    }

    fun setMPrgressState(mPrgressState: MutableLiveData<DCEnumAnnotation>?) {
        this.mPrgressState = mPrgressState
    }

    fun setActivityViewModel(activityViewModel: DCParentVM?) {
        this.activityViewModel = activityViewModel
    }
    fun setScreenType( screenType : Int)
    {  this.screenType = screenType}
    fun setAnalytic( analytic : DcAnalyticsBModel?)
    {  this.analytic = analytic}
    fun setAnalyticScreenType( analyticScreenType : String?)
    {  this.analyticScreenType = analyticScreenType}
    fun setListener (listener: Any?)
    {  this.listener = listener}
    fun setCurrentScreenName( currentScreenName : Int?)
    {  this.currentScreenName = currentScreenName}

    fun getFragmentManager() : FragmentManager?{
        return fragmentManager
    }
    fun setFragmentManager( manager : FragmentManager?)
    {  this.fragmentManager = manager}

    fun setStoryType(storyTypeView : Boolean) {
        this.isStoryType = storyTypeView
    }


    inner class ChannelDetailViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
    }


    inner class FeedViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
    }


    inner class MedSmallViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {

        private var binding: ListitemMedSmallBinding = DataBindingUtil.bind<ViewDataBinding>(view) as ListitemMedSmallBinding
        private var dcMultiCastDelegate: DCMultiCastDelegate? = null
        private var itmVm: DCMedSmallItemViewModel? = null

        fun bindData(viewModel: DCParentVM, dcListItemListener: DCListItemListener?, listener2: DCUpdateListListener?) {
            if (viewModel != null) {
                this.itmVm = viewModel as DCMedSmallItemViewModel
                itmVm?.registerListItemListener( dcListItemListener, listener2)
                binding.setViewModel(itmVm)
                itmVm?.bindData()
            }
        }

        /**
         * itmVm is set only by bindData, so this throws if called before a bind; the listener is
         * unregistered only when the view model allows its parent to be destroyed.
         */
        fun detachView() {
            if (itmVm!!.isParentDestoryable)
                itmVm?.unregisterListItemListner()
        }
    }


    inner class WalkthroughViewHolder constructor(val view: View, var con : Context) : RecyclerView.ViewHolder(view) {
        var binding: LayoutWalkthroughBinding = DataBindingUtil.bind<ViewDataBinding>(view) as LayoutWalkthroughBinding
        fun bindData() {
            binding.imageviewKnowMore.setOnClickListener {
                lauchWebPageInCustomTab(con, DCGlobalUtil.getPreferenceValue(Constants.KEY_WALK_THROUGH_WEB))
            }
            binding.textViewHighlightCases.setOnClickListener{
                var intent = Intent(con, DCArchivedCaseActivity::class.java)
                con.startActivity(intent)
            }
            binding.textViewCaseList.setOnClickListener{
                activityViewModel?.navigate(DCActions.HOME_SHOW_CASES)
            }
            // Tapping delete turns the grand round feature off for the user.
            binding.imageviewDelete.setOnClickListener{
                updateGrandround(con, activityViewModel)
            }
        }
    }



    inner class AddFeedViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAddFeedAdapterBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcAddFeedAdapterBinding

        fun bindData(viewModel: DcAddFeedAdapterPVM?,data: Any?) {
            viewModel?.init(data)
            binding.setViewModel(viewModel)
            DCGlobalUtil.loadMyImageView(binding.imageViewProfile)

        }
    }


    inner class BannerViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBannerPagerAdapterBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcBannerPagerAdapterBinding
        /**
         * Kept per holder, so auto-scroll state survives rebinding the same holder.
         */
        var dcAutoScrollBModel = DCAutoScrollBModel()
        fun bindData(list: List<Any>?)
        {
            DCGlobalBindable.bindBannerAdapter(binding,getFragmentManager(),null,list,null,adapterPosition,dcAutoScrollBModel)
        }

        fun destroyTimer(){
            Log.d(TAG, "destroyTimer: ")
        }
    }

    /**
     * An empty url shows a warning toast instead of opening anything.
     */
    private fun lauchWebPageInCustomTab(con : Context, url: String) {
        if (url.isEmpty()) {
            DCToast.warning(con, con.getString(com.quarero.resourcelib.R.string.MSG_SOMETHING_WRONG), com.quarero.resourcelib.R.layout.layout_toast)
            return
        }

        try {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            val COMMON_TAB_PACKAGE = "com.android.chrome"
            // The tab is pinned to Chrome; where it is not installed, ActivityNotFoundException is
            // caught and no page opens.
            customTabsIntent.intent.setPackage(COMMON_TAB_PACKAGE)
            customTabsIntent.launchUrl(con, Uri.parse(url))

        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun updateGrandround(con: Context, activityViewModel: DCParentVM?) {
        // Offline, the connection message is used and the request is never sent, so no wait dialog
        // is shown.
        if (!DCGlobalUtil.isInternetAvailable) {
            (con as QuareroActivity).internetConnectionMsg
            return
        }
        con.dialogShow(con.resources.getString(com.quarero.resourcelib.R.string.pls_wait));
        // The request is only sent while the feature is still enabled in preferences.
        if (DCGlobalUtil.getPreferenceValue(PreferenceConstants.IS_GRAND_ROUND_ENABLE)) {
            val par = DCJsonObject().also {
                it.put("screen", DCFirebaseAnalyticConstant.gr)
                it.put("is_gr_enable", "false")
            }
            DCEventManager.publishEvent(DCFirebaseAnalyticConstant.event_update_grand_round, par, EventManagerConstant.CHANNEL_NORMAL, activityViewModel, OnEventRegisterCallback(con, activityViewModel).also {
                it.onEventRegisterCallback = object : OnEventRegisterCallback.OnEventRegisterCallbackListner {
                    override fun onSuccessResponse(responser: DCResponser, dispatcher: DCParentPresenter?) {
                        if (responser as DcBaseResponse<*> != null) {

                            // Dismissed before the success check so the dialog closes on both
                            // outcomes.
                            con.dialogDismiss();
                            if (responser?.meta!!.success) {
                                // The local flag is cleared only after the server confirms, then
                                // the broadcast asks listeners to fetch grand round data again.
                                DCGlobalUtil.setPreference(IS_GRAND_ROUND_ENABLE, false)
                                var intent = Intent(Constant.BROADCAST_LISTENER_ACTION)
                                intent.putExtra(Constant.BROADCAST_LISTENER_KEY, Constant.FETCH_GR)
                                con.sendBroadcast(intent)
                            } else {
                                // On failure the server-provided title is shown and the preference
                                // stays enabled.
                                DCToast.warning(con, responser?.meta!!.title, com.quarero.resourcelib.R.layout.layout_toast)
                            }
                        }
                    }
                }
            })
        }
    }


    /**
     * A null position or, for a new entry, a null childPosition throws before anything is stored.
     */
    fun storeChildScrollViewDataSource(position: Int?, childPosition : Int?, data: Parcelable?) {
        var childSparseArray0 = childScrollPositions.get(position!!)
       //When the child adapter doesnt have an entry
        if(childSparseArray0 == null || childSparseArray0.elementAt(childPosition!!) == null)
        {
            childSparseArray0 =  SparseArray<Parcelable>()
            childSparseArray0.put(childPosition,data)
            childScrollPositions.put(position, childSparseArray0)

        }else
        {
            if(childSparseArray0 != null)
            {
                childSparseArray0.put(childPosition,data)
            }
        }

    }

    /**
     * Returns null when nothing was stored for this parent row.
     */
    fun restoreChildScrollViewDataSource(position: Int?,childPosition : Int?) : Parcelable?
    {
        val childSparseArray0= childScrollPositions.get(position!!)
        if(childSparseArray0 != null)
        {
           return childSparseArray0.get(childPosition!!)
        }
        return null
    }



}
