/*
 * Renders the notify-me row of a delegate-driven RecyclerView, keyed on NotifyMeUiModel. Each
 * ViewHolder inflates its ViewStub lazily on the first bind and keeps the inflated layout in
 * notifyMeLayout. Later binds of a recycled holder reuse that layout, make it visible again and
 * rebind the labels. bindNotifyMeData wraps the inflated layout in a fresh
 * NotifyMeLayoutViewStubBinding on each call and fills the two labels and the button text from the
 * model.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.NotifyMeDelegateAdapterBinding
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Delegate adapter which is responsible for the rendering of a specific item type
 * Here is view stub of notify me functionality
 */
class NotifyMeDelegateAdapter @Inject constructor() : DelegateAdapter<NotifyMeUiModel, NotifyMeDelegateAdapter.ViewHolder>(NotifyMeUiModel::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(NotifyMeDelegateAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindViewHolder(model: NotifyMeUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: NotifyMeDelegateAdapterBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the stub is inflated. Once set, it is the only route to the stub's
         * content, because a ViewStub removes itself from its parent when it is inflated.
         */
        private var notifyMeLayout: ViewGroup? = null

        fun bind(model: NotifyMeUiModel) {
            // Inflate the ViewStub manually when needed
            inflateNotifyMeLayout(model)
        }

        private fun inflateNotifyMeLayout(notifyMeUiModel: NotifyMeUiModel) {
            // A ViewStub can be inflated only once and its parent is null afterwards, so this
            // check and the null field stop a second inflate from being attempted.
            if (binding.viewStubNotifyMe.parent != null && notifyMeLayout == null) {
                // Inflate the ViewStub layout
                notifyMeLayout = binding.viewStubNotifyMe.inflate() as ViewGroup
                // Now bind the inflated view to the ViewBinding using NotifyMeLayoutViewStubBinding.bind()
                bindNotifyMeData(notifyMeUiModel)
            } else{
                // This branch is reached on rebinds of a recycled holder, and the let skips all
                // work while notifyMeLayout is still null.
                notifyMeLayout?.let {
                    // Show the previously inflated layout
                    it.visibility = View.VISIBLE
                    bindNotifyMeData(notifyMeUiModel)
                }
            }
        }

        private fun bindNotifyMeData(notifyMeUiModel: NotifyMeUiModel) {
            notifyMeLayout?.let {
                // bind() only maps views that already exist inside the inflated layout, so
                // creating a new binding on each call looks up views but inflates nothing.
                val notifyMeBinding = NotifyMeLayoutViewStubBinding.bind(it)
                // Set the data for the "Notify Me" layout
                notifyMeBinding.tvGoesLiveOn.text = notifyMeUiModel.label1.title
                notifyMeBinding.tvLiveDateTime.text = notifyMeUiModel.label2.title
                // Falls back to the fixed text Notify Me when the model has no labelBox or its
                // title is null.
                notifyMeBinding.tvNotify.text = notifyMeUiModel.labelBox?.title ?: "Notify Me"

                notifyMeBinding.btnNotifyMe.setOnClickListener {
                    delegateScope.launch {

                    }
                }
            }
        }

        private fun formatEpochToDateTime(epochString: String?): String {
            return try {
                val epoch = epochString?.toLongOrNull() ?: return epochString ?: "Live Date Time" // Return original if parsing fails
                val date = Date(epoch * 1000) // Convert seconds to milliseconds
                val format = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH)
                format.format(date)
            } catch (e: Exception) {
                epochString ?: "Live Date Time"
            }
        }
    }
}
