/*
 * Shows a list of comments in a RecyclerView using one of three row layouts. When commentType is 4
 * or 5, every row uses the webinar or fullscreen live layout; otherwise DCCommentAdapterVM picks a
 * type per item and the feed layout is used. The add, update, remove and clear methods edit
 * listData in place before calling the matching notify method, so the list and RecyclerView's view
 * of it stay in step. Each bind hands a new DCCommentAdapterVM, the item and a listener wrapper to
 * DCGlobalBindable.bindCommentModel; the wrapper forwards clicks and pagination to the outer
 * listener and removes its own row on onRemoved. registerReceiver(true) must come before rows bind
 * for their view models to register and be stored in listRegisteredVM.
 */
package com.qualetro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedCommentBinding
import com.qualetro.mychat.databinding.DcAdapterLiveFullscreenCommentBinding
import com.qualetro.mychat.databinding.DcAdapterWebinarCommentBinding
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.viewmodel.DCCommentAdapterVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import src.dcapputils.viewmodel.DCParentVM

/**
 * listData is used by reference, so edits made here show in any other holder of the same list. A
 * commentType of 4 or 5 fixes one layout for all rows, and any other value lets each item choose
 * its own.
 */
class DCCommentAdapter(var listData: MutableList<Any>? = ArrayList(),
                       var commentType: Int?,
                       var isCheckForLinesLength:Boolean=false,
                       var parentViewModel: DCParentVM? = null,
                       var isToSkipReplies:Boolean=false,
                       var listener: OnCommentAdapterListener?,
                       var subtypeIdentifier: String = "",
                       var subtypeTarget: String = "",
                       var subtypeUrl: String = "",
                       var screenId: Int? = 0,
                       var mainProductType: Int?,
                       analyticsInfo: AnalyticsUIInfo?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    val TAG = "DCCommentAdapter"
    /**
     * Starts false and is read with !! by every bind, so registerReceiver(null) makes the next
     * bind throw NullPointerException.
     */
    private var isToRegisterReceiver: Boolean? = false

    /**
     * Holds the item view models that registered during bind, each inserted at its row's adapter
     * position.
     */
    private var listRegisteredVM: MutableList<Any?>? = ArrayList()
    /**
     * Null until a caller assigns it; each feed row passes it to its view model through
     * initAnalytics on every bind.
     */
    var  analytic: DcAnalyticsBModel?=null

    private val analyticsInfo = analyticsInfo

    /**
     * Only notifies: the caller must already have inserted into listData at that position, and a
     * null position throws.
     */
    fun adapterNotifyItemInserted(position: Int?) {
        this.notifyItemInserted(position!!)
    }

    /**
     * A position past the end appends instead of throwing. For example, with size 3 and position 7
     * the model goes to index 3, and the notified index is clamped to minOf(7, 4 - 1) = 3. Any
     * failure, including a null position or model, is printed and swallowed.
     */
    fun addItemAndNotify(position: Int?, model: Any?) {
        try {
            if (position!! > listData?.size!!) {
                listData?.add(listData?.size!!, model!!)
            } else {
                listData?.add(position, model!!)
            }
            this.notifyItemInserted(minOf(position!!, listData?.size!! - 1))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike addItemAndNotify, this has no bounds handling: a position above listData.size or a
     * null argument throws to the caller.
     */
    fun addItemAt(position: Int?, model: Any?) {
        listData?.add(position!!, model!!)
        this.notifyItemInserted(position!!)
    }

    /** Puts model in place of the item at position and redraws that row; a position outside the list changes nothing. */
    fun setItemAt(position: Int?, model: Any?) {
        val list = listData ?: return
        if (position == null || model == null || position !in list.indices) return
        list[position] = model
        notifyItemChanged(position)
    }

    /**
     * The position argument is ignored and the model always goes at the end. If notifyItemInserted
     * throws, the adapter falls back to a full notifyDataSetChanged.
     */
    fun addItemAtEndAndNotify(position: Int?, model: Any?) {
        try {
            listData?.add(listData?.size!!, model!!)
            try {
                this.notifyItemInserted(listData?.size?.minus(1)!!)
            } catch (e: Throwable) {
                e.printStackTrace()
                notifyDataSetChanged()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Only announces list.size rows inserted starting at position. listData itself is not changed
     * here, and the items in list are not read beyond their count.
     */
    fun addItemsAt(position: Int?, list: List<Any>?) {
        try {
            this.notifyItemRangeInserted(position!!,list!!.size)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Prepends only the DCCommentBModel items of list that match no existing comment by commentId
     * or commentUniqueId; items of other types are dropped. For example, existing ids 5 and 6 with
     * incoming 4 and 5 insert only 4 at index 0 and notify one row. Incoming items are checked
     * against listData, not against each other, so a duplicate within list is added twice.
     */
    fun addUpperItemsAt(position: Int?, list: List<Any>?) {
        var listTemp = mutableListOf<Any>()
        listTemp.addAll(listData!!)
        var previousSize = listTemp.size
        var newComments = mutableListOf<Any>()
        for (x in list!!) {
            if (x is DCCommentBModel) {
                var isExist = false
                for (v in listData!!) {
                    if (v is DCCommentBModel) {
                        if ((v.commentId == x.commentId) or (v.commentUniqueId==x.commentUniqueId)) {
                            isExist = true
                            break
                        }
                    }
                }
                if (!isExist) {
                    newComments.add(x)
                }
            }
        }
        // The new comments keep their incoming order and go above all current rows.
        listData?.addAll(0, newComments)
        var sizeAfterInsert = listData?.size
        this.notifyItemRangeInserted(0,newComments!!.size)
    }

    fun clearList() {
        listData?.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listData!!.size
    }

    /**
     * A commentType of 4 or 5 fixes the type for every row. Otherwise a fresh DCCommentAdapterVM
     * maps the item to its type, and a null result throws on !!.
     */
    override fun getItemViewType(position: Int): Int {
        return if (this.commentType != null && this.commentType == 4) {
            commentType!!
        } else if (this.commentType != null && this.commentType == 5) {
            commentType!!
        } else {
            val vm = DCCommentAdapterVM()
            return vm.getCommentType(listData!![position])!!
        }
    }

    /**
     * The view type decides which holder class the cast expects, matching what onCreateViewHolder
     * made for that type. Feed rows also receive the adapter's mainProductType.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val vm = DCCommentAdapterVM()
        // This cast only probes the item: a non-comment item prints a stack trace and binding
        // continues.
        try {
            (listData!![position] as DCCommentBModel).comment
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (getItemViewType(position)) {
            4 -> {
                val liveVm = DCCommentAdapterVM()
                val holder = viewHolder as LiveCommentViewHolder
                holder.bind(liveVm, listData!![position])
            }
            5 -> {
                val liveVm = DCCommentAdapterVM()
                val holder = viewHolder as LiveCommentFullScreenViewHolder
                holder.bind(liveVm, listData!![position])
            }
            else -> {
                val holder = viewHolder as FeedCommentViewHolder
                holder.bind(vm, listData!![position],mainProductType)
            }
        }
    }

    /**
     * Types other than 4 and 5, including every type that getCommentType returns for other items,
     * inflate the feed layout. Rows are inflated unattached because RecyclerView attaches them
     * itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            4 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_adapter_webinar_comment, viewGroup, false)
                return LiveCommentViewHolder(view)
            }
            5 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_adapter_live_fullscreen_comment, viewGroup, false)
                return LiveCommentFullScreenViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_adapter_feed_comment, viewGroup, false)
                return FeedCommentViewHolder(view)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Feed rows release their item view model through destroyView when they leave the window; live
     * rows keep theirs.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder  is FeedCommentViewHolder) {
            holder?.destroyView()
        }
    }

    fun detachReceiver(position: Int?) {
    }

    /**
     * Affects only rows bound afterwards; rows already on screen are not registered again.
     */
    fun registerReceiver(register: Boolean?) {
        isToRegisterReceiver = register
    }

    /**
     * Webinar row (type 4). It binds through the bindCommentModel overload that takes the
     * analytics screen name, and it does not forward auto-comment clicks or profile picture
     * updates.
     */
    inner class LiveCommentViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        private val binding: DcAdapterWebinarCommentBinding? = DataBindingUtil.bind(view!!)

        var itemViewModel: DCCommentAdapterPVM? = null
        fun bind(viewModel: DCCommentAdapterPVM?, data: Any?) {
            this.itemViewModel = viewModel
            this.itemViewModel?.analyticsInfo(this@DCCommentAdapter.analyticsInfo)
            var analyticName=this@DCCommentAdapter.analyticsInfo?.analyticsScreenName
            DCGlobalBindable.bindCommentModel(analyticName,commentType, binding, this.itemViewModel, data, object : OnCommentAdapterListener {
                override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {

                }
                override fun registerForSublistPagination(subAdapter: Any?) {
                    listener?.registerForSublistPagination(subAdapter)
                }

                override fun replyClicked(data: Any?) {
                    listener?.replyClicked(data)
                }

                // Ignores the position argument and removes the holder's current adapterPosition,
                // so the removed row is the one this listener belongs to even after earlier rows
                // have shifted. If the holder is unbound, adapterPosition is -1 and removeAt
                // throws out to the caller.
                override fun onRemoved(position: Int?) {
                    val removedPosition = adapterPosition
                    listData?.removeAt(removedPosition)
                    notifyItemRemoved(removedPosition)
                    listener?.onRemoved(removedPosition)
                }

                override fun upVoteClicked(data: Any?, position: Int?) {
                    listener?.upVoteClicked(data, position)
                }

                override fun profilePicUpdated(url: String?) {

                }

                override fun startPaginationForNextOffset() {
                    listener?.startPaginationForNextOffset()
                }

            })
            // The view model is stored at the row's adapterPosition; an index above the list's
            // current size throws IndexOutOfBoundsException.
            if (isToRegisterReceiver!!) {
                this.itemViewModel?.registerReceiver()
                listRegisteredVM?.add(adapterPosition, this.itemViewModel)
            }
        }
    }

    /**
     * Fullscreen live row (type 5). It forwards the same events as the webinar row, but
     * bindCommentModel receives the whole analyticsInfo instead of the screen name, and failures
     * in onRemoved are printed and swallowed.
     */
    inner class LiveCommentFullScreenViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        private val binding: DcAdapterLiveFullscreenCommentBinding? = DataBindingUtil.bind(view!!)

        var itemViewModel: DCCommentAdapterPVM? = null
        fun bind(viewModel: DCCommentAdapterPVM?, data: Any?) {

            this.itemViewModel = viewModel
            this.itemViewModel?.analyticsInfo(this@DCCommentAdapter.analyticsInfo)

            DCGlobalBindable.bindCommentModel(this@DCCommentAdapter.analyticsInfo,commentType, binding, this.itemViewModel, data, object : OnCommentAdapterListener {
                override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {

                }
                override fun registerForSublistPagination(subAdapter: Any?) {
                    listener?.registerForSublistPagination(subAdapter)
                }

                override fun replyClicked(data: Any?) {
                    listener?.replyClicked(data)
                }

                override fun startPaginationForNextOffset() {
                    listener?.startPaginationForNextOffset()
                }

                override fun onRemoved(position: Int?) {
                    try {
                        val removedPosition = adapterPosition
                        listData?.removeAt(removedPosition)
                        notifyItemRemoved(removedPosition)
                        listener?.onRemoved(removedPosition)
                    }catch (e:Throwable){
                        e.printStackTrace()
                    }
                }

                override fun upVoteClicked(data: Any?, position: Int?) {
                    listener?.upVoteClicked(data, position)
                }

                override fun profilePicUpdated(url: String?) {

                }

            })
            if (isToRegisterReceiver!!) {
                this.itemViewModel?.registerReceiver()
                listRegisteredVM?.add(adapterPosition, this.itemViewModel)
            }
        }
    }
    /**
     * Default row. It holds a per-row job for story events, which each bind replaces, and the
     * layout's starting background so a highlight can be undone when the holder is reused.
     */
    inner class FeedCommentViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        private val binding: DcAdapterFeedCommentBinding? = DataBindingUtil.bind(view!!)
        var itemViewModel: DCCommentAdapterPVM? = null
        var adapter:DCAutoCommentAdapter?=null
        private var storyEventJob: Job? = null
        /**
         * Captured once when the holder is created. newDrawable gives each rebind a fresh copy of
         * the original background, because a recycled row may still carry the highlight colour.
         */
        private val defaultCommentBackground = binding?.layoutComment?.background?.constantState

        /**
         * Analytics and the parent view model are attached to the view model before
         * bindCommentModel runs, and the highlight check runs last.
         */
        fun bind(
            viewModel: DCCommentAdapterPVM?,
            data: Any?,
            mainProductType: Int?
        ) {
            viewModel?.analyticsInfo(this@DCCommentAdapter.analyticsInfo)
            viewModel?.initAnalytics(this@DCCommentAdapter.analytic)
            this.itemViewModel = viewModel
            this.itemViewModel?.bindParentViewModel(this@DCCommentAdapter.parentViewModel)
            // Built from the row's item by position. A non-comment item gives the auto-comment
            // adapter a null option list and a plain Any() in place of the comment, and a missing
            // listener also becomes Any().
            adapter= DCAutoCommentAdapter((listData?.getOrNull(position) as? DCCommentBModel)?.autoCommentOption,
                listData?.getOrNull(position) as? DCCommentBModel ?: Any(),
                parentViewModel,
                listener = listener ?: Any(),
                analyticsInfo = this@DCCommentAdapter.analyticsInfo
                )
            // Needs ApplicationLifecycleManager.mActivity to be set; a null activity throws here.
            var layoutManager=LinearLayoutManager(ApplicationLifecycleManager.mActivity!!, LinearLayoutManager.HORIZONTAL, false)
            binding?.rvAutoComment?.layoutManager=layoutManager
            binding?.rvAutoComment?.adapter=adapter

            // mainProductType is copied only when both it and the view model are present;
            // otherwise the view model keeps its earlier value.
            if (mainProductType != null) {
                if (itemViewModel != null) {
                    itemViewModel!!.mainProductType = mainProductType!!
                }
            }
            if (data != null && data is DCCommentBModel) {
                val userProfile = data.userProfile

                // Story ring: any value other than 1, including a null profile, gets the
                // unavailable border. With a story, the available border shows until
                // StoryViewedStateManager reports the commenter's mUuid as viewed.
                if (userProfile?.isStoryAvailable != 1) {
                    binding?.imageDialogIcon?.background =
                        ApplicationLifecycleManager.mActivity.resources.getDrawable(R.drawable.round_border_story_unavailable)
                } else {
                    val userProfile = data.userProfile
                    if (!StoryViewedStateManager.isViewed(userProfile?.mUuid.toString())) {
                        binding?.imageDialogIcon?.background =
                            ApplicationLifecycleManager.mActivity.resources.getDrawable(
                                com.quarero.resourcelib.R.drawable.round_border_story_available
                            )
                    } else {
                        binding?.imageDialogIcon?.background =
                            ApplicationLifecycleManager.mActivity.resources.getDrawable(R.drawable.round_border_story_unavailable)
                    }
                }

            }
            // Marks the story ring as viewed when a story of this commenter gets viewed elsewhere
            storyEventJob?.cancel()
            // The previous job is cancelled first, so a recycled row stops reacting to events for
            // the commenter it showed before. The new job runs in its own Main-dispatcher scope.
            storyEventJob = CoroutineScope(Dispatchers.Main).launch {
                com.qualetro.mychat.ui.story.utils.GlobalEventManager.collect().onEach { event ->
                    when (event) {
                        is com.qualetro.mychat.ui.story.utils.Events.Message -> {
                            if (data != null && data is DCCommentBModel) {
                                val userProfile = data.userProfile
                                // A Message changes the ring only when its id matches this
                                // commenter's mUuid and is now viewed, and only toward
                                // unavailable; it never switches the ring back to available.
                                if (userProfile?.mUuid == event.id) {
                                    if (com.qualetro.mychat.ui.story.managers.StoryViewedStateManager.isViewed(
                                            event.id
                                        )
                                    ) {
                                        binding?.imageDialogIcon?.background =
                                            ApplicationLifecycleManager.mActivity.resources.getDrawable(R.drawable.round_border_story_unavailable)
                                    }
                                }
                            }

                        }
                        else -> {}
                    }
                }.launchIn(this)
            }
            // This overload also receives the line-length and skip-replies flags, screenId, the
            // three subtype fields, the product type and the analytics info.
            DCGlobalBindable.bindCommentModel(this@DCCommentAdapter.commentType,
                binding,
                this.itemViewModel,
                data,
                this@DCCommentAdapter.isCheckForLinesLength,
            this@DCCommentAdapter.isToSkipReplies,
            object : OnCommentAdapterListener {
                override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {
                    listener?.onAutoCommentClick(comment, autoCommentId)
                }
                override fun registerForSublistPagination(subAdapter: Any?) {
                    listener?.registerForSublistPagination(subAdapter)
                }

                override fun replyClicked(data: Any?) {
                    listener?.replyClicked(data)
                }

                // Removes the row at this holder's current adapterPosition, not the reported
                // position, then tells the outer listener. An unbound holder's -1 position makes
                // removeAt throw, which is printed.
                override fun onRemoved(position: Int?) {
                    try {
                        val removedPosition = adapterPosition
                        listData?.removeAt(removedPosition)
                        notifyItemRemoved(removedPosition)
                        listener?.onRemoved(removedPosition)
                    }catch (e:Throwable){
                        e.printStackTrace()
                    }
                }

                override fun upVoteClicked(data: Any?, position: Int?) {
                    // Sends the holder's current adapterPosition instead of the position reported
                    // by the binding.
                    listener?.upVoteClicked(data, adapterPosition)
                }

                // Redraws the avatar from the view model's photo and presence, falling back to
                // default_avatar, before telling the outer listener.
                override fun profilePicUpdated(url: String?) {
                    binding?.imageDialogIcon?.processView(viewModel?.userPhoto,null,viewModel?.mPresence,R.drawable.default_avatar)
                    listener?.profilePicUpdated(url)
                }

                override fun startPaginationForNextOffset() {
                    listener?.startPaginationForNextOffset()
                }

            },this@DCCommentAdapter.screenId,this@DCCommentAdapter.subtypeIdentifier,this@DCCommentAdapter.subtypeTarget,this@DCCommentAdapter.subtypeUrl,mainProductType, this@DCCommentAdapter.analyticsInfo)
            // The insert index is capped at the stored count, so a row that binds beyond it
            // appends instead of throwing. For example, adapterPosition 7 with 3 stored models
            // inserts at index 3.
            if ((isToRegisterReceiver!!)) {
                this.itemViewModel?.registerReceiver()
                listRegisteredVM?.add(adapterPosition.coerceAtMost(listRegisteredVM?.size ?: 0), this.itemViewModel)
            }

            // For commentType 2, every row after the first gets a left margin of the _40dp
            // dimension. The first row is reset to plain params because holders are reused across
            // positions.
            if(commentType==2){
                if(adapterPosition!=0) {
                    var param = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    param.setMargins(
                        ApplicationLifecycleManager.mActivity.resources.getDimensionPixelOffset(src.dcapputils.R.dimen._40dp),
                        0, 0, 0
                    )
                    binding?.root?.layoutParams = param
                }else{
                    var param=LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding?.root?.layoutParams = param
                }
            }

            // Only the first row is highlighted, and only when subtypeTarget equals its commentId
            // as text, such as target "812" with commentId 812. Every other case restores a fresh
            // copy of the saved default background.
            if(data!=null && data is DCCommentBModel && bindingAdapterPosition==0 && !subtypeTarget.isNullOrBlank() && subtypeTarget.equals(data.commentId.toString())){
                binding?.layoutComment?.setBackgroundColor(ContextCompat.getColor(binding.root.context, com.quarero.resourcelib.R.color.tag_user_highlight))
            } else {
                binding?.layoutComment?.background = defaultCommentBackground?.newDrawable()
            }
        }

        fun destroyView(){
            this.itemViewModel?.onDestroyView()
        }
    }

    /**
     * Finds the first comment whose commentUniqueId equals the code, and a null code matches a
     * comment with a null commentUniqueId. It sets isReported to true for "hide" or false for
     * "show"; any other action leaves the flag alone but still redraws. The redraw goes through
     * updateItemAt, so it is posted to the UI thread.
     */
    fun updateCommentHideShow(action:String?, commentUniqueCode:String?){
        for(x in 0 until listData!!.size)
        {
            if(listData!!.get(x) is DCCommentBModel)
            {
                if((listData!!.get(x) as DCCommentBModel).commentUniqueId==commentUniqueCode)
                {
                    var commentModelLocal=listData!!.get(x) as DCCommentBModel
                    var commentText=commentModelLocal.comment

                    if(action=="show")
                    {

                        (listData!!.get(x) as DCCommentBModel).isReported = false
                    }else if(action=="hide")
                    {
                        (listData!!.get(x) as DCCommentBModel).isReported = true

                    }
                    updateItemAt(x,listData?.get(x) as DCCommentBModel)
                    break
                }
            }
        }
    }

    /**
     * Builds a copy with the item at position swapped for data, then refills the same listData
     * object, so other references to the list stay valid. A position at or past the size does
     * nothing, while a null position or null data throws.
     */
    fun updateItem(position: Int?, data: Any?) {
        listData?.size
        try {
            (listData?.get(position!!) as DCCommentBModel).comment
        } catch (e: Exception) {
        }
        if (position!! < listData?.size!!) {
            var listNew = mutableListOf<Any>()
            listNew?.addAll(listData!!)
            listNew?.removeAt(position!!)
            listNew?.add(position, data!!)

            listData?.clear()
            listData?.addAll(listNew)
            this.notifyItemChanged(position)
        }
    }
    // Replaces the item at the position on the UI thread
    fun updateItemAt(position: Int?, data: Any?) {
        ApplicationLifecycleManager.mActivity.runOnUiThread {
            try {
                listData?.size
                try {
                    (listData?.get(position!!) as DCCommentBModel).comment
                } catch (e: Exception) {
                }
                // Out-of-range positions are skipped. A null listData or null arguments throw
                // inside the posted block and are only printed.
                if (listData?.size!! > position!!) {
                    listData?.set(position, data!!)
                    notifyItemChanged(position)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Delegates to the adapter passed in, which may be another instance than this one; a null
     * adapter does nothing.
     */
    fun updateItemSubList(
        adapter: com.qualetro.adapter.DCCommentAdapter?,
        model: Any?,
        position: Int?
    ) {
        adapter?.updateItem(position, model)
    }
    fun insertItemSubList(
        adapter: com.qualetro.adapter.DCCommentAdapter?,
        model: Any?,
        position: Int?
    ) {
        adapter?.addItemAt(position, model)
    }
    /**
     * Like addItemsAt, this only notifies the other adapter, and that adapter's list is not
     * changed.
     */
    fun insertItemsOnSubList(
        adapter: com.qualetro.adapter.DCCommentAdapter?,
        listData: List<Any>?,
        position: Int?
    ) {
        adapter?.addItemsAt(position, listData)
    }
    /**
     * Uses the caller's list object itself rather than a copy, so later edits made here change
     * that list. Null is accepted, but getItemCount then throws on !!.
     */
    fun updateList(list: MutableList<Any>?) {
        this.listData= list
        this.notifyDataSetChanged()
    }

    /**
     * Only stores the values: rows already shown keep their current highlight until they are bound
     * again, because only bind reads subtypeTarget.
     */
    fun setCommentHightLightIndentifer(
        subtypeIdentifier:String = "",subtypeTarget:String = "",subtypeUrl:String = ""
    ) {
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeTarget = subtypeTarget
        this.subtypeUrl = subtypeUrl
    }
}
