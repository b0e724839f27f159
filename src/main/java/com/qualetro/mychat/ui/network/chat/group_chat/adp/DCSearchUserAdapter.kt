/*
 * Renders a mixed RecyclerView list of headers, user rows, specialization and association rows,
 * footers, community members, pending join requests and connection nudges, each chosen by an
 * integer view type. getItemViewType asks DCGetModelTypeVM for the number of each item in
 * listData, using the adapter's type field. onCreateViewHolder inflates a layout for that number,
 * and onBindViewHolder builds a fresh view model for each bind and gives it, with the item, to the
 * matching inner holder. Holders read shared adapter state (listData, listener,
 * mConnectionListner, screenType, screenName, analytic, selectedList, dcParentVM), so the
 * register, init and update setters should run before rows are bound.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.adp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.callbacks.OnDialogYesNoListenerV2
import com.qualetro.listener.OnBindableUserModelListner
import com.qualetro.listener.OnConnectionStatusListner
import com.qualetro.listener.OnFooterClickListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterCreateGroupBinding
import com.qualetro.mychat.databinding.DcAdapterFooterViewBinding
import com.qualetro.mychat.databinding.DcAdapterHeaderViewBinding
import com.qualetro.mychat.databinding.DcAdapterSearchOtherBinding
import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.mychat.databinding.DcAdapterUserCommunityBinding
import com.qualetro.mychat.databinding.DcAdapterUserCommunityPendingBinding
import com.qualetro.mychat.databinding.DcCommunityHeaderBinding
import com.qualetro.mychat.databinding.DcConnectionCountHeaderBinding
import com.qualetro.mychat.databinding.DcConnectionNudgeBinding
import com.qualetro.mychat.parentviewmodel.DCConnectionProfileNudgePVM
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.model.DCAddRemoveMember
import com.qualetro.mychat.ui.community.model.DCUpdateCommunityMemberModel
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.connection.viewmodel.DCConnectionProfileNudgeVM
import com.qualetro.mychat.ui.dialog.DCOnDialogClickListener
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.mychat.ui.fragment.BottomSheetRejectJoinRequest
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCAssociationAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCCustomViewAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCDialogAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCFooterAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCHeaderAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCSpecializationAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCUserAdapterVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import src.dcapputils.viewmodel.DCParentVM

/**
 * screenType is forwarded to the user, pending-member and community-member binders, while type
 * feeds both view type resolution and the footer view model; dcParentVM becomes the activity view
 * model of user rows and is passed to both community binders.
 */
class DCSearchUserAdapter(
    var dcParentVM: DCParentVM? = null,
    var screenType: Int = 0,
    var type: Int = 0,
    private val analyticsInfo: AnalyticsUIInfo? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG = DCSearchUserAdapter::class.java.simpleName
    }

    /**
     * Kept untyped, but both community holders cast it to OnDialogItemClickListener without a
     * check when their binder reports a response, so a listener used with those rows must
     * implement that interface.
     */
    var listener: Any? = null
    /**
     * User rows test this for null and then cast it to OnConnectionStatusListner, forwarding
     * remove, accept and reject events with their adapter position.
     */
    var mConnectionListner: Any? = null
    /**
     * Backs every position. updateList, and updateInviteDoctorList on an empty adapter, adopt the
     * caller's list object itself, so later changes by either side act on the same list.
     */
    var listData: MutableList<Any> = ArrayList()
    /**
     * Read with a non-null assertion by the footer and community-member binds, so it must never be
     * set to null; updateSelectedList replaces it together with selectedListCount.
     */
    var selectedList: List<Any>? = ArrayList()
    var selectedListCount = 0
    /**
     * Passed into ViewUser's view model and into both user binders; set through updateScreenName.
     */
    private var screenName: String? = ""
    /**
     * Untyped analytics object handed to each ViewUser view model through initAnalytic.
     */
    private var analytic: Any? = null
    /**
     * Rows are inflated with a null parent, so layout params declared on a row's root element are
     * dropped. Several numbers share holders: 2, 5, 7, 12 and 13 all use the user row, 3 and 4 use
     * the same search-other layout, and 10 and 11 wrap their own layouts in ViewCreateGroup. Any
     * number not listed falls back to the header row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return when (viewType) {
            1 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_adapter_header_view, null)
                ViewHeader(view)
            }
            2, 5, 7, 12, 13 -> {
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_user, null)
                ViewUser(view)
            }
            4 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_adapter_search_other, null)
                ViewOther(view)
            }
            3 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_adapter_search_other, null)
                ViewOther(view)
            }
            6 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_adapter_footer_view, null)
                ViewFooter(view)
            }
            9 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_adapter_create_group, null)
                ViewCreateGroup(view)
            }

            54 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_adapter_user_community, null)
                ViewUserCommunity(view)
            }

            55 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_community_header, null)
                ViewCommunityHeader(view)
            }

            56 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_adapter_user_community_pending, null)
                ViewPendingUserCommunity(view)
            }

            15 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_connection_count_header, null)
                ViewConnectionHeader(view)
            }

            // Types 10 and 11 inflate different layouts from type 9 but reuse the ViewCreateGroup
            // holder.
            10 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_adapter_connection_received, null)
                ViewCreateGroup(view)
            }

            11 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_connection_pending_with_suggestion, null)
                ViewCreateGroup(view)
            }

            49 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_connection_nudge, null)
                ViewConnectionNudge(view)
            }

            else -> {
                // The fallback matches the else branch of onBindViewHolder, which casts to
                // ViewHeader.
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_header_view, null)
                ViewHeader(view)
            }
        }
    }

    /**
     * The type is resolved again here through getItemViewType, so each branch must cast to the
     * holder that onCreateViewHolder created for the same number. For example, an item whose type
     * is 12 gets a ViewUser from onCreateViewHolder and a DCUserAdapterVM here, the same path as
     * types 2 and 7.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val viewModelHeader = DCHeaderAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                    initData(listData[position])
                }
                (viewHolder as ViewHeader).bindData(viewModelHeader)
            }
            // Header-like rows call initData on their view model here, while user rows leave
            // initialisation to ViewUser.bindData, which also passes screenType and screenName.
            2, 7 -> {

                val viewModel = DCUserAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                }
                (viewHolder as ViewUser).bindData(viewModel, listData[position], position)
            }
            4 -> {
                val viewModelHeader = DCSpecializationAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                    initData(listData[position])
                }
                (viewHolder as ViewOther).bindData(viewModelHeader)

            }
            3 -> {
                val viewModelHeader = DCAssociationAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                    initData(listData[position])
                }

                (viewHolder as ViewOther).bindData(viewModelHeader)
            }
            // The footer gets the adapter's type and a click callback that does nothing on this
            // screen.
            6 -> {
                val viewModelHeader =
                    DCFooterAdapterVM().apply {
                        // The selection is handed over only when it has at least one item; with an
                        // empty selection, selectedListWithCount is not called and the footer view
                        // model keeps whatever it starts with.
                        if (this@DCSearchUserAdapter.selectedList!!.size > 0) {
                            selectedListWithCount(
                                this@DCSearchUserAdapter.selectedList!!,
                                this@DCSearchUserAdapter.selectedListCount
                            )
                        }
                        setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                        initData(listData[position], this@DCSearchUserAdapter.type, null, object : OnFooterClickListner {
                            override fun footerClick() {}
                        })
                    }
                (viewHolder as ViewFooter).bindData(viewModelHeader)
            }
            9 -> {
                val viewModelHeader = DCCustomViewAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                    initData(listData[position])
                }
                (viewHolder as ViewCreateGroup).bindData(viewModelHeader)

            }

            // Community members get an uninitialised DCUserAdapterVM; ViewUserCommunity and
            // DCGlobalBindable fill it from the item.
            54 -> {
                val viewModelHeader = DCUserAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                }
                (viewHolder as ViewUserCommunity).bindData(viewModelHeader, listData[position])

            }

            55 -> {
                val viewModelHeader = DCHeaderAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                    initData(listData[position])
                }
                (viewHolder as ViewCommunityHeader).bindData(viewModelHeader)

            }

            56 -> {
                val viewModel = DCUserAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                }
                (viewHolder as ViewPendingUserCommunity).bindData(viewModel, listData[position])

            }

            15 -> {
                val viewModelHeader = DCHeaderAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                    initData(listData[position])
                }
                (viewHolder as ViewConnectionHeader).bindData(viewModelHeader)

            }
            12, 13 -> {
                val viewModel = DCUserAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                }
                (viewHolder as ViewUser).bindData(viewModel, listData[position], position)
            }
            // The nudge view model gets no analytics info, and its holder wires up the row's own
            // removal.
            49 -> {
                val viewModel = DCConnectionProfileNudgeVM()
                (viewHolder as ViewConnectionNudge).bindData(
                    viewModel,
                    listData[position]
                )
            }
            // Type 5 binds through ViewUser like 2, 7, 12 and 13, but with a DCDialogAdapterVM and
            // no analytics info.
            5 -> {
                val viewModel = DCDialogAdapterVM()
                (viewHolder as ViewUser).bindData(viewModel, listData[position], position)
            }
            else -> {
                val viewModelHeader = DCHeaderAdapterVM().apply {
                    setAnalyticsInfo(this@DCSearchUserAdapter.analyticsInfo)
                    initData(listData[position])
                }
                (viewHolder as ViewHeader).bindData(viewModelHeader)
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Computed on every call by a new DCGetModelTypeVM from the item and the adapter's type, so
     * changing type alters how rows are drawn once they are created and bound again.
     */
    override fun getItemViewType(position: Int): Int {
        return DCGetModelTypeVM().getType(listData[position], type)
    }

    /**
     * Sends only the insert notice: the caller must already have put the items into listData at
     * position. For example, 3 items placed at index 5 announce positions 5 to 7.
     */
    fun addList(position: Int, list: MutableList<Any>) {
        notifyItemRangeInserted(position, list.size)
    }

    /**
     * Clears the list in place, so a list adopted through updateList is emptied for its owner too.
     */
    fun clearList() {
        listData.clear()
        notifyDataSetChanged()
    }

    fun initAnalytic(analytic: Any?) {
        this.analytic = analytic
    }
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * ViewUser holders have their view model's destroyView called each time the row leaves the
     * window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewUser) {
            holder.destroyView()
        }
    }

    fun registerConnectionListner(mConnectionListner: Any?) {
        this.mConnectionListner = mConnectionListner
    }

    fun registerItemClick(listener: Any) {
        this.listener = listener
    }

    /**
     * An out-of-range position is ignored through getOrNull, and the method returns null in every
     * case, whether or not an item was removed.
     */
    fun removeItem(pos: Int): List<Any>? {
        listData.getOrNull(pos)?.let {
            listData.removeAt(pos)
            notifyItemRemoved(pos)
        }
        return null
    }

    /**
     * An empty adapter adopts the incoming list as is. Otherwise the items are appended and insert
     * notifications start at the old size, e.g. 10 existing + 5 new notifies from index 10.
     */
    fun updateInviteDoctorList(list: MutableList<Any>) {
        if (listData.isEmpty()) {
            listData = list
            notifyDataSetChanged()
        } else {
            val tempSize = listData.size
            listData.addAll(list)
            notifyItemRangeInserted(tempSize, list.size)
        }
    }

    /**
     * Triggers a rebind of one row, and that rebind builds a new view model for it in
     * onBindViewHolder.
     */
    fun updateItem(pos: Int) {
        notifyItemChanged(pos)
    }

    /**
     * Adopts the given list object and redraws everything.
     */
    fun updateList(list: MutableList<Any>) {
        this.listData = list
        notifyDataSetChanged()
    }

    fun updateScreenName(screenName: String?) {
        this.screenName = screenName
    }

    /**
     * Sends no notification, so the new selection reaches footer and community-member rows only
     * when they are next bound or, for members, on their next click. selectedCount defaults to 0.
     */
    fun updateSelectedList(data: MutableList<Any>, selectedCount: Int = 0) {
        selectedList = data
        selectedListCount = selectedCount
    }

    /**
     * Shows a community header whose DCHeaderAdapterVM is already initialised in onBindViewHolder.
     */
    inner class ViewCommunityHeader(val view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcCommunityHeaderBinding =
            DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCUserAdapterPVM) {
            binding.viewModel = viewModel
        }

    }

    /**
     * Shows the connection count header; data comes entirely from the bound view model.
     */
    inner class ViewConnectionHeader(val view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcConnectionCountHeaderBinding =
            DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCUserAdapterPVM) {
            binding.viewModel = viewModel
        }

    }

    /**
     * Shows a connection nudge that can remove itself from the list.
     */
    inner class ViewConnectionNudge(val view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcConnectionNudgeBinding =
            DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCConnectionProfileNudgePVM, data: Any?) {

            // When the view model reports removal, the holder deletes its item from listData at
            // its adapterPosition and sends a removal notice; onRefresh does nothing.
            viewModel.initData(data, object : OnRemoveOrRefreshListener {
                override fun onRemove(data: Any?) {
                    listData?.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                }

                override fun onRefresh() {}
            })
            binding.viewModel = viewModel

            // imageDrawable is asserted non-null, so the nudge view model must set it during
            // initData.
            binding.imageThumb.setImageResource(viewModel.imageDrawable!!)

        }

    }


    /**
     * Holds the type 9, 10 and 11 rows through DcAdapterCreateGroupBinding.
     */
    inner class ViewCreateGroup(val view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcAdapterCreateGroupBinding =
            DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCUserAdapterPVM) {
            binding.viewModel = viewModel
        }

    }


    /**
     * Binding is executed at once so the footer reflects the selection count on this frame.
     */
    inner class ViewFooter(val view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcAdapterFooterViewBinding =
            DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCUserAdapterPVM) {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }

    }

    inner class ViewHeader(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterHeaderViewBinding =
            DataBindingUtil.bind(view)!!

        fun bindData(viewModel: DCUserAdapterPVM) {
            binding.viewModel = viewModel
        }

    }

    inner class ViewOther(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterSearchOtherBinding =
            DataBindingUtil.bind(view)!!

        /**
         * The description is hidden with GONE when DCValidation finds mDesc1 purely empty, so rows
         * without a description take no space for it; the view model then loads the icon into
         * imageDialogIcon.
         */
        fun bindData(viewModel: DCUserAdapterPVM) {
            binding.viewModel = viewModel
            if (DCValidation.isInputPurelyEmpty(viewModel.mDesc1)) {
                binding.textDialogDesc.visibility = View.GONE
            } else {
                binding.textDialogDesc.visibility = View.VISIBLE
            }
            viewModel.loadImage(binding.imageDialogIcon)
        }
    }

    /**
     * Shows a pending request to join a community, with accept and reject buttons that call the
     * join endpoint.
     */
    inner class ViewPendingUserCommunity(val view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcAdapterUserCommunityPendingBinding =
            DataBindingUtil.bind(view)!!
        var viewModel: DCUserAdapterPVM? = null
        /**
         * Given to DCCommunityRepository for the join call, and set through CallbackHelper in
         * callJoinCommunityAPI before the request is made.
         */
        var mProgressState: MutableLiveData<DCEnumAnnotation>? = MutableLiveData()

        fun bindData(
            viewModelParams: DCUserAdapterPVM,
            data: Any?
        ) {
            viewModel = viewModelParams
            val isDialogListener = listener is DCOnDialogClickListener
            // Responses from the binder go to listener, cast to OnDialogItemClickListener, with
            // the current adapter position and the view model's misSelected flag.
            DCGlobalBindable.bindCommunityPendingUserModel(
                binding,
                viewModel,
                data,
                screenType,
                null,
                object : OnGlobalDataListener {
                    override fun onResponse(value: Any) {
                        (listener as OnDialogItemClickListener).onItemClick(
                            adapterPosition,
                            viewModel!!.misSelected,
                            value
                        )
                    }
                },
                dcParentVM
            )
            // Accepting logs the analytics event first, then calls the API with "1". The screen
            // name depends on whether the foreground activity is DCCommunityActivity.
            binding.acceptRequest.setOnClickListener {
                if (data is DCAppUserBModel) {
                    val analysticModel = DcAnalyticsBModel()
                    if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
                        analysticModel.screenName =
                            com.quarero.resourcelib.R.string.analytic_screen_community_details
                    } else {
                        analysticModel.screenName =
                            com.quarero.resourcelib.R.string.grand_round
                    }
                    analysticModel.eventName =
                        com.quarero.resourcelib.R.string.analytic_event_community_request_accept_click
                    // productTypeId is read from DCCommunityActivity no matter which activity is
                    // in front.
                    analysticModel.productTypeId = DCCommunityActivity.productTypeId
                    analysticModel.productType = DQProductType.COMMUNITY.numVal
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analysticModel, true)
                    callJoinCommunityAPI(data, "1")
                }
            }
            // Rejecting first shows BottomSheetRejectJoinRequest: the API is called with "0" only
            // from its onNoClick, and onYesClick does nothing. The view's context must be an
            // AppCompatActivity for the fragment manager cast.
            binding.rejectRequest.setOnClickListener {
                if (data is DCAppUserBModel) {
                    val rejectDialog =
                        BottomSheetRejectJoinRequest.newInstance(data, object : OnDialogYesNoListenerV2 {
                            override fun onNoClick(dialogData: Any?) {
                                callJoinCommunityAPI(data, "0")
                            }

                            override fun onYesClick(dialogData: Any?) {}
                        })
                    rejectDialog.show(
                        (view.context as AppCompatActivity).supportFragmentManager,
                        "WithdrawJoinRequest"
                    )
                }
            }
        }

        /**
         * Releases the view model kept from the last bind, if any.
         */
        fun destroyView() {
            viewModel?.destroyView()
        }

        /**
         * Sends one DCAddRemoveMember for the user's mCustomId, which is asserted non-null, with
         * role "member" and action code c. The target id is read from shared preferences under
         * "community".
         */
        fun callJoinCommunityAPI(d: DCAppUserBModel, c: String) {

            val model = DCUpdateCommunityMemberModel()
            model.members.add(DCAddRemoveMember(d.mCustomId!!, "member", c))

            mProgressState?.let {
                CallbackHelper.setEnumValue(
                    it,
                    1
                )
            }
            DCCommunityRepository(mProgressState).joinPendingCommunity(
                DCSharedPrefUtils.getInstance().getFromPreferences("community"),
                model,
                object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        // absoluteAdapterPosition is -1 once the holder no longer has a position,
                        // for example if the row was removed while the request ran; then the list,
                        // the refresh and the message are all skipped.
                        if (absoluteAdapterPosition > -1) {
                            listData.removeAt(absoluteAdapterPosition)
                            notifyItemRemoved(absoluteAdapterPosition)
                            // The community screen is refreshed through a global listener, if one
                            // is set, after the row is gone.
                            DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()

                            // The message template depends on the action code: "1" uses k1750 and
                            // any other value uses k1751. In both, [user_name] is replaced with
                            // mName, which must be non-null.
                            var msg = ""
                            if (c == "1") {
                                msg = DCLocale.getInstance().k1750.replace(
                                    "[user_name]",
                                    d.mName!!
                                )
                            } else {
                                msg = DCLocale.getInstance().k1751.replace(
                                    "[user_name]",
                                    d.mName!!
                                )
                            }
                            DCGlobalUtil.displayToastOrSnackBar(msg)
                        }

                    }

                    // On failure nothing is removed, but the screen is still refreshed and the
                    // error value's text is shown.
                    override fun onError(value: Any) {
                        DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()
                        DCGlobalUtil.displayToastOrSnackBar(value.toString())

                    }

                }
            )

        }
    }

    /**
     * Shows a user row for types 2, 5, 7, 12 and 13, and owns its view model until the row is
     * detached.
     */
    inner class ViewUser(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterUserBinding = DataBindingUtil.bind(view)!!
        var viewModel: DCUserAdapterPVM? = null

        /**
         * The view model is set up here, not in onBindViewHolder: it gets the adapter-wide
         * analytic object and dcParentVM as its activity view model before initData and
         * DCGlobalBindable read them.
         */
        fun bindData(viewModelParams: DCUserAdapterPVM, data: Any?, position: Int = 0) {
            viewModel = viewModelParams
            viewModel?.initAnalytic(analytic)
            viewModel?.activityViewModel = dcParentVM
            viewModel?.initData(data, screenType, null, Any(), null, screenName)

            DCGlobalBindable.bindUserModel(
                binding,
                viewModel,
                data,
                screenType,
                null,
                object : OnBindableUserModelListner {
                    // All three connection callbacks ignore any argument and report the holder's
                    // adapterPosition instead; with no connection listener registered, they do
                    // nothing.
                    override fun removeItem(pos: Int?) {
                        if (mConnectionListner != null) {
                            (mConnectionListner as OnConnectionStatusListner).removeItem(
                                adapterPosition
                            )
                        }
                    }

                    override fun requestAccepted() {
                        if (mConnectionListner != null) {
                            (mConnectionListner as OnConnectionStatusListner).requestAccepted(
                                adapterPosition
                            )
                        }
                    }

                    override fun requestRejected() {
                        if (mConnectionListner != null) {
                            (mConnectionListner as OnConnectionStatusListner).requestRejected(
                                adapterPosition
                            )
                        }
                    }

                },
                viewModel?.activityViewModel,
                screenName,
                analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
            // A tap anywhere on the row goes to the view model's itemClick.
            binding.root.setOnClickListener {
                viewModel?.itemClick()
            }
        }

        fun destroyView() {
            viewModel?.destroyView()
        }
    }

    /**
     * Shows a community member with role label, checkbox and selection handling.
     */
    inner class ViewUserCommunity(val view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcAdapterUserCommunityBinding = DataBindingUtil.bind(view)!!
        var viewModel: DCUserAdapterPVM? = null

        fun bindData(
            viewModelParams: DCUserAdapterPVM,
            data: Any?
        ) {
            viewModel = viewModelParams
            // A row whose isCommunityCreator is 1 shows the k1708 role and can never be selected.
            // Other rows with communityMemberType "admin" show k1709, and any other member shows
            // no role label but stays selectable. In the creator and admin branches the current
            // user, found by matching myCustomId to mCustomId, gets " (You)" added, loses the
            // checkbox and is not selectable. For example, an admin row for the current user reads
            // k1709 followed by " (You)", with no checkbox.
            if (data is DCAppUserBModel) {
                if (data.isCommunityCreator == null || data.isCommunityCreator != 1) {
                    if (data.communityMemberType == "admin") {
                        binding.textDialogName.visibility = View.VISIBLE
                        binding.tvCreatorName.visibility = View.GONE
                        binding.tvMemberRole.visibility = View.VISIBLE
                        var memberRoleName = ""
                        if (DCGlobalDataHolder.myCustomId.equals(data.mCustomId)) {
                            memberRoleName = MiscHelpers.concatStrings(
                                DCLocale.getInstance().k1709,
                                " (You)"
                            )
                            binding.checkBox.visibility = View.GONE
                            data.isSelectable = false
                        } else {
                            data.isSelectable = true
                            binding.checkBox.visibility = View.VISIBLE
                            memberRoleName = DCLocale.getInstance().k1709
                        }
                        binding.tvMemberRole.text = memberRoleName
                    } else {

                        binding.textDialogName.visibility = View.VISIBLE
                        binding.tvCreatorName.visibility = View.GONE
                        binding.tvMemberRole.visibility = View.GONE
                        binding.checkBox.visibility = View.VISIBLE
                        data.isSelectable = true
                    }
                } else {
                    binding.textDialogName.visibility = View.VISIBLE
                    binding.tvMemberRole.visibility = View.VISIBLE
                    var memberRoleName = ""
                    memberRoleName = if (DCGlobalDataHolder.myCustomId.equals(data.mCustomId))
                        MiscHelpers.concatStrings(DCLocale.getInstance().k1708, " (You)")
                    else
                        DCLocale.getInstance().k1708
                    binding.tvMemberRole.text = memberRoleName
                    binding.checkBox.visibility = View.GONE
                    data.isSelectable = false
                }
            }
            val isDialogListener = listener is DCOnDialogClickListener
            // adapterPosition is captured at bind time for the binder, while onResponse reads it
            // again when it fires.
            DCGlobalBindable.bindCommunityUserModel(
                binding,
                viewModel,
                data,
                screenType,
                null,
                adapterPosition,
                object :
                    OnGlobalDataListener {
                    override fun onResponse(value: Any) {
                        (listener as OnDialogItemClickListener).onItemClick(
                            adapterPosition,
                            viewModel!!.misSelected,
                            value
                        )
                    }
                },
                dcParentVM,
                screenName
            )
            // The checkbox's disabled look is set from isDisableCheckBox on every bind, so a
            // reused row does not keep the previous item's state.
            if (viewModel!!.isDisableCheckBox) {
                binding.checkBox.updateDisableCheckBox()
            } else {
                binding.checkBox.updateDisableCheckBox(false)
            }
            // The selection is pushed into the view model at bind time and again before each
            // click, so a click works with whatever updateSelectedList set last.
            viewModel!!.selectedListWithCount(selectedList!!, selectedListCount)
            binding.root.setOnClickListener {
                // The cast expects every row bound here to hold a DCAppUserBModel, and taps on
                // members that are not selectable are ignored.
                val member = data as DCAppUserBModel
                if (member.isSelectable) {
                    viewModel!!.selectedListWithCount(selectedList!!, selectedListCount)
                    viewModel!!.onItemSelected(adapterPosition)
                }
            }
        }

        /**
         * Releases the view model kept from the last bind, if any.
         */
        fun destroyView() {
            viewModel?.destroyView()
        }

    }
}
