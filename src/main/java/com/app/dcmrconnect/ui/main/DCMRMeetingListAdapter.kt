/*
 * Backs a RecyclerView whose kind of row is fixed by the constructor's type value: 180 shows
 * meeting participants, 182 shows time slots, and 181 shows media attachments. The adapter keeps
 * its own ArrayList of untyped items, and onCreateViewHolder and onBindViewHolder branch on the
 * same type value, so the holder inflated for a type is the one cast back during binding.
 * Participant rows wire connect, block and unblock actions to DCMRConnectManager and
 * DCMeetingSettingRepo, whose success callbacks update the model's flags and toggle the row's
 * buttons. Attachment rows load a preview with Glide and open the whole attachment list at the
 * tapped position.
 */
package com.app.dcmrconnect.ui.main

import android.content.Context
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dcmrconnect.DCMeetingStreamingActivityCallbacks
import com.app.dcmrconnect.DateUtil
import com.app.dcmrconnect.R
import com.app.dcmrconnect.databinding.DcAttachmentListItemBinding
import com.app.dcmrconnect.databinding.DcInviteesListItemBinding
import com.app.dcmrconnect.databinding.DcMrDetailInformationBinding
import com.app.dcmrconnect.interfaces.OnSuccessFailListener
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.bumptech.glide.Glide
import com.quarero.kotlinmpform.shared.business.DCFeedSpeciality
import com.quarero.kotlinmpform.shared.business.DCMediaModel
import com.quarero.kotlinmpform.shared.business.DCMedicalRepModel
import com.quarero.kotlinmpform.shared.business.DCMeetingSettingRepo
import com.quarero.kotlinmpform.shared.business.DCParticipantModel
import com.quarero.kotlinmpform.shared.business.DCRescheduleTimeSlots
import com.quarero.kotlinmpform.shared.business.DCTimeSlotModel
import com.quarero.kotlinmpform.shared.business.DCUserModel
import java.util.Calendar
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCUProfileImageView

/**
 * type is compared against the Int values 180, 181 and 182, so the same value must be passed for
 * the adapter's whole life; it picks both the layout and the model class each item is cast to.
 */
class DCMRMeetingListAdapter(data :List<Any>?,val type:Any): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        /**
         * Copies the incoming items into a new ArrayList, so later clearList calls do not empty
         * the caller's list; a null argument yields an empty list.
         */
        var list: ArrayList<Any>? = if (data != null) ArrayList(data) else ArrayList()




    init {
        // Logs the chosen type at error level, which makes it visible under the default log
        // filter.
        Log.e(TAG, "type"+type)
    }


    /**
     * Despite the name, replaces the held list with the given one cast to ArrayList, so adapter
     * and caller then share one list object, and redraws every row.
     */
    fun appendData(dataList: List<Any>?) {
        this.list = dataList as ArrayList<Any>?
        notifyDataSetChanged()
    }

    /**
     * Empties the current list in place; after appendData this is the caller's list too.
     */
    fun clearList(){
        list?.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Reports 0 when the list is null.
        return list?.size?:0
    }


    /**
     * A fresh DCMRMeetingListAdapterVM is created on every bind and handed to the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (type == 180){
            val listHolder = holder as InviteeListViewHolder
            val vm = DCMRMeetingListAdapterVM()
            listHolder.bindItems(vm, list!![position] as DCParticipantModel)
        }else if(type == 182) {
            // A slot list may hold either DCTimeSlotModel or DCRescheduleTimeSlots; items of any
            // other class are left unbound.
            if(list!![position] is DCTimeSlotModel) {
                val listHolder = holder as InviteeInformationViewHolder
                val vm = DCMRMeetingListAdapterVM()
                listHolder.bindItems(user = vm, item = list!![position] as DCTimeSlotModel,itemCount = itemCount,position =position)
            }
            else if(list!![position] is DCRescheduleTimeSlots) {
                val listHolder = holder as InviteeInformationViewHolder
                val vm = DCMRMeetingListAdapterVM()
                listHolder.bindItems(user = vm, item = list!![position] as DCRescheduleTimeSlots,itemCount = itemCount,position =position)
            }
        }else if(type == 181){
            val listHolder = holder as InviteeAttachmentViewHolder
            val vm = DCMRMeetingListAdapterVM()
            // Refreshes the holder's list on each bind, so a tap passes the current list to the
            // attachment viewer even after appendData swapped it.
            listHolder.list = list!! as ArrayList<DCMediaModel>
            listHolder.bindItems(vm, list!![position] as DCMediaModel)
        }else{
            val listHolder = holder as InviteeAttachmentViewHolder
            val vm = DCMRMeetingListAdapterVM()
            listHolder.bindItems(vm, list!![position] as DCMediaModel)
        }
    }

    /**
     * Inflates the layout for the adapter's type; viewType is not used, so all rows of one adapter
     * share one holder class.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (type == 180){
            val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_invitees_list_item, null)
            return InviteeListViewHolder(view   , viewGroup.context)
        }else if (type == 182){
            val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_mr_detail_information, null)
            return InviteeInformationViewHolder(view, viewGroup.context)
        }else if (type == 181){
            val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_attachment_list_item, null)
            // Attachment holders get the list at creation and again in onBindViewHolder.
            return InviteeAttachmentViewHolder(view, viewGroup.context,list!! as ArrayList<DCMediaModel>)
        }else{
            val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_invitees_list_item, null)
            return InviteeListViewHolder(view   , viewGroup.context)
        }
    }

    /**
     * Shows one participant with name, role text and avatar, plus a connect action for "doc" users
     * or block and unblock actions for "mr" users.
     */
    class InviteeListViewHolder(itemView: View,var context: Context): RecyclerView.ViewHolder(itemView) {
        var binding :DcInviteesListItemBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }
        fun bindItems(user: DCMRMeetingListAdapterPVM, item: DCParticipantModel) {
            binding?.viewModel = user
            // Role is shown first as a fallback; the doc and mr branches overwrite it when
            // item.data is present.
            binding?.inviteeProfession?.text = item.role
            // Presence stays -1 unless a doc row with data computes 3 or 4 from its permission.
            var presence = -1
            if(item.role == "doc"){
                binding?.connectButton?.visibility = View.VISIBLE
                binding?.dot?.visibility = View.GONE
                // A null data object leaves name and picture empty, and no click listeners are
                // attached for this bind.
                val  (name,profilePic) = if(item.data == null){
                    Pair("","")
                }else{
                    var data = item.data as DCUserModel
                    var status = data.connection_status!!
                    var professions = ""
                    // Speciality names are joined with no separator, so "A" and "B" become "AB".
                    for(i in 0 until data.specialities.size){
                        professions += (data.specialities.get(i) as DCFeedSpeciality).speciality_name
                    }
                    binding?.inviteeProfession?.text = professions
                    // Tapping the row opens the profile identified by customID.
                    binding?.inviteeRlLayout?.setOnClickListener {_ ->
                        DCMRConnectManager?.onMrNavigationListener?.navigateToUserProfile(context,data.customID)
                    }

                    //make not visible if same id or already connected
                    if(data.customID == DCGlobalDataHolder.myCustomId || status != 0) {
                        // Hidden for the user's own entry or any nonzero connection status; only
                        // status 0 gets a connect listener below.
                        binding?.connectButton?.visibility = View.GONE
                    }

                    if (status == 0){
                        binding?.connectButton?.setOnClickListener { _ ->
                            DCMRConnectManager?.onMrNavigationListener?.connect(context,data.customID,object :OnSuccessFailListener  {
                                override fun onSuccess(result: Any?) {
                                    // Marks the model as connected so a later rebind of this item
                                    // keeps the button hidden.
                                    data.connection_status  = 1
                                    binding?.connectButton?.visibility = View.GONE
                                    binding?.dot?.visibility = View.GONE
                                }

                                override fun onError(data: Any?) {
                                    Toast.makeText(DCMeetingStreamingActivityCallbacks.mActivity,DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG,Toast.LENGTH_SHORT).show()
                                }


                            })
                        }
                    }
                    // Maps the permission string to the presence code passed to processView.
                    presence  = getPresenceForVerfiedOrNot(data.permission)
                    Pair(data.name,data.profilePic)
                }
                binding?.inviteeName?.text = name
                binding?.profileImg?.processView(profilePic,name,presence,R.drawable.default_avatar)

            }
            else if (item.role == "mr"){
                // Reps never get a connect button; the dot opens the block menu instead.
                binding?.connectButton?.visibility = View.GONE
                binding?.dot?.visibility = View.VISIBLE
                val (name,profilePic) = if(item.data == null){
                    Pair("","")
                }else {
                    val data = item.data as DCMedicalRepModel
                    binding?.inviteeProfession?.text = data.organization.name
                    binding?.dot?.setOnClickListener { v ->
                        if (data.isBlocked == 0) {
                            // The lambda is the menu item listener; it sends the block request and
                            // returns true to mark the menu click handled.
                            showBlockedPopup(v) {
                                DCMeetingSettingRepo.blockMr(data.id) { response, sucess, message ->
                                    if (sucess) {
                                        // The repo callback may arrive off the main thread, so the
                                        // flag and view changes are posted to the activity's UI
                                        // thread.
                                        DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                                            data.isBlocked = 1
                                            binding?.unblockButton?.visibility = View.VISIBLE
                                            binding?.dot?.visibility = View.GONE
                                        }
                                    }
                                }
                                true
                            }
                        } else {
                            // An already blocked rep shows the unblock button in place of the dot.
                            binding?.unblockButton?.visibility = View.VISIBLE
                            binding?.dot?.visibility = View.GONE
                        }
                    }
                    // Unblocking reverses the block path: on success the flag goes back to 0 and
                    // the dot returns.
                    binding?.unblockButton?.setOnClickListener {
                        DCMeetingSettingRepo.unBlockMr(data.id) { response, sucess, message ->
                            if (sucess) {
                                DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                                    // Resetting isBlocked lets the next dot tap offer the Block
                                    // menu again.
                                    data.isBlocked = 0
                                    binding?.unblockButton?.visibility = View.GONE
                                    binding?.dot?.visibility = View.VISIBLE
                                }
                            }
                        }}
                    Pair(data.name, data.profilePic)
                }
                    binding?.inviteeName?.text = name
                    binding?.profileImg?.processView(profilePic, name, presence, R.drawable.default_avatar)
            }else{
                // Any role other than doc or mr shows an empty name and the default avatar.
                binding?.inviteeName?.text = ""
                binding?.profileImg?.processView("", "", presence, R.drawable.default_avatar)
            }


        }

        /**
         * "limited" and "all" give 3, anything else 4; for example "none" gives 4.
         */
        fun getPresenceForVerfiedOrNot(mPermission: String): Int {
            return when (mPermission) {
                "limited", "all" -> {
                    /*verified person*/
                    3
                }
                else -> {
                    4
                }
            }
        }

        /**
         * The popup has a single "Block" item and runs onClicked when it is chosen.
         */
        fun showBlockedPopup(v: View, onClicked:PopupMenu.OnMenuItemClickListener) {
            // Styles the popup with MyPopupMenu on top of the activity's theme.
            val wrapper = ContextThemeWrapper(DCMeetingStreamingActivityCallbacks.mActivity, R.style.MyPopupMenu)
            val popup = PopupMenu(wrapper, v)
            popup.getMenu().add("Block")
            popup.setOnMenuItemClickListener(onClicked)
            popup.show()
        }


    }
    /**
     * Shows a meeting time slot's start as a time text and a slot info text, with an optional
     * numbered label.
     */
    class InviteeInformationViewHolder(itemView: View,var context: Context): RecyclerView.ViewHolder(itemView) {
        var binding :DcMrDetailInformationBinding? = null
        init {
            binding = DataBindingUtil.bind(itemView)
        }

        /*bind time slot item*/
        fun bindItems(user: DCMRMeetingListAdapterVM, item: DCTimeSlotModel,itemCount:Int,position: Int) {
            // startTime is formatted in the device's current default time zone.
            binding?.infoTxt?.text = DateUtil.getTimeFromDateInMs(item.startTime, Calendar.getInstance().timeZone.id)
            binding?.timetext?.text = DateUtil.getSlotInfoFromDateInMs(item.startTime, Calendar.getInstance().timeZone.id)
            // The label is 1-based and shown only when there are several slots; with 3 slots,
            // position 0 reads "Slot 1", while a single slot hides it.
            if(itemCount > 1) {
                binding?.slotTxt?.text = "Slot "+(position + 1)
                binding?.slotTxt?.visibility = View.VISIBLE
            }else{
                binding?.slotTxt?.visibility = View.GONE
            }
        }

        /**
         * Same rendering as the DCTimeSlotModel overload, for rescheduled slots.
         */
        fun bindItems(user: DCMRMeetingListAdapterVM, item: DCRescheduleTimeSlots,itemCount:Int,position: Int) {
            binding?.infoTxt?.text = DateUtil.getTimeFromDateInMs(item.startTime, Calendar.getInstance().timeZone.id)
            binding?.timetext?.text = DateUtil.getSlotInfoFromDateInMs(item.startTime, Calendar.getInstance().timeZone.id)
            if(itemCount > 1) {
                binding?.slotTxt?.text = "Slot "+(position + 1)
                binding?.slotTxt?.visibility = View.VISIBLE
            }else{
                binding?.slotTxt?.visibility = View.GONE
            }
        }



    }
    /**
     * Shows one attachment preview; list is the full attachment list handed to the viewer on tap.
     */
    class InviteeAttachmentViewHolder(itemView: View,var context: Context,var list:ArrayList<DCMediaModel>): RecyclerView.ViewHolder(itemView) {
        var binding : DcAttachmentListItemBinding? = null


        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bindItems(user: DCMRMeetingListAdapterVM, item: DCMediaModel) {
            // Each branch's value is its last expression, so image, audio, video and unknown types
            // use media_url, while documents use media_thumbnail.
            var mFilePath = when(item.media_type){
                "image"-> {
                    item.media_time_duration
                    item.media_thumbnail
                    item.media_name
                    item.media_url
                }
                "document"->{
                    item.media_time_duration
                    item.media_thumbnail
                    item.media_name
                    item.media_thumbnail
                }
                "audio"->{
                    item.media_time_duration
                    item.media_thumbnail
                    item.media_name
                    item.media_url
                }
                "video"->{
                    item.media_time_duration
                    item.media_thumbnail
                    item.media_name
                    item.media_url
                }
                else->{
                    item.media_time_duration
                    item.media_thumbnail
                    item.media_name
                    item.media_url
                }
            }
            Log.e(TAG,"mFilePath "+ mFilePath.plus(" \nitem.media_url "+item.media_url) )
            var placeholder =R.drawable.image_placeholder_v1_5_new
            // The placeholder is shown while loading and whenever the load fails.
            if(mFilePath !=null) {
                binding?.itemImageView?.let {
                    Glide.with(context)
                        .load(mFilePath)
                        .error(placeholder)
                        .placeholder(placeholder)
                        .fitCenter()
                        .into(it)
                }
            }else{
                // With no path, Glide loads the placeholder drawable itself.
                binding?.itemImageView?.let {
                    Glide.with(context)
                        .load(placeholder)
                        .error(placeholder)
                        .placeholder(placeholder)
                        .fitCenter()
                        .into(it)
                }
            }

            binding?.itemImageView?.setOnClickListener {
                // adapterPosition tells the viewer which item to open; RecyclerView returns
                // NO_POSITION (-1) if the holder is no longer bound.
                DCMRConnectManager.onMrNavigationListener?.navigateToAttachments(context,list, adapterPosition)
            }

        }

    }

    companion object {
        /**
         * Tag for this file's log calls, taken from the class's simple name.
         */
        private val TAG = DCMRMeetingListAdapter::class.java.simpleName
    }


}
