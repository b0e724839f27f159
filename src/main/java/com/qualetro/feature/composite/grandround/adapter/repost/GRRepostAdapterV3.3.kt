package com.qualetro.feature.composite.grandround.adapter.repost

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.grandround.constants.DxFeedEngagementTags
import com.qualetro.feature.composite.grandround.extensions.bindEngagementTags
import com.qualetro.feature.composite.grandround.extensions.bindSourceLinks
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.util.getTimeGeneric
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import javax.inject.Provider

/**
 * Delegate that binds only GRProductRepostUiModel items, and binds them into a RepostViewHolder.
 */
class GRRepostAdapterV3(
    private val imageLoader: Provider<ImageLoader>,
    private val localizationManager: LocalizationManager
) :
    DelegateAdapter<GRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder>(
        GRProductRepostUiModel::class.java
    ) {

    private val TAG = "GRRepostAdapterV2"

    companion object

    /* ============================================================
     *  VIEW HOLDER
     * ============================================================ */

    inner class RepostViewHolder(
        view: View,
        val binding: ItemGrRepostBinding
    ) : RecyclerView.ViewHolder(view) {

        /**
         * These may be null; every access uses ?., so hiding a container does nothing until its
         * binding is set.
         */
        private var feedMediaLayoutBinding: DqFeedItemMediaLayoutBinding? = null
        private var pollViewStubBinding: RecyclerViewViewstubBinding? = null
        private var commentViewStubBinding: RecyclerViewViewstubBinding? = null

        /**
         * Binds a doc talk repost. Every branch sets visibility both ways, because a recycled
         * holder keeps whatever state the previous item left.
         */
        private fun bindDocTalkUiModel(
            docTalkUiModel: GRDocTalkUIModel,
            productType: Int?
        ) {
            // ---------- Title Logic (using atomdesign TextView: binding.tvWebinarTitle) ----------
            // Show the title if it is not blank, otherwise the description
            val titleText = docTalkUiModel.title.title.takeIf { it.isNotBlank() }
                ?: docTalkUiModel.description.title.takeIf { it.isNotBlank() }
                ?: ""

            binding.tvWebinarTitle.text = titleText
            // Title falls back to description, e.g. blank title and "Cardio" description shows
            // "Cardio"; if both are blank the text is "" and the view is GONE.
            binding.tvWebinarTitle.visibility = if (titleText.isNotEmpty()) View.VISIBLE else View.GONE

            // Hide the other title views
            binding.tvFeedTitle.visibility = View.GONE
            binding.tvWebinarTitleDescription.visibility = View.GONE

            // ---------- Series / Episode ----------
            if (docTalkUiModel.isSeries == true) {
                // Only an explicit true shows the episode; a null isSeries takes the GONE branch.
                binding.tvDocTalkEpisode.visibility = View.VISIBLE
                binding.tvDocTalkEpisode.text = docTalkUiModel.episodes?.title
            } else {
                binding.tvDocTalkEpisode.visibility = View.GONE
            }

            // ---------- Speciality List ----------
            val specialities = docTalkUiModel.specialityList
            if (!specialities.isNullOrEmpty()) {
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerViewFromGR(specialities)
            } else {
                // No specialities → hide the RecyclerView
                binding.rvSpeciality.visibility = View.GONE
            }

            // ---------- Sponsor / Channel ----------
            val sponsorInfo = when {
                docTalkUiModel.channelUiModel != null -> {
                    binding.tvWebinarSponsor.text = docTalkUiModel.channelUiModel.channelTitle.title
                    loadUserProfileImageFromBackground(true,docTalkUiModel.channelUiModel.channelLogo)
                    binding.ivSponsorLogo.visibility = View.VISIBLE
                    // Unit marks that a sponsor branch ran, so sponsorInfo is null only when
                    // neither channel nor handler exists.
                    Unit
                }
                docTalkUiModel.handlerUiModel != null -> {
                    binding.tvWebinarSponsor.text = docTalkUiModel.handlerUiModel.name
                    loadUserProfileImageFromString(
                        false,
                        docTalkUiModel.handlerUiModel.logo
                    )
                    binding.ivSponsorLogo.visibility = View.VISIBLE
                    Unit
                }
                else -> null
            }

            // Runs only when no branch above ran; the sponsor text is cleared so a recycled holder
            // drops the previous name.
            if (sponsorInfo == null) {
                binding.ivSponsorLogo.visibility = View.VISIBLE
                binding.tvWebinarSponsor.text = ""
            }

            // ---------- Post Time ----------
            val postTimeText = docTalkUiModel.publishedDate.title
            binding.tvPostTime.text = postTimeText
            binding.tvPostTime.visibility = if (postTimeText.isNotEmpty()) View.VISIBLE else View.GONE

            // === Media Handling ===
            // Prefer the media list if present
            if (!docTalkUiModel.mediaList.isNullOrEmpty()) {
                setupMediaLayoutFromGR(docTalkUiModel.mediaList)
                // The media list wins even when a banner is also set; returning here skips the
                // banner and the final hide.
                return
            }

            // Fall back to the banner
            docTalkUiModel.banner?.let { bannerUrl ->
                setupMediaLayoutFromBannerUrl(bannerUrl)
                // Returns so the container hide below runs only when there is neither a media list
                // nor a banner.
                return
            }

            // No media at all, hide the container
            feedMediaLayoutBinding?.root?.visibility = View.GONE
        }

        /**
         * Binds a DxFeed repost: title plus content description, HCP name as sponsor, and no
         * media, poll or comment containers.
         */
        private fun bindDxFeedUiModel(
            feedUiModel: DxFeedUiModel
        ) {
            // ---------- Title Logic ----------
            var titleText: String? = null
            if(feedUiModel.title.isNotBlank()){
                titleText = feedUiModel.title
            }
            binding.tvWebinarTitle.apply {
                text = titleText
                // A blank title leaves text null, which TextView reads back as empty, so the view
                // is GONE.
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                maxLines = 2

            }
            binding.tvWebinarTitleDescription.apply {
                text = feedUiModel.content
                maxLines = 3
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                ellipsize = TextUtils.TruncateAt.END
                setTextAppearance(com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Small);
            }
            binding.tvFeedTitle.makeGone()

            // ---------- Speciality List ----------
            val specCodes = feedUiModel.tags?.specialities
            if (!specCodes.isNullOrEmpty()) {
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerViewFromCodes(specCodes)
            } else {
                binding.rvSpeciality.visibility = View.GONE
            }

            // Bind source links using extension function
            binding.bindSourceLinks(
                imageLoader.get(),
                feedUiModel.sourceLinks,
                localizationManager
            )

            // Only the first two engagement tags are shown; getOrNull passes null when fewer
            // exist, and any further tags are ignored.
            binding.bindEngagementTags(
                tag1 = feedUiModel.tags?.engagementTags?.getOrNull(0)
                    ?.let { DxFeedEngagementTags.fromApi(it) },
                tag2 = feedUiModel.tags?.engagementTags?.getOrNull(1)
                    ?.let { DxFeedEngagementTags.fromApi(it) },
                imageLoader = imageLoader.get()
            )

            // ---------- Sponsor / Channel ----------
            val hcpName = feedUiModel.hcp?.firstName?.title ?: ""
            // The image is loaded even when the name is empty. The literal is passed when there is
            // no picture.
            loadUserProfileImageFromString(false,feedUiModel.hcp?.profilePicture?.image
                ?: "avatar")
            if (hcpName.isNotEmpty()) {
                binding.tvWebinarSponsor.visibility = View.VISIBLE
                binding.tvWebinarSponsorV1.visibility = View.VISIBLE
                binding.tvWebinarSponsor.text = hcpName
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } else {
                binding.tvWebinarSponsor.visibility = View.GONE
                binding.tvWebinarSponsorV1.visibility = View.GONE
                binding.ivSponsorLogo.visibility = View.GONE
            }

            // ---------- Post Time ----------
            val postTime = feedUiModel.publicationDate
            // A zero or negative timestamp counts as missing, e.g. 0L hides the time instead of
            // formatting it.
            if (postTime != null && postTime > 0L) {
                val timeString = postTime.getTimeGeneric(binding.root.context)
                binding.tvPostTime.text = timeString
                binding.tvPostTime.visibility = if (timeString.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
            }

            // ---------- Internal Containers ----------
            feedMediaLayoutBinding?.root?.visibility = View.GONE
            pollViewStubBinding?.root?.visibility = View.GONE
            commentViewStubBinding?.root?.visibility = View.GONE
        }
    }
}
