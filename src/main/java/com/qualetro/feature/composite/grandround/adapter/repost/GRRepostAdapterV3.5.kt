package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaDocumentUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaImageUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRRepostFeedDeleteUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.obfuscated.CallbackHelper
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class GRRepostAdapterV3(
    internal val imageLoader: Provider<ImageLoader>
) : DelegateAdapter<GRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder>(GRProductRepostUiModel::class.java) {

    inner class RepostViewHolder(
        internal val binding: ItemGrRepostBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set after the optional media layout is bound; it stays null otherwise.
         */
        private var feedMediaLayoutBinding: DqFeedItemMediaLayoutBinding? = null
        /**
         * This holds the inflated notify-me stub. It stays null until the first webinar list item
         * needs it.
         */
        private var notifyMeLayout: ViewGroup? = null

        /**
         * Created on first use without synchronization, so these adapters must only be accessed
         * from one thread.
         */
        private val pollAdapter: GrPollDelegateAdapter by lazy(LazyThreadSafetyMode.NONE) {
            GrPollDelegateAdapter()
        }
        private val pollCompositeAdapter: CompositeAdapter by lazy(LazyThreadSafetyMode.NONE) {
            CompositeAdapter.Builder()
                .add(pollAdapter)
                .build()
        }
        private val commentAdapter: GRFeedCommentDelegateAdapter by lazy(LazyThreadSafetyMode.NONE) {
            GRFeedCommentDelegateAdapter()
        }
        private val grCommentsAdapter: CompositeAdapter by lazy(LazyThreadSafetyMode.NONE) {
            CompositeAdapter.Builder()
                .add(commentAdapter)
                .build()
        }

        /**
         * Deleted reposts and unlisted types give null. Callers must handle a missing id.
         */
        private fun getIdFromRepostContent(repostContent: GRRepostBaseUiModel?): Int? {
            return when (repostContent) {
                is GRProductFeedUiModel -> repostContent.feedId
                is GrArticleUiModel -> repostContent.id
                is GRDocTalkUIModel -> repostContent.id
                is GRWebinarUIModel -> repostContent.webinarId
                is GRCmeUIModel -> repostContent.courseId
                is WebinarListItemUiModel -> repostContent.legacyId
                is DxFeedUiModel -> repostContent.feedId
                else -> null
            }
        }

        /**
         * CME and webinar list items carry no productType field, so fixed type ids are used. Any
         * type not listed, and null input, give null.
         */
        private fun getProductTypeFromRepostContent(repostContent: GRRepostBaseUiModel?): Int? {
            return when (repostContent) {
                is GRProductFeedUiModel -> repostContent.productType
                is GrArticleUiModel -> repostContent.productType
                is GRDocTalkUIModel -> repostContent.productType
                is GRWebinarUIModel -> repostContent.productType
                is GRRepostFeedDeleteUiModel -> repostContent.productType
                is GRCmeUIModel -> GRProductType.CME.id
                is DxFeedUiModel -> repostContent.productType
                is WebinarListItemUiModel -> GRProductType.WEBINAR.id
                else -> null
            }
        }

        /**
         * For DocTalk, webinar, CME, webinar list and Dx items there is no separate product type
         * id, so the content's own id stands in for it. A deleted repost reports its productId
         * here, even though getIdFromRepostContent returns null for it.
         */
        private fun getProductTypeIdFromRepostContent(repostContent: GRRepostBaseUiModel?): Int? {
            return when (repostContent) {
                is GRProductFeedUiModel -> repostContent.productTypeId
                is GrArticleUiModel -> repostContent.productTypeId
                is GRDocTalkUIModel -> repostContent.id
                is GRWebinarUIModel -> repostContent.webinarId
                is GRRepostFeedDeleteUiModel -> repostContent.productId
                is GRCmeUIModel -> repostContent.courseId
                is WebinarListItemUiModel -> repostContent.legacyId
                is DxFeedUiModel -> repostContent.feedId
                else -> null
            }
        }

        private fun loadImageFromUrlFromGR(imageView: ImageView, imageUrl: String, fallbackResId: Int = R.drawable.image_placeholder_v2_0) {
            // A blank URL never reaches the loader. The fallback is set straight away.
            if (imageUrl.isBlank()) {
                imageView.setImageResource(fallbackResId)
                return
            }
            // Image loading is skipped when the context is no longer usable for Glide, and the
            // fallback is shown instead.
            if (binding.root.context != null && DCGlideHandler.isValidContextForGlide(binding.root.context)) {
                imageLoader.get().requestOptions { options -> options.placeholder(fallbackResId).error(fallbackResId) }.fetchImageByURLOrImgCode(imageUrl).into(imageView)
            } else {
                imageView.setImageResource(fallbackResId)
            }
        }

        private fun loadMediaImageFromGR(imageView: ImageView, media: GRMediaBaseUiModel?) {
            when (media) {
                is GRMediaImageUiModel -> {
                    val image = (media).image.image
                    if (image != null && image.isNotBlank()) {
                        loadImageFromUrlFromGR(imageView, image)
                    } else {
                        imageView.setImageResource(R.drawable.image_placeholder_v2_0)
                    }
                }
                is GRMediaVideoUiModel -> {
                    val image = (media).bgImageUrl.image
                    if (image != null && image.isNotBlank()) {
                        loadImageFromUrlFromGR(imageView, image)
                    } else {
                        imageView.setImageResource(R.drawable.image_placeholder_v2_0)
                    }
                }
                is GRMediaDocumentUiModel -> {
                    val image = (media).cover.image
                    if (image != null && image.isNotBlank()) {
                        loadImageFromUrlFromGR(imageView, image)
                    } else {
                        // A document with no cover falls back to a PDF icon rather than the
                        // generic placeholder.
                        imageView.setImageResource(com.quarero.resourcelib.R.drawable.ic_pdf_display_feed)
                    }
                }
                is GRMediaPreviewUiModel -> {
                    val image = (media).background.image
                    if (image != null && image.isNotBlank()) {
                        loadImageFromUrlFromGR(imageView, image)
                    } else {
                        imageView.setImageResource(R.drawable.image_placeholder_v2_0)
                    }
                }
                else -> imageView.setImageResource(R.drawable.image_placeholder_v2_0)
            }
        }

        private fun loadUserProfileImageFromBackground(isChannel: Boolean = false, background: BackgroundUiModel?) {
            val image = background?.image
            if (!image.isNullOrBlank()) {
                val context = binding.root.context
                if (context != null && DCGlideHandler.isValidContextForGlide(context)) {
                    // Anything that fails the URL check becomes null. Glide then shows the error
                    // drawable, because no fallback drawable is set.
                    val url = image.takeIf { CallbackHelper.checkIsUrl(it, "checkIsUrl(...)") }
                    if (isChannel) {
                        Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.ic_channel_fallback)
                            .error(R.drawable.ic_channel_fallback)
                            .centerCrop()
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivSponsorLogo)
                    } else {
                        Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.cme_default_profile_2_0_2)
                            .error(R.drawable.cme_default_profile_2_0_2)
                            .centerCrop()
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivSponsorLogo)
                    }
                } else {
                    // With an unusable context, or a blank image, the generic sponsor logo is
                    // shown rather than the channel or profile placeholder.
                    binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
                }
            } else {
                binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
            }
        }

        /**
         * Same rules as loadUserProfileImageFromBackground, but it takes the raw URL string.
         */
        private fun loadUserProfileImageFromString(isChannel: Boolean = false, imageUrl: String?) {
            if (!imageUrl.isNullOrBlank()) {
                val context = binding.root.context
                if (context != null && DCGlideHandler.isValidContextForGlide(context)) {
                    val url = imageUrl.takeIf { CallbackHelper.checkIsUrl(it, "checkIsUrl(...)") }
                    if (isChannel) {
                        Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.ic_channel_fallback)
                            .error(R.drawable.ic_channel_fallback)
                            .centerCrop()
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivSponsorLogo)
                    } else {
                        Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.cme_default_profile_2_0_2)
                            .error(R.drawable.cme_default_profile_2_0_2)
                            .centerCrop()
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivSponsorLogo)
                    }
                } else {
                    binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
                }
            } else {
                binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
            }
        }


        private fun hideAllMediaLayoutsFromGR() {
            // This does nothing until the media layout binding has been set.
            feedMediaLayoutBinding?.let { mediaBinding ->
                mediaBinding.layoutSingle.visibility = View.GONE
                mediaBinding.layoutTwo.visibility = View.GONE
                mediaBinding.layoutThree.visibility = View.GONE
                mediaBinding.layoutFour.visibility = View.GONE
                mediaBinding.imageSingle.visibility = View.GONE
                mediaBinding.tvMoreCount.visibility = View.GONE
            }
        }

        private fun inflateNotifyMeLayout(webinarUiModel: WebinarListItemUiModel) {
            // A ViewStub can be inflated only once, and inflating it detaches it from its parent.
            // The parent check plus the cached notifyMeLayout keep a recycled holder from
            // inflating it twice. Later binds only re-show and rebind the cached layout.
            if (binding.notifyMeViewStub.parent != null && notifyMeLayout == null) {
                val stubLayout = binding.notifyMeViewStub.inflate()
                notifyMeLayout = stubLayout as ViewGroup
                bindNotifyMeData(webinarUiModel)
                notifyMeLayout?.visibility = View.VISIBLE
                binding.grNotifyMeSeparator.visibility = View.VISIBLE
                // The layout size changes once the stub is replaced, so a new layout pass is
                // requested.
                binding.root.requestLayout()
            } else {
                notifyMeLayout?.let {
                    it.visibility = View.VISIBLE
                    binding.grNotifyMeSeparator.visibility = View.VISIBLE
                    bindNotifyMeData(webinarUiModel)
                }
            }
        }

        /**
         * Builds [FilterItemUiModel] chips from specialty codes using the cached specialities;
         * two or more matches collapse into the first chip plus a "more" chip.
         */
        private fun getFilterItemsFromCodes(
            codes: List<String>,
            cachedSpeciality: List<SpecialityDataModel>
        ): List<FilterItemUiModel> {
            val baseItems = if (cachedSpeciality.isNotEmpty() && codes.isNotEmpty()) {
                // Codes with no cached speciality are dropped, so the chip count can be lower than
                // codes.size. A duplicate code yields a duplicate chip.
                codes.mapNotNull { code ->
                    cachedSpeciality.firstOrNull { it.code == code }?.let { specialty ->
                        FilterItemUiModel(
                            id = code,
                            _name = specialty.name.toTextUiModel(),
                            image = (specialty.specialityBaseurl ?: "")
                                .plus(specialty.logoUrl ?: "")
                                .ifEmpty { null },
                            isSelected = true,
                            code = code,
                        )
                    }
                }
            } else {
                emptyList()
            }

            // Two or more matches collapse to the first chip plus a text chip. For example, 3
            // matched codes give [first, "2 more"]. One match, or none, is returned as is.
            return if (baseItems.size >= 2) {
                val moreCount = baseItems.size - 1
                listOf(
                    baseItems[0],
                    FilterItemUiModel(
                        id = "more_specialities",
                        _name = "$moreCount more".toTextUiModel(),
                        image = null,
                        isSelected = true,
                        isText = true
                    )
                )
            } else {
                baseItems
            }
        }
    }

}
