package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.databinding.UserProfileLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.dp
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRRepostFeedDeleteUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class GRRepostAdapterV3(
    private val imageLoader: Provider<ImageLoader>,
    private val TAG: String,
) : DelegateAdapter<GRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder>() {

    companion object

    /**
     * Inner, so it reaches adapter members such as extraInfo and delegateScope.
     */
    inner class RepostViewHolder(val binding: ItemGrRepostBinding) : RecyclerView.ViewHolder(binding.root) {
        private var commentViewStubBinding: RecyclerViewViewstubBinding? = null
        private var commentUiStateJob: Job? = null
        private var pollViewStubBinding: RecyclerViewViewstubBinding? = null
        private var pollUiStateJob: Job? = null

        var uiModel: GRProductRepostUiModel? = null
            private set

        /* ================= Bind ================= */
        fun bind(model: GRProductRepostUiModel, position: Int) {
            // The type of the reposted content wins over the repost's own productType, which is
            // only a fallback; both may be null, and null is then passed to GRProductType.from as
            // 0.
            val repostContent = model.repostContent
            val repostProductType = getProductTypeFromRepostContent(repostContent)
                ?: model.productType

            /* Reset base state */
            uiModel = model
            // Recycled holders keep the previous row's visibility, so every optional section is
            // hidden first and only the branch below turns its own parts back on.
            binding.run {
                webinarCredits.visibility = View.GONE
                notifyMeViewStub.visibility = View.GONE
                tvDocTalkEpisode.visibility = View.GONE
                feedMediaViewStub.visibility = View.GONE
                rvRepostFeedPoll.visibility = View.GONE
                // The poll stub binding stays null until the stub is inflated, hence the safe
                // call.
                pollViewStubBinding?.root?.visibility = View.GONE

                engagementTagsContainer.visibility = View.GONE
                grNotifyMeSeparator.visibility = View.GONE
                sourceContainerView.sourceContainerRoot.visibility = View.GONE
            }
            hideAllMediaLayoutsFromGR()
            setupTopCard(model, position)
            // Start margin from the adapter's extra info, 32dp by default
            val reply_start_gap = extraInfo?.paddingStart?.let { it.dp(binding.root.context) }
                ?: 32.dp(binding.root.context)
            (binding.clMiddleCard.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // The params are written back through the setter, which requests a layout; the
                // cast skips this if the parent is not a ConstraintLayout.
                it.marginStart = reply_start_gap
                binding.clMiddleCard.layoutParams = it
            }
            (binding.clBottomCard.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginStart = reply_start_gap
                binding.clBottomCard.layoutParams = it
            }
            (binding.tvRepostContent.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginStart = reply_start_gap
                binding.tvRepostContent.layoutParams = it
            }

            // The bottom card is set up after its start margin has been applied.
            setupBottomCard(model, position)
            /* ============ Bind Product Based on Type ============ */
            when (GRProductType.from(repostProductType ?: 0)) {

                // FEED and CME share a branch, so the content's class picks the binder, not the
                // product type; a DxFeedUiModel is also accepted here.
                GRProductType.FEED, GRProductType.CME -> {
                    when (val content = repostContent) {
                        is GRProductFeedUiModel -> bindFeedUiModel(feedUiModel = content)
                        is GRCmeUIModel -> bindCmeUiModel(cmeUiModel = content)
                        is DxFeedUiModel -> bindDxFeedUiModel(feedUiModel = content)
                        else -> {
                            // Clearing the title and hiding the speciality list stops text from a
                            // recycled row showing when the content type does not match.
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                // The branch covers two product types, so the resolved type is passed on to the
                // binder.
                GRProductType.WEBINAR, GRProductType.DOCTALK -> {
                    when (val content = repostContent) {
                        is WebinarListItemUiModel -> bindWebinarUiModel(webinarUiModel = content, repostProductType)
                        is GRDocTalkUIModel -> bindDocTalkUiModel(docTalkUiModel = content, repostProductType)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                GRProductType.ARTICLE -> {
                    when (val content = repostContent) {
                        is GrArticleUiModel -> bindArticleUiModel(articleUiModel = content)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                // Under UNKNOWN only a deleted-repost model has a binder.
                GRProductType.UNKNOWN -> {
                    when (val content = repostContent) {
                        is GRRepostFeedDeleteUiModel -> bindDeleteUiModel(deleteUiModel = content)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                GRProductType.DX_FEED -> {
                    when (val content = repostContent) {
                        is DxFeedUiModel -> bindDxFeedUiModel(feedUiModel = content)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                else -> {
                    // Any other type falls back to dispatching purely on the content's class.
                    when (val content = repostContent) {
                        is GRProductFeedUiModel -> bindFeedUiModel(feedUiModel = content)
                        is GRCmeUIModel -> bindCmeUiModel(cmeUiModel = content)
                        is WebinarListItemUiModel -> bindWebinarUiModel(webinarUiModel = content, repostProductType)
                        is GRDocTalkUIModel -> bindDocTalkUiModel(docTalkUiModel = content, repostProductType)
                        is GrArticleUiModel -> bindArticleUiModel(articleUiModel = content)
                        is DxFeedUiModel -> bindDxFeedUiModel(feedUiModel = content)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }
            }
        }

        /* ================= Other Bind Functions Start ================= */

        private fun setupUserProfile(model: GRProductRepostUiModel, position: Int) {
            val empty = ""
            val userProfileLayout: UserProfileLayoutBinding = binding.grFeedUserProfileLayout
            // A null or blank name hides the whole header even when isProfileUiShown is set, and
            // the rest of setup is skipped.
            val isProfileShown = model.userName?.isNotBlank() == true && model.isProfileUiShown
            userProfileLayout.root.toggleVisibility(isProfileShown)
            if (!isProfileShown) return
            userProfileLayout.tvProfileName.text = model.userName
            userProfileLayout.tvProfileDesc.run {
                text = model.userDescription.title
                toggleVisibility(text.isNotEmpty())
            }
            userProfileLayout.tvProfileDescTime.run {
                text = model.userDescTime.title
                toggleVisibility(model.userDescTimeVisibility)
            }
            userProfileLayout.ivProfileConnect.run {
                toggleVisibility(model.connectButtonVisibility)
                setOnClickListener {
                    onConnectClick(model, this@RepostViewHolder, it)
                }
            }
            userProfileLayout.ivProfileMore.run {
                // More is offered only when there is no header title and the row is not a detail
                // view.
                toggleVisibility(model.headerTitle.title.isNullOrEmpty() && model.isForDetail.not())
                // The analytics payload is built once per bind and captured by the listener, so a
                // click reports the values from bind time.
                val moreOptionMeta = withSubEntityTypeForRepost(
                    analyticsMiscData(
                        GRFeedMetaData(
                            model.productTypeId,
                            model.productType,
                            FeedEventType.FEED_MORE_OPTION_CLICK,
                            ScreenType.GRAND_ROUND.id,
                        ),
                        model.mediaType.id,
                        model.userHashTags.title,
                    ),
                    model,
                )
                setOnClickListener {
                    onMoreClick(moreOptionMeta, model, this@RepostViewHolder, it)
                }
            }

            userProfileLayout.pivProfileMain.apply {
                isVerifiedUser(model.isUserVerified)
                setBadgeVisibility(model.customId.isNotEmpty())
                showHideRing(model.isStoryAvailable)
            }
            // One listener shared by the avatar, name and description
            val profileHeaderClickListener = View.OnClickListener {
                onProfileHeaderClick(model, it)
            }
            userProfileLayout.pivProfileMain.setOnClickListener(profileHeaderClickListener)
            userProfileLayout.tvProfileName.setOnClickListener(profileHeaderClickListener)
            userProfileLayout.tvProfileDesc.setOnClickListener(profileHeaderClickListener)
            // A fresh loader is taken from the Provider on each bind; a missing picture URL is
            // fetched as an empty string.
            imageLoader.get()
                .size(ImageSize(binding.grFeedUserProfileLayout.pivProfileMain))
                .requestOptions(UserProfileRequestOptions(model))
                .fetch(model.userProfilePic.image ?: empty)
                .into(binding.grFeedUserProfileLayout.pivProfileMain.getProfileImage())
            // The inner image must not take clicks itself, so taps fall through to pivProfileMain
            // and its shared listener.
            binding.grFeedUserProfileLayout.pivProfileMain.getProfileImage().run {
                isClickable = false
                isFocusable = false
            }
        }

        /* ================= Actions ================= */
        private fun onConnectClick(model: GRProductRepostUiModel, holder: RepostViewHolder, v: View) {
            // Actions run as coroutines in the adapter's delegateScope, so the click returns at
            // once.
            delegateScope.launch { onConnectAction(model, holder) }
        }

        private fun onMoreClick(data: GRFeedMetaData, model: GRProductRepostUiModel, holder: RepostViewHolder, v: View) {
            delegateScope.launch { onMoreOptionAction(data, model, holder) }
        }

        private fun onProfileHeaderClick(model: GRProductRepostUiModel, v: View) {
            // Prefers the model bound most recently over the one captured when the listener was
            // set.
            val current = uiModel ?: model
            val context = binding.root.context
            // Anonymous posts only show the education prompt and never launch the profile action.
            if (current.isAnonymous) {
                showAnonymousPostingEducationIfPossible(
                    context = context,
                    row = current,
                    publisherTitle = current.userFullName.title,
                    profileImageUrl = current.userProfilePic.image,
                    isUserVerified = current.isUserVerified,
                )
                return
            }
            delegateScope.launch {
                onProfileHeaderAction(current, holder = this@RepostViewHolder)
            }
        }

        /**
         * The collector is cancelled before the list is hidden so a late emission cannot show it
         * again; the adapter is emptied as well.
         */
        private fun suppressRepostCommentListOnly() {
            commentUiStateJob?.cancel()
            commentViewStubBinding?.root?.visibility = View.GONE
            binding.rvArticleComments.visibility = View.GONE
            binding.tvArticleCommentViewMore.visibility = View.GONE
            getGrCommentsAdapter().submitList(emptyList())
        }

        /**
         * Nulling the job makes repeated calls no-ops.
         */
        fun cancelPollUiStateCollector() {
            pollUiStateJob?.cancel()
            pollUiStateJob = null
        }
    }
}
