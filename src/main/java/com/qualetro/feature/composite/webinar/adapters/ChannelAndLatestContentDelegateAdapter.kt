/*
 * Renders one channel row in a webinar list: a sponsor header inflated on first bind from a
 * ViewStub, plus a horizontal nested list of content type items. Follow and row clicks are emitted
 * as ContentTypeItemAdapterViewStates into one shared flow. Collectors read that flow through
 * uiStates. At construction, init hands the same mutable flow to contentTypeItemDelegateAdapter
 * through setParentUiStates. Every bind ignores payloads and rebuilds the whole row from the
 * model.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.SponsorChannelListView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.WebinarChannelLatestContentItemBinding
import com.qualetro.feature.composite.webinar.adapters.model.ChannelAndLatestContentUiModel
import com.qualetro.feature.composite.webinar.adapters.states.ContentTypeItemAdapterViewStates
import com.qualetro.feature.core.R
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCSharedPrefUtils

class ChannelAndLatestContentDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader , private val contentTypeItemDelegateAdapter: ContentTypeItemDelegateAdapter , private val localizationManager: LocalizationManager
): DelegateAdapter<ChannelAndLatestContentUiModel , ChannelAndLatestContentDelegateAdapter.ViewHolder>(ChannelAndLatestContentUiModel::class.java) {

    // UI events emit karne ke liye
    private val _uiStates = MutableSharedFlow<ContentTypeItemAdapterViewStates>(extraBufferCapacity = 1)
    /**
     * Read-only view of _uiStates. Follow and item clicks from every row arrive here, each tagged
     * with its channelId.
     */
    val uiStates: SharedFlow<ContentTypeItemAdapterViewStates> = _uiStates.asSharedFlow()

    init {
        // This runs at construction, before any ViewHolder builds a nested adapter around this
        // same contentTypeItemDelegateAdapter instance.
        contentTypeItemDelegateAdapter.setParentUiStates(_uiStates)
    }

    inner class ViewHolder(private val binding: WebinarChannelLatestContentItemBinding) : RecyclerView.ViewHolder(binding.root){

        /**
         * Null until the first bind. A ViewStub can be inflated only once, so the inflated view is
         * kept and reused on every rebind.
         */
        private var sponsorView: SponsorChannelListView? = null

        // ✅ Nested CompositeAdapter for the content type items: one per row, so each row keeps its
        // own content type list.
        private val contentTypeAdapter: CompositeAdapter = CompositeAdapter.Builder()
            .add(contentTypeItemDelegateAdapter)
            .build()

        @SuppressLint("SetTextI18n")
        private fun bindSponsorChannel(view: SponsorChannelListView, model : ChannelAndLatestContentUiModel) {
            view.setSponsorName(model.channelName)
            // The "sponsored by" prefix is shown only for CHANNEL publishers. Other publishers get
            // an empty prefix before sponsoredBy.
            view.setSponsorSubtitle(
                if (model.publisherType == "CHANNEL") getLocale(WebinarLocalEnums.SPONSORED_BY) else "", model.sponsoredBy
            )
            val countNo = model.followersCount
            // A count of 1 gives "1 " plus the FOLLOWER text. A count of 0 or 5 gives the
            // FOLLOWERS text.
            view.setFollowersCount("$countNo " + getLocale(if (countNo == 1) WebinarLocalEnums.FOLLOWER else WebinarLocalEnums.FOLLOWERS))
            view.setFollowButtonState(model.isFollowing)
            view.setMoreOptionVisibility(false)

            view.handleSponsorByVisibility(model.publisherType == "CHANNEL")

            // Read-only users never see the follow button. Other users see it only on CHANNEL
            // rows.
            if (checkUserIsReadOnly()) {
                view.setFollowButtonVisibility(false)
            }else{
                view.setFollowButtonVisibility(model.publisherType == "CHANNEL")
            }
            model.channelLogoUrl?.let {
                // The image request is sized to the logo view. The channel placeholder is shown
                // while loading and also if the load fails.
                imageLoader.size(ImageSize(view.sponsorLogoView))
                    .requestOptions {
                        placeholder(R.drawable.ic_placeholder_channel)
                        error(R.drawable.ic_placeholder_channel)
                    }.fetch(it)
                    .into(view.sponsorLogoView)
            }
            view.setFollowClickListener {
                // A click on a channel that is already followed emits nothing.
                if(model.isFollowing) return@setFollowClickListener
                // emit suspends, so it runs in a coroutine. The listener is replaced on each bind,
                // so it always holds the current model.
                delegateScope.launch{
                    _uiStates.emit(ContentTypeItemAdapterViewStates.OnChannelFollowClicked(model.channelId))
                }
            }

            view.setViewClickListener {
                delegateScope.launch{
                    _uiStates.emit(ContentTypeItemAdapterViewStates.OnChannelItemClicked(model.channelId))
                }
            }
        }

        private fun getLocale(key: WebinarLocalEnums): String = localizationManager.getLocaleString(key)

        private fun inflateSponsorViewIfNeeded() {
            if (sponsorView == null) {
                val inflatedView = binding.viewStubSponsorChannel.inflate()
                sponsorView = inflatedView as SponsorChannelListView
            }
        }

        /**
         * Reads the preference on every call. Only the exact value "readonly" counts as read-only.
         */
        fun checkUserIsReadOnly() : Boolean{
            val prefHelper = DCSharedPrefUtils.getInstance()
            val userPermission = prefHelper.getFromPreferences("user_permission")
            return userPermission == "readonly"
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun initContentRecycler(item: ChannelAndLatestContentUiModel) {
            binding.rvContentTypes.apply {
                // The layout manager and adapter are set again on every bind of this holder.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = contentTypeAdapter
                setBackground(null)
            }
            // Replaces the nested adapter's content with this row's items. Each holder owns its
            // own CompositeAdapter, so rows do not share a list.
            contentTypeAdapter.submitList(item.contentTypeList) // ✅ Inner list
        }

        private fun toggleContentVisibility(type : String) {
            // Rows that are not CHANNEL still submit their list, but the list is hidden.
            if(type == "CHANNEL") {
                binding.rvContentTypes.makeVisible()
            }else{
                binding.rvContentTypes.makeGone()
            }
        }

        fun bind(item: ChannelAndLatestContentUiModel) {
            // Inflation must come first, otherwise sponsorView is still null and the header is
            // skipped.
            inflateSponsorViewIfNeeded()
            sponsorView?.let {
                bindSponsorChannel( it , item)
            }
            initContentRecycler(item)
            toggleContentVisibility(item.publisherType)
        }
    }

    override fun bindViewHolder(
        model: ChannelAndLatestContentUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are not used, so every update runs a full bind.
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder  = ViewHolder(WebinarChannelLatestContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
