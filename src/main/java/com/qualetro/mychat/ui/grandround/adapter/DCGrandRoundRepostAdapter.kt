/*
 * Renders a mixed list of feed posts, video items, CME entries and clinical resources in one
 * RecyclerView. For each item, a fresh DcGrandRoundAdapterVM picks an integer view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then unwraps the item with
 * getList and hands it to one of the inner holders, which delegate the actual binding to
 * DCGlobalBindable. Every binder receives the same mPrgressState and screenType. On screenType
 * 102, an item that stops being bookmarked is passed to the external listener's removeItem. The
 * adapter's own add, remove and update methods mostly just notify, so callers must change listData
 * themselves first.
 */
package com.qualetro.mychat.ui.grandround.adapter

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnClinicalResourcesListAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBinding
import com.qualetro.mychat.databinding.DcCmeAdapterV20Binding
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListAdpVM
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeDetailVM
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.feed.viewModel.DCFeedAdapterVM
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundAdapterVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DcAnalyticsBModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

/**
 * listData holds raw items whose concrete classes decide the view type; most members dereference
 * it with !!, so a null list throws instead of showing nothing.
 */
class DCGrandRoundRepostAdapter(var listData : MutableList<Any>? = mutableListOf<Any>(),
                                var mContext: Context = ApplicationLifecycleManager.mActivity,
                                var adapterType : Int? = -1,
                                var mPrgressState: MutableLiveData<DCEnumAnnotation>? = MutableLiveData<DCEnumAnnotation>(),
                                var activityViewModel: DCParentVM? = null,
                                var screenType: Int = 0,
                                var fragmentManager: FragmentManager? = null,
                                var analyticScreenType: String? = "",
                                var listener:Any?,
                                var currentScreenName: Int? = null,
                                var isStoryType: Boolean = false,
                                var analyticsScreenName: String? = ""): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val TAG: String = "DCGrandRoundRepostAdapter"
    /**
     * The scope combines a plain Job with the Main dispatcher, so any coroutine started in it runs
     * on the UI thread and all of them can be cancelled together by cancelling that Job.
     */
    val adapterScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    private val childScrollPositions = SparseArray<SparseArray<Parcelable>>()
    var analytic: DcAnalyticsBModel? = null
    companion object {
        /**
         * Kept in the companion object, so one list is shared by every adapter instance and
         * outlives each of them.
         */
        var viewAllList:MutableList<Int>? = mutableListOf()
    }
    /**
     * On a non-empty list this replaces the element at position rather than inserting; for
     * example, with 3 items, addItem(1, x) overwrites index 1 and the size stays 3. On an empty
     * list it inserts instead, so position must be 0 there, or add throws
     * IndexOutOfBoundsException.
     */
    fun  addItem(position: Int?, data: Any?) {
        var size = listData?.size
        if(size!!>0)
        {
            listData?.set(position!!, data!!)
            notifyItemChanged(position!!)
        }
        else
        {
            listData?.add(position!!,data!!)
            notifyItemInserted(position!!)
            notifyItemRangeChanged(position,listData?.size!!)
        }
    }
    /**
     * Only notifies the RecyclerView and never touches listData, so the caller must already have
     * inserted the items; for example, 5 items placed at index 10 announce positions 10 to 14.
     */
    fun  addList(position: Int?, list: MutableList<Any>?) {
        notifyItemRangeInserted(position!!, list?.size!!)
    }
    override fun getItemCount(): Int  = listData?.size!!
    /**
     * A new DcGrandRoundAdapterVM is built on every call, so the type depends only on the item
     * itself and isStoryType, with no cached state.
     */
    override fun getItemViewType(position: Int): Int {
            return DcGrandRoundAdapterVM().getType(listData!![position], isStory = isStoryType)
    }

    /**
     * The type is recomputed rather than read from the holder. initData receives both the item and
     * adapterType before getList unwraps the bindable data. Types 24 and 27 share VideoViewHolder
     * and differ only in the identifier passed on (7 or 27). Type 3 uses a safe cast, so a
     * mismatched holder is skipped, while the other branches would throw ClassCastException. Blank
     * items have no branch and bind nothing.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        val vm = DcGrandRoundAdapterVM()
        vm.initData(listData?.get(position), adapterType)
        when (itemViewType) {
            /*Feed*/
            1 -> (viewHolder as FeedViewHolder).bind(DCFeedAdapterVM(), vm.getList(listData!![position]))
            /*DocVideo list*/
            24 -> (viewHolder as VideoViewHolder).bindData(vm.getList(listData!![position]),
                    subModuleIdentifier = 7)
            //DocVideo suggestion adapter
            27 -> (viewHolder as VideoViewHolder).bindData(vm.getList(listData!![position]),
                    subModuleIdentifier = 27)
            /*CME list*/
            8 -> (viewHolder as CmeViewHolder).bindData(DCCmeDetailVM(), vm.getList(listData!![position]))
            /*CLINICAL RESOURCES*/
            3 -> (viewHolder as? TopViewHolder)?.bindView(DCClinicalResourcesListAdpVM(), vm.getList(listData!![position]),position)
        }
    }

    /**
     * Only the CME layout is inflated against its parent with attachToRoot false, so its root
     * layout_* attributes take effect. The other layouts pass a null parent, so those root
     * attributes are dropped. Any type not listed falls back to the blank layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            /*Feed*/
            1 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_feed, null)
                return FeedViewHolder(view)
            }
            /*DocVideo list*/
            24 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_video_adapter, null)
                return VideoViewHolder(view)
            }
            //DocVideo suggestion adapter
            27 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_video_adapter, null)
                return VideoViewHolder(view)
            }
            /*CME list*/
            8 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_adapter_v2_0, viewGroup, false)
                return CmeViewHolder(view)
            }
            /*CLINICAL RESOURCES*/
            3 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_clinical_resources_list_adp_top, null)
                return TopViewHolder(view,mContext)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
                return BlankViewHolder(view)
            }
        }
    }
    /**
     * Assumes the caller has already removed the element from listData. The range change rebinds
     * everything from position onward so holders pick up their shifted positions. Any exception,
     * including one from a null position or a null list, is swallowed.
     */
    fun removeItem(position: Int?) {
        try {
            notifyItemRemoved(position!!) //notify the adapter about the removed item
            notifyItemRangeChanged(position, listData?.size!!)
        } catch (e: Exception) {

        }
    }

    /**
     * Swaps the whole backing list but redraws only one row, so the new list must match the old
     * one everywhere except position, or other rows show stale content until rebound.
     */
    fun updateItem(position: Int?, list: MutableList<Any>?) {
        listData = list
        notifyItemChanged(position!!)
    }

    fun updateList(list: MutableList<Any>?) {
        listData = list
        notifyDataSetChanged()
    }
    /**
     * The id equals the position, so an item's id changes whenever items are inserted or removed
     * above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class CmeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcCmeAdapterV20Binding = DataBindingUtil.bind(view)!!
        /**
         * viewType 6 is passed to the shared CME binder on every bind; only the bookmark callback
         * does anything here, and all the others are empty.
         */
        fun bindData(viewModel: DCCmeDetailPVM?, data: Any?) {
            DCGlobalBindable.bindCmeModel(binding, viewType = 6,screenType = screenType,viewModel = viewModel,
                    data = data,state = mPrgressState,listener = object : OnCmeDetailListener {
                override fun onDataFetched() {}

                override fun removeItem() {
                }

                override fun updateNextButton() {}
                override fun updateDownloadButton(isDownloaded: Boolean?) {}

                override fun updateBookmarkButton(isBookmarked: Boolean?) {
                  // 102: bookmarks screen
                  if(!isBookmarked!! && screenType==102){
                      if (listener is OnGrandRoundAdapterListener){
                          (listener as OnGrandRoundAdapterListener).removeItem(adapterPosition)
                      }
                    }
                }
                override fun scrollToMediaObject() {
                }
                override fun removeDownloadedItem() {}
                override fun onBackPressed() {
                }
            })
        }


    }


    inner class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBlankLayoutBinding = DataBindingUtil.bind(view)!!

    }

    //Clinical Resources
    inner class TopViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcClinicalResourcesListAdpTopBinding? = null
        var viewModelLocal: DCClinicalResourcesListAdpPVM? = null
        init {
            binding = DataBindingUtil.bind(view)
        }

        /**
         * The state LiveData is registered before binding, and mPrgressState must be non-null.
         * isEcPdfClinicalMode is true only when data is a DCClinicalResourcesBModel whose
         * editorChoiceData exists and has is_ec_product equal to 1.
         */
        fun bindView(viewModelParam: DCClinicalResourcesListAdpPVM, data: Any?, pos: Int) {
            viewModelLocal = viewModelParam
            viewModelLocal?.let {
                it.registerAdapterState(mPrgressState!!)
            }
            binding?.let {
                DCGlobalBindable.bindClinicalResouceListModel(it, viewModelLocal!!,
                        data, pos = pos, screenType = screenType,
                        hideBottomLine = true,analyticFromScreen = analyticScreenType.toString(),
                        listener = object : OnClinicalResourcesListAdpListner {
                            override fun updateShareButton(textMode: Int) {
                            }
                            override fun updateBookmarkButton(textMode: Int, isBookmarked: Boolean) {
                            }
                            override fun updateLikeButton(textMode: Int) {
                            }

                            // The pos argument is ignored; the holder's current adapterPosition is
                            // forwarded instead.
                            override fun removeItem(pos: Int) {
                                // 102: bookmarks screen
                                if (screenType == 102) {
                                    if(listener is OnGrandRoundAdapterListener){
                                        (listener as OnGrandRoundAdapterListener).removeItem(adapterPosition)
                                    }
                                }
                            }
                        },dcAnalyticsBModel = null,isEcPdfClinicalMode =data is DCClinicalResourcesBModel && (data as? DCClinicalResourcesBModel)?.editorChoiceData !=null && (data as? DCClinicalResourcesBModel)?.editorChoiceData?.is_ec_product ==1

                )
                // These run after the binder, so they override whatever header text and visibility
                // it set for the social bar, like/views row and separator.
                viewModelLocal?.mHeaderText = ""
                it.socialBar.hide()
                it.likeViewsLayout.hide()
                it.bottomSeparator.hide()
            }
        }

        fun detachView() {
            // Releases the view model kept from the last bindView; if bindView never ran,
            // viewModelLocal is null and nothing happens.
            viewModelLocal?.destroyItem()
        }
    }

    /*Dock Video*/
    inner class VideoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcDoctalkVideoAdapterBinding = DataBindingUtil.bind(view)!!

        fun bindData(data: Any?, subModuleIdentifier: Int?) {
            DCGlobalBindable.bindDocVideoAdapter(binding = binding, data = data, hasDivider = true, identifier = subModuleIdentifier,
                    mState = mPrgressState, screenType = screenType,analyticFromScreen = analyticsScreenName)
            // Both branches set the visibility, so a recycled holder never keeps the previous
            // item's separator state; only repost DcDocTalkBModel items hide it.
            if(data is DcDocTalkBModel && data.isRepostContent)
            {
                binding.bottomSeparator.visibility= View.GONE
            }else{
                binding.bottomSeparator.visibility= View.VISIBLE
            }

        }
    }

    inner class FeedViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcAdapterFeedBinding = DataBindingUtil.bind(view!!)!!
        /**
         * Layout variant for the feed binder: 3 is the normal layout and 6 the repost layout.
         */
        var type = 3
        var userViewModel: DCUserAdapterPVM? = null
        fun bind(viewModel: DCFeedAdapterPVM?, data: Any?) {
            // Reset on every bind, so a holder last used for a repost does not keep type 6 for a
            // normal post. Non-DCFeedBModel data always binds with 3.
            type = 3
            if (data is DCFeedBModel){
                // The adapter's currentScreenName is written onto the model, while the binder
                // below receives screenType under its currentScreenName parameter.
                data?.currentScreenName = currentScreenName
                if(data?.isRepostContent!!){
                    // repost layout
                    type = 6;
                }
            }

            // The returned user view model is kept so destroyView can release it later; each bind
            // replaces the reference.
            userViewModel = DCGlobalBindable.bindFeedModel(viewType = type, binding = binding, viewModel = viewModel,
                    data = data,activityViewModel = activityViewModel,currentScreenName = screenType,
                    mState = mPrgressState,listener = object : OnFeedAdapterListener {
                override fun liked(isApiCallCompleted: Boolean?, status: Boolean?) {
                }

                override fun bookMarked(isApiCallCompleted: Boolean?, status: Boolean?) {
                    // 102: bookmarks screen
                    if(!status!! && screenType == 102){
                        if (listener is OnGrandRoundAdapterListener){
                            (listener as OnGrandRoundAdapterListener).removeItem(adapterPosition)
                        }
                    }
                }

                override fun commentAdded(model: Any?) {
                }

                override fun commentListFetched(list: List<Any>?) {
                }

                override fun clearEditText() {
                }

                override fun enableSendCommentButton(isEnabled: Boolean) {
                }

                override fun onChannelSubscribed(isSubscribed: Boolean) {
                }

                override fun onViewMoreClick(type: Any?, modelId: Any?) {
                }

                // Forwards the first entry of the post's commentsArray. This works only when data
                // is a DCFeedBModel with a non-empty commentsArray and listener implements
                // OnGrandRoundAdapterListener; otherwise the cast or the !! throws.
                override fun onAutoCommentClick(autoComment: String?, autoCommentId: Int) {
                    if(autoComment!=null) {
                        (listener as OnGrandRoundAdapterListener).autoCommentClick(autoComment,(data as DCFeedBModel).commentsArray?.get(0)!!, autoCommentId)
                    }

                }

                override fun onSuggestionLoaded(disList: List<Any>?) {
                }
            },analyticFromScreen = ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_grand_round),
                    fromScreenResId = com.quarero.resourcelib.R.string.analytic_screen_grand_round,isStoryType = (isStoryType))
        }

        fun destroyView(){
            // Does nothing if bind has not run yet or the binder returned null.
            userViewModel?.destroyView()
        }
    }
}
