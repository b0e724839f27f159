/*
 * Shows a RecyclerView list of StoryGR items, each row binding a title, a banner and either a
 * channel avatar or a user avatar chosen by the item's type string. The adapter owns the mutable
 * list it is given, appends batches to it, drops a leading "ME" item, and reports clicks through
 * an optional callback with the position and an id. Each holder collects GlobalEventManager events
 * while its view is attached to a window. When StoryViewedStateManager reports the matching story
 * as viewed, the holder hides that avatar's highlight circle, and detaching the view cancels the
 * collection.
 */
package com.qualetro.mychat.ui.story.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.StoryGrViewBinding
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.ui.models.StoryGR
import com.qualetro.mychat.ui.story.utils.Events
import com.qualetro.mychat.ui.story.utils.GlobalEventManager
import com.qualetro.mychat.ui.story.utils.invisible
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.service.DCLocale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoryAdapter(private val items: MutableList<StoryGR>) :
    RecyclerView.Adapter<StoryAdapter.StoryGRViewHolder>() {

    /**
     * Receives the bound position and the id chosen in bind; while null, row clicks do nothing.
     */
    private var onStoryClickListener: ((Int, String) -> Unit)? = null

    fun setOnStoryClickListener(listener: (Int, String) -> Unit) {
        this.onStoryClickListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryGRViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.story_gr_view, parent, false)
        return StoryGRViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoryGRViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItemInList(itemsList: List<StoryGR>) {
        // A non-empty list only announces the new tail: with 3 items and 2 added, rows 3 and 4 are
        // reported as inserted.
        if (items.size > 0) {
            val lastItemIndex = items.size
            items.addAll(itemsList)
            notifyItemRangeInserted(lastItemIndex, itemsList.size)
        } else {
            // An empty list gets a full refresh instead.
            items.addAll(itemsList)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFirstItemFromList() {
        // Removes the first item only when it is the "ME" entry; otherwise nothing changes, and
        // after a removal every row is refreshed.
        if (items.size > 0 && items[0].type == "ME") {
            items.removeAt(0)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
    }

    /**
     * The position is used as the id, so an item's id shifts when earlier items are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class StoryGRViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: StoryGrViewBinding? = null
        val TAG = "StoryGRViewHolder"

        /**
         * Set on every bind and read by the event collector; stays null until the first bind.
         */
        private var currentItem: StoryGR? = null
        /**
         * Holds the running collector while the view is attached, and is null otherwise.
         */
        private var eventJob: Job? = null

        init {
            binding = DataBindingUtil.bind(itemView)
            // Ties the collection's lifetime to window attachment, so rows scrolled off screen
            // stop listening.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    startCollecting()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    stopCollecting()
                }
            })
        }

        private fun stopCollecting() {
            eventJob?.cancel()
            eventJob = null
        }

        // Every attached holder runs its own collector, on the main dispatcher so binding updates
        // run on the UI thread.
        private fun startCollecting() {
            // Cancelling first keeps a repeated attach from leaving two collectors running.
            eventJob?.cancel()
            eventJob = CoroutineScope(Dispatchers.Main).launch {
                // launchIn(this) makes the collection a child of the launched job, so cancelling
                // eventJob also stops it.
                GlobalEventManager.collect().onEach {
                    when (it) {
                        is Events.Message -> {
                            // A "PHARMA" event on a "PHARMA" item matches the event's channelId
                            // against uuid; every other pairing, including mixed types, compares
                            // the event id with uuid. Both branches check viewed state by the
                            // event id.
                            currentItem?.let { storyGR ->
                                if (it.type == "PHARMA" && storyGR.type == "PHARMA") {
                                    if (storyGR.uuid == it.channelId && StoryViewedStateManager.isViewed(
                                            it.id
                                        )
                                    ) {
                                        binding?.ivChannel?.hideHighlightCircle("PHARMA")
                                    }
                                } else {
                                    // This branch hides the user avatar's circle with "USER", even
                                    // when the bound item is "ME".
                                    if (storyGR.uuid == it.id && StoryViewedStateManager.isViewed(
                                            it.id
                                        )
                                    ) {
                                        binding?.userView?.hideHighlightCircle("USER")
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }.launchIn(this)
            }
        }

        private fun checkProfileType(item: StoryGR) {
            // A type other than these three leaves both views as the previous binding set them.
            when (item.type) {
                "PHARMA" -> {
                    binding?.userView?.invisible()
                    binding?.ivChannel?.show()
                    binding?.ivChannel?.initData(
                        "PHARMA",
                        item.fileCode,
                        item.fullName,
                        item.viewed
                    )
                    // Channel items look up their viewed state by channelId, while "ME" and "USER"
                    // items below use uuid.
                    if (StoryViewedStateManager.isViewed(item.channelId.toString()))
                        binding?.ivChannel?.hideHighlightCircle("PHARMA")
                }

                "ME" -> {
                    binding?.userView?.show()
                    binding?.ivChannel?.invisible()
                    binding?.userView?.initData(
                        "ME",
                        item.fileCode,
                        item.fullName,
                        item.viewed
                    )
                    if (StoryViewedStateManager.isViewed(item.uuid))
                        binding?.userView?.hideHighlightCircle("ME")
                }

                "USER" -> {
                    binding?.userView?.show()
                    binding?.ivChannel?.invisible()
                    binding?.userView?.initData(
                        "USER",
                        item.fileCode,
                        item.fullName,
                        item.viewed
                    )
                    if (StoryViewedStateManager.isViewed(item.uuid))
                        binding?.userView?.hideHighlightCircle("USER")
                }
            }
        }

        fun bind(item: StoryGR, position: Int) {
            currentItem = item
            if (item.type == "ME") {
                // The localized string is used when present, and "You" is used when it is null.
                binding?.tvTitle?.text = DCLocale.getInstance().k1908 ?: "You"
            } else {
                binding?.tvTitle?.text = item.fullName
            }
            val mImage = item.carouselCode
            // Loads the carousel image into the banner, showing the placeholder drawable until the
            // image is ready.
            binding?.ivBanner?.let { ivBanner ->
                DCGlideHandler.displayBanner(
                    ApplicationLifecycleManager.mActivity,
                    mImage,
                    ivBanner, R.drawable.image_placeholder_v1_5_new
                )
            }
            checkProfileType(item)
            // Each bind replaces the previous handler, so a click always refers to the item bound
            // most recently.
            binding?.storyItemGR?.setOnClickListener {
                // Falls back to the channel id when the story has no uuid
                val channelId = if (item.uuid.isNotEmpty()) item.uuid else item.channelId.toString()
                onStoryClickListener?.let {
                    // The position is the one captured when this bind ran.
                    it(position, channelId)
                }
            }
        }
    }
}
