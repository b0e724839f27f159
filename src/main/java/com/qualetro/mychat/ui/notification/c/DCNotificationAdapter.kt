package com.qualetro.mychat.ui.notification.c

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcNotificationAdapterBinding
import com.qualetro.mychat.databinding.DcNotificationAdapterConnectSuggestionBinding
import com.qualetro.mychat.databinding.DcNotificationHeaderBinding
import com.qualetro.mychat.databinding.DcNotificationImageBinding
import com.qualetro.mychat.databinding.DcNotificationNonImageBinding
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM
import com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM
import com.qualetro.mychat.ui.notification.listener.OnNotificationAdapterListener
import com.qualetro.mychat.ui.notification.m.DCNotificationBModel
import com.qualetro.mychat.ui.notification.m.DcNotificationHeaderBModel
import com.qualetro.mychat.ui.notification.viewmodel.DcNotificationAdapterConnectSuggestionVM
import com.qualetro.mychat.ui.notification.viewmodel.DcNotificationAdapterVM
import com.qualetro.mychat.ui.notification.viewmodel.DcNotificationHeaderVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCLinearLayout

// View types: 1 = section header, 2 = profile image, 3 = post image, 4 = no image, 5 = connection suggestion
class DCNotificationAdapter(var listData: MutableList<Any>? = mutableListOf(), var listener: OnNotificationAdapterListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list reference rather than a copy, so addItem and removeItem also change
     * the caller's list. A full rebind follows.
     */
    fun updateList(list: MutableList<Any>?) {
        listData = list
        notifyDataSetChanged()
    }

    /**
     * Only notifies RecyclerView; the caller must already have put the items into listData
     * starting at position. Both position and list must be non-null or the !! throws.
     */
    fun addList(position: Int?, list: MutableList<Any>?) {
        val listSize = list?.size
        notifyItemRangeInserted(position!!, list?.size!!)
    }

    /**
     * position and data must be non-null, and position must lie in 0..size, or this throws before
     * any notify is sent.
     */
    fun addItem(position: Int?, data: Any?) {
        listData?.add(position!!, data!!)
        notifyItemInserted(position!!)
    }

    /**
     * position must be non-null and inside the list. The item is removed before notifying, so
     * RecyclerView sees the smaller count.
     */
    fun removeItem(position: Int?) {
        listData?.removeAt(position!!)
        notifyItemRemoved(position!!)
    }

    /**
     * listData must be non-null whenever RecyclerView asks for the count, or the !! throws.
     */
    override fun getItemCount(): Int {
        return listData?.size!!
    }

    /**
     * Order matters: both pictures present gives 2, so the profile_suggestion check is reached
     * only when notificationPic is set and profilePicPath is empty. Anything that is neither model
     * gets 0 and is shown by BlankViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val data = listData?.get(position)
        if (data is DCNotificationBModel) {
            if (!data.notificationPic.isNullOrEmpty() && !data.profilePicPath.isNullOrEmpty()) {
                return 2
            } else if (!data.notificationPic.isNullOrEmpty()) {
                if (data.target?.type == "profile_suggestion") {
                    return 5
                } else {
                    return 3
                }
            } else if (!data.profilePicPath.isNullOrEmpty()) {
                return 2
            } else {
                return 4
            }
        } else if (data is DcNotificationHeaderBModel) {
            return 1
        } else {
            return 0
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_notification_header, viewGroup, false)
                return NotificationHeaderViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_notification_adapter, null)
                return NotificationViewHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_notification_image, null)
                return NotificationImageViewHolder(view)
            }

            4 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_notification_non_image, viewGroup, false)
                return NotificationNonImageViewHolder(view)
            }

            5 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_notification_adapter_connect_suggestion, viewGroup, false)
                return NotificationAdapterConnectSuggestionViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
                return BlankViewHolder(view)
            }
        }
    }

    /**
     * The view type is recomputed from the current item, so the item at this position must still
     * match the type the holder was created with, or the cast below throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Type 0 has no case here, so a blank holder is never bound.
        when (viewType) {
            1 -> {
                val holder = viewHolder as DCNotificationAdapter.NotificationHeaderViewHolder
                // A fresh view model per bind keeps a recycled holder from carrying the previous
                // item's state.
                val notificationHeaderPVM = DcNotificationHeaderVM()
                holder?.bindData(notificationHeaderPVM, listData?.get(position))
            }

            2 -> {
                val holder = viewHolder as DCNotificationAdapter.NotificationViewHolder
                val notificationAdapterPVM = DcNotificationAdapterVM()
                holder?.bindData(notificationAdapterPVM, listData?.get(position))
            }

            3 -> {
                val holder = viewHolder as DCNotificationAdapter.NotificationImageViewHolder
                val notificationAdapterPVM = DcNotificationAdapterVM()
                holder?.bindData(notificationAdapterPVM, listData?.get(position))
            }

            4 -> {
                val holder = viewHolder as DCNotificationAdapter.NotificationNonImageViewHolder
                val notificationAdapterPVM = DcNotificationAdapterVM()
                holder?.bindData(notificationAdapterPVM, listData?.get(position))
            }

            5 -> {
                val holder = viewHolder as DCNotificationAdapter.NotificationAdapterConnectSuggestionViewHolder
                val notificationAdapterPVM = DcNotificationAdapterConnectSuggestionVM()
                holder?.bindData(notificationAdapterPVM, listData?.get(position))
            }
        }
    }

    /*------------------------------------------------------ Different View Holders -----------------------------------------------------*/
    inner class NotificationHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<DcNotificationHeaderBinding>(view)!!
        fun bindData(viewModel: DCHeaderPVM?, data: Any?) {
            // adapterPosition is read at bind time and is passed along with the item.
            viewModel?.initData(data, adapterPosition, Any())
            binding.viewModel = viewModel
        }
    }

    inner class NotificationAdapterConnectSuggestionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding = DataBindingUtil.bind<DcNotificationAdapterConnectSuggestionBinding>(view)!!

        @SuppressLint("SetTextI18n")
        fun bindData(viewModel: DcNotificationAdapterPVM?, data: Any?) {
            // initData runs before binding.viewModel is assigned, so the layout reads values that
            // are already initialised. The click callback sets the background again because
            // reading a notification can change isUnReadNotification.
            viewModel?.initData(data, object : OnNotificationAdapterListener {
                override fun onNotificationClicked(position: Int?) {
                    if (viewModel.isUnReadNotification) {
                        CallbackHelper.setLayoutBackground(1, binding.root as DCLinearLayout);
                    } else {
                        CallbackHelper.setLayoutBackground(9, binding.root as DCLinearLayout);
                    }
                }
            })
            //Image Loading
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel?.imageThumb, binding.mediaImage, R.drawable.image_placeholder_v1_5_new)
            binding.dcLocale = DCLocale.getInstance()
            binding.viewModel = viewModel
            // Button text and click handling are set here directly instead of in the layout. Each
            // click is passed to the view model.
            binding.connectBtn.setText(viewModel?.connectionBtnCTA)
            binding.connectBtn.setOnClickListener {
                viewModel?.onBtnClick()
            }

            // Every branch sets one of the two backgrounds, so a recycled row never keeps the
            // previous item's read state.
            if (viewModel?.isUnReadNotification == true) {
                CallbackHelper.setLayoutBackground(1, binding.root as DCLinearLayout);
            } else {
                CallbackHelper.setLayoutBackground(9, binding.root as DCLinearLayout);
            }

        }
    }

    inner class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding = DataBindingUtil.bind<DcBlankLayoutBinding>(view)!!
    }

    inner class NotificationNonImageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding = DataBindingUtil.bind<DcNotificationNonImageBinding>(view)!!
        fun bindData(viewModel: DcNotificationAdapterPVM?, data: Any?) {
            // Same order as the other holders: initialise the view model, then hand it to the
            // binding.
            viewModel?.initData(data, object : OnNotificationAdapterListener {
                override fun onNotificationClicked(position: Int?) {
                    if (viewModel.isUnReadNotification) {
                        CallbackHelper.setLayoutBackground(1, binding.root as DCLinearLayout);
                    } else {
                        CallbackHelper.setLayoutBackground(9, binding.root as DCLinearLayout);
                    }
                }
            })
            binding.viewModel = viewModel

            // One of the two backgrounds is always set, which resets what a recycled view showed
            // before.
            if (viewModel?.isUnReadNotification == true) {
                CallbackHelper.setLayoutBackground(1, binding.root as DCLinearLayout);
            } else {
                CallbackHelper.setLayoutBackground(9, binding.root as DCLinearLayout);
            }
        }
    }

    inner class NotificationImageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding = DataBindingUtil.bind<DcNotificationImageBinding>(view)!!
        fun bindData(viewModel: DcNotificationAdapterPVM?, data: Any?) {
            // The callback changes this holder's root only, which must be a DCLinearLayout or the
            // cast throws.
            viewModel?.initData(data, object : OnNotificationAdapterListener {
                override fun onNotificationClicked(position: Int?) {
                    if (viewModel.isUnReadNotification) {
                        CallbackHelper.setLayoutBackground(1, binding.root as DCLinearLayout);
                    } else {
                        CallbackHelper.setLayoutBackground(9, binding.root as DCLinearLayout);
                    }
                }
            })
            binding.viewModel = viewModel
            //Image Loading
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel?.imageThumb, binding.mediaImage, R.drawable.image_placeholder_v1_5_new)

            // One of the two backgrounds is always set, so recycled rows show the right read
            // state.
            if (viewModel?.isUnReadNotification == true) {
                CallbackHelper.setLayoutBackground(1, binding.root as DCLinearLayout);
            } else {
                CallbackHelper.setLayoutBackground(9, binding.root as DCLinearLayout);
            }
        }
    }

    inner class NotificationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding = DataBindingUtil.bind<DcNotificationAdapterBinding>(view)!!

        fun bindData(viewModel: DcNotificationAdapterPVM?, data: Any?) {
            // initData runs first so that isToShowProfileImage and profilePic are ready before
            // they are read below.
            viewModel?.initData(data, object : OnNotificationAdapterListener {
                override fun onNotificationClicked(position: Int?) {
                    if (viewModel.isUnReadNotification) {
                        CallbackHelper.setLayoutBackground(1, binding.root as DCLinearLayout);
                    } else {
                        CallbackHelper.setLayoutBackground(9, binding.root as DCLinearLayout);
                    }
                }
            })
            binding.viewModel = viewModel

            // processView runs only when the view model asks for a profile image.
            if (viewModel?.isToShowProfileImage == true) {
                binding.imageViewProfile.processView(viewModel.profilePic, "")
            }

            // Each bind sets the background explicitly, so the unread state follows the current
            // item.
            if (viewModel?.isUnReadNotification == true) {
                CallbackHelper.setLayoutBackground(1, binding.root as DCLinearLayout);
            } else {
                CallbackHelper.setLayoutBackground(9, binding.root as DCLinearLayout);
            }
        }
    }
}
