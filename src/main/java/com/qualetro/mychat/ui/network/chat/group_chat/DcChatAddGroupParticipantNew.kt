/*
 * Fragment screen for picking group chat participants: a vertical list of candidates with search
 * and paging, plus a horizontal strip of members already picked. The host must call initData
 * before the view is created, because onCreateView dereferences type. The view model is then given
 * vmListener and pushes list loads, selection changes and bottom bar visibility back through it.
 * Taps in the vertical list go through listener1 and taps in the strip through listener2, both
 * calling into the view model, which owns selectedList and listData. For types 1 and 2, onResume
 * and onPause log entry and exit analytics gated by a flag on the view model.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnFooterClickListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatAddGroupParticipantNewBinding
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.show
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCGroupSelectedMemberAdp
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DcChatAddGroupMemberAdp
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupNewParticipantVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.EventConfigHelper
import com.qualetro.obfuscated.FragmentEnumObserver
import com.qualetro.obfuscated.GroupParticipantRunnable
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale

import java.util.Objects

import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment

class DcChatAddGroupParticipantNew: DCFragment() {
    val TAG: String = "DcChatAddGroupParticipantNew"
    /**
     * Set in onAttach and passed to both adapters, so it is ready before onCreateView builds them.
     */
    lateinit var mContext: Context
    lateinit var binding: DcChatAddGroupParticipantNewBinding
    lateinit var viewModel: DcChatAddGroupParticipantPVM
    /**
     * Set only through initData; 3 keeps the bottom bar with the next button shown and enabled,
     * while 1 and 2 turn on entry and exit analytics.
     */
    var type: Int? = null
    var data: Any? = null
    /**
     * Holds the source screen name for the entry event and, once that event is logged, the start
     * time that the exit event reuses.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    internal lateinit var adapterVerticalList: DcChatAddGroupMemberAdp
    internal lateinit var adapterHorizontalList: DCGroupSelectedMemberAdp
    internal var offset=1
    internal var limit="100"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_chat_add_group_participant_new, container, false)
        binding.dcLocal = DCLocale.getInstance()
        Objects.toString(data)
        viewModel = ViewModelProviders.of(this).get(DcChatAddGroupNewParticipantVM::class.java)
        // Throws if initData was not called first, because type is still null here. The listener
        // passed here is the only way the view model updates this screen's lists.
        viewModel.initData(vmListener,data,this.type!!)
        binding.viewModel=viewModel
        binding.toolbar.setViewModel(viewModel)
        binding.toolbar.editTextSearchLayout.processView(viewModel, true)
        Handler().postDelayed(GroupParticipantRunnable(this, 0), 100)

            binding.chatDialogRecylerView.setLayoutManager(LinearLayoutManager(ApplicationLifecycleManager.mActivity))
            binding.chatDialogRecylerView.isNestedScrollingEnabled = true
            binding.chatDialogRecylerView.setHasFixedSize(true)
            binding.chatDialogRecylerView.itemAnimator = null
            // Starts empty; rows arrive later through onListFetched and onListAdded. The adapter
            // also gets the view model, along with listener1 for taps on its rows.
            adapterVerticalList = DcChatAddGroupMemberAdp(viewModel.adapterType,mContext, ArrayList<Any?>(), listener1, viewModel)
            binding.chatDialogRecylerView.setAdapter(adapterVerticalList)
            // Tapping the list footer asks the view model to call the connection API again.
            adapterVerticalList.registerFooterListner(object : OnFooterClickListner{
                override fun footerClick() {
                    viewModel.callConnectionApi()
                }
            })

        viewModel.mShowInputSearchView.observe(viewLifecycleOwner, FragmentEnumObserver(this, 28))
        binding.addedParticipantRecylerView.setLayoutManager(LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.HORIZONTAL, false))
        binding.addedParticipantRecylerView.isNestedScrollingEnabled=true

        // The strip of picked members starts empty and is filled by onItemSelected; its taps come
        // back through listener2.
        adapterHorizontalList = DCGroupSelectedMemberAdp(mContext, ArrayList<Any>(), listener2, 2)
        binding.addedParticipantRecylerView.setAdapter(adapterHorizontalList)
        binding.addedParticipantRecylerView.setAnimation(null)
        binding.topLayout.setViewState(1, viewModel)
        // The view model supplies the text for the selected-members label.
        viewModel.mSelectedMembers.observe(viewLifecycleOwner) {
            binding.selectedText.setText(it)
        }
        binding.topLayout.registerViewModel(viewModel)
        // Each state change redraws the top layout's view state as well as showing or hiding the
        // candidate list.
        viewModel.getState().observe(viewLifecycleOwner) {
            binding.topLayout.setViewState(it?.state, viewModel, null, false)
            // the list is hidden for states 4, 10 and 2
            if (it?.state == 4 ||
                it?.state == 10 ||
                it?.state == 2
            ) binding.chatDialogRecylerView.hide()
            else binding.chatDialogRecylerView.show()
        }
            // Initial bottom bar: shown and enabled only when type is 3, and hidden and disabled
            // for any other value or for null. nextButtonVisiblity can change it later.
            if (type != null ) {
                if(type==3){
                    binding.botttomInnerLayout.setVisibility(View.VISIBLE)
                    binding.nextbutton.setEnabledBg(true)
                }else{
                    binding.botttomInnerLayout.setVisibility(View.GONE)
                    binding.nextbutton.setEnabledBg(false)
                }
            } else {
                binding.botttomInnerLayout.setVisibility(View.GONE)
                binding.nextbutton.setEnabledBg(false)
            }
        binding.chatDialogRecylerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Paging check on every scroll callback. For example, with row 90 the first fully
            // visible one, 10 attached children and 100 items, 90 + 10 >= 100, so the view model
            // is told the end is reached. The call repeats on later callbacks while the condition
            // holds. If no row is fully visible the position is -1, which lowers the sum by one.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = (recyclerView.getLayoutManager() as LinearLayoutManager?)!!.getChildCount()
                val pastVisibleItems = (recyclerView.getLayoutManager() as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
                val lastItem = (recyclerView.getLayoutManager() as LinearLayoutManager?)!!.getItemCount()
                if(pastVisibleItems+visibleItemCount>=lastItem){
                    TAG
                    viewModel.onScrolled()
                }else{
                    TAG
                }
            }
        })

        return binding.root
    }

    /**
     * Callbacks from the view model; each mirrors a change in its selectedList or listData onto
     * the two adapters, then refreshes the selection size the vertical adapter holds.
     */
    private val vmListener = object : DCOnUpdatePositionNewListner {
        override fun onItemSelected(pos: Int, value: Any) {
                // A selection of exactly one item replaces the strip's contents outright; with
                // more items the list goes to addToList instead.
                if (viewModel.selectedList != null && viewModel.selectedList!!.size==1) {
                    adapterHorizontalList.updateList(viewModel.selectedList!!)
                } else {
                    adapterHorizontalList.addToList(viewModel.selectedList!!)
                }
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }

        override fun showHideList(show: Boolean) {
            if(show)binding.chatDialogRecylerView.show()
            else binding.chatDialogRecylerView.hide()
        }

        // Drops only the strip entry at removedPos and leaves the vertical list as it is.
        override fun removeOnlyInHorizontalList(removedPos: Int) {
            adapterHorizontalList.removeItemFromList(removedPos, viewModel.selectedList)
        }

        override fun onItemDeSelected(removedPos: Int, value: Any) {
            // Screen type 3 clears the single row at removedPos, while other types rebuild the
            // whole vertical list from listData.
            if(viewModel.screenType==3) {
                adapterHorizontalList.removeItemFromList(removedPos, viewModel.selectedList)
                adapterVerticalList.deSelectPosition(removedPos, viewModel.listData as MutableList<Any?>)
                adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            }else{
                adapterHorizontalList.removeItemFromList(removedPos, viewModel.selectedList)
                 adapterVerticalList.updateList(viewModel.listData as MutableList<Any?>, true, null, true)
                adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            }
        }

        // Here removedPos indexes the strip, while notifyPos is the row inside value, which is
        // cast to a list and throws if it is not one.
        override fun onItemDeSelectedFromOutside(removedPos: Int, notifyPos: Int, value: Any) {
            adapterHorizontalList.removeItemFromList(removedPos, viewModel.selectedList)
            adapterVerticalList.deSelectPosition(notifyPos, value as MutableList<Any?>)
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }

        // For type 3 the bottom bar stays shown and enabled, and the flag only shows or hides
        // recylerViewLayout, also showing the strip when true. For other types the flag shows and
        // enables the bar, or hides and disables it.
        override fun nextButtonVisiblity(visiblity: Boolean) {
            if (type != null && type == 3) {
                binding.botttomInnerLayout.setVisibility(View.VISIBLE)
                binding.nextbutton.setEnabledBg(true)
                if(visiblity)
                {
                    binding.recylerViewLayout.setVisibility(View.VISIBLE)
                    binding.addedParticipantRecylerView.setVisibility(View.VISIBLE)
                }else{
                    binding.recylerViewLayout.setVisibility(View.GONE)
                }
            } else {
                if (visiblity) {
                    binding.botttomInnerLayout.setVisibility(View.VISIBLE)
                    binding.nextbutton.setEnabledBg(true)
                } else {
                    binding.botttomInnerLayout.setVisibility(View.GONE)
                    binding.nextbutton.setEnabledBg(false)
                }
            }
        }

        // A fetch replaces all rows of the vertical list and passes along the data given to
        // initData.
        override fun onListFetched(list: List<Any>) {
            adapterVerticalList.updateList(list as MutableList<Any?>, true, data, true)
        }

        // A page load inserts its rows at position instead of replacing the list.
        override fun onListAdded(position: Int,list: List<Any>) {
            adapterVerticalList.addList(position, list, true, data, true)
        }


    }

    /**
     * Handles taps in the horizontal strip of picked members.
     */
    private val listener2 = object : DCOnGroupAdpListner {
        override fun onItemSelectedFromAdapter(value: Any) {
            TAG
            viewModel.selectedList!!.size
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }

        // Removing a member from the strip goes to the view model, which takes it out of the main
        // list; the count held by the vertical adapter is then refreshed.
        override fun onItemDeSelectedFromAdapter(value: Any) {
            TAG

            viewModel.selectedList!!.size
            viewModel.removedItemFromMainList(value)
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }


        // Asks the view model to drop the item from the strip only; no count update follows here.
        override fun onlyRemoveFromHorizontalList(value: Any) {
            TAG

            viewModel.selectedList!!.size

            viewModel.removeItemOnlyInHorizontalList(value)

        }
        override fun addAndUpdateOtherList(value: Any) {
        }

    }

    /**
     * Handles taps on rows of the vertical candidate list.
     */
    internal var listener1: DCOnGroupAdpListner = object : DCOnGroupAdpListner {

        override fun addAndUpdateOtherList(value: Any) {
        }
        override fun onItemSelectedFromAdapter(value: Any) {
            // Only DCAppUserBModel rows can be added; any other value is ignored and the count is
            // left unchanged.
            if (value is DCAppUserBModel) {
                viewModel.addItemToSelectedList(value)
                adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            }

        }

        // Deselection accepts any value and hands it to the view model before refreshing the
        // count.
        override fun onItemDeSelectedFromAdapter(value: Any) {
            viewModel.removeItemFromSelectedList(value)
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)

        }


        override fun onlyRemoveFromHorizontalList(value: Any) {

        }
    }

    override fun onDetach() {
        super.onDetach()
    }
    /**
     * Logs the entry event and keeps the start time returned with it. If analyticsInfo is null,
     * the copy is skipped and it stays null, so a later exit event gets an empty start time.
     */
    private fun analyticsEntry() {
        val event =
            UtilityDispatcher.buildEvent("ENTRY")
                .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
                .screenName("GROUP_MEMBERS")
                .entityType(23)
        val config = EventConfigHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DcChatAddGroupParticipantNew::class.java.name),
            true,
            event
        )
        val eprop = AnalyticsManagerPurple.logEvent(config, this.context)
        analyticsInfo = analyticsInfo?.copy(startTime = eprop?.startTime)
    }
     private fun analyticsExit()
     {
         // The exit event carries the entry's start time, or an empty string if none was kept,
         // with the same entity type and screen name as the entry.
         val event=UtilityDispatcher.buildEventWithEntity(23,"EXIT","GROUP_MEMBERS").startTime(analyticsInfo?.startTime?:"")
         val config = EventConfigHelper.buildConfig(
             AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
             AnalyticsDebug(DcChatAddGroupParticipantNew::class.java.name),
             true,
             event
         )
         AnalyticsManagerPurple.logEvent(config, this.context)
    }

    /**
     * Static helpers that take the fragment as a parameter, callable from Java.
     */
    companion object {
        @JvmStatic
        fun hideKeyboard(dcChatAddGroupParticipantNew: DcChatAddGroupParticipantNew) {
            dcChatAddGroupParticipantNew?.hideSoftKeyboard(ApplicationLifecycleManager.mActivity)
        }
        @JvmStatic
        fun focusSearchOnChange(dcChatAddGroupParticipantNew: DcChatAddGroupParticipantNew, show: Boolean?) {
            // Posts a runnable built on this fragment to the search field with a 100 ms delay.
            dcChatAddGroupParticipantNew?.binding?.toolbar?.editTextSearchLayout?.postDelayed(GroupParticipantRunnable(dcChatAddGroupParticipantNew, 1), 100)
        }
        @JvmStatic
        fun requestSearchFocus(dcChatAddGroupParticipantNew: DcChatAddGroupParticipantNew) {
            dcChatAddGroupParticipantNew?.binding?.toolbar?.editTextSearchLayout?.requestFocusOnEditText(ApplicationLifecycleManager.mActivity, false)
        }
    }

    /**
     * For types 1 and 2 only: a true flag logs an entry event, while a false flag is flipped to
     * true without logging, so a following resume logs the entry if nothing resets the flag.
     */
    override fun onResume() {
        super.onResume()
        if(type==1) {
            if(viewModel.isToSendGroupEntryEvent) analyticsEntry()
            else viewModel.isToSendGroupEntryEvent=!viewModel.isToSendGroupEntryEvent

        }else if(type==2)
        {
            if(viewModel.isToSendGroupEntryEvent) analyticsEntry()
            else viewModel.isToSendGroupEntryEvent=!viewModel.isToSendGroupEntryEvent
        }

    }
    /**
     * For types 1 and 2, an exit event is logged only while the view model's flag is false, the
     * reverse of the test in onResume.
     */
    override fun onPause() {
        super.onPause()
        if(type==1) {
            if(!viewModel.isToSendGroupEntryEvent) analyticsExit()
        }else if(type==2)
        {
            if(!viewModel.isToSendGroupEntryEvent) analyticsExit()
        }

    }
    /**
     * Must be called before the view is created. Because type arrives here as a non-null Int, it
     * can no longer be null once this has run.
     */
    fun initData(type: Int, data: Any?, analyticsInfo: AnalyticsUIInfo?) {
        this.type=type
        this.data=data
        this.analyticsInfo= analyticsInfo
    }
}
