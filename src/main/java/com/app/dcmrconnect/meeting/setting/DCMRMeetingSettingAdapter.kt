/*
 * Shows one of four meeting-setting lists in a RecyclerView, chosen once by the `type` code passed
 * in: 184 for blocked representatives, 185 for communication modes, 187 for per-organization
 * notification settings and 188 for days. onCreateViewHolder inflates the layout for that code,
 * and onBindViewHolder casts the holder and item to the matching classes. It wraps each item in a
 * new DCMRSettingAdapterVM through initData. Items enter through appendData. The holders write
 * user choices back by adapter position into lists on DCMRMeetingSettingFragmentVM, so those lists
 * must keep the same order as this adapter's items.
 */
package com.app.dcmrconnect.meeting.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dcmrconnect.R
import com.app.dcmrconnect.databinding.DcDaysSlotTimeBinding
import com.app.dcmrconnect.databinding.DcModeListItemBinding
import com.app.dcmrconnect.databinding.DcNotificationRemoveListBinding
import com.app.dcmrconnect.databinding.DcSettingMedicalRepresentitiveBinding
import com.bumptech.glide.Glide
import com.quarero.kotlinmpform.shared.business.DCBlockedProfile
import com.quarero.kotlinmpform.shared.business.DCCommunication
import com.quarero.kotlinmpform.shared.business.DCDay
import com.quarero.kotlinmpform.shared.business.DCSettingOrganization
import src.dcapputils.utilities.DCEnumAnnotation

class DCMRMeetingSettingAdapter(data: List<Any>?, val type: Any) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty and is filled only by appendData; a null list makes getItemCount return 0.
     */
    var list: ArrayList<Any>? = ArrayList()

    companion object
    {
        private val TAG = DCMRMeetingSettingAdapter::class.java.simpleName
    }

    /**
     * Chooses the notification from the counts before and after the add. For example, 0 items plus
     * 4 gives notifyDataSetChanged, 3 items plus 2 gives notifyItemRangeInserted(3, 2), and an
     * empty dataList changes nothing and sends no notification. A null dataList throws at the !!
     * assertion.
     */
    fun appendData(dataList: List<Any>?) {
        val lastCount = itemCount
        list?.addAll(dataList!!)
        val newCount = itemCount
        if (lastCount == 0 && newCount > 0) {
            // Going from an empty list to a filled one refreshes everything instead of reporting a
            // range.
            notifyDataSetChanged()
        } else if (1 <= lastCount && lastCount < newCount) {
            // Reports only the appended block, starting at the old size, so rows already shown are
            // not rebound.
            notifyItemRangeInserted(lastCount, newCount - lastCount)
        }
    }

    override fun getItemCount(): Int {

        return list?.size ?: 0
    }

    /**
     * Every row of one adapter uses the same type, so each cast below depends on
     * onCreateViewHolder having built the holder class for that same code. For a code outside the
     * four handled here, no branch runs and the row is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // 184: blocked medical representatives
        val boolean = type == 184
        if (boolean)
        {
            // A new view model is built on every bind, so no state carries over between recycled
            // rows.
            val user:DCMRSettingAdapterPVM = DCMRSettingAdapterVM().apply { initData(list?.get(position)) }
            (holder as MedicalBlockListViewHolder).bindItems(user, list!!.get(position) as DCBlockedProfile)
        }

        // 185: communication modes
        else if (type == 185)
        {
            val user:DCMRSettingAdapterPVM = DCMRSettingAdapterVM().apply { initData(list?.get(position)) }
            (holder as CommModeListViewHolder).bindItems(user, list!!.get(position) as DCCommunication, position)
        }

        // 187: event notification settings per organization
        else if (type == 187)
        {
            val user:DCMRSettingAdapterPVM = DCMRSettingAdapterVM().apply { initData(list?.get(position)) }
            (holder as NotificationListViewHolder).bindItems(user, list!!.get(position) as DCSettingOrganization, position)
        }

        // 188: available days
        else  if (type == 188)
        {
            val user:DCMRSettingAdapterPVM = DCMRSettingAdapterVM().apply { initData(list?.get(position)) }
            (holder as DaysListViewHolder).bindItems(user, list!!.get(position) as DCDay, position)
        }
    }

    /**
     * The viewType argument is not used; the layout depends only on the adapter-wide type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return if (type == 184)
        {
            val viewLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_setting_medical_representitive, null)
            MedicalBlockListViewHolder(itemView = viewLayout, context = viewGroup.context)
        }
        else if (type == 185)
        {
            val viewLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_mode_list_item, null)
            CommModeListViewHolder(itemView = viewLayout, context = viewGroup.context)
        }
        else if (type == 187 )
        {
            val viewLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_notification_remove_list, null)
            NotificationListViewHolder(itemView = viewLayout, context = viewGroup.context)
        }
          else if (type == 188)
         {
             val viewLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_days_slot_time, null)
             DaysListViewHolder(itemView = viewLayout, context = viewGroup.context)
        }

        else
        {
            // Any unknown type falls back to the blocked-representative layout and holder.
            val viewLayout = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_setting_medical_representitive, null)
            MedicalBlockListViewHolder(itemView = viewLayout, context = viewGroup.context)
        }
    }

    class MedicalBlockListViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Binds the already inflated view to its generated binding class, which is nullable, so
         * every access below goes through ?.
         */
        var binding: DcSettingMedicalRepresentitiveBinding? = DataBindingUtil.bind(itemView)
        var context: Context = context

        fun bindItems(user: DCMRSettingAdapterPVM, item: DCBlockedProfile) {

            binding?.viewModel = user
            binding?.data = item
            val contactName:String = item.name
            val profilePic:String = item.profilePic
            // Hands the picture and the display name to the profile image view together.
            binding?.profileImg?.processView(profilePic, contactName)

        }

    }
    class CommModeListViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView)
    {
        var binding: DcModeListItemBinding? = DataBindingUtil.bind(itemView)
        var context: Context = context

        fun bindItems(user: DCMRSettingAdapterPVM, item: DCCommunication, position: Int)
        {

            binding?.viewModel = user
            binding?.data = item

            // Each bind replaces the previous listener, so a recycled row writes only to the
            // position it was last bound to.
            binding?.checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked)
                {

                    binding?.modeName?.setTextColor(AppCompatResources.getColorStateList(context, R.color.color_primary_black))

                    // Stores 1 for checked and 0 for unchecked in the shared list at the same
                    // index as this row, and greys the mode name when it is unchecked.
                    DCMRMeetingSettingFragmentVM.communicationList[position].isSelected = 1
                }
                else
                {
                    binding?.modeName?.setTextColor(AppCompatResources.getColorStateList(context, R.color.color_grey_500))

                    DCMRMeetingSettingFragmentVM.communicationList[position].isSelected = 0
                }

            }
        }

    }
    class NotificationListViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView)
    {
        var binding: DcNotificationRemoveListBinding? = DataBindingUtil.bind(itemView)
        var context: Context = context

        fun bindItems(user: DCMRSettingAdapterPVM, item: DCSettingOrganization, position: Int)
        {

            binding?.viewModel = user
            // Loads the organizer's image into the row avatar with Glide, scaled to fit the view.
            binding?.profileImg?.let { Glide.with(context).load(item.organizer.image).fitCenter().into(it) }
            // Each bind starts the row collapsed, so a recycled row does not keep another row's
            // expanded state.
            binding?.expandableLayout?.visibility = View.GONE


            // Expanding fills the one set of expandable views from the organization's therapeutic
            // entries. It sets the name, an id tag, the image and the switch state from each entry
            // in turn, then swaps the down arrow for the up arrow.
            binding?.downArrow?.setOnClickListener {v ->

                for (item in item.therapeutic)
                {
                    val id = item.id
                    val name = item.name
                    val isSelected:Int = item.isSelected
                    val image = item.image
                    binding?.subCategory?.visibility = View.VISIBLE
                    binding?.expandableLayout?.visibility = View.VISIBLE
                    binding?.removedNameProfession?.visibility = View.VISIBLE
                    binding?.expandableProfileImg?.visibility = View.VISIBLE
                    binding?.medicalSeparatory?.visibility = View.VISIBLE
                    binding?.removedNameProfession?.text = name
                    binding?.removedNameProfession?.setTag(id)
                    binding?.expandableProfileImg?.let { Glide.with(context).load(image).fitCenter().into(it) }
                    binding?.switchButton?.visibility = View.VISIBLE
                    // The switch shows on only when isSelected is exactly 1.
                    binding?.switchButton?.isChecked = isSelected == 1
                    // The listener closes over the entry's id and the row position, so later
                    // toggles update that entry in the shared list even after the loop moves on.
                    binding?.switchButton?.setOnCheckedChangeListener { buttonView, isChecked ->

                        if (isChecked)
                        {
                            binding?.removedNameProfession?.setTextColor(AppCompatResources.getColorStateList(context, R.color.black))

                            // Matches by id within settingOrganizationList[position].therapeutic
                            // rather than by index, so every entry with that id is set to 1.
                            for (i in 0 until DCMRMeetingSettingFragmentVM.settingOrganizationList[position].therapeutic.size)
                            {

                                if (DCMRMeetingSettingFragmentVM.settingOrganizationList[position].therapeutic[i].id == id )
                                {
                                    DCMRMeetingSettingFragmentVM.settingOrganizationList[position].therapeutic[i].isSelected = 1
                                }
                            }
                        }

                        else
                        {
                            binding?.removedNameProfession?.setTextColor(AppCompatResources.getColorStateList(context, R.color.gray_25))

                            // Same id search as above, here clearing isSelected to 0 and greying
                            // the name.
                            for (i in 0 until DCMRMeetingSettingFragmentVM.settingOrganizationList[position].therapeutic.size)
                            {

                                if (DCMRMeetingSettingFragmentVM.settingOrganizationList[position].therapeutic[i].id == id )
                                {
                                    DCMRMeetingSettingFragmentVM.settingOrganizationList[position].therapeutic[i].isSelected = 0
                                }
                            }

                        }
                    }
                    binding?.downArrow?.visibility = View.GONE
                    binding?.upArrow?.visibility = View.VISIBLE

                }

            }
            // Collapsing hides the sub-row views and restores the down arrow, so the row can be
            // expanded again.
            binding?.upArrow?.setOnClickListener {v ->


                binding?.subCategory?.visibility = View.GONE
                binding?.removedNameProfession?.visibility = View.GONE

                binding?.switchButton?.visibility = View.GONE
                binding?.expandableProfileImg?.visibility = View.GONE
                binding?.medicalSeparatory?.visibility = View.GONE
                binding?.downArrow?.visibility = View.VISIBLE
                binding?.upArrow?.visibility = View.GONE
            }

        }
    }
    class DaysListViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView)
    {
        var binding: DcDaysSlotTimeBinding? = DataBindingUtil.bind(itemView)
        var context: Context = context

        fun bindItems(user: DCMRSettingAdapterPVM, item: DCDay, position: Int)
        {

            binding?.viewModel = user
            // A value of 1 gets the selected style and white text; any other value gets the
            // unselected style.
            if (item.isSelected == 1)
            {
                binding?.layoutMain?.setBackground(DCEnumAnnotation(3))
                binding?.layoutMain?.stroke = DCEnumAnnotation(3)
                binding?.CircleDays?.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
            }
            else
            {
                binding?.layoutMain?.setBackground(DCEnumAnnotation(1))
                binding?.layoutMain?.stroke = DCEnumAnnotation(13)
                binding?.CircleDays?.setTextColor(AppCompatResources.getColorStateList(context, R.color.charcoal_grey_two))
            }
           // Tapping toggles selection. It updates both the bound item and
           // DCMRMeetingSettingFragmentVM.days at this position, so the two stay in step and the
           // next bind of this row shows the new state.
           binding?.CircleDays?.setOnClickListener{
               // Only exactly 0 is treated as unselected; any other value is treated as selected
               // and is cleared to 0.
               if (item.isSelected == 0)
               {
                   item.isSelected = 1
                   binding?.layoutMain?.setBackground(DCEnumAnnotation(3))
                   binding?.layoutMain?.stroke = DCEnumAnnotation(3)
                   binding?.CircleDays?.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
                   // The position is captured at bind time, so days must be indexed the same way
                   // as the adapter's list.
                   DCMRMeetingSettingFragmentVM.days[position].isSelected = 1

               }
               else
               {
                   item.isSelected = 0
                   binding?.layoutMain?.setBackground(DCEnumAnnotation(1))
                   binding?.layoutMain?.stroke = DCEnumAnnotation(13)
                   binding?.CircleDays?.setTextColor(AppCompatResources.getColorStateList(context, R.color.charcoal_grey_two))
                   // Mirrors the unselected styling from the initial bind and writes 0 into the
                   // shared days entry.
                   DCMRMeetingSettingFragmentVM.days[position].isSelected = 0
               }
            }
        }

    }
}
