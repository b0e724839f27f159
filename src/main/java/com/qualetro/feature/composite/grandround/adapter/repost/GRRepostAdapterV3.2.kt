package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRRepostFeedDeleteUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class GRRepostAdapterV3() : DelegateAdapter<GRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder>() {

    /**
     * This must be assigned before the first view detaches, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState>
    private val TAG = GRRepostAdapterV3::class.java.simpleName

    /**
     * The end-analytics event is emitted in delegateScope because emit may suspend on the shared
     * flow. With no bound model, the ids fall back to 0 and the product name is always "FEED".
     */
    override fun onViewDetachedFromWindow(viewHolder: RepostViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = viewHolder.uiModel?.productType ?: 0,
                    productTypeId = viewHolder.uiModel?.feedId ?: 0,
                    entityType = "FEED",
                    entityCode = viewHolder.uiModel?.entityCode,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo
                )
            )
        }
    }

    override fun onViewRecycled(viewHolder: RepostViewHolder) {
        // The holder is about to be rebound to another item, so collectors for the old item must
        // stop before they write into the reused views.
        super.onViewRecycled(viewHolder)
        // Cancel UI state jobs to prevent leaks
        viewHolder.cancelPollUiStateCollector()

    }

    companion object

    inner class RepostViewHolder(val binding: ItemGrRepostBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This holds the last bound model so detach analytics can read it. It is null before the
         * first bind.
         */
        var uiModel: GRProductRepostUiModel? = null
        private var feedMediaLayoutBinding: DqFeedItemMediaLayoutBinding? = null
        private var commentViewStubBinding: RecyclerViewViewstubBinding? = null

        // Lazy delegates for the poll adapters
        private var pollViewStubBinding: RecyclerViewViewstubBinding? = null
        /**
         * Each lazy adapter is built once, on first use, and kept across rebinds of this holder.
         * The poll and comment adapters get the outer adapter, the composite and GR comment
         * adapters get this holder.
         */
        private val pollAdapter by lazy { createPollAdapter(this@GRRepostAdapterV3) }
        private val pollCompositeAdapter by lazy { createPollCompositeAdapter(this) }

        // Lazy delegate for the comment adapter
        private val commentAdapter by lazy { createCommentAdapter(this@GRRepostAdapterV3) }

        // Lazy delegate for the GR comments adapter
        private val grCommentsAdapter by lazy { createGrCommentsAdapter(this) }

        // UiState flow collector jobs for cleanup
        private var pollUiStateJob: Job? = null
        private var commentUiStateJob: Job? = null
        private var socialBarUiStateJob: Job? = null

        // Container for the "Notify me" view
        private var notifyMeLayout: ViewGroup? = null

        /**
         * Cancel the UI state collector jobs to prevent memory leaks
         */
        fun cancelPollUiStateCollector() {
            // Each job is cancelled only while active, then nulled so the next bind starts a fresh
            // collector. Calling this again is then a no-op.
            pollUiStateJob?.let { job ->
                if (job.isActive) {
                    job.cancel()
                }
            }
            pollUiStateJob = null

            // Cleanup comment UI state collector
            commentUiStateJob?.let { job ->
                if (job.isActive) {
                    job.cancel()
                }
            }
            commentUiStateJob = null

            // Cleanup social bar UI state collector
            socialBarUiStateJob?.let { job ->
                if (job.isActive) {
                    job.cancel()
                }
            }
            socialBarUiStateJob = null
        }

        /**
         * Bind article UI model: title, description, specialities, sponsor, publish date and banner
         */
        private fun bindArticleUiModel(articleUiModel: GrArticleUiModel, ) {
            val tag = TAG
            val title = articleUiModel.title?.title
            val description = articleUiModel.description?.title
            // A blank title falls back to the description, then to an empty string. For example,
            // title "  " and description "Intro" show "Intro".
            val displayTitle = title?.takeIf { it.isNotBlank() } ?: description?.takeIf { it.isNotBlank() } ?: ""
            val shortDescription = articleUiModel.shortDescription?.title?.takeIf { it.isNotBlank() } ?: ""

            binding.tvWebinarTitle.text = displayTitle
            binding.tvWebinarTitle.visibility = if (displayTitle.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvWebinarTitleDescription.text = shortDescription
            binding.tvWebinarTitleDescription.visibility = if (shortDescription.isNotEmpty()) View.VISIBLE else View.GONE

            binding.tvFeedTitle.visibility = View.GONE

            // Use specialityList from GrArticleUiModel directly
            val specialityList = articleUiModel.specialityList
            if (!specialityList.isNullOrEmpty()) {
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerViewFromGR(specialityList)
            } else {
                binding.rvSpeciality.visibility = View.GONE
            }

            val channel = articleUiModel.channel
            val handler = articleUiModel.handler

            // Channel wins over handler when both are present. Each path loads its logo through a
            // different loader and flag.
            if(channel != null) {
                binding.tvWebinarSponsor.text = channel.channelTitle.title
                loadUserProfileImageFromBackground(true, channel.channelLogo)
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } else if (handler != null) {
                binding.tvWebinarSponsor.text = handler.name
                loadUserProfileImageFromString(false, handler.logo)
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } else {
                // Keep default profile visible if both channel/handler are null
                binding.ivSponsorLogo.visibility = View.VISIBLE
                // Clearing the sponsor keeps a reused holder from showing the previous item's
                // name.
                binding.tvWebinarSponsor.text = ""
            }

            val publishDate = articleUiModel.publishDate?.title
            // A null date and an empty date both hide the post time.
            if (publishDate != null) {
                binding.tvPostTime.text = publishDate
                binding.tvPostTime.visibility = if (publishDate.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
            }

            // Banner - Setup media layout if banner is available
            val banner = articleUiModel.banner
            // With no banner the media layout is hidden. If it was never inflated, there is
            // nothing to hide.
            banner?.let { bannerData ->
                setupMediaLayoutFromBanner(bannerData)
            } ?: run {
                // Hide media layout if banner is null
                feedMediaLayoutBinding?.root?.visibility = View.GONE
            }
        }

        /**
         * Bind CME UI model: course name, handler and banner
         */
        private fun bindCmeUiModel(cmeUiModel: GRCmeUIModel, ) {
            val tag = TAG
            cmeUiModel.courseName.title
            binding.tvWebinarTitle.text = cmeUiModel.courseName.title
            binding.tvWebinarTitle.visibility = if (cmeUiModel.courseName.title.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvFeedTitle.visibility = View.GONE
            binding.rvSpeciality.visibility = View.GONE

           cmeUiModel.handler?.let { handler ->
                binding.tvWebinarSponsor.text = handler.name
                loadUserProfileImageFromString(false, handler.logo)
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } ?: run {
                binding.ivSponsorLogo.visibility = View.VISIBLE
               binding.tvWebinarSponsor.text = ""
            }

            // CME items carry no post time. The text is cleared so a reused holder shows none.
            binding.tvPostTime.text = ""
            binding.tvPostTime.visibility = View.GONE

            // Banner - Setup media layout if banner is available
            cmeUiModel.banner?.let { banner ->
                setupMediaLayoutFromBanner(banner)
            } ?: run {
                feedMediaLayoutBinding?.root?.visibility = View.GONE
            }
        }

        private fun bindDeleteUiModel(deleteUiModel: GRRepostFeedDeleteUiModel) {
            // A deleted repost shows only its title and message, kept visible even when empty.
            // Every other view, including all media, is hidden.
            binding.tvWebinarTitle.visibility = View.VISIBLE
            binding.tvWebinarTitleDescription.visibility = View.VISIBLE
            binding.tvWebinarTitle.text = deleteUiModel.title?.title?.toString().orEmpty()
            binding.tvWebinarTitleDescription.text = deleteUiModel.message?.title?.toString().orEmpty()

            binding.tvWebinarSponsor.visibility = View.GONE
            binding.tvWebinarSponsorV1.visibility = View.GONE
            binding.rvRepostFeedPoll.visibility = View.GONE
            binding.rvSpeciality.visibility = View.GONE
            binding.ivSponsorLogo.visibility = View.GONE
            binding.tvPostTime.visibility = View.GONE
            binding.tvFeedTitle.visibility = View.GONE
            binding.feedMediaViewStub.visibility = View.GONE
            hideAllMediaLayoutsFromGR()
            val tag = TAG
            deleteUiModel.title?.title
        }

        /**
         * Runs only when the media root's parent is a ConstraintLayout. The new params replace the
         * XML ones, so the root sits edge to edge below the title anchor, or at the parent top
         * when there is no anchor.
         */
        private fun applyMultiImageFeedMediaRootLayout(root: View, titleAnchor: View?) {
            val lp = root.parent
            if (lp is ConstraintLayout) {
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                if (titleAnchor != null) {
                    params.topToBottom = titleAnchor.id
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                } else {
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                params.setMarginStart(0)
                params.setMarginEnd(0)
                root.layoutParams = params
            }
        }

        /** Lays out the media root as a full-width 9:5 box with a center-cropped single image. */
        private fun applySingleBannerImageLayout(root: View, titleAnchor: View?) {
            val lpRoot = root.parent
            if (lpRoot is ConstraintLayout) {
                val params = ConstraintLayout.LayoutParams(
                    0,
                    0
                )
                params.dimensionRatio = "9:5"
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                if (titleAnchor != null) {
                    params.topToBottom = titleAnchor.id
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                } else {
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                params.setMarginStart(0)
                params.setMarginEnd(0)
                root.layoutParams = params
            }
            // Full-bleed banner: single layout and image fill the root
            feedMediaLayoutBinding?.layoutSingle?.run {
                // These casts require layoutSingle to sit in a LinearLayout and imageSingle in a
                // ConstraintLayout. Any other parent throws ClassCastException here.
                val lp = layoutParams as LinearLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
            feedMediaLayoutBinding?.imageSingle?.run {
                val lp = layoutParams as ViewGroup.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
            feedMediaLayoutBinding?.imageSingle?.run {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // Clearing the ratio makes the image fill the 9:5 root and not apply a second
                // ratio of its own.
                lp.dimensionRatio = null
                layoutParams = lp
            }
            // Force CENTER_CROP so the image fully fills the 9:5 container
            feedMediaLayoutBinding?.imageSingle?.run {
                // With adjustViewBounds off and no height cap, the view keeps the container's 9:5
                // box instead of shrinking to the bitmap's own aspect.
                adjustViewBounds = false
                scaleType = ImageView.ScaleType.CENTER_CROP
                maxHeight = Int.MAX_VALUE
            }
        }
    }

}
