/*
 * Renders one reposted post inside a RecyclerView that always reports a single row, filling that
 * row from the DCRepostFeedModel passed to the assisted factory. The view holder's bind picks a
 * binder by product type id, or by the runtime class of feedData when the id matches none of the
 * known types. Each binder fills the same shared header, speciality, sponsor, time and media
 * views. The media grid, poll list and notify-me block sit in view stubs that are inflated on
 * first use and kept in holder fields. Speciality data and PDF thumbnails load in coroutines on
 * adapterScope, and the speciality catalogue is cached on the adapter after its first fetch.
 */
package com.qualetro.mychat.ui.newpost.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.atomdesign.component.CircularImageView
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedSourceDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedPollDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.utils.applyReadMore
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.DqRepostFeedItemMediaLayoutBinding
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter
import com.qualetro.feature.composite.grandround.constants.DxFeedEngagementTags
import com.qualetro.feature.composite.grandround.extensions.bind
import com.qualetro.feature.composite.grandround.mapper.GrPollUiModelMapper
import com.qualetro.feature.composite.webinar.utils.setNotifyButtonEnabled
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ItemRepostBinding
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostFeedModel
import com.qualetro.mychat.ui.post.model.toGRFeedPollDataModel
import com.qualetro.util.DateUtil
import com.qualetro.util.SingleInstace
import com.qualetro.util.core.convertToHtml
import com.qualetro.util.core.toBoolean
import com.qualetro.utilres.FileUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Provider
import com.quarero.resourcelib.R as ResourceLibR
import com.qualetro.atomdesign.theme.R as ThemeR
import com.qualetro.feature.composite.R as CompositeR

/**
 * Everything the row shows comes from repostContent, and the other parameters are injected. The
 * Provider-wrapped dependencies are resolved with get() at each use, so whether repeated calls
 * share one instance depends on how they are bound.
 */
class DQRepostAdapter @AssistedInject constructor(
    @Assisted private val repostContent: DCRepostFeedModel,
    private val imageLoader: Provider<ImageLoader>,
    internal val getSpecialityListUseCase: GetSpecialityListUseCase,
    internal val grFeedPollDelegateAdapter: Provider<GrPollDelegateAdapter>,
    private val grPollUiModelMapper: GrPollUiModelMapper
) : RecyclerView.Adapter<DQRepostAdapter.RepostViewHolder>() {

    /**
     * Becomes true only after getSpecialityListUseCase succeeds. Both speciality setup methods
     * read it to choose between launching a fetch and using cachedSpecialityList at once. It stays
     * false after a failed or cancelled fetch, so the next bind tries again.
     */
    internal var isSpecialityListInitialized = false
    private val TAG = "DQRepostAdapter"
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and the Main dispatcher
     * lets launched blocks touch views directly. Only the scope's children are ever cancelled,
     * never the scope itself, so it can start new work after the adapter is attached again.
     */
    private val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Filled by the first successful speciality fetch and read when matching legacy ids or codes.
     * While it is empty no catalogue entry can match, so code-based lists come out empty.
     */
    internal var cachedSpecialityList: List<SpecialityDataModel> = emptyList()

    /**
     * RecyclerView calls this when it needs a holder. With a single row there is normally one
     * holder, and its lazy and stub-backed fields live as long as that holder does.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepostViewHolder {


        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemRepostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )


        return RepostViewHolder(binding)



    }

    override fun onBindViewHolder(holder: RepostViewHolder, position: Int) {


        // The position is ignored because there is only one row, and it always shows the adapter's
        // repostContent.
        holder.bind(repostContent)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels any speciality fetch or PDF render still running, so it does not update views of
        // a detached list. cancelChildren leaves the scope's own job active. A plain cancel would
        // instead make every later launch on this scope end before its body runs.
        adapterScope.coroutineContext.cancelChildren()
    }

    /**
     * Exactly one row, for the single reposted item.
     */
    override fun getItemCount(): Int = 1

    /**
     * Callers supply only the repost content, and Dagger supplies the rest of the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(repostContent: DCRepostFeedModel): DQRepostAdapter
    }

    /**
     * An inner class, so its methods reach the adapter's providers, use case, scope and speciality
     * cache directly.
     */
    inner class RepostViewHolder(private val binding: ItemRepostBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Null until the media ViewStub is inflated. A ViewStub can be inflated only once, after
         * which it leaves its parent. That is why callers check both this field and
         * feedMediaViewStub.parent before inflating.
         */
        private var feedMediaLayoutBinding: DqRepostFeedItemMediaLayoutBinding? = null
        /**
         * Holds the inflated notify-me layout; null means this holder has not inflated the stub
         * yet.
         */
        private var notifyMeLayout: ViewGroup? = null
        /**
         * Binding over the inflated poll stub. Its RecyclerView receives pollCompositeAdapter
         * once, at inflation.
         */
        private var pollViewStubBinding: RecyclerViewViewstubBinding? = null
        /**
         * Created on first access, so the provider is asked once per holder and the same delegate
         * adapter backs every poll submit.
         */
        private val pollAdapter: GrPollDelegateAdapter by lazy { grFeedPollDelegateAdapter.get() }
        /**
         * Wraps pollAdapter so poll items can be submitted as DelegateAdapterItem lists. It is
         * created only when a poll is first shown.
         */
        private val pollCompositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(pollAdapter)
                .build()
        }

        /**
         * Resets the views that only some binders show, then hands feedData to the binder for its
         * product type. A known type that arrives with the wrong model class binds nothing else:
         * for example, the WEBINAR id with a DCFeedBModel clears the webinar title and hides the
         * speciality row.
         */
        fun bind(repostContent: DCRepostFeedModel) {
            val feedData = repostContent.feedData
            val productType = repostContent.productType

            // Credits, notify-me and the source strip are hidden first, because a rebind may
            // follow content that showed them and each binder turns on only what its data needs.
            // Once the notify-me stub has been inflated, ViewStub forwards setVisibility to the
            // inflated view, so this line also hides that layout.
            binding.webinarCredits.visibility = View.GONE
            binding.notifyMeViewStub.visibility = View.GONE
            // Only bindSourceLinksForRepost shows this container again, and only when the feed has
            // source links.
            binding.root.findViewById<View>(R.id.sourceContainerView).visibility = View.GONE

            // FEED and CME ids share the feed binder.
            if (productType == GRProductType.FEED.id || productType == GRProductType.CME.id) {
                if (feedData is DCFeedBModel) {
                    bindFeedData(feedData)
                    return
                }
                binding.tvWebinarTitle.text = ""
                binding.rvSpeciality.visibility = View.GONE
                return
            }

            // WEBINAR and DOCTALK share the doc-talk binder, which compares productType again to
            // choose between the two layouts.
            if (productType == GRProductType.WEBINAR.id || productType == GRProductType.DOCTALK.id) {
                if (feedData is DcDocTalkBModel) {
                    bindDocTalkData(feedData, productType)
                    return
                }
                binding.tvWebinarTitle.text = ""
                binding.rvSpeciality.visibility = View.GONE
                return
            }

            // ARTICLE content is bound from a clinical-resources model.
            if (productType == GRProductType.ARTICLE.id) {
                if (feedData is DCClinicalResourcesBModel) {
                    bindArticleData(feedData)
                    return
                }
                binding.tvWebinarTitle.text = ""
                binding.rvSpeciality.visibility = View.GONE
                return
            }

            // Unknown product type: bind by the type of the content
            when (feedData) {
                is DCFeedBModel -> bindFeedData(feedData)
                is DcDocTalkBModel -> bindDocTalkData(feedData, productType ?: 0)
                is DCClinicalResourcesBModel -> bindArticleData(feedData)
                else -> {
                    // Content of any other class shows no title and no specialities. In the
                    // class-based fallback above, a null productType reaches bindDocTalkData as 0.
                    // That binder shows the webinar layout only when its argument equals
                    // GRProductType.WEBINAR.id.
                    binding.tvWebinarTitle.text = ""
                    binding.rvSpeciality.visibility = View.GONE
                }
            }
        }

        /**
         * Uses the current activity from ApplicationLifecycleManager as the Glide context, not the
         * view's own context. It shows the placeholder when there is no activity or DCGlideHandler
         * rejects it. A value that is not a full URL is appended to imageBasePath with no
         * separator added, so base path B and "img/a.jpg" load "Bimg/a.jpg".
         */
        private fun loadImageFromUrl(imageView: ImageView, imageUrl: String) {
            val context = ApplicationLifecycleManager.mActivity
            if (context != null && DCGlideHandler.isValidContextForGlide(context)) {
                val imagePath = if (FileUtils.checkIsUrl(imageUrl)) {
                    imageUrl
                } else {
                    "${SingleInstace.getInstace().imageBasePath}$imageUrl"
                }
                // Center-crops the image into the view and passes the shared placeholder drawable
                // to DCGlideHandler.
                DCGlideHandler.displayImgWithDefaultCenterCrop(
                    context,
                    imagePath,
                    imageView,
                    CompositeR.drawable.image_placeholder_v2_0
                )
                return
            }
            imageView.setImageResource(CompositeR.drawable.image_placeholder_v2_0)
        }

        /**
         * Fills the view for FEED and CME posts in a fixed order: title, body text, specialities,
         * sponsor, time, media, poll, engagement tags and source links. Each step sets visibility
         * for its own views in both directions, so a rebind with less data hides what an earlier
         * bind showed.
         */
        private fun bindFeedData(feedData: DCFeedBModel) {
            // Get content
            val content = feedData.content

            // The repost title is capped at two lines with an end ellipsis.
            binding.tvRepostTitle.apply {
                if (feedData.title?.isPurelyEmpty() == true) {
                    makeGone()
                } else {
                    makeVisible()
                    text = feedData.title
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                }
            }

            // Hidden first; only the DX_CARD branch below shows it again.
            binding.tvWebinarTitle.apply {
                makeGone()
            }


            // When entitySubType is exactly "DX_CARD", the title goes in tvWebinarTitle and the
            // content becomes a three-line plain description, with tvFeedTitle hidden. Every other
            // subtype shows the content in tvFeedTitle instead.
            if (feedData.entitySubType == "DX_CARD") {
                binding.tvWebinarTitle.apply {

                    text = feedData.title
                    visibility = if (text.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                }
                binding.tvFeedTitle.makeGone()

                binding.tvWebinarTitleDescription.apply {
                    text = content
                    visibility = if (text.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                    maxLines = 3
                    ellipsize = TextUtils.TruncateAt.END
                    setTextAppearance(ThemeR.style.Typography_Quarero_Small)
                }
            } else {
                binding.tvWebinarTitle.visibility = android.view.View.GONE
                binding.tvWebinarTitleDescription.visibility = android.view.View.GONE

                // The content is converted to HTML and collapsed after four lines, with the
                // read-more and read-less labels handled by applyReadMore.
                binding.tvFeedTitle.apply {
                    applyReadMore(
                        (content ?: "").convertToHtml(),
                        4,
                        "read more",
                        "read less",
                        ".... ",
                        ThemeR.style.Typography_Quarero_SecondaryParagraphBold,
                        ThemeR.color.color_grey_700,
                        false,
                        true,
                        {},
                        {}
                    )
                    // Visibility is judged on the raw content string, not on the converted HTML.
                    visibility = if ((content ?: "").isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
                }
            }

            binding.tvFeedTitle.apply {
                // Set after applyReadMore, so any clickable or focusable state it left on the view
                // is switched off.
                isClickable = false
                isFocusable = false
            }
            // Full speciality objects win over bare codes. Codes are used only when the object
            // list is null or empty, and when neither is present the row is hidden.
            val specialityItems = feedData.specialityList?.toMutableList() ?: mutableListOf()
            val specialityCodes = feedData.specialityCodes

            when {
                specialityItems.isNotEmpty() -> {
                    binding.rvSpeciality.visibility = View.VISIBLE
                    setupSpecialityRecyclerView(specialityItems)
                }

                specialityCodes?.isNotEmpty() == true -> {
                    // Visibility is not set here. setupSpecialityRecyclerViewFromCodes sets it
                    // after matching the codes, which may wait for the speciality fetch.
                    setupSpecialityRecyclerViewFromCodes(specialityCodes)
                }

                else -> {
                    binding.rvSpeciality.visibility = View.GONE
                }
            }

            val channel = feedData.channel
            val handler = feedData.handler
            val user = feedData.user

            // The sponsor line comes from the first present of channel, handler and user. Only a
            // channel loads with the channel fallback image.
            if (channel != null) {
                binding.tvWebinarSponsor.text = channel.title
                loadUserProfileImage(true, channel.channelLogo)
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } else if (handler != null) {
                binding.tvWebinarSponsor.text = handler.name
                loadUserProfileImage(false, handler.logo)
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } else if (user != null) {
                binding.tvWebinarSponsor.text = user.mName
                loadUserProfileImage(false, user.mPhoto)
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } else {
                // With no sponsor at all, the text is cleared so that updateSponsorVisibility
                // below hides the whole sponsor row.
                binding.ivSponsorLogo.visibility = View.GONE
                binding.tvWebinarSponsorV1.visibility = View.GONE
                binding.tvWebinarSponsor.text = ""
                binding.tvWebinarSponsor.visibility = View.GONE
            }

            // Runs after the logo visibility set above and overrides it. All sponsor views end up
            // hidden when the sponsor text is blank, even if a logo was loaded.
            updateSponsorVisibility()


            // The update time is preferred over the creation time. Zero, negative or missing
            // values hide the time view.
            val postTime = feedData.dateOfUpdation ?: feedData.dateOfCreation
            if (postTime != null && postTime > 0) {
                // An empty result from getTimeGeneric also hides the view.
                val timeAgo = DateUtil.getTimeGeneric(postTime.toLong())
                binding.tvPostTime.text = timeAgo

                binding.tvPostTime.visibility = if (timeAgo.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
            }

            val mediaList = feedData.mediaList

            // Without media, the inflated media layout, if any, is hidden, and the stub is left
            // uninflated.
            if (mediaList != null && mediaList.isNotEmpty()) {
                setupMediaLayout(mediaList, false)
            } else {
                feedMediaLayoutBinding?.root?.visibility = View.GONE
            }

            // setupPoll hides the poll section itself when the feed has no polls.
            setupPoll(feedData)

            // Engagement tags from the content API
            val tags = feedData.engagementTags ?: emptyList()
            // Only the first two tags are shown. A tag that DxFeedEngagementTags.fromApi maps to
            // null counts as absent.
            val primaryEngTag = tags.getOrNull(0)?.let { DxFeedEngagementTags.fromApi(it) }
            val secondaryEngTag = tags.getOrNull(1)?.let { DxFeedEngagementTags.fromApi(it) }
            binding.primaryEngTag.bind(primaryEngTag, imageLoader.get())
            binding.secondaryEngTag.bind(secondaryEngTag, imageLoader.get())
            // The container is hidden only when neither tag resolved.
            binding.engagementTagsContainer.visibility =
                if (primaryEngTag == null && secondaryEngTag == null) View.GONE else View.VISIBLE

            // Last step. It resets the source strip hidden at the start of bind and shows it again
            // when there are links.
            bindSourceLinksForRepost(feedData.sourceLinks)
        }

        /**
         * Shows up to three source icons and a count of all links. The count includes null links
         * and links without an icon. The icons come only from non-null links with a non-blank
         * sourceIcon, in list order. For five links of which two have icons, the first two slots
         * show and the text reads 5 followed by the plural source label.
         */
        private fun bindSourceLinksForRepost(sourceLinks: List<DxFeedSourceDataModel>?) {
            // Source links container inside the repost item layout
            val container = binding.root.findViewById<View>(R.id.sourceContainerView) ?: return
            val sourceIcon1 = container.findViewById<CircularImageView>(R.id.icon1)
            val sourceIcon2 = container.findViewById<CircularImageView>(R.id.icon2)
            val sourceIcon3 = container.findViewById<CircularImageView>(R.id.icon3)
            // Returns early when the layout has no count view.
            val tvSourceCount = container.findViewById<TextView>(R.id.tvSourceCount) ?: return

            // Everything is hidden and cleared first, so a rebind with fewer links leaves no stale
            // icons or count.
            container.visibility = View.GONE
            sourceIcon1.visibility = View.GONE
            sourceIcon2.visibility = View.GONE
            sourceIcon3.visibility = View.GONE
            tvSourceCount.visibility = View.GONE
            tvSourceCount.text = ""

            val totalSources = sourceLinks?.size ?: 0
            // An empty or null list leaves the strip hidden.
            if (totalSources == 0) return

            val iconsWithUrl = sourceLinks
                ?.filterNotNull()
                ?.filter { !it.sourceIcon.isNullOrBlank() }
                ?: emptyList()

            // Slots beyond the number of icon URLs get no request and stay hidden from the reset
            // above.
            listOf(sourceIcon1, sourceIcon2, sourceIcon3).forEachIndexed { index, imageView ->
                val sourceIcon = iconsWithUrl.getOrNull(index)
                if (sourceIcon != null) {
                    imageLoader.get()
                        .fetch(sourceIcon.sourceIcon ?: "")
                        .requestOptions {
                            placeholder(CompositeR.drawable.image_placeholder_v2_0)
                            error(CompositeR.drawable.image_placeholder_v2_0)
                        }
                        .size(ImageSize(imageView))
                        .into(imageView)
                }
            }

            container.visibility = View.VISIBLE

            val manager = LocalizationManagerProvider.get(binding.root.context)
            // Exactly one link uses the singular localized label; any larger count uses the plural
            // one.
            tvSourceCount.text = when {
                totalSources == 1 -> "1 ${manager.getLocaleString(DxLocaleEnums.DX_CARD_SOURCE)}"
                else -> "$totalSources ${manager.getLocaleString(DxLocaleEnums.DX_CARD_SOURCES)}"
            }

            // Shows as many icon slots as there are loaded icons, up to three.
            when (iconsWithUrl.size) {
                // When there are links but no usable icons, the strip shows the count text alone.
                0 -> tvSourceCount.visibility = View.VISIBLE
                1 -> {
                    sourceIcon1.visibility = View.VISIBLE
                    tvSourceCount.visibility = View.VISIBLE
                }
                2 -> {
                    sourceIcon1.visibility = View.VISIBLE
                    sourceIcon2.visibility = View.VISIBLE
                    tvSourceCount.visibility = View.VISIBLE
                }
                else -> {
                    // Three or more icon URLs fill all three slots. Links beyond the third icon
                    // show no icon but are still counted in the text.
                    sourceIcon1.visibility = View.VISIBLE
                    sourceIcon2.visibility = View.VISIBLE
                    sourceIcon3.visibility = View.VISIBLE
                    tvSourceCount.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Shows the feed's polls in the poll stub. The stub is inflated on the first bind that has
         * polls. Later binds reuse the same RecyclerView and adapter and submit a fresh list each
         * time.
         */
        private fun setupPoll(feedData: DCFeedBModel) {
            val pollList = feedData.pollList
            if (pollList.isNullOrEmpty()) {
                // Nothing is inflated for a post without polls, and an earlier inflated poll list
                // is hidden.
                pollViewStubBinding?.root?.visibility = View.GONE
                return
            }

            if (pollViewStubBinding == null) {
                // The stub is inflated once and its binding kept in the field. Inflating it again
                // after it has left its parent would throw.
                pollViewStubBinding = RecyclerViewViewstubBinding.bind(binding.rvRepostFeedPoll.inflate())
                pollViewStubBinding?.recyclerView?.apply {
                    // Set only when missing, so a layout manager or adapter that the stub layout
                    // already declares is kept.
                    if (layoutManager == null) {
                        layoutManager = LinearLayoutManager(context)
                    }
                    if (adapter == null) {
                        adapter = pollCompositeAdapter
                    }
                }
            }

            // Null polls are dropped before mapping.
            val brPolls = pollList.filterNotNull()
            // showVotes depends only on the feed and on the whole poll list, so it is the same for
            // every poll. For example, isMe 0, pollStatus false and one poll with mIsPollAdded 1
            // mark every poll as submitted.
            val grPolls = brPolls.map { poll ->
                val showVotes = feedData.isMe == 1 || feedData.pollStatus.toBoolean() || brPolls.any { it.mIsPollAdded == 1 }
                val grFeedPollDataModel: GRFeedPollDataModel =
                    poll.toGRFeedPollDataModel().copy(isPollSubmitted = showVotes, isAuthor = feedData.isMe == 1)
                // Each UI model carries the feed id as pollHostFeedId.
                grPollUiModelMapper.convert(grFeedPollDataModel).copy(pollHostFeedId = feedData.feedId)
            }
            // Items that are not DelegateAdapterItem are dropped before submitting.
            pollCompositeAdapter.submitList(grPolls.filterIsInstance<DelegateAdapterItem>())

            pollViewStubBinding?.root?.visibility = View.VISIBLE

            // Re-measure once the poll list has been laid out
            pollViewStubBinding?.recyclerView?.post {
                pollViewStubBinding?.recyclerView?.requestLayout()
                binding.root.requestLayout()
            }
        }

        /**
         * Binds webinar and doc-talk content, with productType deciding which of the two layouts
         * is used. The webinar layout shows credits, plus the notify-me block for upcoming
         * sessions. The doc-talk layout shows an episode label for series. Media comes from
         * mediaList when present, otherwise from bannerUrl.
         */
        private fun bindDocTalkData(docTalkData: DcDocTalkBModel, productType: Int) {
            val localizationManager = LocalizationManagerProvider.get(binding.root.context)
            // Product type 27 is a webinar
            val isWebinar = productType == GRProductType.WEBINAR.id

            // Takes the title, then the description, then an empty string; blank strings count as
            // missing.
            val title = docTalkData.title?.takeIf { it.isNotBlank() }
                ?: docTalkData.description?.takeIf { it.isNotBlank() }
                ?: ""

            binding.tvWebinarTitle.text = title
            binding.tvWebinarTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE

            binding.tvWebinarTitleDescription.visibility = View.GONE

            if (isWebinar) {
                binding.tvDocTalkEpisode.visibility = View.GONE

                // Credits are hidden only when the reward's points equal exactly 0.0.
                if (docTalkData.reward?.points == 0.0) {
                    binding.webinarCredits.visibility = View.GONE
                } else {
                    binding.webinarCredits.visibility = View.VISIBLE
                    binding.webinarCredits.setCreditsFromReward(docTalkData.reward)
                }

                // Only an UPCOMING webinar shows the notify-me block.
                if (docTalkData.webinarStatus == WebinarStatus.UPCOMING.value) {
                    inflateNotifyMeLayout(docTalkData)
                } else {
                    binding.notifyMeViewStub.visibility = View.GONE
                }

            } else {
                binding.webinarCredits.visibility = View.GONE
                binding.notifyMeViewStub.visibility = View.GONE

                // isSeries goes through toBoolean. A series shows "Episode" followed by
                // episodeIndex as it stands.
                if (docTalkData.isSeries.toBoolean()) {
                    binding.tvDocTalkEpisode.visibility = View.VISIBLE
                    binding.tvDocTalkEpisode.text = "Episode ${docTalkData.episodeIndex}"

                } else {
                    binding.tvDocTalkEpisode.visibility = View.GONE
                }
            }

            val specialityItems = docTalkData.specialityList?.toMutableList() ?: mutableListOf()

            // Items are converted by convertSpecialityListToFilterItems, which keeps only
            // DCSpecialtyNewBModel entries.
            if (specialityItems.isNotEmpty()) {
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerView(specialityItems as List<Any>)
            } else {
                binding.rvSpeciality.visibility = View.GONE
            }

            // Sponsor precedence here is publisher, then channel, then handler. Publisher and
            // channel logos use the channel fallback image.
            val publisherModel = docTalkData.publisherModel
            val channel = docTalkData.channelBModel
            val handler = docTalkData.handler

            // Shown first and hidden again only when there is no sponsor. updateSponsorVisibility
            // then makes the final call from the sponsor text.
            binding.ivSponsorLogo.visibility = View.VISIBLE

            when {
                publisherModel != null -> {
                    binding.tvWebinarSponsor.text = publisherModel.publisherName
                    loadUserProfileImage(true, publisherModel.image)
                }

                channel != null -> {
                    binding.tvWebinarSponsor.text = channel.title
                    loadUserProfileImage(true, channel.channelLogo)
                }

                handler != null -> {
                    binding.tvWebinarSponsor.text = handler.name
                    loadUserProfileImage(false, handler.logo)
                }

                else -> {
                    binding.ivSponsorLogo.visibility = View.GONE
                }
            }

            updateSponsorVisibility()

            // publishDate is preferred over releaseOn. Zero, negative or missing values hide the
            // time view.
            val postTime = docTalkData.publishDate ?: docTalkData.releaseOn
            if (postTime != null && postTime > 0) {
                val timeAgo = DateUtil.getTimeGeneric(postTime.toLong())
                binding.tvPostTime.text = timeAgo

                binding.tvPostTime.visibility = if (timeAgo.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
            }

            val mediaList = docTalkData.mediaList
            if (!mediaList.isNullOrEmpty()) {
                // The webinar flag is passed as is995. With is995 true, the media root gets a 9:5
                // box whenever there is not exactly one item, and a single image loaded by file
                // code is center-cropped.
                setupMediaLayout(mediaList, isWebinar)
                return
            }

            // Without a media list the banner still needs the media layout, so the stub is
            // inflated here if it has not been already.
            if (feedMediaLayoutBinding == null && binding.feedMediaViewStub.parent != null) {
                val inflatedView = binding.feedMediaViewStub.inflate()
                feedMediaLayoutBinding = DqRepostFeedItemMediaLayoutBinding.bind(inflatedView)
            }

            // A webinar always shows the single-image slot. It uses the webinar default drawable
            // when bannerUrl is null or empty.
            if (isWebinar) {
                feedMediaLayoutBinding?.let { mediaBinding ->
                    val mediaRoot = mediaBinding.root
                    // An empty list with is995 true sizes the media root to a 9:5 box below
                    // tvFeedTitle.
                    mediaLayoutHandlingAllTypes(emptyList(), mediaRoot, binding.tvFeedTitle, true)
                    mediaBinding.layoutSingle.visibility = View.VISIBLE
                    mediaBinding.imageSingle.visibility = View.VISIBLE

                    val bannerImage = docTalkData.bannerUrl
                    if (bannerImage.isNullOrEmpty()) {
                        mediaBinding.imageSingle.setImageResource(ThemeR.drawable.webinar_deafult_2_0)
                    } else {
                        loadImageFromUrlWithWebinarDefault(mediaBinding.imageSingle, bannerImage)
                    }

                    mediaBinding.root.visibility = View.VISIBLE
                }
            } else {
                val bannerImage = docTalkData.bannerUrl
                // A doc talk shows the banner only when it has one; otherwise the media layout is
                // hidden.
                if (!bannerImage.isNullOrEmpty()) {
                    feedMediaLayoutBinding?.let { mediaBinding ->
                        val mediaRoot = mediaBinding.root
                        mediaLayoutHandlingAllTypes(emptyList(), mediaRoot, binding.tvFeedTitle, true)
                        mediaBinding.layoutSingle.visibility = View.VISIBLE
                        mediaBinding.imageSingle.visibility = View.VISIBLE
                        loadImageFromUrl(mediaBinding.imageSingle, bannerImage)
                        mediaBinding.root.visibility = View.VISIBLE
                    }
                } else {
                    feedMediaLayoutBinding?.root?.visibility = View.GONE
                }
            }
        }

        /**
         * Binds an ARTICLE: the title falling back to the description, the short description,
         * categories as speciality chips, channel or handler as sponsor, the publish time, and the
         * banner as a single image.
         */
        private fun bindArticleData(articleData: DCClinicalResourcesBModel) {
            val title = articleData.title?.takeIf { it.isNotBlank() }
                ?: articleData.description?.takeIf { it.isNotBlank() }
                ?: ""

            val shortDesc = articleData.shortDescription?.takeIf { it.isNotBlank() } ?: ""

            binding.tvWebinarTitle.text = title
            binding.tvWebinarTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE

            // The text is set from shortDescription directly, while visibility follows the
            // blank-checked copy. A blank description is therefore set but hidden.
            binding.tvWebinarTitleDescription.text = articleData.shortDescription.toString()
            binding.tvWebinarTitleDescription.visibility = if (shortDesc.isNotEmpty()) View.VISIBLE else View.GONE

            val specialityItems = articleData.categories?.toMutableList() ?: mutableListOf()

            // Categories go through convertSpecialityListToFilterItems, so only
            // DCSpecialtyNewBModel entries become chips.
            if (specialityItems.isNotEmpty()) {
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerView(specialityItems)
            } else {
                binding.rvSpeciality.visibility = View.GONE
            }

            val channel = articleData.channel
            val handler = articleData.handler

            // Channel takes precedence over handler. updateSponsorVisibility then hides the
            // sponsor row when the text is blank.
            if (channel != null) {
                binding.tvWebinarSponsor.text = channel.title
                loadUserProfileImage(true, channel.channelLogo)
            } else if (handler != null) {
                binding.tvWebinarSponsor.text = handler.name
                loadUserProfileImage(false, handler.logo)
            } else {
                binding.ivSponsorLogo.visibility = View.VISIBLE
            }

            updateSponsorVisibility()

            val postTime = articleData.publishDate
            if (postTime != null && postTime > 0) {
                // publishDate is passed to getTimeGeneric without conversion, while the other
                // binders call toLong first.
                val timeAgo = DateUtil.getTimeGeneric(postTime)
                binding.tvPostTime.text = timeAgo

                binding.tvPostTime.visibility =
                    if (timeAgo.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
            }

            val bannerImage = articleData.bannerImage
            if (!bannerImage.isNullOrBlank()) {
                // The banner is wrapped in a media model of type "image", so it goes through the
                // ordinary single-item path of setupMediaLayout. No width or height is set here,
                // so its height uses the 16:9 fallback unless the model supplies them by default.
                val mediaBModel = DCMediaBModel().apply {
                    fileUrl = bannerImage
                    preview_url = bannerImage
                    fileType = "image"
                }
                setupMediaLayout(listOf(mediaBModel), false)
            } else {
                feedMediaLayoutBinding?.root?.visibility = View.GONE
            }
        }

        /**
         * Inflates the notify-me stub on first use and binds it. Later calls make the kept layout
         * visible and bind it again with the new data.
         */
        private fun inflateNotifyMeLayout(docTalkData: DcDocTalkBModel) {

            if (binding.notifyMeViewStub.parent != null && notifyMeLayout == null) {
                // bindNotifyMeData reads notifyMeLayout, so the field must be set before that
                // call.
                notifyMeLayout = binding.notifyMeViewStub.inflate() as ViewGroup
                bindNotifyMeData(docTalkData)
                notifyMeLayout?.visibility = View.VISIBLE
                // Asks the item to lay out again now that the stub has been replaced by the
                // inflated layout.
                binding.root.requestLayout()
            } else if (notifyMeLayout != null) {
                notifyMeLayout?.visibility = View.VISIBLE
                bindNotifyMeData(docTalkData)
            }
        }
        /**
         * Fills the notify-me block: label, live date, button text and icon, and whether the
         * button is enabled. Each call makes a fresh binding over the same inflated view.
         */
        private fun bindNotifyMeData(docTalkData: DcDocTalkBModel) {
            // Does nothing before the stub has been inflated.
            notifyMeLayout ?: return

            val notifyMeBinding = NotifyMeLayoutViewStubBinding.bind(notifyMeLayout!!)
            val localizationManager = LocalizationManagerProvider.get(binding.root.context)

            notifyMeBinding.tvGoesLiveOn.text = localizationManager.getLocaleString(WebinarLocalEnums.GOES_LIVE_ON)

            val releaseOn = docTalkData.releaseOn
            // releaseOn is formatted as epoch seconds. A null or non-positive value shows the
            // literal "Live Date Time".
            notifyMeBinding.tvLiveDateTime.text =
                if (releaseOn != null && releaseOn > 0) formatEpochToDateTime(releaseOn.toString()) else "Live Date Time"

            val notifyData = docTalkData.notifyBModel
            // Registration is true only when isRegistered equals 1; a missing notify model counts
            // as not registered.
            val isRegistered =  notifyData?.isRegistered == 1
            // Button texts from the notify model win. The localized ASK_QUESTION or NOTIFY_ME
            // strings are used when those texts are null.
            notifyMeBinding.tvNotify.text = if (isRegistered) {
                notifyData?.notifyButtonTextAfterClick ?: localizationManager.getLocaleString(WebinarLocalEnums.ASK_QUESTION)
            }else {
                notifyData?.notifyButtonText ?: localizationManager.getLocaleString(WebinarLocalEnums.NOTIFY_ME)
            }
            if (isRegistered) {
                notifyMeBinding.notifyIcon.setImageResource(CompositeR.drawable.ic_ask_question_v2)
                // For a registered viewer, the button is enabled only when commentFlag is 1, with
                // null read as 0. For an unregistered viewer, it is always enabled.
                val isQuestionAllowed = (docTalkData.commentFlag ?: 0) == 1
                notifyMeBinding.setNotifyButtonEnabled(binding.root.context, isQuestionAllowed)
            } else {
                notifyMeBinding.notifyIcon.setImageResource(CompositeR.drawable.ic_notify_me_v2)
                notifyMeBinding.setNotifyButtonEnabled(binding.root.context, true)
            }

            notifyMeBinding.btnNotifyMe.setOnClickListener {

            }
        }

        /**
         * Hides each grid layout, the single image and the "+N" badge. Does nothing before the
         * media stub is inflated.
         */
        private fun hideAllMediaLayouts() {
            feedMediaLayoutBinding?.let { mediaBinding ->
                mediaBinding.layoutSingle.visibility = View.GONE
                mediaBinding.layoutTwo.visibility = View.GONE
                mediaBinding.layoutThree.visibility = View.GONE
                mediaBinding.layoutFour.visibility = View.GONE
                mediaBinding.imageSingle.visibility = View.GONE
                mediaBinding.tvMoreCount.visibility = View.GONE
            }
        }

        /**
         * Sizes the media root and grid containers before images load. It acts only when is995 is
         * true or there is exactly one item. One item gets a full-width height from its aspect
         * ratio; any other count gets a 9:5 box. For example, is995 false with two items leaves
         * the root's layout params as they were.
         */
        private fun mediaLayoutHandlingAllTypes(
            mediaList: List<Any>,
            root: View,
            tvFeedTitle: View,
            is995: Boolean
        ) {
            if (is995 || mediaList.size == 1) {
                if (mediaList.size == 1) {
                    applyRepostSingleFullWidthCenterCropLayout(mediaList, root, tvFeedTitle)
                } else {
                    applyRepostMediaRootNineByFive(root, tvFeedTitle)
                }
                // The three-item and four-plus cases can only be reached with is995 true, because
                // a call without it gets here only with one item.
                if (mediaList.size == 3) {
                    feedMediaLayoutBinding?.layoutThree?.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                }
                if (mediaList.size >= 4) {
                    feedMediaLayoutBinding?.layoutFour?.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                }
            }
        }

        /**
         * Gives the media root a 9:5 box below tvFeedTitle, or at the top of the parent when no
         * title view is given. Width 0 with both sides constrained fills the parent, and the ratio
         * sets the height: a 900px-wide parent gives a 500px-tall box. The casts below assume
         * layoutSingle sits in a LinearLayout and imageSingle in a ConstraintLayout; any other
         * parent throws ClassCastException.
         */
        private fun applyRepostMediaRootNineByFive(root: View, tvFeedTitle: View?) {
            (root.parent as? ConstraintLayout)?.let { parent ->
                val lp = ConstraintLayout.LayoutParams(0, 0).apply {
                    dimensionRatio = "9:5"
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    if (tvFeedTitle != null) {
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = tvFeedTitle.id
                    } else {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    marginStart = 0
                    marginEnd = 0
                }
                // Reached only when the root's parent is a ConstraintLayout. The child changes
                // below apply either way.
                root.layoutParams = lp
            }
            feedMediaLayoutBinding?.layoutSingle?.let { ls ->
                val llp = ls.layoutParams as LinearLayout.LayoutParams
                llp.width = ViewGroup.LayoutParams.MATCH_PARENT
                llp.height = ViewGroup.LayoutParams.MATCH_PARENT
                ls.layoutParams = llp
            }
            // The single image is stretched to all four edges of its container with no ratio of
            // its own, and CENTER_CROP fills that box by cropping.
            feedMediaLayoutBinding?.imageSingle?.let { iv ->
                val ilp = iv.layoutParams as ConstraintLayout.LayoutParams
                ilp.width = 0
                ilp.height = 0
                ilp.dimensionRatio = null
                ilp.matchConstraintMaxHeight = ViewGroup.LayoutParams.MATCH_PARENT
                ilp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                ilp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                ilp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                ilp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                iv.layoutParams = ilp
            }
            feedMediaLayoutBinding?.imageSingle?.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        /**
         * Gives the media root the full available width and a height taken from the media's aspect
         * ratio, with the single image center-cropped. Waits for a layout pass when no width is known yet.
         */
        private fun applyRepostSingleFullWidthCenterCropLayout(
            mediaList: List<Any>,
            root: View,
            tvFeedTitle: View?
        ) {
            // firstMedia is null when the list is empty or its first item is not a DCMediaBModel.
            // The height then uses the 16:9 fallback.
            val firstMedia = mediaList.firstOrNull() as? DCMediaBModel
            // No sizing at all happens when the root's parent is not a ConstraintLayout.
            val parent = root.parent as? ConstraintLayout ?: return
            // The parent's width is preferred, then the item root's. Both are 0 before the first
            // layout pass.
            val w = parent.width.takeIf { it > 0 } ?: binding.root.width.takeIf { it > 0 } ?: 0
            if (w > 0) {
                applyRepostSingleFullWidthCenterCropLayoutWithAvailableWidth(
                    firstMedia, root, tvFeedTitle, w
                )
            } else {
                // Defers the sizing until after the next layout pass, when the widths should be
                // known. This retry is posted once and not posted again.
                root.post { applyRepostSingleLayoutAfterLayoutPass(root, firstMedia, tvFeedTitle) }
            }
        }

        /** The deferred half of applyRepostSingleFullWidthCenterCropLayout, once a layout pass has run. */
        fun applyRepostSingleLayoutAfterLayoutPass(root: View, firstMedia: DCMediaBModel?, tvFeedTitle: View?) {
                    // Any View parent is accepted here, not only a ConstraintLayout. If the width
                    // is still 0, nothing is applied.
                    val postedWidth = (root.parent as? View)?.width?.takeIf { it > 0 } ?: binding.root.width
                    if (postedWidth > 0) {
                        applyRepostSingleFullWidthCenterCropLayoutWithAvailableWidth(
                            firstMedia, root, tvFeedTitle, postedWidth
                        )
                    }
        }

        private fun applyRepostSingleFullWidthCenterCropLayoutWithAvailableWidth(
            firstMedia: DCMediaBModel?,
            root: View,
            tvFeedTitle: View?,
            availableWidth: Int
        ) {
            // The height comes from repostSingleMediaBodyHeightPx, and this guard returns before
            // any layout param is changed.
            val bodyH = repostSingleMediaBodyHeightPx(availableWidth, firstMedia)
            if (bodyH <= 0) {
                return
            }
            // Width 0 with start and end constrained to the parent fills the available width; the
            // height is the computed pixel value.
            val lp = ConstraintLayout.LayoutParams(0, bodyH).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                if (tvFeedTitle != null) {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = tvFeedTitle.id
                } else {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                marginStart = 0
                marginEnd = 0
            }
            root.layoutParams = lp
            feedMediaLayoutBinding?.layoutSingle?.let { ls ->
                val llp = (ls.layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                ls.layoutParams = llp
            }
            feedMediaLayoutBinding?.imageSingle?.let { iv ->
                val ilp = (iv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 0
                    height = 0
                    dimensionRatio = null
                    matchConstraintMaxHeight = ViewGroup.LayoutParams.MATCH_PARENT
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                iv.layoutParams = ilp
            }
            feedMediaLayoutBinding?.imageSingle?.scaleType = ImageView.ScaleType.CENTER_CROP
            // Requests a new layout pass so the new sizes take effect, which matters when this
            // runs from a posted callback after layout.
            root.requestLayout()
        }

        /** Height for a single media item: width divided by its aspect ratio (16:9 when unknown), clamped to 150–350dp. */
        private fun repostSingleMediaBodyHeightPx(
            availableWidthPx: Int,
            media: DCMediaBModel?
        ): Int {
            // No width means no height, and callers then leave the layout unchanged.
            if (availableWidthPx <= 0) {
                return 0
            }
            val res = binding.root.resources
            val minPx = res.getDimensionPixelSize(ThemeR.dimen.dimen_150dp)
            val maxPx = res.getDimensionPixelSize(ThemeR.dimen.dimen_350dp)
            // The aspect ratio is width over height. It is used only when both dimensions are
            // positive; otherwise 16:9 applies.
            val ratio = if (media != null) {
                val w = media.fileWidth
                if (w != null && w > 0) {
                    val h = media.fileHeight
                    if (h != null && h > 0) w.toFloat() / h.toFloat() else 16f / 9f
                } else 16f / 9f
            } else 16f / 9f
            // With 1080px available, a 1600x900 file gives 1080/1.78 = 607px. At density 3 the
            // clamp range is 450 to 1050px, so 607 stays. A 900x1600 file gives 1920px, which is
            // cut to 1050px. coerceIn throws when its minimum exceeds its maximum, so the two
            // dimensions must keep that order.
            return (availableWidthPx / ratio)
                .toInt()
                .coerceAtLeast(1)
                .coerceIn(minPx, maxPx)
        }

        /**
         * Shows up to four media thumbnails in the single, two-, three- or four-cell layout. The
         * root is sized from the unfiltered list. The cell layout is chosen from the filtered list
         * of DCMediaBModel items whose lowercased fileType is image, video or document. Any
         * exception in the whole body is caught.
         */
        private fun setupMediaLayout(mediaList: List<Any>, is995: Boolean) {
            try {
                if (feedMediaLayoutBinding == null) {
                    // When the stub has left its parent but no binding was kept, there is no view
                    // to bind, and the method returns.
                    if (binding.feedMediaViewStub.parent != null) {
                        val inflatedView = binding.feedMediaViewStub.inflate()
                        feedMediaLayoutBinding = DqRepostFeedItemMediaLayoutBinding.bind(inflatedView)
                        inflatedView.visibility = View.VISIBLE
                    } else {
                        return
                    }
                }

                feedMediaLayoutBinding?.root?.visibility = View.VISIBLE
                feedMediaLayoutBinding?.let {
                    val mediaRoot = it.root
                    mediaLayoutHandlingAllTypes(mediaList, mediaRoot, binding.tvFeedTitle, is995)
                }

                // Items that are not DCMediaBModel, or whose fileType is null or something else,
                // get no cell, but they still count toward the "+N" badge below.
                val newBList = mediaList.filter { media ->
                    try {
                        when ((media as? DCMediaBModel)?.fileType?.lowercase()) {
                            "image", "video", "document" -> true
                            else -> false
                        }
                    } catch (e: Exception) {
                        false
                    }
                }

                // This local binding is the media layout binding. It shadows the holder's item
                // binding for the rest of the method.
                val binding = feedMediaLayoutBinding ?: return
                // All cells are hidden first, so a rebind with a different count shows only one
                // layout.
                hideAllMediaLayouts()
                when {
                    newBList.size == 1 -> {
                        binding.layoutSingle.visibility = View.VISIBLE
                        (newBList[0] as? DCMediaBModel)?.let {
                            // Only the single-cell case passes true, so a file-code image is
                            // center-cropped there. Grid cells load with the loader's default
                            // options.
                            loadMediaImage(binding.imageSingle, it,true)
                            binding.imageSingle.visibility = View.VISIBLE
                        }
                    }

                    newBList.size == 2 -> {
                        binding.layoutTwo.visibility = View.VISIBLE
                        (newBList[0] as? DCMediaBModel)?.let { loadMediaImage(binding.imageTwo1, it,false) }
                        (newBList[1] as? DCMediaBModel)?.let { loadMediaImage(binding.imageTwo2, it,false) }
                    }

                    newBList.size == 3 -> {
                        // The layout params are replaced with fresh MATCH_PARENT LinearLayout
                        // params, which also resets any weight or margins the layout gave them.
                        binding.layoutThree.layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        binding.layoutThree.visibility = View.VISIBLE
                        (newBList[0] as? DCMediaBModel)?.let { loadMediaImage(binding.imageThree1, it,false) }
                        (newBList[1] as? DCMediaBModel)?.let { loadMediaImage(binding.imageThree2, it,false) }
                        (newBList[2] as? DCMediaBModel)?.let { loadMediaImage(binding.imageThree3, it,false) }
                    }

                    newBList.size >= 4 -> {
                        binding.layoutFour.layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        binding.layoutFour.visibility = View.VISIBLE
                        (newBList[0] as? DCMediaBModel)?.let { loadMediaImage(binding.imageFour1, it,false) }
                        (newBList[1] as? DCMediaBModel)?.let { loadMediaImage(binding.imageFour2, it,false) }
                        (newBList[2] as? DCMediaBModel)?.let { loadMediaImage(binding.imageFour3, it,false) }
                        (newBList[3] as? DCMediaBModel)?.let { loadMediaImage(binding.imageFour4, it,false) }

                        // The badge counts from the unfiltered list. Six items of which five pass
                        // the filter show four cells and "+2".
                        if (mediaList.size > 4) {
                            binding.tvMoreCount.visibility = View.VISIBLE
                            binding.tvMoreCount.text = "+${mediaList.size - 4}"
                        } else {
                            binding.tvMoreCount.visibility = View.GONE
                        }
                    }

                    else -> {
                        // With zero usable items, every cell stays hidden while the media root
                        // stays visible.
                        hideAllMediaLayouts()
                    }
                }
            } catch (e: Exception) {
                // The media layout stays as it is when binding fails
            }
        }

        /**
         * Loads one thumbnail. A document tries a preview URL, then a file URL not ending in .pdf,
         * then a thumbnail code not ending in .pdf. Next it renders the file URL, or a .pdf
         * thumbnail code, as a PDF, and finally falls back to the PDF icon. The document test
         * compares fileType case-sensitively, so "Document" takes the image path.
         */
        private fun loadMediaImage(imageView: ImageView, media: DCMediaBModel, is995: Boolean) {
            // For documents, check if preview_url is valid URL - if not, use fileUrl or thumbnailCode
            if (media.fileType == "document") {
                val previewUrl = media.preview_url?.takeIf { it.isNotBlank() }
                val fileUrl = media.fileUrl?.takeIf { it.isNotBlank() }
                val thumbnailCode = media.thumbnailCode?.takeIf { it.isNotBlank() }

                // FileUtils.checkIsUrl decides what counts as a URL; anything else is handled as a
                // path or file code.
                if (!previewUrl.isNullOrBlank() && FileUtils.checkIsUrl(previewUrl)) {
                    loadImageFromUrl(imageView, previewUrl)
                } else if (!fileUrl.isNullOrBlank() && FileUtils.checkIsUrl(fileUrl) && !fileUrl.endsWith(
                        ".pdf"
                    )
                ) {
                    loadImageFromUrl(imageView, fileUrl)
                } else if (!thumbnailCode.isNullOrBlank() && !thumbnailCode.endsWith(".pdf")) {
                    val glide = imageLoader.get().fetchImageByFileCode(thumbnailCode)
                    if(is995){
                        glide.requestOptions {
                            // Use CENTER_CROP to fill the constraints and crop overflow
                            centerCrop()
                        }.into(imageView)
                    }else{
                        glide.into(imageView)
                    }

                } else if (!fileUrl.isNullOrBlank()) {
                    // Reached with any non-blank fileUrl that is left over, whether a .pdf URL or
                    // a value that is not a URL. generatePdfThumbnail resolves it through
                    // resolveRepostPdfFile.
                    generatePdfThumbnail(imageView, fileUrl)
                } else if (!thumbnailCode.isNullOrBlank() && thumbnailCode.endsWith(".pdf")) {
                    generatePdfThumbnail(imageView, thumbnailCode)
                } else {
                    imageView.setImageResource(ResourceLibR.drawable.ic_pdf_display_feed)
                }
                return
            }

            // For images/video: preview_url → fileUrl → thumbnailCode (or fileUrl as a file code)
            val previewUrl = media.preview_url?.takeIf { it.isNotBlank() }
            val fileUrl = media.fileUrl?.takeIf { it.isNotBlank() }
            val mediaCode = (media.thumbnailCode?.takeIf { it.isNotBlank() }) ?: fileUrl

            when {
                !previewUrl.isNullOrBlank() && FileUtils.checkIsUrl(previewUrl) ->
                    loadImageFromUrl(imageView, previewUrl)
                !fileUrl.isNullOrBlank() && FileUtils.checkIsUrl(fileUrl) ->
                    loadImageFromUrl(imageView, fileUrl)
                // Reached only when neither preview_url nor fileUrl passes the URL check.
                !mediaCode.isNullOrBlank() -> {
                    val glide = imageLoader.get().fetchImageByFileCode(mediaCode)
                    if(is995){
                        glide.requestOptions {
                            centerCrop()
                        }.into(imageView)
                    }else{
                        glide.into(imageView)
                    }

                }
                else ->
                    imageView.setImageResource(CompositeR.drawable.image_placeholder_v2_0)
            }
        }

        private fun loadDocumentThumbnailForRepost(
            imageView: ImageView,
            media: DCMediaBModel,
        ) {
            val previewUrl = media.preview_url?.trim()?.takeIf { it.isNotEmpty() }
            val fileUrl = media.fileUrl?.trim()?.takeIf { it.isNotEmpty() }
            if (!previewUrl.isNullOrEmpty() && FileUtils.checkIsUrl(previewUrl)) {
                loadImageFromUrl(imageView, previewUrl)
                return
            }
            if (!previewUrl.isNullOrEmpty()) {
                // A preview that is not a URL is tried as a file code first
                if (!tryLoadDocumentThumbnailForRepostTryLoadByFileCode(imageView, previewUrl)) {
                    // loadImageFromUrl prefixes the non-URL preview with imageBasePath.
                    loadImageFromUrl(imageView, previewUrl)
                }
                return
            }
            if (fileUrl != null &&
                fileUrl.endsWith(".pdf", ignoreCase = true) &&
                (FileUtils.checkIsUrl(fileUrl) ||
                    fileUrl.startsWith("content://") ||
                    fileUrl.startsWith("file://"))
            ) {
                generatePdfThumbnail(imageView, fileUrl)
                return
            }
            // A fileUrl is accepted as a file code only when it is not a URL, not a content or
            // file URI, and does not end in .pdf.
            val fileCodeForGlide = media.thumbnailCode?.trim()?.takeIf { it.isNotEmpty() }
                ?: media.mediaCode?.trim()?.takeIf { it.isNotEmpty() }
                ?: fileUrl?.takeIf {
                    !FileUtils.checkIsUrl(it) &&
                        !it.startsWith("content://") &&
                        !it.startsWith("file://") &&
                        !it.endsWith(".pdf", ignoreCase = true)
                }
            if (!fileCodeForGlide.isNullOrEmpty() &&
                tryLoadDocumentThumbnailForRepostTryLoadByFileCode(imageView, fileCodeForGlide)
            ) {
                return
            }
            loadDocumentThumbnailForRepostPdfPlaceholder(imageView)
        }

        /**
         * Returns true as soon as the request reaches the view without throwing. A load that fails
         * later is not reported here.
         */
        private fun tryLoadDocumentThumbnailForRepostTryLoadByFileCode(
            imageView: ImageView,
            fileCode: String
        ): Boolean {
            return try {
                imageLoader.get().fetchImageByFileCode(fileCode).into(imageView)
                true
            } catch (e: Exception) {
                false
            }
        }

        private fun loadDocumentThumbnailForRepostPdfPlaceholder(imageView: ImageView) {
            imageView.setImageResource(ResourceLibR.drawable.ic_pdf_display_feed)
        }

        /**
         * Shows page one of a PDF in imageView, setting the bitmap on the main thread once the IO
         * work returns. A file that cannot be resolved, a PDF with no pages, or any exception
         * shows the PDF icon instead.
         */
        private fun generatePdfThumbnail(imageView: ImageView, pdfSource: String) {
            try {
                // Runs on adapterScope, so detaching the adapter cancels a render that is still in
                // progress.
                adapterScope.launch {
                    try {
                        // Resolve the PDF to a local file and render its first page off the main thread
                        val bitmap = withContext(Dispatchers.IO) {
                            val pdfFile = resolveRepostPdfFile(pdfSource, binding.root.context)
                                ?: return@withContext null
                            val fileDescriptor = ParcelFileDescriptor.open(
                                pdfFile,
                                ParcelFileDescriptor.MODE_READ_ONLY
                            )
                            // The page, renderer and descriptor are closed in nested finally
                            // blocks, in reverse order of opening, so each one is closed even when
                            // a later step throws.
                            var pageBitmap: Bitmap? = null
                            try {
                            val pdfRenderer = PdfRenderer(fileDescriptor)
                            try {
                            if (pdfRenderer.pageCount > 0) {
                                val page = pdfRenderer.openPage(0)
                                try {
                                // The page is rendered at three times its size in points: a
                                // 612x792 page becomes 1836x2376 pixels, about 17.4 MB as
                                // ARGB_8888.
                                val scale = 3f
                                val width = (page.width * scale).toInt()
                                val height = (page.height * scale).toInt()
                                pageBitmap = Bitmap.createBitmap(
                                    width,
                                    height,
                                    Bitmap.Config.ARGB_8888
                                )
                                page.render(
                                    pageBitmap,
                                    null,
                                    null,
                                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                                )
                                } finally {
                                page.close()
                                }
                            }
                            } finally {
                            pdfRenderer.close()
                            }
                            } finally {
                            fileDescriptor.close()
                            }
                            pageBitmap
                        }
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap)
                        } else {
                            imageView.setImageResource(ResourceLibR.drawable.ic_pdf_display_feed)
                        }
                    } catch (e: Exception) {
                        // Fallback to default PDF icon
                        imageView.setImageResource(ResourceLibR.drawable.ic_pdf_display_feed)
                    }
                }
            } catch (e: Exception) {
                // Catches failures from starting the coroutine itself; failures inside it are
                // handled by the inner catch.
                imageView.setImageResource(ResourceLibR.drawable.ic_pdf_display_feed)
            }
        }

        /**
         * Resolve PDF source to a File - handles URLs, content URIs, file paths, and file codes
         */
        internal suspend fun resolveRepostPdfFile(pdfSource: String, context: Context): File? {
            return try {
                when {
                    FileUtils.checkIsUrl(pdfSource) -> {
                        // Download PDF from URL
                        val cacheFile = File(
                            context.cacheDir,
                            "dq_post_pdf_${pdfSource.hashCode().toString().replace("-", "n")}.pdf"
                        )
                        // An existing non-empty cache file is reused. Otherwise the download goes
                        // to a ".part" file and is then renamed, so an interrupted download never
                        // sits under the final name.
                        if (!cacheFile.exists() || cacheFile.length() == 0L) {
                            val url = URL(pdfSource)
                            val partFile = File(cacheFile.path + ".part")
                            url.openStream().use { input ->
                                java.io.FileOutputStream(partFile).use { output ->
                                    input.copyTo(output)
                                }
                            }
                            partFile.renameTo(cacheFile)
                        }
                        // The result of renameTo is not checked; this existence and size test
                        // decides the result instead.
                        if (cacheFile.exists() && cacheFile.length() > 0) cacheFile else null
                    }

                    pdfSource.startsWith("content://") -> {
                        val cacheFile = File(
                            context.cacheDir,
                            "dq_post_pdf_content_${pdfSource.hashCode().toString().replace("-", "n")}.pdf"
                        )
                        // The content copy runs on every call, with no reuse check, and writes
                        // straight to the cache file. A null stream copies nothing, and the method
                        // returns null unless an earlier copy exists.
                        context.contentResolver.openInputStream(Uri.parse(pdfSource))
                            ?.use { input ->
                                java.io.FileOutputStream(cacheFile).use { output ->
                                    input.copyTo(output)
                                }
                            }
                        if (cacheFile.exists() && cacheFile.length() > 0) cacheFile else null
                    }

                    pdfSource.startsWith("file://") -> {
                        // A file URI without a path makes the whole function return null.
                        val path =
                            Uri.parse(pdfSource).path ?: return null
                        File(path).takeIf { it.exists() }
                    }

                    // A plain path to an existing file is used as it is.
                    File(pdfSource).exists() -> File(pdfSource)
                    else -> {
                        // Anything else is treated as a file code. The loader supplies a presigned
                        // URL, which is downloaded as in the URL case into a cache file keyed by
                        // the code's hash.
                        val keeperMedia =
                            imageLoader.get().fetchMediaAndTypeByFileCodeSuspend(pdfSource)
                        val url = keeperMedia!!.preSignedUrl.takeIf { it.isNotBlank() }
                            ?: return null
                        val cacheFile = File(
                            context.cacheDir,
                            "dq_post_pdf_${pdfSource.hashCode().toString().replace("-", "n")}.pdf"
                        )
                        if (!cacheFile.exists() || cacheFile.length() == 0L) {
                            val urlObj = URL(url)
                            val partFile = File(cacheFile.path + ".part")
                            urlObj.openStream().use { input ->
                                java.io.FileOutputStream(partFile).use { output ->
                                    input.copyTo(output)
                                }
                            }
                            partFile.renameTo(cacheFile)
                        }
                        if (cacheFile.exists() && cacheFile.length() > 0) cacheFile else null
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Same flow as loadImageFromUrl, but the webinar default drawable replaces the generic
         * placeholder, both for the request and when no usable activity exists.
         */
        private fun loadImageFromUrlWithWebinarDefault(imageView: ImageView, imageUrl: String) {
            val context = ApplicationLifecycleManager.mActivity
            if (context != null && DCGlideHandler.isValidContextForGlide(context)) {
                val imagePath = if (FileUtils.checkIsUrl(imageUrl)) {
                    imageUrl
                } else {
                    "${SingleInstace.getInstace().imageBasePath}$imageUrl"
                }
                DCGlideHandler.displayImgWithDefaultCenterCrop(
                    context,
                    imagePath,
                    imageView,
                    ThemeR.drawable.webinar_deafult_2_0
                )
                return
            }
            imageView.setImageResource(ThemeR.drawable.webinar_deafult_2_0)
        }

        /**
         * Builds a new horizontal chip list on every call and fills it from specialityList. The
         * first call fetches the speciality catalogue and converts once it arrives. After that,
         * conversion and submit run at once. The row is hidden when conversion yields nothing or
         * the fetch fails.
         */
        private fun setupSpecialityRecyclerView(specialityList: List<Any>) {
            val specialityAdapter = SpecialityItemDelegateAdapter { imageLoader.get() }
            val compositeAdapter = CompositeAdapter.Builder()
                .add(specialityAdapter)
                .build()
            binding.rvSpeciality.adapter = compositeAdapter
            binding.rvSpeciality.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

            if (!isSpecialityListInitialized) {
                adapterScope.launch {
                    try {
                        // first() takes the first value the use case's flow emits, suspending
                        // until there is one.
                        val specialityListResult = runCatching { getSpecialityListUseCase.execute(Unit).first() }

                        specialityListResult.onSuccess { specialities ->
                            cachedSpecialityList = specialities

                            // Set as soon as the fetch succeeds, before the views are updated.
                            isSpecialityListInitialized = true

                            // Now that speciality list is initialized, update the UI
                            val filterItems = convertSpecialityListToFilterItems(
                                specialityList,
                                cachedSpecialityList
                            )

                            withContext(Dispatchers.Main) {
                                compositeAdapter.submitList(filterItems)

                                // Hide speciality recycler view if list is empty
                                binding.rvSpeciality.visibility = if (filterItems.isNotEmpty()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                        }.onFailure {
                            withContext(Dispatchers.Main) {
                                // Hide speciality RV on failure
                                binding.rvSpeciality.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            // Hide speciality RV on error
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Speciality list is already initialized, just convert and submit
                val filterItems =
                    convertSpecialityListToFilterItems(specialityList, cachedSpecialityList)
                compositeAdapter.submitList(filterItems)

                // Hide speciality recycler view if list is empty
                binding.rvSpeciality.visibility = if (filterItems.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        /**
         * Same flow as setupSpecialityRecyclerView, but the items are bare codes matched against
         * the catalogue by code, so nothing can show until the catalogue is cached.
         */
        private fun setupSpecialityRecyclerViewFromCodes(specialityCodes: List<String>) {
            val specialityAdapter = SpecialityItemDelegateAdapter { imageLoader.get() }
            val compositeAdapter = CompositeAdapter.Builder()
                .add(specialityAdapter)
                .build()
            binding.rvSpeciality.adapter = compositeAdapter
            binding.rvSpeciality.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

            if (!isSpecialityListInitialized) {
                adapterScope.launch {
                    try {
                        // Shares the same cache and flag as setupSpecialityRecyclerView, so a
                        // catalogue fetched from either method serves both.
                        val specialityListResult = runCatching { getSpecialityListUseCase.execute(Unit).first() }

                        specialityListResult.onSuccess { specialities ->
                            cachedSpecialityList = specialities

                            isSpecialityListInitialized = true

                            // Convert speciality codes to FilterItemUiModel using full URLs
                            val filterItems =
                                getFilterItemsFromSpecialityCodes(specialityCodes, cachedSpecialityList)

                            withContext(Dispatchers.Main) {
                                compositeAdapter.submitList(filterItems)

                                // Hide speciality recycler view if list is empty
                                binding.rvSpeciality.visibility = if (filterItems.isNotEmpty()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                        }.onFailure {
                            withContext(Dispatchers.Main) {
                                // Hide speciality RV on failure
                                binding.rvSpeciality.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            // Hide speciality RV on error
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Speciality list is already initialized, just convert and submit
                val filterItems =
                    getFilterItemsFromSpecialityCodes(specialityCodes, cachedSpecialityList)
                compositeAdapter.submitList(filterItems)

                // Hide speciality recycler view if list is empty
                binding.rvSpeciality.visibility = if (filterItems.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        /**
         * Get FilterItemUiModel list from speciality codes
         * Matches each code with cached speciality list and uses full URL for logo
         * Shows the first item followed by a "+N more" item when there are several
         */
        fun getFilterItemsFromSpecialityCodes(
            specialityCodes: List<String>,
            cachedSpecialityList: List<SpecialityDataModel>
        ): List<FilterItemUiModel> {
            val filterItems = mutableListOf<FilterItemUiModel>()

            // An empty catalogue or an empty code list yields an empty result, which hides the
            // row.
            if (cachedSpecialityList.isNotEmpty() && specialityCodes.isNotEmpty()) {
                specialityCodes.forEach { code ->
                    // Match code with cached speciality list to get full URL
                    val cachedSpeciality = cachedSpecialityList.firstOrNull { it.code == code }

                    // Codes missing from the catalogue are skipped, and a duplicated code adds an
                    // item each time.
                    if (cachedSpeciality != null) {
                        val specialityBaseUrl = cachedSpeciality.specialityBaseurl ?: ""
                        val logoUrl = cachedSpeciality.logoUrl ?: ""
                        // The base URL and logo are concatenated as they are. When both are empty,
                        // the item has no image.
                        val fullUrlLogo = "$specialityBaseUrl$logoUrl".takeIf { it.isNotEmpty() }

                        filterItems.add(
                            FilterItemUiModel(
                                code,
                                code,
                                null,
                                cachedSpeciality.name.toTextUiModel(),
                                false,
                                fullUrlLogo,
                                true
                            )
                        )
                    }
                }
            }

            // Zero or one item is returned as is. With codes A, B and C all found, the result is A
            // followed by a "+2 more" item.
            return if (filterItems.size < 2) {
                filterItems
            } else {
                val arrayList = arrayOf(
                    filterItems[0],
                    FilterItemUiModel(
                        "more_specialities",
                        "more_specialities",
                        null,
                        "+${filterItems.size - 1} more".toTextUiModel(),
                        false,
                        null,
                        true,
                        true
                    )
                ).filterNotNull()
                arrayList
            }
        }

        /**
         * Maps speciality objects to chip models, keeping only DCSpecialtyNewBModel items. Each
         * one is matched to the catalogue by legacyId against specialityId converted with toInt.
         * The logo comes from the catalogue entry when both its base URL and logo URL are
         * non-blank; otherwise the item's own logo is used.
         */
        internal fun convertSpecialityListToFilterItems(
            specialityList: List<Any>,
            cachedSpecialityList: List<SpecialityDataModel>
        ): List<FilterItemUiModel> {
            val filterItems = specialityList.mapIndexedNotNull { index, item ->
                if (item is DCSpecialtyNewBModel) {
                    // Find matching speciality from cached list using legacyId
                    val matchingSpeciality = cachedSpecialityList.find {
                        it.legacyId == item.specialityId?.toInt()
                    }

                    // Item logo, prefixed with the image base path when it is not a full URL
                    val itemLogo = item.logo?.let { logo ->
                        if (FileUtils.checkIsUrl(logo)) {
                            logo
                        } else {
                            // A relative logo is joined to imageBasePath, with "/" added when the
                            // logo has no leading one. Base B with "a.png" or with "/a.png" gives
                            // "B/a.png". With no base path, the logo is used unchanged.
                            val imageBasePath = SingleInstace.getInstace().imageBasePath ?: ""
                            when {
                                imageBasePath.isNotEmpty() && !logo.startsWith("/") -> "$imageBasePath/$logo"
                                imageBasePath.isNotEmpty() -> imageBasePath + logo
                                else -> logo
                            }
                        }
                    }

                    val fullUrlLogo = if (matchingSpeciality != null) {
                        val baseUrl = matchingSpeciality.specialityBaseurl?.takeIf { it.isNotBlank() }
                            ?: ""
                        val logoUrl = matchingSpeciality.logoUrl?.takeIf { it.isNotBlank() } ?: ""
                        if (baseUrl.isNotBlank() && logoUrl.isNotBlank()) {
                            "$baseUrl$logoUrl"
                        } else {
                            itemLogo
                        }
                    } else {
                        itemLogo
                    }
                    // The chip code is empty when no catalogue entry matched. The chip is selected
                    // when isSelected is true or mIsSelected is 1.
                    FilterItemUiModel(
                        id = item.specialityId?.toString() ?: "",
                        code = matchingSpeciality?.code ?: "",
                        title = TextUiModel(item.specialityName ?: ""),
                        image = fullUrlLogo,
                        isSelected = item.isSelected == true || item.mIsSelected == 1
                    )
                } else {
                    null
                }
            }
            // As with codes, three kept items become the first item plus a "+2 more" chip.
            return if (filterItems.size < 2) {
                filterItems
            } else {
                val arrayList = arrayOf(
                    filterItems[0],
                    FilterItemUiModel(
                        id = "more_specialities",
                        title = TextUiModel("+${filterItems.size - 1} more"),
                        image = null,
                        isViewMore = true
                    )
                ).filterNotNull()
                arrayList
            }
        }


        /**
         * Load user profile image (channel or user)
         */
        private fun loadUserProfileImage(isChannel: Boolean?, imageUrl: String?) {
            if (imageUrl.isNullOrBlank()) {
                binding.ivSponsorLogo.setImageResource(CompositeR.drawable.sponsor_default_logo_2_0)
                return
            }

            val context = ApplicationLifecycleManager.mActivity
            if (context != null && DCGlideHandler.isValidContextForGlide(context)) {
                val imagePath = if (FileUtils.checkIsUrl(imageUrl)) {
                    imageUrl
                } else {
                    "${SingleInstace.getInstace().imageBasePath}$imageUrl"
                }

                if (isChannel == true) {
                    Glide.with(context)
                        .load(imagePath)
                        .placeholder(CompositeR.drawable.ic_channel_fallback)
                        .error(CompositeR.drawable.ic_channel_fallback)
                        .centerCrop()
                        .override(160, 160)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivSponsorLogo)
                } else {
                    Glide.with(context)
                        .load(imagePath)
                        .placeholder(CompositeR.drawable.cme_default_profile_2_0_2)
                        .error(CompositeR.drawable.cme_default_profile_2_0_2)
                        .centerCrop()
                        .override(160, 160)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivSponsorLogo)
                }
            } else {
                binding.ivSponsorLogo.setImageResource(CompositeR.drawable.sponsor_default_logo_2_0)
            }
        }

        /**
         * Update sponsor visibility based on whether text is empty
         */
        private fun updateSponsorVisibility() {
            val hasSponsorText = !binding.tvWebinarSponsor.text.isNullOrBlank()
            val visibility = if (hasSponsorText) View.VISIBLE else View.GONE

            binding.tvWebinarSponsor.visibility = visibility
            binding.tvWebinarSponsorV1.visibility = visibility
            binding.ivSponsorLogo.visibility = visibility
        }


        /**
         * Format an epoch timestamp in seconds as "dd MMM yyyy, h:mm a".
         * Returns the input unchanged when it is not a number, and "Live Date Time" when it is null.
         */
        private fun formatEpochToDateTime(epochString: String?): String {
            // A non-null empty string is returned empty, not replaced by the fallback text.
            if (epochString.isNullOrEmpty()) return epochString ?: "Live Date Time"

            return try {
                // Non-numeric input is returned unchanged. Values above about 9.2 × 10^15 seconds
                // overflow when multiplied by 1000.
                val epochLong = epochString.toLongOrNull() ?: return epochString

                // Convert seconds to milliseconds
                val date = Date(epochLong * 1000)

                // A new formatter is created per call, using the device locale for month names and
                // the default time zone.
                val formatter = SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.getDefault())
                formatter.format(date)
            } catch (e: Exception) {
                epochString
            }
        }
    }
}
