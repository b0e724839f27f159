/*
 * Backs a RecyclerView that shows a detail screen as a mixed list: a detail header, polls, feed
 * and live comments, a footer, and rows that hold their own nested lists. DcDocModuleAdapterVM
 * picks a numeric view type for each item from the item, screenIdentifier and commentModelType.
 * onCreateViewHolder and onBindViewHolder both switch on those same numbers, so each row's holder
 * and its bind call stay paired. Public mutators append, insert, replace or remove items and send
 * the matching RecyclerView notification, and the comment appenders drop duplicates. Detail rows
 * forward their view model's UI states through uiStates, and need listener to be registered before
 * they bind.
 */
package com.qualetro.mychat.ui.docktalk.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.adapter.DCAutoCommentAdapter
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.dcCustomViews.autocomplete.ui.Mentions
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnPollSelectedListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedCommentBinding
import com.qualetro.mychat.databinding.DcAdapterFooterViewBinding
import com.qualetro.mychat.databinding.DcAdapterWebinarCommentBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import com.qualetro.mychat.databinding.DcDoctalkAdapterBinding
import com.qualetro.mychat.databinding.DcPollParentAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCPollParentPVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcDocModuleAdapterPVM
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.DCPollWebinarAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailAdapterListener
import com.qualetro.mychat.ui.docktalk.listener.WebinarRegistrationFormAPIListener
import com.qualetro.mychat.ui.docktalk.model.DCPollParentBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.LinkedProductRestriction
import com.qualetro.mychat.ui.docktalk.viewmodel.DCDocTalkFooterAdapterVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DCPollParentVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocModuleAdapterVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkDetailAdapterVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcWebinarRegistrationFormVM
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.viewmodel.DCCommentAdapterVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCParentVM

/**
 * list is the backing store, and most methods tolerate it being null. screenIdentifier feeds the
 * view-type choice. The subtype values, screenId and mainProductType are passed only to feed
 * comment binding. The analytics values go to row view models and nested adapters, and
 * lifecycleOwner goes only to detail-row binding.
 */
class DcDocDetailAdapter(
    private var list: MutableList<Any>? = ArrayList(),
    var parentViewModel: DCParentVM?,
    private var screenIdentifier: Int = -1,
    var subtypeIdentifier: String = "",
    var subtypeTarget: String = "",
    var subtypeUrl: String = "",
    var screenId: Int = 0,
    var mainProductType: Int?,
    private val analyticsScreenName: String? = null,
    private val analyticsDreMeta: AnalyticsDreMeta? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Part of every view-type lookup, so changing it does not alter existing rows until they are
     * rebound.
     */
    var commentModelType: Int = 0
    private val TAG = "DcDocDetailAdapter"
    var listener: OnDoctalkDetailAdapterListener? = null
    /**
     * Shared by the whole adapter rather than kept per holder, so registration form data is set up
     * only on the first detail-row bind of this adapter.
     */
    private var webinarApiRegisterFirstTimeApiCall: Boolean = true
    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer, so a state emitted
     * while nothing collects uiStates is dropped.
     */
    private val _uiStates = MutableSharedFlow<ViewState>()

    var uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()
    /**
     * Handed only to the nested adapters built for vertical sub-module rows, so set it before
     * those rows bind.
     */
    private var mProgressState: MutableLiveData<DCEnumAnnotation>? = null

    companion object {
        /**
         * A true value gives the green success text and icon; false or null both give the grey
         * style with the other icon.
         */
        fun applyRepostButtonAppearance(repostButton: TextView, isWithoutThought: Boolean?) {
            val context = repostButton.context

            if (isWithoutThought == true) {
                val successColor = ContextCompat.getColor(
                    context,
                    com.qualetro.atomdesign.theme.R.color.color_secondary_warning_success_green
                )
                val successIcon = ContextCompat.getDrawable(
                    context,
                    com.qualetro.atomdesign.component.R.drawable.ic_repost_success_v2
                )

                repostButton.setTextColor(successColor)
                // The icon goes in the top slot, above the label.
                repostButton.setCompoundDrawablesWithIntrinsicBounds(null, successIcon, null, null)
                successIcon?.setTint(successColor)
            } else {
                val grayColor = ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_700)
                val grayIcon = ContextCompat.getDrawable(context, R.drawable.ic_repost_v1_5)

                repostButton.setTextColor(grayColor)
                repostButton.setCompoundDrawablesWithIntrinsicBounds(null, grayIcon, null, null)
                grayIcon?.setTint(grayColor)
            }
        }
    }

    /**
     * Builds a new DcDocModuleAdapterVM for each lookup. An out-of-range position throws from
     * list.get.
     */
    private fun getViewType(position: Int): Int {
        return DcDocModuleAdapterVM().getAdapterType(list?.get(position), screenIdentifier, commentModelType)
    }

    fun addCommentList(commentList: List<Any>) {
        val before = list?.size
        val isEmpty = list?.isEmpty() ?: true
        val sizePrevList = list?.size ?: 0
        list?.addAll(commentList)

        // A full refresh runs when the list started empty or is null. Otherwise only the new range
        // is announced: 5 existing items plus 3 new ones gives a range inserted at 5 with count 3.
        if (isEmpty) notifyDataSetChanged() else notifyItemRangeInserted(sizePrevList, commentList.size)
    }

    fun addDetailModel(bModel: DcDocTalkBModel) {
        val before = list?.size
        val isEmpty = list?.isEmpty() ?: true
        list?.add(bModel)

        // After the add, the new item sits at size minus one, which is the index announced.
        if (isEmpty) notifyDataSetChanged() else notifyItemInserted(list?.size?.minus(1) ?: 0)
    }

    fun addFooterModel(bModel: DCFooterModel) {
        val before = list?.size
        val isEmpty = list?.isEmpty() ?: true
        list?.add(bModel)

        if (isEmpty) notifyDataSetChanged() else notifyItemInserted(list?.size?.minus(1) ?: 0)
    }

    fun addForWebinarItem(position: Int?, data: Any?) {
        // The try covers only the checks and the posting. The block runs later on the UI thread,
        // outside this try, and does nothing when no activity is held.
        try {
            val size = list?.size
            // Null data or a null position is ignored silently.
            if (data != null && position != null) {
                // The check, insert and notify are posted to the UI thread, so this may be called
                // from a background thread.
                ApplicationLifecycleManager.mActivity?.runOnUiThread {
                    list?.let { localList ->
                        synchronized(localList) {
                            if (data is DCCommentBModel) {
                                // Treated as a duplicate when both commentIds are non-zero and
                                // equal, or both commentUniqueIds are non-blank and equal, or the
                                // stored commentId as text equals the new commentUniqueId. For
                                // example, a stored id 42 matches an incoming comment with id 0
                                // and unique id "42".
                                val local =
                                    localList.filterIsInstance<DCCommentBModel>().firstOrNull { local ->
                                        (local.commentId != 0 && data.commentId != 0 && local.commentId == data.commentId) || (!local.commentUniqueId.isNullOrBlank() && !data.commentUniqueId.isNullOrBlank() && local.commentUniqueId == data.commentUniqueId) || local.commentId.toString() == data.commentUniqueId
                                    }
                                // Only DCCommentBModel data that is not a duplicate is inserted;
                                // any other type is skipped.
                                if (local == null) {
                                    // Clamps an index past the end to an append: position 10 on a
                                    // 3-item list inserts at 3. A negative position is not
                                    // clamped.
                                    val safePosition = Math.min(position, localList.size)
                                    localList.add(safePosition, data)
                                    notifyItemInserted(safePosition)
                                }
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.message
            exception.printStackTrace()
        }
    }

    /**
     * Uses the same duplicate rule as addForWebinarItem. Only DCCommentBModel items survive the
     * filter, and they are appended at the end whatever position is. Position is not used, and
     * list must be non-null.
     */
    fun addForWebinarList(position: Int?, list: List<Any>?) {
        val beforeSize = this.list?.size
        val toAdd = ArrayList<Any>()
        // Each candidate is checked only against items already in the adapter's list, not against
        // earlier candidates in the same batch, so two equal new comments are both appended.
        list!!.forEach {
            if (it is DCCommentBModel && this.list!!.filterIsInstance<DCCommentBModel>().firstOrNull { local ->
                    ((local.commentId != 0 && it.commentId != 0 && local.commentId == it.commentId) || (!local.commentUniqueId.isNullOrBlank() && !it.commentUniqueId.isNullOrBlank() && local.commentUniqueId.equals(
                        it.commentUniqueId
                    )) || local.commentId.toString() == it.commentUniqueId)
                } == null) {
                toAdd.add(it)
            }
        }
        val afterSize = toAdd.size

        this.list?.addAll(toAdd)
        val final = toAdd.size

        // The appended range is announced as inserted.
        notifyItemRangeInserted(beforeSize ?: 0, final)
    }

    /**
     * Same filtering and appending as addForWebinarList. Only the appended items are announced
     * as inserted.
     */
    fun addForcommentList(position: Int?, list: List<Any>?) {
        val beforeSize = this.list?.size
        val toAdd = ArrayList<Any>()
        list!!.forEach {
            if (it is DCCommentBModel && this.list!!.filterIsInstance<DCCommentBModel>().firstOrNull { local ->
                    ((local.commentId != 0 && it.commentId != 0 && local.commentId == it.commentId) || (!local.commentUniqueId.isNullOrBlank() && !it.commentUniqueId.isNullOrBlank() && local.commentUniqueId.equals(
                        it.commentUniqueId
                    )) || local.commentId.toString() == it.commentUniqueId)
                } == null) {
                toAdd.add(it)
            }
        }
        val afterSize = toAdd.size

        this.list?.addAll(toAdd)
        val final = toAdd.size

        // With 10 existing items and 2 accepted, the range starts at 10 with count 2; when nothing
        // is accepted the count is 0.
        notifyItemRangeInserted(beforeSize ?: 0, final)
    }

    fun addItem(position: Int?, data: Any?) {
        try {
            val size = list?.size
            // A null position or data, or an index outside 0..size, throws and the exception is
            // only printed.
            list?.add(position!!, data!!)
            notifyItemInserted(position!!)
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Appends everything without duplicate checks and announces the appended range; position is
     * not used.
     */
    fun addList(position: Int?, list: List<Any>?) {
        val size = this.list?.size
        // A null argument throws here, and the exception is not caught.
        this.list?.addAll(list!!)
        notifyItemRangeInserted(size ?: 0, list!!.size)
    }

    fun addPollModel(bModel: DCPollParentBModel) {
        val before = list?.size
        val isEmpty = list?.isEmpty() ?: true
        list?.add(bModel)

        if (isEmpty) notifyDataSetChanged() else notifyItemInserted(list?.size?.minus(1) ?: 0)
    }

    fun addRelatedVideoList(videoList: List<Any>) {
        val before = list?.size
        val isEmpty = list?.isEmpty() ?: true
        val sizePrevList = list?.size ?: 0
        list?.addAll(videoList)

        if (isEmpty) notifyDataSetChanged() else notifyItemRangeInserted(sizePrevList, videoList.size)
    }

    fun applyDocTalkRepostStateFromEvent(docTalkId: Int, isWithoutThought: Boolean) {
        val currentList = list ?: return
        // Only the first DcDocTalkBModel with a matching id is updated.
        val targetIndex = currentList.indexOfFirst { item ->
            item is DcDocTalkBModel && item.id == docTalkId
        }
        if (targetIndex < 0) {
            return
        }

        val targetItem = currentList[targetIndex] as? DcDocTalkBModel
        targetItem?.isWithoutThought = isWithoutThought
        // Rebinding the row lets the detail holder's bind apply applyRepostButtonAppearance with
        // the new flag.
        notifyItemChanged(targetIndex)
    }

    fun clearList() {
        // Sends no notification, so the caller must refresh the view afterwards.
        list?.clear()
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows.
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return getViewType(position)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // Creates a fresh view model for every bind; nothing is carried between binds of the same
        // position.
        val viewModel: DcDocModuleAdapterPVM = DcDocModuleAdapterVM()
        var curEvent = ""
        // Only a DcDocTalkBModel whose productType is one of the three listed gets an event name;
        // every other item passes an empty string.
        when ((list?.get(pos) as? DcDocTalkBModel)?.productType) {
            GRProductType.WEBINAR.id -> {
                curEvent = "WEBINAR_DETAIL"
            }

            GRProductType.DOCTALK.id -> {
                curEvent = "DOCTALKS_DETAIL"
            }

            GRProductType.SERIES.id -> {
                curEvent = "SERIES_DETAIL"
            }
        }
        viewModel.initData(list?.get(pos), screenIdentifier, commentModelType, curEvent)
        viewModel.viewType
        // The holder casts assume that initData's viewType equals the number getItemViewType
        // produced for this position. If the two disagree, a holder of another class arrives here
        // and the cast throws.
        when (viewModel.viewType) {
            14 -> {
                (viewHolder as DocDetailViewHolder).bindData(list?.get(pos), lifecycleOwner)
            }

            17 -> {
                (viewHolder as PollParentViewHolder).bindData(DCPollParentVM(), list?.get(pos))
            }

            16 -> {
                (viewHolder as LiveCommentViewHolder).bind(DCCommentAdapterVM(), list!![pos])
            }

            15 -> {
                (viewHolder as FeedCommentViewHolder).bind(DCCommentAdapterVM(), list!![pos])
            }

            6 -> {
                // The footer view model gets the item by getOrNull, so a missing index yields null
                // rather than throwing.
                var pVM = DCDocTalkFooterAdapterVM() as DCUserAdapterPVM
                pVM.initData(list?.getOrNull(pos))
                pVM.setAnalyticsInfo(
                    AnalyticsUIInfo(
                        analyticsScreenName,
                        analyticsDreMeta = analyticsDreMeta
                    )
                )
                (viewHolder as ViewFooter).bindData(pVM)

            }

            else -> {
                (viewHolder as DocTalkViewHolder).bindData(viewModel)

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return when (itemViewType) {
            // Each number maps to one holder class and layout. Unknown numbers fall back to
            // DocTalkViewHolder.
            14 -> {
                // Inflating with a null parent, as done here and for the live comment and poll
                // rows, gives the root no LayoutParams from the RecyclerView.
                return DocDetailViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doc_video_detail_adapter, null)
                )
            }

            15 -> {
                return FeedCommentViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_feed_comment, viewGroup, false)
                )
            }

            16 -> {
                return LiveCommentViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_webinar_comment, null)
                )
            }

            17 -> {
                return PollParentViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_poll_parent_adapter, null)
                )
            }

            6 -> {
                return ViewFooter(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_footer_view, viewGroup, false)
                )
            }

            else -> {
                return DocTalkViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_adapter, viewGroup, false)
                )
            }
        }

    }

    /**
     * Must be called before a detail row binds, because that bind dereferences listener with !!.
     */
    fun registerListener(listener: OnDoctalkDetailAdapterListener?) {
        this.listener = listener
    }

    /**
     * Replaces the backing list with listData and refreshes every row.
     */
    fun removeComment(
        comment: Any,
        commentStartPosition: Int,
        listData: MutableList<Any>
    ) {
        synchronized(listData) {
            // The adapter keeps the caller's list object itself, so later edits the caller makes
            // to it show up in the adapter without a notification.
            list = listData
            notifyDataSetChanged()
        }
    }

    fun removeItem(position: Int?) {
        try {
            // A null list or position throws and is caught. An index at or past the size is
            // ignored. A negative index throws from removeAt and is caught.
            if (list?.size!! > position!!) {
                list?.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun removeItemRange(position: Int?, lastPosition: Int?, list: MutableList<Any>?) {
        try {
            val size = this.list?.size
            this.list = list
            // Swaps in the caller's list and passes lastPosition as the removed item count, not as
            // an end index. For example, 2 and 3 announce that rows 2, 3 and 4 were removed.
            notifyItemRangeRemoved(position!!, lastPosition!!)
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun setCommentType(commentModelType: Int) {
        // Affects only view types computed after this call.
        this.commentModelType = commentModelType
    }

    /**
     * Only nested adapters created after this call receive the new state holder.
     */
    fun setProgressState(mProgressState: MutableLiveData<DCEnumAnnotation>?) {
        this.mProgressState = mProgressState
    }

    fun updateItem(position: Int?, data: Any?) {
        try {
            val size = list?.size
            if (list?.size!! > position!!) {
                // Replaces the item only when the index is below the size, then rebinds that one
                // row; a null data throws and is caught.
                list?.set(position!!, data!!)
                notifyItemChanged(position)
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun updateList(list: MutableList<Any>?) {

        val size = list?.size
        // The reference is stored as given, so the adapter and the caller share the same list.
        this.list = list
        // Any list, empty or not, triggers a full refresh.
        if (list != null && !list.isEmpty()) {
            notifyDataSetChanged()
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Binds the footer layout once at construction; bind returning null would throw through !!.
     */
    inner class ViewFooter(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterFooterViewBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(viewModel: DCUserAdapterPVM) {
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
            // Set after executePendingBindings, so this pass's binding values are applied first
            // and the bottom separator ends up hidden.
            binding.sepratorBottom.visibility = View.GONE
        }

    }

    /**
     * Shows one item's sub-list in a nested RecyclerView. Whether the nested list is vertical or
     * horizontal depends on the type computed at bind time.
     */
    inner class DocTalkViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        var binding: DcDoctalkAdapterBinding = DataBindingUtil.bind(view)!!


        fun bindData(viewModel: DcDocModuleAdapterPVM?) {
            binding.viewModel = viewModel
            val pvm = DcDocModuleAdapterVM()
            // Uses adapterPosition to read the item again, separately from the view model passed
            // in.
            val type = pvm.getType(list?.get(adapterPosition), screenIdentifier)

            val adapter: DcDocSubModuleAdapter
            // Types 4 and 13 get a vertical list with a nested adapter that carries analytics and
            // the progress state. Every other type gets a horizontal list with the two-argument
            // nested adapter.
            if (type == 4 || type == 13) {
                binding.recyclerList?.setLayoutManager(
                    LinearLayoutManager(
                        ApplicationLifecycleManager.mActivity,
                        RecyclerView.VERTICAL,
                        false
                    )
                )
                binding.layoutHeader.visibility = View.VISIBLE

                binding.recyclerList?.setHasFixedSize(true)
                // Requires getSubList to return a non-null list; a null result makes this cast
                // throw.
                adapter = DcDocSubModuleAdapter(
                    viewModel?.getSubList() as MutableList<Any>,
                    type,
                    1,
                    analyticsScreenName = analyticsScreenName,
                    analyticsDreMeta = analyticsDreMeta
                )
                adapter.setProgressState(mProgressState)

            } else {
                binding.recyclerList?.setLayoutManager(
                    LinearLayoutManager(
                        ApplicationLifecycleManager.mActivity,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                )
                binding.layoutHeader.visibility = View.VISIBLE

                binding.recyclerList?.setHasFixedSize(true)
                adapter = DcDocSubModuleAdapter(
                    viewModel?.getSubList() as MutableList<Any>,
                    0
                )
            }
            binding.bottomSeparator.visibility = View.VISIBLE
            binding.recyclerList?.setHasFixedSize(true)
            // A new nested adapter is created on every bind rather than reused.
            binding.recyclerList?.setAdapter(adapter)
        }

    }

    /**
     * Each holder owns its own registration form view model and detail view model, and both live
     * as long as the holder and survive recycling.
     */
    inner class DocDetailViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        val webinarRegistrationFormVM = DcWebinarRegistrationFormVM()
        var binding: DcDocVideoDetailAdapterBinding =
            DataBindingUtil.bind(view)!!
        val viewModel: DcDocTalkDetailAdapterVM = DcDocTalkDetailAdapterVM(webinarRegistrationFormVM)
        private var uiStatesJob: Job? = null
        /**
         * True only when the item has a non-empty linked product list and a restriction object is
         * present.
         */
        private fun hasUnlockCondition(
            data: DcDocTalkBModel,
            linkedProductRestriction: LinkedProductRestriction?,
        ): Boolean =
            !(data.linkedProductArrayList.isNullOrEmpty() || linkedProductRestriction == null)

        fun bindData(data: Any?, lifecycleOwner: LifecycleOwner? = null) {
            // Runs on the first detail bind of the whole adapter. Later binds and other detail
            // holders skip the initData call entirely.
            if (webinarApiRegisterFirstTimeApiCall) {
                webinarRegistrationFormVM.initData(
                    data, object : WebinarRegistrationFormAPIListener { override fun apiResponse(value: Any) {
                        // The response updates registration status only when the video is not
                        // "upcoming", explicit consent is mandatory, consent is unchecked and the
                        // explicit toggle is shown. The cast assumes viewModel.bModel already
                        // holds a DcDocTalkBModel.
                        if ((viewModel.bModel as DcDocTalkBModel).videoStatus != "upcoming"
                            && viewModel.isExplicitConsentMandatory
                            && !viewModel.isConsentChecked
                            && viewModel.showExplicitToggle
                        ) {
                            viewModel.updateRegistrationStatus(value, 0)
                        }
                    } },
                    1
                )
                webinarApiRegisterFirstTimeApiCall = false
            }
            // Builds the consent checkbox text before the main bind.
            parseConsentData(data, viewModel)
            val doctalkVideoData = data as? DcDocTalkBModel
            val lpr = doctalkVideoData?.linkedProductRestriction

            viewModel.analyticsDreMeta = analyticsDreMeta
            // Throws when no listener has been registered.
            DCGlobalBindable.bindDocVideoDetailAdapter(binding, viewModel, data, listener!!, lifecycleOwner)

            doctalkVideoData?.let {
                // Only a DcDocTalkBModel item gets the repost styling.
                applyRepostButtonAppearance(binding.btnRepost, it.isWithoutThought)
            }

            // The global slot is overwritten on every bind, so only the most recently bound detail
            // row receives refresh events.
            DCGlobalDataHolder.onWebinarAutoReloadListener = object : OnRemoveOrRefreshListener {
                override fun onRefresh() {

                }

                override fun onRemove(data: Any?) {

                }

                override fun onRefreshData(refreshData: Any?) {
                    if (data is DcDocTalkBModel) {
                        // Requires notifyBModel to be non-null; the model is changed in place and
                        // then reassigned to itself.
                        val notifyBModel = data.notifyBModel!!
                        notifyBModel.isRegistered = 1
                        notifyBModel.consentStage = data.videoStatus
                        notifyBModel.showCheckBox = 2
                        // Only the Int 1 marks consent as given and present. For example, the
                        // String "1" or the Int 2 both clear the two flags to 0.
                        if (refreshData is Int && refreshData == 1) {
                            notifyBModel.isConsent = 1
                            notifyBModel.isConsentDataExist = 1
                        } else {
                            notifyBModel.isConsent = 0
                            notifyBModel.isConsentDataExist = 0
                        }
                        data.notifyBModel = notifyBModel
                        viewModel.analyticsDreMeta = analyticsDreMeta
                        // This rebind passes no lifecycleOwner, unlike the normal bind.
                        DCGlobalBindable.bindDocVideoDetailAdapter(binding, viewModel, data, listener!!)
                    }

                }
            }

            doctalkVideoData?.let {
                // The module layout is shown for a child item (hasParent 1) that is not "upcoming"
                // and has no unlock condition. This code only sets it visible; it never hides it.
                if (it.hasParent == 1
                    && it.videoStatus != "upcoming"
                    && !hasUnlockCondition(
                        doctalkVideoData,
                        lpr
                    )
                ) {
                    binding.moduleLayout.apply {
                        webinarModuleLayout.visibility = View.VISIBLE
                        titleTv.text = DCLocale.getInstance().k2080
                    }
                }
            }

            // Every bind cancels the previous collection, starts a new one on a fresh Main scope
            // and re-emits the view model's states through the adapter's uiStates.
            uiStatesJob?.cancel()
            uiStatesJob = viewModel.uiStates?.onEach { state ->
                _uiStates.emit(state)
            }?.flowOnMain()?.launchIn(CoroutineScope(Dispatchers.Main))
        }

        /**
         * Rewrites {value~key} tokens to show only value, and records each key under the
         * "start,end" character range of that value in the output. The result is made clickable as
         * a whole, set on the label, and returned. data must be non-null, because the final append
         * dereferences it.
         */
        fun convertStringDataToKeyValueFormat(
            data: String?,
            textViewLabel: EditText?,
            viewModel: DcDocTalkDetailAdapterPVM?,
        ): SpannableString {
            // The lazy quantifier stops each match at the first closing brace, so tokens do not
            // nest.
            val r = Regex("\\{.*?\\}")
            val sequence = r.findAll(data.toString())
            val ss: SpannableString
            val listFindAll: MutableMap<String, String> = HashMap()
            val mentionMap: MutableMap<String, String> = HashMap()
            val list: MutableList<com.qualetro.dcCustomViews.autocomplete.listeners.Mentionable> = ArrayList()
            var mentions: Mentions? = null
            var ll = 0
            var count = 0
            val newStringBuilder: StringBuilder = StringBuilder()
            for (i in sequence) {
                if (i.value.contains("~")) {
                    val dd = i.value.substring(1, i.value.length - 1)
                    val value = dd.substring(0, dd.indexOf("~")).trim()
                    val key = dd.substring(dd.indexOf("~") + 1).trim()
                    newStringBuilder.append(data, ll, i.range.first)
                    val start: Int = newStringBuilder.length
                    newStringBuilder.append(value)
                    // The range is taken from the builder after the value is appended, so it
                    // counts positions in the rewritten text, not in data.
                    mentionMap[start.toString() + "," + newStringBuilder.length] = key
                    listFindAll[value] = value
                    ll = i.range.last + 1

                } else {
                    // A brace token without a tilde is copied through unchanged, braces included.
                    newStringBuilder.append(data, ll, i.range.last + 1)
                    ll = i.range.last + 1
                }
                count++
            }

            // Appends the text after the last token, or the whole string when no tokens were
            // found.
            newStringBuilder.append(data, ll, data!!.length)
            val scheduleString: String = newStringBuilder.toString()
            ss = SpannableString(scheduleString)
            // Clicking clears the label's highlight color and opens the consent dialog; any
            // exception from the dialog is printed, not thrown.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    textViewLabel?.setHighlightColor(Color.TRANSPARENT)
                    try {
                        showExplicitConsentDialog(viewModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color = Color.parseColor(DCColorPicker.BLACK)
                    textPaint.isUnderlineText = false
                }
            }
            // The span stops one character short of the end, so the last character does not
            // respond to clicks.
            ss.setSpan(clickableSpan, 0, scheduleString.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod is what makes the ClickableSpan react to taps on the label.
            textViewLabel?.setText(ss)
            textViewLabel?.movementMethod = LinkMovementMethod.getInstance()
            mentions = Mentions.Builder(
                ApplicationLifecycleManager.mActivity,
                textViewLabel
            )
                .suggestionsListener { }.queryListener { }.build()
            if (!list.isEmpty() && mentions != null) {
                mentions.addMentions(list)
            }
            return ss
        }

        /**
         * Delegates to the view model; an exception it throws is printed instead of propagating.
         */
        fun showExplicitConsentDialog(viewModel: DcDocTalkDetailAdapterPVM?) {
            try {
                viewModel?.showConsentDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Rewrites the checkbox label only for a DcDocTalkBModel whose notify message is
         * non-empty; in every other case the label is left as it is.
         */
        private fun parseConsentData(data: Any?, viewModel: DcDocTalkDetailAdapterPVM?) {
            if (data is DcDocTalkBModel) {
                if (data?.notifyBModel?.message != null && data?.notifyBModel?.message != null && (data?.notifyBModel?.message?.length
                        ?: 0) > 0
                ) {
                    convertStringDataToKeyValueFormat(
                        data?.notifyBModel?.message,
                        binding.checkboxText,
                        viewModel
                    )
                }
            }

        }
    }

    /**
     * Binds the blank layout once at construction; a null bind result throws through !!.
     */
    inner class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcBlankLayoutBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

    }

    inner class PollParentViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {

        var binding: DcPollParentAdapterBinding

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        /**
         * The view model is initialised with a no-op response listener before its poll list and
         * question are read. Choosing any poll option calls pollCloseClick.
         */
        fun bindData(viewmodel: DCPollParentPVM, data: Any?) {
            viewmodel.initData(data, object : OnGlobalDataListener {
                override fun onResponse(value: Any) {

                }
            }, screenIdentifier)

            val llManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
            binding.pollRecyclerView.layoutManager = llManager
            binding.pollRecyclerView.isNestedScrollingEnabled = false
            // A new poll adapter is built on every bind and shares the parent view model given to
            // this adapter.
            val adapter = DCPollWebinarAdapter(
                viewmodel.pollArrayList,
                activityViewModel = parentViewModel, listener = object : OnPollSelectedListener {
                    override fun pollSelected(position: Int?, data: Any?) {
                        viewmodel.pollCloseClick()
                    }
                }
            )

            (binding.pollQuestion as? TextView)?.text = viewmodel.pollQuestion
            binding.pollRecyclerView.adapter = adapter
            adapter.updateList(viewmodel.pollArrayList)
            // The view model is assigned to the binding after the list is in place.
            binding.viewModel = viewmodel
        }
    }

    /**
     * Binds a feed comment row plus a horizontal strip of auto-comment options. Auto-comment taps
     * from either source are forwarded to the adapter's listener.
     */
    inner class FeedCommentViewHolder(itemView: View?) :
        RecyclerView.ViewHolder(itemView!!) {

        private val binding: DcAdapterFeedCommentBinding?
        var itemViewModel: DCCommentAdapterPVM? = null
        var adapter: DCAutoCommentAdapter? = null

        init {
            this.binding = DataBindingUtil.bind(itemView!!)
        }

        fun bind(viewModel: DCCommentAdapterPVM?, data: Any?) {
            itemViewModel = viewModel

            viewModel?.analyticsInfo(
                AnalyticsUIInfo(
                    analyticsScreenName,
                    analyticsDreMeta = analyticsDreMeta,
                )
            )
            itemViewModel?.bindParentViewModel(parentViewModel)
            val bModel = data as DCCommentBModel
            // The strip's adapter forwards only auto-comment clicks; its other callbacks do
            // nothing.
            adapter = DCAutoCommentAdapter(
                bModel.autoCommentOption,
                bModel,
                parentViewModel,
                listener = object : OnCommentAdapterListener {
                    override fun onRemoved(position: Int?) {

                    }

                    override fun replyClicked(data: Any?) {
                    }

                    override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {
                        listener?.autoCommentClick(comment = comment, autoCommentId = autoCommentId)
                    }

                    override fun startPaginationForNextOffset() {}

                    override fun registerForSublistPagination(adapter: Any?) {}

                    override fun profilePicUpdated(url: String?) {}

                    override fun upVoteClicked(data: Any?, position: Int?) {}
                },
                analyticsInfo = AnalyticsUIInfo(
                    analyticsScreenName,
                    analyticsDreMeta = analyticsDreMeta,
                )
            )
            // Throws when no activity is held by ApplicationLifecycleManager.
            val mLayoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity!!, LinearLayoutManager.HORIZONTAL, false)
            binding?.rvAutoComment?.layoutManager = mLayoutManager
            binding?.rvAutoComment?.adapter = adapter

            // Mode 3 selects the feed comment binding. Unlike the live comment row, this call also
            // passes the subtype, screenId and product values.
            DCGlobalBindable.bindCommentModel(3, binding, itemViewModel, data, listener = object : OnCommentAdapterListener {
                override fun onRemoved(position: Int?) {
                    // -1 is this comment's own removal; a reply's removal comes from the reply
                    // list with its index there and leaves this row in place.
                    if (position == -1 && adapterPosition >= 0) {
                        list?.removeAt(adapterPosition)
                        notifyItemRemoved(adapterPosition)
                    }
                }

                override fun replyClicked(data: Any?) {
                    viewModel?.replyClicked()
                }

                override fun upVoteClicked(data: Any?, position: Int?) {
                    // Reports the row's adapterPosition rather than the position passed in by the
                    // callback.
                    listener?.onCommentUpdated(data, adapterPosition)
                }

                override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {
                    listener?.autoCommentClick(comment = comment, autoCommentId = autoCommentId)
                }

                override fun startPaginationForNextOffset() {}

                override fun registerForSublistPagination(adapter: Any?) {}

                override fun profilePicUpdated(url: String?) {}

            }, screenId = screenId, subtypeIdentifier = subtypeIdentifier, subtypeTarget = subtypeTarget,
                subtypeUrl = subtypeUrl, mainProductType = mainProductType,
                analyticsInfo = AnalyticsUIInfo(
                    analyticsScreenName,
                    analyticsDreMeta = analyticsDreMeta,
                ))
        }
    }

    /**
     * Binds a live comment row through mode 4 of the shared comment binder. Only removal is
     * handled; the other callbacks do nothing.
     */
    inner class LiveCommentViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

        private val binding: DcAdapterWebinarCommentBinding?
        var itemViewModel: DCCommentAdapterPVM? = null

        init {
            this.binding = DataBindingUtil.bind(itemView!!)
        }

        fun bind(viewModel: DCCommentAdapterPVM?, data: Any?) {
            itemViewModel = viewModel

            viewModel?.analyticsInfo(
                AnalyticsUIInfo(
                    analyticsScreenName,
                    analyticsDreMeta = analyticsDreMeta,
                )
            )
            DCGlobalBindable.bindCommentModel(analyticsScreenName, 4, binding, itemViewModel, data, object : OnCommentAdapterListener {
                override fun onRemoved(position: Int?) {
                    // Removes this row for any position value the callback passes, provided the
                    // holder still has a valid adapter position.
                    if (adapterPosition >= 0) {
                        list?.removeAt(adapterPosition)
                        notifyItemRemoved(adapterPosition)
                    }
                }

                override fun replyClicked(data: Any?) {

                }

                override fun upVoteClicked(data: Any?, position: Int?) {
                }

                override fun onAutoCommentClick(comment: String?, autoCommentId: Int) {
                }

                override fun startPaginationForNextOffset() {}

                override fun registerForSublistPagination(adapter: Any?) {}

                override fun profilePicUpdated(url: String?) {}

            }
            )
        }
    }
}
