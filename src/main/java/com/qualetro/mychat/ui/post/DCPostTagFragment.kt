/*
 * Lets the user pick people to tag from a paged vertical list, mirrors the chosen people in a
 * horizontal strip, and reports each tagging action to analytics. Callers must call initData
 * before the view is created, because onCreateView hands type and data to the view model. The view
 * model owns the selection and the list live data. Adapter callbacks in listener1 and listener2
 * forward user actions to it, and it calls back through vmListener so both adapters and the bottom
 * bar stay in step. Entry and exit events fire on resume and pause, and each carries its start
 * time forward in analyticsUIInfo.
 */
package com.qualetro.mychat.ui.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnFooterClickListner
import com.qualetro.listener.OnPostTagFragmentListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPostTagFragmentBinding
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnGroupAdpListner
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnUpdatePositionListner
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCGroupSelectedMemberAdp
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DcChatAddGroupMemberAdp
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM
import com.qualetro.mychat.ui.post.viewModel.DCPostTagFragmentVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCLinearLayoutManagerWrapper

class DCPostTagFragment : DCFragment() {
    /**
     * Built in onCreateView, so any callback that reaches it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapterHorizontalList: DCGroupSelectedMemberAdp
    internal lateinit var adapterVerticalList: DcChatAddGroupMemberAdp
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    lateinit var binding: DcPostTagFragmentBinding
    /**
     * Set by initData and passed to the view model; when type is 4 it is also handed to the
     * vertical adapter on every list update.
     */
    var data: Any? = null
    lateinit var mContext: Context
    var onPostTagFragmentListner: OnPostTagFragmentListner? = null
    internal var offset = 1
    val TAG: String = DCPostTagFragment::class.java.simpleName
    lateinit var viewModel: DcChatAddGroupParticipantPVM
    /**
     * Set by initData and unwrapped with !! in onCreateView; 3 shows an enabled next button from
     * the start, and 4 makes updateVerticalList pass data through.
     */
    var type: Int? = 0
    /**
     * Callbacks from the vertical adapter; each change goes to the view model first, then the
     * adapter is told the new selected count, so the two counts stay equal.
     */
    internal var listener1 = object : DCOnGroupAdpListner {
        override fun addAndUpdateOtherList(value: Any) {

        }

        // The size is read after removal, so the adapter sees the reduced count; "CHECKBOX" marks
        // the event as a deselection in the vertical list.
        override fun onItemDeSelectedFromAdapter(value: Any) {
            viewModel.removeItemFromSelectedList(value)
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            sendAnalyticsRemoveTagUser("CHECKBOX")
        }

        override fun onItemSelectedFromAdapter(value: Any) {
            // Values that are not DCAppUserBModel are ignored, with no selection and no event.
            if (value is DCAppUserBModel) {
                // Status 1 means the user is already a connection
                if (value.mConnectionStatus != null &&
                        value.mConnectionStatus == 1)
                    // A status of 1 logs a checkbox click; any other status, null included, logs a
                    // connect-and-tag click, and this happens before the user is added.
                    sendAnalyticsCheckBoxClick()
                else sendAnalyticsConnectAndTagClick()
                viewModel.addItemToSelectedList(value)
                adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            }
        }

        override fun onlyRemoveFromHorizontalList(value: Any) {
        }
    }
    /**
     * Callbacks from the horizontal strip; removing a chip here goes through
     * removedItemFromMainList, and the event is tagged "ICON".
     */
    private var listener2 = object : DCOnGroupAdpListner {
        override fun addAndUpdateOtherList(value: Any) {

        }

        override fun onItemDeSelectedFromAdapter(value: Any) {
            viewModel.removedItemFromMainList(value)
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            sendAnalyticsRemoveTagUser("ICON")
        }

        override fun onItemSelectedFromAdapter(value: Any) {
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }

        override fun onlyRemoveFromHorizontalList(value: Any) {
            viewModel.removeItemOnlyInHorizontalList(value)

        }
    }


    /**
     * Call this before onResume so the entry event carries the source screen and entity code;
     * otherwise both are sent as empty strings.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    private var vmListener = object : DCOnUpdatePositionListner {
        override fun removeOnlyInHorizontalList(position: Int) {
            adapterHorizontalList.removeItemFromList(position, viewModel.selectedList)
        }

        // The bottom bar is shown and the next button enabled whatever the flag says; the flag
        // only decides whether the strip container is visible.
        override fun nextButtonVisiblity(visibility: Boolean) {
            binding.botttomInnerLayout.visibility = View.VISIBLE
            binding.nextbutton.setEnabledBg(true)
            if (visibility) {
                binding.recylerViewLayout.visibility = View.VISIBLE
                binding.addedParticipantRecylerView.visibility = View.VISIBLE
            } else {
                binding.recylerViewLayout.visibility = View.GONE
            }
        }

        override fun onItemDeSelected(removedPos: Int, value: Any) {
            adapterHorizontalList.removeItemFromList(removedPos, viewModel.selectedList)
            // The same index deselects in both adapters, and listLiveData.value is
            // force-unwrapped, so this works only after the list has loaded.
            adapterVerticalList.deSelectPosition(removedPos, viewModel.listLiveData.value!! as MutableList<Any?>)
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }

        override fun onItemDeSelectedFromOutside(removedPos: Int, notifyPos: Int, value: Any) {
            // Here value is the list itself, cast to MutableList; notifyPos is the vertical index
            // and removedPos is not read.
            adapterVerticalList.deSelectPosition(notifyPos, value as MutableList<Any?>)
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }

        override fun onItemSelected(position: Int, value: Any) {
            when {
                // With exactly one selected item, the strip is reset to the whole selection (for
                // example, the first pick after an empty strip); larger selections go through
                // addToList instead.
                viewModel.selectedList != null && viewModel.selectedList.size == 1 -> {
                    adapterHorizontalList.updateList(viewModel.selectedList)
                }
                else -> {
                    adapterHorizontalList.addToList(viewModel.selectedList)
                }
            }
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            // The count is updated before the row is marked, so the adapter already knows the new
            // selected size when it redraws that row.
            adapterVerticalList.selectPosition(position, viewModel.listLiveData.value!! as MutableList<Any?>)
        }

    }


    /**
     * Must run before onCreateView, because type is unwrapped there and data is passed to the view
     * model once per view creation.
     */
    fun initData(type: Int, data: Any?, onPostTagFragmentListner: OnPostTagFragmentListner? = null) {
        this.type = type
        this.data = data
        this.onPostTagFragmentListner = onPostTagFragmentListner
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so the view model can handle screens it launched.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the adapters and the click analytics, which all need the fragment to be
        // attached.
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_post_tag_fragment, container, false)
        binding.dcLocal = DCLocale.getInstance()
        // The view model is scoped to this fragment, yet initData runs on every view creation with
        // the current listener, data and type.
        viewModel = ViewModelProviders.of(this).get(DCPostTagFragmentVM::class.java)
        viewModel.initData(vmListener, data, type!!)
        binding.viewModel = viewModel
        binding.chatDialogRecylerView.layoutManager = DCLinearLayoutManagerWrapper(ApplicationLifecycleManager.mActivity)
        binding.chatDialogRecylerView.isNestedScrollingEnabled = true
        binding.chatDialogRecylerView.setHasFixedSize(true)
        binding.chatDialogRecylerView.setItemAnimator(null)
        // Starts empty; rows arrive through the listLiveData observer below.
        adapterVerticalList = DcChatAddGroupMemberAdp(viewModel.adapterType, mContext, arrayListOf(), listener1, viewModel)

        binding.chatDialogRecylerView.adapter = adapterVerticalList
        adapterVerticalList.registerFooterListner(object : OnFooterClickListner {
            override fun footerClick() {
                // The footer opens a connection-only tag list, passing the current selection and
                // the source screen name.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                        "intent_tag_list_connection_only",
                        viewModel.selectedList,
                        source = analyticsUIInfo?.sourceScreenName
                )
            }
        })
        binding.addedParticipantRecylerView.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.HORIZONTAL, false)


        binding.addedParticipantRecylerView.isNestedScrollingEnabled = true
        adapterHorizontalList = DCGroupSelectedMemberAdp(this.mContext, arrayListOf(), listener2, 2)
        binding.addedParticipantRecylerView.adapter = adapterHorizontalList
        binding.addedParticipantRecylerView.animation = null
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.mSelectedMembers.observe(viewLifecycleOwner, Observer { selectedText: String? ->
            setSelectedText(selectedText)
        })
        binding.topLayout.registerViewModel(viewModel)

        viewModel.getState().observe(viewLifecycleOwner, Observer { posts: DCEnumAnnotation? ->
            applyTopLayoutState(posts)
        })
        viewModel.listLiveData.observe(viewLifecycleOwner, Observer { posts: List<Any?>? ->
            updateVerticalList(posts!!)
        })
        // For types other than 3, the bar stays hidden until the view model calls
        // nextButtonVisiblity.
        if (type == 3) {
            binding.botttomInnerLayout.visibility = View.VISIBLE
            binding.nextbutton.setEnabledBg(true)
        } else {
            binding.botttomInnerLayout.visibility = View.GONE
            binding.nextbutton.setEnabledBg(false)
        }
        binding.chatDialogRecylerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pagination check: with 20 items, 8 children and first fully visible position 12,
                // 8 + 12 >= 20 calls onScrolled. findFirstCompletelyVisibleItemPosition returns -1
                // when no row is fully visible, which lowers the sum. The check runs on every
                // scroll callback, so repeated calls at the end reach the view model.
                val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager?)!!.itemCount
                val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager?)!!.childCount
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
                // Load the next page once the end of the list is reached
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    viewModel.onScrolled()
                }
            }
        })
        // Typing is disabled in the toolbar search; a tap on the layout is handed to the view
        // model.
        binding.toolbar.editTextSearchLayout.disableSearchInput()
        binding.toolbar.viewModel = viewModel
        binding.toolbar.editTextSearchLayout.enableSearchClickForLayout(viewModel, true)
        return binding.root


    }

    private fun applyTopLayoutState(state: DCEnumAnnotation?) {
        // A null state reaches setViewState as null.
        binding.topLayout.setViewState(state?.state, viewModel, null, false, false)
    }

    override fun onDestroy() {
        // Receivers held by the view model are released when the fragment is destroyed.
        viewModel?.destroyRecevier()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        viewModel?.onDeattach()
    }

    override fun onPause() {
        super.onPause()
        // The exit event fires on every pause, not only when the screen is left for good.
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        // The view model resumes before super.onResume, and the entry event fires after both.
        viewModel.onResume()
        super.onResume()
        sendAnalyticsEntryEvent()

    }


    /**
     * Only type 4 gives the adapter data as its extra argument; every other type passes null.
     */
    private fun updateVerticalList(list: List<Any?>) {
        if (type == 4)
            adapterVerticalList.updateList(list as MutableList<Any?>, true, data, true)
        else
         adapterVerticalList.updateList(list as MutableList<Any?>, true, null, true)
    }
    private fun setSelectedText(msg: String?){
        binding.selectedText.text = msg
    }
    //    ********************* ANALYTICS ************************
    private fun sendAnalyticsEntryEvent() {
        // Entity type 31 is shared by every event here; a null or empty source or entity code is
        // sent as "".
        val blurr = MiscHelpers.createEventBuilder("ENTRY", "TAG_PEOPLE")
        val entryEvent = blurr
                .sourceScreenName(if (analyticsUIInfo?.sourceScreenName.isNullOrEmpty()) ""
                else analyticsUIInfo?.sourceScreenName!!)
                .entityType(31)
                .entityCode(if (analyticsUIInfo?.entityCode.isNullOrEmpty()) "" else analyticsUIInfo?.entityCode!!)
        var eventModel = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(entryEvent)
        eventModel = eventModel.debug(AnalyticsDebug(this.javaClass.name))
        // This uses the nullable context getter, while the click events use mContext.
        val event = AnalyticsManagerPurple.logEvent(eventModel.build(), context)
        // The logged event's start time is kept for later events; if analyticsUIInfo is null it
        // stays null.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = event?.startTime)
    }

    private fun sendAnalyticsCheckBoxClick() {
        // Each click event follows the same steps: a base event with entity 31, then the entity
        // code, action, object name and object type, then a debug tag before logging.
        var builder = UtilityDispatcher.buildEventWithEntity(31, "CLICK", "TAG_PEOPLE")
        builder = CallbackRouter.applyEventDetails(builder, if (analyticsUIInfo?.entityCode.isNullOrEmpty()) "" else analyticsUIInfo?.entityCode!!, "CLICK", "SELECT_USER_TAG", "CHECKBOX")
        var eventModel = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
        eventModel = eventModel.debug(AnalyticsDebug(this.javaClass.name))
        AnalyticsManagerPurple.logEvent(eventModel.build(), mContext)
    }

    private fun sendAnalyticsConnectAndTagClick() {
        var builder = UtilityDispatcher.buildEventWithEntity(31, "CLICK", "TAG_PEOPLE")
        builder = CallbackRouter.applyEventDetails(builder, if (analyticsUIInfo?.entityCode.isNullOrEmpty()) "" else analyticsUIInfo?.entityCode!!, "CLICK", "CONNECT_AND_TAG", "BUTTON")
        var eventModel = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
        eventModel = eventModel.debug(AnalyticsDebug(this.javaClass.name))
        AnalyticsManagerPurple.logEvent(eventModel.build(), mContext)
    }
    /**
     * objectType tells apart removal from the vertical checkbox ("CHECKBOX") and from the strip
     * icon ("ICON").
     */
    private fun sendAnalyticsRemoveTagUser(objectType: String) {
        var builder = UtilityDispatcher.buildEventWithEntity(31, "CLICK", "TAG_PEOPLE")
        builder = CallbackRouter.applyEventDetails(builder, if (analyticsUIInfo?.entityCode.isNullOrEmpty()) "" else analyticsUIInfo?.entityCode!!, "CLICK", "REMOVE_TAG_USER", objectType)
        var eventModel = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
        eventModel = eventModel.debug(AnalyticsDebug(this.javaClass.name))
        AnalyticsManagerPurple.logEvent(eventModel.build(), mContext)
    }
    private fun sendAnalyticsExitEvent() {
        val blurr = UtilityDispatcher.buildEventWithEntity(31, "EXIT", "TAG_PEOPLE")
        // Only the entity code is added to the exit event; no source screen is set.
        val event = blurr.entityCode(if (analyticsUIInfo?.entityCode.isNullOrEmpty()) "" else analyticsUIInfo?.entityCode!!)
        var eventModel = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
        eventModel = eventModel.debug(AnalyticsDebug(this.javaClass.name))
        val config = AnalyticsManagerPurple.logEvent(eventModel.build(), context)
        // Clearing sourceScreenName means that after pause and resume, the next entry event sends
        // "" as its source while keeping the entity code.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null, startTime = config?.startTime)
    }

}
