/*
 * Shows a vertical, paged list of users and mirrors the chosen ones in a horizontal strip, with a
 * bottom bar whose visibility depends on `type` and the selection. `initData` must be called
 * before the view is created, because `onCreateView` reads `type` with `!!` and hands `type`,
 * `data` and `vmListener` to the view model. Taps in the vertical list reach `listener1`, which
 * edits the view model's `selectedList`. Taps in the strip reach `listener2`, which calls into the
 * view model. The `vmListener` callbacks re-render both adapters from `selectedList` and
 * `listLiveData`. Scrolling near the end of the list calls `viewModel.onScrolled`.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnFooterClickListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatAddGroupParticipantBinding
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCGroupSelectedMemberAdp
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DcChatAddGroupMemberAdp
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantPVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupParticipantVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.SingleInstace
import src.dcapputils.uicomponent.DCFragment

class DcChatAddGroupParticipant : DCFragment() {
    /**
     * Given to the horizontal selected-member adapter; each de-selection there is passed to the
     * view model, and then the vertical adapter's selection count is refreshed.
     */
    private val listener2 = object : DCOnGroupAdpListner {
        override fun addAndUpdateOtherList(value: Any) {

        }

        override fun onItemDeSelectedFromAdapter(value: Any) {
            TAG
            viewModel.selectedList.size
            viewModel.removedItemFromMainList(value)
            // The size is read after `removedItemFromMainList`, so the count reflects whatever
            // that call changed.
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }

        override fun onItemSelectedFromAdapter(value: Any) {
            TAG
            viewModel.selectedList.size
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }

        override fun onlyRemoveFromHorizontalList(value: Any) {
            TAG
            viewModel.selectedList.size
            viewModel.removeItemOnlyInHorizontalList(value)
        }
    }
    /**
     * Passed to the view model in `initData`; each callback redraws the adapters from
     * `viewModel.selectedList` and `listLiveData`, so those must already be updated when a
     * callback runs.
     */
    private val vmListener = object : DCOnUpdatePositionListner {
        override fun nextButtonVisiblity(visiblity: Boolean) {
            TAG
            // For type 3 the bottom bar stays visible with button mode 2 whatever the flag says,
            // and only the strip's container is shown or hidden. For other types the flag shows or
            // hides the whole bottom bar and switches the button between modes 2 and 3.
            if (type!=null && CallbackHelper.isEqual(3,type!!)) {
                binding.botttomInnerLayout.visibility = View.VISIBLE
                CallbackHelper.updateButtonMode(2, binding.nextbutton)
                if (visiblity) {
                    binding.recylerViewLayout.visibility = View.VISIBLE
                    binding.addedParticipantRecylerView.visibility = View.VISIBLE
                }else{
                    binding.recylerViewLayout.visibility = View.GONE
                }
            } else {
                if (visiblity) {
                    binding.botttomInnerLayout.visibility = View.VISIBLE
                    CallbackHelper.updateButtonMode(2, binding.nextbutton)
                } else {
                    binding.botttomInnerLayout.visibility = View.GONE
                    CallbackHelper.updateButtonMode(3, binding.nextbutton)
                }
            }

        }

        override fun onItemDeSelected(removedPos: Int, value: Any) {
            // For `screenType` 3 only the row at `removedPos` is deselected. Other screen types
            // rebuild the whole vertical list from `listLiveData`. Both paths throw if
            // `listLiveData.value` is null.
            if (viewModel.screenType == 3) {
                adapterHorizontalList.removeItemFromList(
                    removedPos,
                    viewModel.selectedList
                )
                adapterVerticalList.deSelectPosition(
                    removedPos,
                    viewModel.listLiveData.value!! as MutableList<Any?>
                )
                adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            } else {
                adapterHorizontalList.removeItemFromList(
                    removedPos,
                    viewModel.selectedList
                )
                adapterVerticalList.updateList(
                    viewModel.listLiveData.value!! as MutableList<Any?>,
                    true,
                    null, true
                )
                adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            }
        }

        override fun removeOnlyInHorizontalList(removedPos: Int) {
            adapterHorizontalList.removeItemFromList(removedPos, viewModel.selectedList)
        }

        override fun onItemSelected(pos: Int, value: Any) {
            if (viewModel.screenType == 3) {
                // After a selection, a size of exactly 1 means the strip was empty, so its list is
                // replaced; larger sizes append instead. For example, going from 0 to 1 selected
                // calls `updateList`, while going from 1 to 2 calls `addToList`.
                if (viewModel.selectedList != null && (viewModel.selectedList?.size
                        ?: 0) == 1
                ) {
                    adapterHorizontalList.updateList(viewModel.selectedList)
                } else {
                    adapterHorizontalList.addToList(viewModel.selectedList)
                }
                adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
                adapterVerticalList.selectPosition(
                    pos,
                    viewModel.listLiveData.value!! as MutableList<Any?>
                )
            } else {
                // Same first-pick rule as the `screenType` 3 branch, but the vertical list is
                // rebuilt in full rather than updated by position.
                if (viewModel.selectedList != null && (viewModel.selectedList?.size
                        ?: 0) == 1
                ) {
                    adapterHorizontalList.updateList(viewModel.selectedList)
                } else {
                    adapterHorizontalList.addToList(viewModel.selectedList)
                }
                adapterVerticalList.updateList(
                    viewModel.listLiveData.value!! as MutableList<Any?>,
                    true,
                    null, true
                )
                adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            }
        }

        // `removedPos` indexes `selectedList` for the strip, while `notifyPos` indexes the
        // vertical list, which arrives as `value` and is cast to `MutableList`.
        override fun onItemDeSelectedFromOutside(removedPos: Int, notifyPos: Int, value: Any) {
            adapterHorizontalList.removeItemFromList(removedPos, viewModel.selectedList)
            adapterVerticalList.deSelectPosition(
                notifyPos,
                value as MutableList<Any?>
            )
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }
    }
    /**
     * Given to the vertical adapter; it only changes the view model's selected list and refreshes
     * the selection count shown by that adapter.
     */
    internal var listener1 = object : DCOnGroupAdpListner {
        override fun addAndUpdateOtherList(value: Any) {

        }

        override fun onItemDeSelectedFromAdapter(value: Any) {
            viewModel.removeItemFromSelectedList(value)
            adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
        }

        override fun onItemSelectedFromAdapter(value: Any) {
            // Only `DCAppUserBModel` values are added; any other value is ignored and the count is
            // left as it was.
            if (value is DCAppUserBModel) {
                viewModel.addItemToSelectedList(value)
                adapterVerticalList.updateSelectListSize(viewModel.selectedList.size)
            }
        }

        override fun onlyRemoveFromHorizontalList(value: Any) {
        }
    }
    val TAG: String = "DcChatAddGroupParticipant"
    lateinit var binding: DcChatAddGroupParticipantBinding
    lateinit var mContext: Context
    internal lateinit var adapterVerticalList: DcChatAddGroupMemberAdp
    internal lateinit var adapterHorizontalList: DCGroupSelectedMemberAdp
    lateinit var viewModel: DcChatAddGroupParticipantPVM
    internal var offset: Int = 1
    internal var limit: String = "100"
    /**
     * `type` and `data` are set only by `initData`; a null `type` makes `onCreateView` throw at
     * `type!!`.
     */
    var type: Int? = null
    var data: Any? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Saved here because `onCreateView`, which runs after `onAttach`, builds both adapters
        // with this context.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_chat_add_group_participant,
            container,
            false
        )
        binding.dcLocal = DCLocale.getInstance()
        data.toString()
        // The instance is created as `DcChatAddGroupParticipantVM` but held through the
        // `DcChatAddGroupParticipantPVM` type, scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(DcChatAddGroupParticipantVM::class.java)
        // Runs before `adapterType`, `listLiveData` and the other view-model members are read
        // below.
        viewModel.initData(vmListener, data, type!!)
        binding.viewModel = viewModel
        binding.chatDialogRecylerView.layoutManager =
            LinearLayoutManager(ApplicationLifecycleManager.mActivity)
        binding.chatDialogRecylerView.isNestedScrollingEnabled = true
        binding.chatDialogRecylerView.setHasFixedSize(true)
        binding.chatDialogRecylerView.itemAnimator = null
        // Starts empty; rows arrive through the `listLiveData` observer registered further down.
        adapterVerticalList = DcChatAddGroupMemberAdp(
            viewModel.adapterType,
            mContext,
            ArrayList(),
            listener1,
            viewModel
        )
        binding.chatDialogRecylerView.adapter = adapterVerticalList
        // The footer shows the toolbar search icon for the current chat search activity type, then
        // pushes a new instance of this fragment with type 5 and the current `selectedList` as its
        // data.
        adapterVerticalList.registerFooterListner(object : OnFooterClickListner {
            override fun footerClick() {
                TAG
                viewModel.selectedList.size
                SingleInstace.getInstace()
                    .getOnToolBarVisiblityListner(SingleInstace.getInstace().getChatSearchActivityType()).searchIconVisiblity(
                        true
                    )
                val adapter = DcChatAddGroupParticipant()
                adapter.initData(5, viewModel.selectedList)
                DCFlowOrganizer.addFragment(
                    SingleInstace.getInstace().getChatSearchActivityType(),
                    adapter,
                    true
                )
            }
        })
        binding.addedParticipantRecylerView.layoutManager = LinearLayoutManager(
            ApplicationLifecycleManager.mActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.addedParticipantRecylerView.isNestedScrollingEnabled = true
        // Wired to `listener2`, so taps on selected members go back through the view model; the
        // trailing 2 is passed to the adapter unchanged.
        adapterHorizontalList = DCGroupSelectedMemberAdp(mContext, ArrayList(), listener2,2)
        binding.addedParticipantRecylerView.adapter = adapterHorizontalList
        binding.addedParticipantRecylerView.animation = null
        viewModel.mSelectedMembers.observe(this) { text ->
            binding.selectedText.text = text
        }
        binding.topLayout.registerViewModel(viewModel)
        // Each state the view model emits is applied to the top layout, which was given the view
        // model just above.
        viewModel.getState().observe(this) { stateAnnotation ->
            binding.topLayout.setViewState(stateAnnotation?.state, viewModel, null, false, false)
        }
        viewModel.listLiveData.observe(this) { list ->
            TAG
            list?.size
            // With type 4, the fragment's `data` goes along with each list update; other types
            // pass null. `list!!` throws if the LiveData emits null.
            if (type != null && CallbackHelper.isEqual(4, type!!)) {
                adapterVerticalList.updateList(list!! as MutableList<Any?>, true, data, true)
            } else {
                adapterVerticalList.updateList(list!! as MutableList<Any?>, true, null, true)
            }
        }
        // Sets the bottom bar before any `nextButtonVisiblity` callback, using the same type 3
        // split as in `vmListener`: shown with mode 2, or hidden with mode 3.
        if (type != null && CallbackHelper.isEqual(3, type!!)) {
            binding.botttomInnerLayout.visibility = View.VISIBLE
            CallbackHelper.updateButtonMode(2, binding.nextbutton)
        } else {
            binding.botttomInnerLayout.visibility = View.GONE
            CallbackHelper.updateButtonMode(3, binding.nextbutton)
        }
        binding.chatDialogRecylerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with 10 children laid out, the first fully visible position at 90
                // and 100 items, 10 + 90 >= 100 calls `onScrolled`. This repeats on every scroll
                // event while the condition holds. If no item is fully visible, the position is
                // -1, which lowers the sum.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // Request the next page once the end of the list is reached
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    TAG
                    viewModel.onScrolled()
                } else {
                    TAG
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        return binding.getRoot()
    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onResume() {
        // The view model's `onResume` runs before the superclass's `onResume`.
        viewModel.onResume()
        super.onResume()
    }

    /**
     * Must be called after construction and before the fragment is added, as the footer click
     * does; both values are kept only in these fields.
     */
    fun initData(type: Int, data: Any?) {
        this.type = type
        this.data=data
    }

}
