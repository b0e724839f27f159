/*
 * Feeds a RecyclerView from a list of untyped items, where each item becomes a header row, a
 * footer row, a user row with a connect button, or a member row whose look depends on the
 * adapter-wide type value (3, 4, 14 or 45). getItemViewType asks DCGetModelTypeVM for each item's
 * row kind. onCreateViewHolder inflates the matching layout, and onBindViewHolder builds a fresh
 * view model on each bind and hands it to the holder. Select and deselect events from rows reach
 * the caller by casting the listener field to DCOnGroupAdpListner, and footer clicks go to the
 * listener set through registerFooterListner. The list, groupData, isToShowAllItems and
 * selectedListSize are shared state that callers refresh through addList, updateList,
 * selectPosition, updateSelectListSize and updateShowAllItem.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.adp

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quarero.samvaad.DCSamvaadManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnFooterClickListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFooterViewBinding
import com.qualetro.mychat.databinding.DcAdapterHeaderViewBinding
import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.mychat.databinding.DcChatAddGroupMemberAdp2Binding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnGroupAdpListner
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCFooterAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCGroupViewMemberAdpVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCHeaderAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCUserAdapterVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatAddGroupMemberAdpVM
import com.qualetro.obfuscated.GraphicsApiHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.viewmodel.DCParentVM

/**
 * The type value picks the member-row mode for every row. The listener is untyped: type 3, 14 and
 * 45 rows and view type 7 rows cast it to DCOnGroupAdpListner, and type 4 rows pass it with a
 * non-null assertion, so those modes need it set.
 */
class DcChatAddGroupMemberAdp(
    var type: Int,
    private val _context: Context,
    var list: MutableList<Any?>?,
    var listener: Any?,
    var dcParentVM: DCParentVM? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed as the third argument to every member view model's initData, and replaced by both
     * addList and updateList.
     */
    var groupData: Any? = null
    /**
     * When false and the list holds more than 4 items, getItemCount caps the rows at 4; with 10
     * items, only 4 rows show until updateShowAllItem sets this back to true.
     */
    var isToShowAllItems = true
    /**
     * Added to DCSamvaadManager's groupSize for the member-limit check in type 3 rows, and handed
     * to view models in type 14/45 rows and user rows before a click is handled.
     */
    var selectedListSize = 0
    var onFooterClickListner: OnFooterClickListner? = null

    /**
     * Appends data after the existing items and, when isToNotify is set, reports data.size
     * insertions starting at position; with 8 items and 5 new ones, position 8 marks rows 8 to 12
     * as inserted. If list is null, nothing is appended, but groupData and isToShowAllItems are
     * still replaced.
     */
    fun addList(position: Int, data: List<Any?>, isToNotify: Boolean, groupDialog: Any?, isToShowAllItems: Boolean) {
        list?.addAll(data)
        groupData = groupDialog
        this.isToShowAllItems = isToShowAllItems
        if (isToNotify) notifyItemRangeInserted(position, data.size)
    }

    /**
     * Adopts the caller's list reference as is, so later changes the caller makes to it show up
     * here; a full rebind happens only when isToNotify is set.
     */
    fun updateList(data: MutableList<Any?>, isToNotify: Boolean, groupDialog: Any?, isToShowAllItems: Boolean) {
        list = data
        groupData = groupDialog
        this.isToShowAllItems = isToShowAllItems
        if (isToNotify) notifyDataSetChanged()
    }

    /**
     * View types 1, 6 and 7 get their own holders; any other value, including 2, gets a
     * MyViewHolder on the member-row layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                ViewHeader(
                    LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.dc_adapter_header_view, null)
                )
            }
            6 -> {
                ViewFooter(
                    LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.dc_adapter_footer_view, null)
                )
            }
            7 -> {
                ViewUser(
                    LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.dc_adapter_user, null)
                )
            }
            else -> MyViewHolder(
                LayoutInflater
                    .from(viewGroup.context)
                    .inflate(R.layout.dc_chat_add_group_member_adp2, null),
                _context
            )
        }
    }

    /**
     * A new view model is built on every bind, so no view model state carries over when a holder
     * is recycled for another item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        getItemViewType(pos)
        when (getItemViewType(pos)) {
            1 -> {
                val mentionUserHeadvm = DCHeaderAdapterVM()
                mentionUserHeadvm.initData(list?.get(pos))
                holder as ViewHeader
                holder.bindData(mentionUserHeadvm)
            }
            6 -> {

                val mentionUserFootervm = DCFooterAdapterVM()
                // The wrapper reads onFooterClickListner only when clicked, so a listener
                // registered after binding still gets clicks, and a click with none registered
                // does nothing.
                mentionUserFootervm.initData(list?.get(pos), listener = object : OnFooterClickListner {
                    override fun footerClick() {
                        onFooterClickListner?.footerClick()
                    }
                })


                holder as ViewFooter
                holder.bindData(mentionUserFootervm)
            }

            7 -> {
                val mentionUserObjectvm = DCUserAdapterVM()
                // User rows forward only select and deselect; the other two callbacks are left
                // empty.
                mentionUserObjectvm.initData(list?.get(pos), listener = object : DCOnGroupAdpListner {
                    override fun onItemSelectedFromAdapter(value: Any) {
                        (listener as DCOnGroupAdpListner).onItemSelectedFromAdapter(value)
                    }

                    override fun addAndUpdateOtherList(value: Any) {
                    }

                    override fun onItemDeSelectedFromAdapter(value: Any) {
                        (listener as DCOnGroupAdpListner).onItemDeSelectedFromAdapter(value)
                    }

                    override fun onlyRemoveFromHorizontalList(value: Any) {
                    }

                })


                holder as ViewUser

                holder.bindData(mentionUserObjectvm)
            }

            // Types 3, 14 and 45 bind DcChatAddGroupMemberAdpVM, and type 4 binds
            // DCGroupViewMemberAdpVM linked to dcParentVM; any other type value binds nothing
            // here.
            2 -> {

                when (type) {
                    3, 14, 45 -> {

                        val chatGroupViewModel = DcChatAddGroupMemberAdpVM()
                        holder as MyViewHolder
                        holder.bindView(chatGroupViewModel, list?.get(pos))
                    }

                    4 -> {

                        val chatGroupViewModel = DCGroupViewMemberAdpVM()
                        chatGroupViewModel.bindParentViewModel(dcParentVM)
                        holder as MyViewHolder
                        holder.bindView(chatGroupViewModel, list?.get(pos))
                    }
                }
            }

            else -> {

                // For view types other than 1, 2, 6 and 7, only types 3 and 4 bind, and the type 4
                // view model here gets no parent view model.
                when (type) {
                    3 -> {

                        val chatGroupViewModel = DcChatAddGroupMemberAdpVM()
                        holder as MyViewHolder
                        holder.bindView(chatGroupViewModel, list?.get(pos))
                    }

                    4 -> {

                        val chatGroupViewModel = DCGroupViewMemberAdpVM()
                        holder as MyViewHolder
                        holder.bindView(chatGroupViewModel, list?.get(pos))
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The list must be non-null and position within range, or this throws.
        return DCGetModelTypeVM().getType(list!![position])
    }

    /**
     * Swaps in the caller's already-updated list and redraws only row pos; deSelectPosition does
     * exactly the same.
     */
    fun selectPosition(pos: Int, data: MutableList<Any?>) {
        list = data
        notifyItemChanged(pos)
    }

    fun deSelectPosition(pos: Int, data: MutableList<Any?>) {
        list = data
        notifyItemChanged(pos)
    }

    override fun getItemCount(): Int {
        return if (!isToShowAllItems && list!!.size > 4) {
            4
        } else {
            list!!.size
        }
    }

    /**
     * As an inner class, the holder reads the adapter's type, groupData, listener and
     * selectedListSize at bind and click time.
     */
    inner class MyViewHolder(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var binding: DcChatAddGroupMemberAdp2Binding?

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DCUserAdapterPVM, data: Any?) {

            when (type) {

                // Type 3 shows only the checkbox and initialises the view model with mode 1.
                3 -> {

                    binding?.checkBox?.visibility = View.VISIBLE
                    binding?.moreButton?.visibility = View.GONE
                    binding?.adminText?.visibility = View.GONE
                    viewModel.initData(data, 1, groupData, object : DCOnGroupAdpListner {
                        override fun onItemSelectedFromAdapter(value: Any) {
                            (listener as DCOnGroupAdpListner).onItemSelectedFromAdapter(value)
                        }

                        override fun addAndUpdateOtherList(value: Any) {
                        }

                        override fun onItemDeSelectedFromAdapter(value: Any) {
                            (listener as DCOnGroupAdpListner).onItemDeSelectedFromAdapter(value)
                        }

                        override fun onlyRemoveFromHorizontalList(value: Any) {
                        }
                    })
                    binding!!.root.setOnClickListener {
                        // Selecting a new member is blocked once the group would reach 512 members
                        if (DCSamvaadManager.instance.groupSize + selectedListSize >= 512 && !viewModel.misSelected) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k505, 511))
                        } else {
                            viewModel.onItemSelected()
                        }
                    }
                }
                // Type 4 shows only the more button, passes the adapter's listener straight
                // through, and makes a tap anywhere on the row act as a tap on that button.
                4 -> {

                    binding?.checkBox?.visibility = View.GONE
                    binding?.moreButton?.visibility = View.VISIBLE
                    binding?.adminText?.visibility = View.GONE

                    viewModel.initData(data, 1, groupData, listener!!)
                    binding!!.root.setOnClickListener { binding!!.moreButton.callOnClick() }
                }
                // Types 14 and 45 share this setup with mode 14, and only 45 hides the checkbox.
                // Name and icon taps open the profile, while the rest of the row selects after
                // telling the view model the current selected count. There is no group-size check
                // in this branch.
                14, 45 -> {

                    if (type == 45) {
                        binding?.checkBox?.visibility = View.GONE
                    } else {
                        binding?.checkBox?.visibility = View.VISIBLE
                    }
                    binding?.moreButton?.visibility = View.GONE
                    binding?.adminText?.visibility = View.GONE
                    viewModel.initData(data, 14, groupData, object : DCOnGroupAdpListner {
                        override fun onItemSelectedFromAdapter(value: Any) {
                            (listener as DCOnGroupAdpListner).onItemSelectedFromAdapter(value)
                        }

                        override fun addAndUpdateOtherList(value: Any) {
                        }

                        override fun onItemDeSelectedFromAdapter(value: Any) {
                            (listener as DCOnGroupAdpListner).onItemDeSelectedFromAdapter(value)
                        }

                        override fun onlyRemoveFromHorizontalList(value: Any) {
                        }
                    })
                    binding?.textDialogNameLayout?.setOnClickListener { viewModel.openUserProfile() }
                    binding?.imageDialogIcon?.setOnClickListener { viewModel.openUserProfile() }
                    binding!!.root.setOnClickListener {
                        viewModel.selectedArrayListSize(selectedListSize)
                        viewModel.onItemSelected()
                    }
                }
            }

            // Runs after the mode-specific initData, so it reads the photo, name, permission and
            // placeholder as initData left them.
            binding!!.imageDialogIcon.processView(viewModel.mPhoto, viewModel.mName, viewModel.mPermission, viewModel.mPlaceHolder)
            binding!!.viewModel = viewModel
        }

    }

    /**
     * Header rows only attach their view model to the binding.
     */
    inner class ViewHeader(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterHeaderViewBinding

        fun bindData(viewModel: DCUserAdapterPVM) {
            binding!!.viewModel = viewModel
        }

        init {
            binding = DataBindingUtil.bind(view)!!
        }
    }

    inner class ViewFooter(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterFooterViewBinding

        fun bindData(viewModel: DCUserAdapterPVM) {
            binding!!.viewModel = viewModel
            // Applying the binding at once means the typeface and drawable changes below are not
            // overwritten by a later deferred binding pass.
            binding!!.executePendingBindings()

            // The semi-bold typeface is set only on Android P (API 28) and up; older versions keep
            // the layout's typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding!!.txtView.typeface = GraphicsApiHelper.createSemiBoldTypeface()
            }

            binding!!.txtView.setCompoundDrawables(null, null, null, null)
        }

        init {
            binding = DataBindingUtil.bind<DcAdapterFooterViewBinding>(view)!!
        }
    }

    /**
     * User rows also expose dcParentVM to the layout and always use the community placeholder
     * image.
     */
    inner class ViewUser(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterUserBinding

        fun bindData(viewModel: DCUserAdapterPVM) {
            binding!!.viewModel = viewModel
            binding!!.activityViewModel = dcParentVM
            binding!!.imageDialogIconV2.processView(viewModel.mPhoto, viewModel.mName, viewModel.mPermission, com.qualetro.atomdesign.component.R.drawable.community_default_placeholder)
            // The selected count is pushed just before connectAndTagClick, so the view model sees
            // the value current at tap time.
            binding!!.connectAndTagButton.setOnClickListener {
                viewModel.selectedArrayListSize(selectedListSize)
                viewModel.connectAndTagClick()
            }
        }

        init {
            binding = DataBindingUtil.bind(view)!!
        }
    }

    /**
     * Does not notify; the new count takes effect at the next click or bind that reads it.
     */
    fun updateSelectListSize(selectedListSize: Int) {
        this.selectedListSize = selectedListSize
    }

    fun registerFooterListner(onFooterClickListner: OnFooterClickListner) {
        this.onFooterClickListner = onFooterClickListner
    }

    /**
     * Lifts the 4-row cap and rebinds every row.
     */
    fun updateShowAllItem() {
        isToShowAllItems = true
        notifyDataSetChanged()
    }

    companion object {
        val TAG = "DcChatAddGroupMemberAdp"
    }
}
