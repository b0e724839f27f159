/*
 * Shows community members in a RecyclerView and binds each row to a new DCCommunityUserAdapterVM,
 * together with a listener that switches the row between its removed and add-again looks. The
 * backing list can be replaced, appended to without duplicates, or cleared, and each change
 * redraws the whole list. Removing or re-adding a member updates the shared
 * DCGlobalDataHolder.communityRemovedMemberList. It also calls updateReviewButton on the external
 * listener whenever that listener implements OnCommunityMemberListener. lifecycleOwner must be set
 * before a row's remove or add-again callback fires, because both observe LiveData with it.
 */
package com.qualetro.mychat.ui.community.adapter.members

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnCommunityMemberListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterCommunityMemberBinding
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCUProfileImageView
import src.dcapputils.viewmodel.DCParentVM

/**
 * listener is typed Any, so callbacks reach it only when it implements OnCommunityMemberListener.
 * memberCount, type, communityId and dAid are handed to every row's view model, and dAid also goes
 * into the removal analytics event.
 */
class DCCommunityUserAdapter(

        var dcParentVM: DCParentVM,
        var listData: MutableList<Any>? = ArrayList(),
        var mProgressState: MutableLiveData<DCEnumAnnotation>? = MutableLiveData(),
        var type:String="",
        var listener: Any=Any(),
        var lifecycleOwner: LifecycleOwner?= null,
        var memberCount:Int = 0,
        var alreadySelectedList:MutableList<Any>?= ArrayList(),
        var communityId: String?= "",
        var dAid: Int?= null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var grPos = -1

    val TAG = "DCCommunityUserAdapter"

    fun setGrPos(grPos: Int) {
        this.grPos = grPos
    }

    /**
     * Clears the held list in place. After updateList or updateSearchList has adopted a caller's
     * list, the caller's list is emptied as well.
     */
    fun clearList() {
        listData?.clear()
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never asked for a position while
     * listData is null.
     */
    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    /**
     * An empty list, or any list while none is held (the screens hand null), replaces the backing
     * list outright, so the adapter then holds the caller's list. A non-empty list is appended,
     * skipping items already present by equals.
     */
    fun updateList(list: MutableList<Any>){
        if (list.isEmpty() || listData == null){
            listData = list
            this.notifyDataSetChanged()
        }else{
            // Example: the adapter holds [A, B] and receives [B, C]; only C is new, so the list
            // becomes [A, B, C]. Each incoming item is checked against the whole held list.
            val newMembers= ArrayList<Any>()
            list.forEach {
                if (listData?.contains(it) == false){
                    newMembers.add(it)
                }
            }
            listData?.addAll(newMembers)
            this.notifyDataSetChanged()
        }
    }
    /**
     * Unlike updateList, this always swaps in the given list, so search results replace the
     * accumulated members rather than merging with them.
     */
    fun updateSearchList(list: MutableList<Any>){
        listData = list
        this.notifyDataSetChanged()
    }

    /**
     * Every bind builds a new view model, so row state held by a holder's previous view model does
     * not carry over when the holder is reused.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommunityUserListViewHolder).bind(listData?.get(position), DCCommunityUserAdapterVM())
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // With the parent given but not attached, the layout_ attributes on the item's root view are applied.
        val view = inflater.inflate(R.layout.dc_adapter_community_member, viewGroup, false)
        return CommunityUserListViewHolder(view)
    }

    /**
     * Wraps a CLICK entity event together with dAid and the REMOVE_MEMBER icon action. It then
     * logs the result as a purple EVENT sent to the server, tagged with this class's name for
     * debugging.
     */
    fun sendAnalyticsRemoveCrossClicked(context: Context?){
        val entityModel = UtilityDispatcher.buildEventWithEntity(
            47,
            "CLICK",
            "COMMUNITY_REMOVE_MEMBER",
            )
        val eventModelPurple = CallbackHelper.withEntityAndAction(
            dAid,
            entityModel,
            "CLICK",
            "REMOVE_MEMBER",
            "ICON",
            )
        val appPermissionEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(eventModelPurple)
            .debug(AnalyticsDebug(DCCommunityUserAdapter::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(appPermissionEvent,context)

    }

    inner class CommunityUserListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null when the view is not a data-binding layout, and the !!
         * turns that into a NullPointerException at holder creation.
         */
        var binding: DcAdapterCommunityMemberBinding =  DataBindingUtil.bind(view)!!

        fun bind(data: Any?, viewModel: DCCommunityUserAdapterPVM) {

            // data is cast to DCAppUserBModel here, so any other item type in listData throws
            // ClassCastException during bind.
            viewModel.initData(memberCount,data as DCAppUserBModel,object : OnCommunityMemberListener{
                override fun itemSelected(modelData: DCAppUserBModel) {
                    // The checkbox mirrors the view model's misSelected flag after the selection
                    // change, and the listener then refreshes its review button for adding.
                    binding.checkBoxAddMember.isChecked = viewModel.misSelected
                    if (listener is OnCommunityMemberListener)
                        (listener as OnCommunityMemberListener).updateReviewButton("ADD_MEMBER")
                }

                override fun removeUser(modelData: DCAppUserBModel?) {
                    val context = binding.getRoot().context
                    sendAnalyticsRemoveCrossClicked(context)
                    // Old observers are removed first, because every tap on the remove icon
                    // registers a new one; without this, repeated taps would stack observers that
                    // each restyle the row.
                    viewModel.isToShowAddAgain.removeObservers(lifecycleOwner!!)
                    viewModel.isToShowAddAgain.observe(lifecycleOwner!!, { isToShowAddAgain ->
                        if (isToShowAddAgain == true){
                            // Removed look: half opacity, a grayscale photo and the add-again
                            // button in place of the remove icon. isSelected = true marks the
                            // model as removed.
                            binding?.apply {
                                ivProfile?.alpha = 0.5f
                                llUserDetail?.alpha = 0.5f
                                btnAddAgain?.visibility = View.VISIBLE
                                ivRemoveMember?.visibility = View.GONE
                                ivProfile.setBlackAndWhiteEffect(true)
                            }
                            (modelData as DCAppUserBModel).isSelected = true
                        }else{
                            binding?.apply {
                                ivProfile?.alpha = 1f
                                llUserDetail?.alpha = 1f
                                btnAddAgain?.visibility = View.GONE
                                ivRemoveMember?.visibility = View.VISIBLE
                                ivProfile.setBlackAndWhiteEffect(false)
                            }
                            (modelData as DCAppUserBModel).isSelected = false
                        }
                    })
                    // The equals check keeps the shared removed list free of duplicates when the
                    // same member is removed more than once.
                    if (!DCGlobalDataHolder.communityRemovedMemberList.contains(data)){
                        DCGlobalDataHolder.communityRemovedMemberList.add(data)
                    }
                    if (listener is OnCommunityMemberListener)
                        (listener as OnCommunityMemberListener).updateReviewButton("REMOVE_MEMBER")
                }

                override fun addAgain(modelData: DCAppUserBModel?) {
                    // Mirrors removeUser, but observes isToShowCross; true restores the normal row
                    // and clears isSelected, false keeps the removed look.
                    viewModel.isToShowCross.removeObservers(lifecycleOwner!!)
                    viewModel.isToShowCross.observe(lifecycleOwner!!, { isToShowCross ->
                        if (isToShowCross == true){
                            binding?.apply {
                                ivProfile?.alpha = 1f
                                llUserDetail?.alpha = 1f
                                btnAddAgain?.visibility = View.GONE
                                ivRemoveMember?.visibility = View.VISIBLE
                                ivProfile.setBlackAndWhiteEffect(false)
                            }
                            (modelData as DCAppUserBModel).isSelected = false
                        }else{
                            binding?.apply {
                                ivProfile?.alpha = 0.5f
                                llUserDetail?.alpha = 0.5f
                                btnAddAgain?.visibility = View.VISIBLE
                                ivProfile.setBlackAndWhiteEffect(true)
                                ivRemoveMember?.visibility = View.GONE
                            }
                            (modelData as DCAppUserBModel).isSelected = true
                        }
                    })
                    // Taking the member out of the shared removed list undoes an earlier
                    // removeUser for that member.
                    if (DCGlobalDataHolder.communityRemovedMemberList.contains(data)){
                        DCGlobalDataHolder.communityRemovedMemberList.remove(data)
                    }
                    // The listener receives "REMOVE_MEMBER" here too, so it recomputes the removal
                    // state after an undo.
                    if (listener is OnCommunityMemberListener)
                        (listener as OnCommunityMemberListener).updateReviewButton("REMOVE_MEMBER")
                }

                // Only switches between the add-again button and the remove icon; the add checkbox
                // stays hidden in both cases.
                override fun updateAddAgainStatus(dcAppUserBModel: DCAppUserBModel,isSelected: Boolean) {
                    binding?.apply {
                        if (isSelected){
                            btnAddAgain?.visibility = View.VISIBLE
                            ivRemoveMember?.visibility = View.GONE
                            checkBoxAddMember?.visibility = View.GONE
                        }else{
                            btnAddAgain?.visibility = View.GONE
                            ivRemoveMember?.visibility = View.VISIBLE
                            checkBoxAddMember?.visibility = View.GONE
                        }
                    }
                }

                override fun updateCheckStatus(modelData: DCAppUserBModel, isSelected: Boolean) {
                    binding?.checkBoxAddMember?.isChecked = isSelected
                }

            }, type = type,communityId = communityId ,dAid = dAid)
            // mPermission must be non-null, or the !! throws during bind. "limited" and "all" pass
            // 3 to processView and any other value passes 4.
            binding.ivProfile.processView(
                    (data as DCAppUserBModel).mPhoto, data.mName, when (data.mPermission!!) {
                "limited" -> 3
                "all" -> 3
                else -> 4
            }, com.qualetro.atomdesign.component.R.drawable.community_default_placeholder)
          // On the current user's own row, the add/remove controls are hidden and full opacity is
          // restored when the user is the creator (isCommunityCreator == 1) or an admin. Every
          // other row always shows the controls.
          if (DCGlobalDataHolder.myCustomId.equals(data.mCustomId)){
              if (data?.isCommunityCreator !=1 && data?.communityMemberType!= "admin" )
              binding.llAddRemoveLayout.visibility = View.VISIBLE
              else {
                  binding.llAddRemoveLayout.visibility = View.GONE
                  binding.ivProfile.alpha = 1.0f
                  binding.llUserDetail.alpha = 1f
              }
          }else {
              binding.llAddRemoveLayout.visibility = View.VISIBLE
          }
            // A tap selects the row only when the model is selectable. adapterPosition is read at
            // tap time, so it reflects where the row sits now rather than where it was bound.
            binding.root.setOnClickListener {
                val mData = data
                if ((mData as DCAppUserBModel).isSelectable == true) {
                    val position = adapterPosition
                    viewModel.onItemSelected(position)
                }
            }
           when(data){
               is DCAppUserBModel ->{
                   val selectedSize = alreadySelectedList?.size
                   // Members already chosen elsewhere appear checked, and each bind of such a row
                   // adds it to the shared communityAddedMemberList.
                   if (alreadySelectedList?.contains(data) == true){
                       binding?.checkBoxAddMember?.isChecked = true
                       DCGlobalDataHolder.communityAddedMemberList.add(data)
                   }
                   // The view model is attached only after initData has run, so the layout's
                   // bindings read values that are already initialised.
                   binding?.setViewModel(viewModel)
               }
           }
        }
    }
}
