package com.qualetro.feature.composite.grandround.adapter.repost

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.utils.applyReadMore
import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.utils.setNotifyButtonEnabled
import com.qualetro.feature.core.util.getTimeGeneric
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.util.core.convertToHtml

import kotlinx.coroutines.launch

class GRRepostAdapterV3 : DelegateAdapter<GRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder>() {

    /**
     * One LocalizationManager instance is held for the adapter's lifetime and shared by all
     * holders.
     */
    private val localizationManager = LocalizationManager.getInstance()
    private val TAG = javaClass.simpleName

    /**
     * Inner, so it can use the adapter's TAG, localizationManager and delegateScope, and pass the
     * adapter itself to notifyMeCoroutine.
     */
    inner class RepostViewHolder(itemView: View, val binding: ItemGrRepostBinding) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Both stay null until set elsewhere in the holder, and every use goes through a safe
         * call, so binding works before they exist.
         */
        private var feedMediaLayoutBinding: DqFeedItemMediaLayoutBinding? = null
        private var notifyMeLayout: ViewGroup? = null

        private fun bindFeedUiModel(feedUiModel: GRProductFeedUiModel) {
            Log.d(TAG, "Content: ${feedUiModel.content.title}, Feed Title: ${feedUiModel.feedTitle.title}")
            Log.d(TAG, "Speciality List Size: ${feedUiModel.specialityList?.size}")
            Log.d(TAG, "Media List Size: ${feedUiModel.mediaList?.size}")

            val feedTitle = feedUiModel.feedTitle.title

            if (!feedTitle.isPurelyEmpty()) {
                binding.tvRepostTitle.apply {
                    makeVisible()
                    text = feedTitle
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                }
            } else {
                binding.tvRepostTitle.makeGone()
            }

            // Handle content
            val content = feedUiModel.content.title
            // Holders are reused across feed and webinar items, so the webinar-only title views
            // are hidden here. bindWebinarUiModel hides the feed title in return.
            binding.tvWebinarTitle.makeGone()
            binding.tvWebinarTitleDescription.makeGone()

            binding.tvFeedTitle.applyReadMore(
                text = content.convertToHtml(),
                maxLines = 4,
                moreText = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                lessText = localizationManager.getLocaleString(WebinarLocalEnums.READ_LESS),
                leadingDotsText = localizationManager.getLocaleString(GRHomeFeedLocalEnums.READ_MORE_LEADING_DOTS),
                typographyStyleResId = com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SecondaryParagraphBold,
                actionColorResId = com.qualetro.atomdesign.theme.R.color.color_grey_700,
                isMedium = false,
                true,
                onShowMore = {/* Callback when expanded */ },
                onShowLess = {/* Callback when collapsed */ }
            )

            // Disable any clicks on the feed title TextView
            binding.tvFeedTitle.isClickable = false
            // Set after applyReadMore, so these values are the ones left on the view once binding
            // finishes.
            binding.tvFeedTitle.isFocusable = false

            // Make sure the TextView is visible if there's content
            binding.tvFeedTitle.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE


            // Handle speciality recycler view
            if (feedUiModel.specialityList?.isNotEmpty() == true) {
                binding.rvSpeciality.visibility = View.VISIBLE
                // A null feedId is passed on as an empty string.
                setupSpecialityRecyclerViewFromGR(
                    feedUiModel.specialityList,
                    false,
                    feedUiModel.feedId?.toString() ?: ""
                )
                Log.d(
                    TAG,
                    "Setup speciality recycler view with ${feedUiModel.specialityList.size} items"
                )
            } else {
                binding.rvSpeciality.visibility = View.GONE
                Log.d(TAG, "Hidden speciality recycler view - no data")
            }

            // Handle profile image and sponsor info
            if (feedUiModel.channelTitle.title.isNotEmpty()) {
                val avatarUrl = feedUiModel.channelTitle.title
                // Use feed's channelIcon first
                feedUiModel.channelIcon.image?.let { image ->
                    if (image.isNotEmpty()) {
                        // Image priority is non-empty URL string, then the drawable res, then
                        // ic_channel_fallback. A null image also falls back.
                        loadUserProfileImageFromString(
                            true,
                            image
                        )
                    } else if (feedUiModel.channelIcon.res != null) {
                        binding.ivSponsorLogo.setImageResource(feedUiModel.channelIcon.res!!)
                    } else {
                        binding.ivSponsorLogo.setImageResource(R.drawable.ic_channel_fallback)
                    }
                } ?: binding.ivSponsorLogo.setImageResource(R.drawable.ic_channel_fallback)
            } else {

                // Without a channel title, a present channelUiModel takes priority over the user
                // picture. Its logo is loaded only when its channel title is non-null; otherwise
                // ivSponsorLogo is not set in this path.
                if (feedUiModel.channelUiModel != null) {
                    feedUiModel.channelUiModel.channelTitle.title?.let {
                        loadUserProfileImageFromBackground(true, feedUiModel.channelUiModel.channelLogo)
                    }
                } else {

                    val sponsorImageUrl =
                        feedUiModel.userFullName.title.takeIf { it.isNotEmpty() }
                            ?: feedUiModel.userName
                    // Use feed's userProfilePic as sponsor logo
                    feedUiModel.userProfilePic.image?.let { image ->
                        if (image.isNotEmpty()) {
                            // Same order as the channel branch, but the user-picture path falls
                            // back to sponsor_default_logo_2_0 instead of ic_channel_fallback.
                            loadUserProfileImageFromString(
                                false,
                                image
                            )
                        } else if (feedUiModel.userProfilePic.res != null) {
                            binding.ivSponsorLogo.setImageResource(feedUiModel.userProfilePic.res!!)
                        } else {
                            binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
                        }
                    } ?: binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
                }
            }


            // Name - use sponsor title from feed model
            binding.tvWebinarSponsor.visibility = View.VISIBLE
            // Both sponsor views are made visible, but only tvWebinarSponsor gets text in this
            // method.
            binding.tvWebinarSponsorV1.visibility = View.VISIBLE
            // userName wins when non-empty; otherwise the channel title is used if not blank. If
            // both fail, the result is null and the TextView shows no text.
            val sponsorTitle = feedUiModel.userName
                ?.takeIf { it.isNotEmpty() }
                ?: feedUiModel.channelTitle.title.takeIf { it.isNotBlank() }
            binding.tvWebinarSponsor.text = sponsorTitle
            binding.ivSponsorLogo.visibility = View.VISIBLE

            // Handle post time
            Log.d(TAG, "feedUiModel.publishAt = ${feedUiModel.publishAt}")
            // Only a positive publishAt is formatted; null or 0 hides the time. If getTimeGeneric
            // returns an empty string, the view is hidden as well.
            if (feedUiModel.publishAt != null && feedUiModel.publishAt > 0) {
                val timeAgo = getTimeGeneric(feedUiModel.publishAt, binding.root.context)
                binding.tvPostTime.text = timeAgo
                binding.tvPostTime.visibility = if (timeAgo.isNotEmpty()) View.VISIBLE else View.GONE
                Log.d(TAG, "Setting timeAgo: $timeAgo")
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
                Log.d(TAG, "No valid publishAt, hiding tvPostTime")
            }

            // Handle media layout
            if (feedUiModel.mediaList != null && feedUiModel.mediaList.isNotEmpty()) {
                Log.d(
                    TAG,
                    "!!! Binding feed media list size: ${feedUiModel.mediaList.size}"
                )
                // The else branch can hide the media layout only if feedMediaLayoutBinding has
                // already been set; while it is null, nothing changes.
                setupMediaLayoutFromGR(feedUiModel.mediaList)
            } else {
                Log.d(
                    TAG,
                    "!!! Feed has no media, hiding media layout"
                )
                // Hide media layout when no data
                feedMediaLayoutBinding?.root?.visibility = View.GONE
            }

            // Handle poll if exists
            setupPollFromGR(feedUiModel.pollList, feedUiModel.mediaList)

        }

        /**
         * Does nothing while notifyMeLayout is null. The binding is re-created from the same view
         * on every call, so each bind overwrites labels, icon and click listener.
         */
        private fun bindNotifyMeData(webinarUiModel: WebinarListItemUiModel) {
            notifyMeLayout?.let { view ->
                val binding = NotifyMeLayoutViewStubBinding.bind(view)
                // A missing label falls back to the localized GOES_LIVE_ON string.
                binding.tvGoesLiveOn.text = (webinarUiModel?.notifyMeLabel1?.title
                    ?: localizationManager.getLocaleString(
                        WebinarLocalEnums.GOES_LIVE_ON
                    ))
                // The second label falls back to a fixed English string.
                binding.tvLiveDateTime.text = webinarUiModel?.notifyMeLabel2?.title ?: "Live Date Time"

                // A notified webinar turns the button into ask-question, which is enabled only
                // when canComment is true. Otherwise notify-me is always enabled.
                if (webinarUiModel.isNotified) {
                    binding.tvNotify.text =
                        LocalizationHelper.getLocaleKey(WebinarLocalEnums.ASK_QUESTION)
                    binding.notifyIcon.setImageResource(R.drawable.ic_ask_question_v2)
                    setNotifyButtonEnabled(
                        binding,
                        this@RepostViewHolder.binding.root.context,
                        webinarUiModel.canComment
                    )
                } else {
                    binding.tvNotify.text =
                        LocalizationHelper.getLocaleKey(WebinarLocalEnums.NOTIFY_ME)
                    binding.notifyIcon.setImageResource(R.drawable.ic_notify_me_v2)
                    setNotifyButtonEnabled(binding, this@RepostViewHolder.binding.root.context, true)
                }
                // Setting a new listener on every bind makes the click act on the model from the
                // latest bind. Work runs in delegateScope, not on the click thread directly.
                binding.btnNotifyMe.setOnClickListener {
                    delegateScope.launch {
                        notifyMeCoroutine(
                            webinarUiModel,
                            this@RepostViewHolder,
                            this@GRRepostAdapterV3
                        )
                    }
                }
            }
        }

        /**
         * showCheckBox is stored as position and isConsent as grornType. entityCode falls back to
         * code when null, and the status name passed on is null when status is null.
         */
        private fun buildGRWebinarMetaDataForNotify(
            model: WebinarListItemUiModel,
            eventType: WebinarEventType,
            showCheckBox: Int? = null,
            isConsent: Int? = null,
            consentType: String? = null
        ): WebinarMetaData {
            return WebinarMetaData(
                productTypeId = model.legacyId,
                entityCode = model.entityCode ?: model.code,
                position = showCheckBox,
                isConsent = isConsent,
                consentType = consentType,
                eventType = eventType,
                screenName = ScreenType.GRAND_ROUND.id,
                productType = GRProductType.WEBINAR.id,
            ).analyticsMiscData(model.status?.name)
        }

        private fun bindWebinarUiModel(webinarUiModel: WebinarListItemUiModel, productType: Int?) {
            Log.d(
                TAG,
                "bindWebinarUiModel: WebinarList Card , model.title.title = ${webinarUiModel.title?.title}"
            )

            // Title falls back to the description when the title is blank
            val finalTitle = when {
                !webinarUiModel.title?.title.isNullOrBlank() -> webinarUiModel.title?.title
                !webinarUiModel.description?.title.isNullOrBlank() -> webinarUiModel.description?.title
                else -> ""
            }

            binding.tvWebinarTitle.text = finalTitle
            binding.tvWebinarTitle.visibility =
                if (finalTitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
            // These are the feed-card counterparts of the views bindFeedUiModel hides, so a reused
            // holder shows only webinar content.
            binding.tvFeedTitle.visibility = View.GONE
            binding.tvWebinarTitleDescription.visibility = View.GONE

            // Handle speciality recycler view
            if (webinarUiModel.specialityDataModel?.isNotEmpty() == true) {
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerViewFromSpecialityDataModel(webinarUiModel.specialityDataModel)
                Log.d(
                    TAG,
                    "Setup webinar speciality recycler view with ${webinarUiModel.specialityDataModel.size} items"
                )
            } else {
                binding.rvSpeciality.visibility = View.GONE
                Log.d(TAG, "Hidden speciality recycler view - no data")
            }

            // Credits are hidden only when points is exactly 0.0. A null reward or null points
            // makes this comparison false, so the credits view is shown and handed the null
            // reward.
            if (webinarUiModel.reward?.points == 0.0) {
                binding.webinarCredits.visibility = View.GONE
            } else {
                binding.webinarCredits.visibility = View.VISIBLE
                // Set webinar credits
                binding.webinarCredits.setCreditsFromReward(webinarUiModel.reward)
            }



            // Handle channel info
            if (!webinarUiModel.channelTitle?.title.isNullOrEmpty()) {
                // Set sponsor name - use webinar's channel title
                binding.tvWebinarSponsor.text = webinarUiModel.channelTitle?.title

                // Set logo - use webinar's channel logo
                if (!webinarUiModel.channelLogo.isNullOrEmpty()) {
                    // Source order is channel title and logo, then publisher name and image, then
                    // an empty name. The logo view is made visible in all three branches.
                    loadUserProfileImageFromString(true, webinarUiModel.channelLogo)
                } else {
                    // Fallback to default if webinar channel logo is not available
                    binding.ivSponsorLogo.setImageResource(R.drawable.ic_channel_fallback)
                }
                binding.ivSponsorLogo.visibility = View.VISIBLE

                Log.d(
                    TAG,
                    "Webinar channel info set - Channel: ${webinarUiModel.channelTitle?.title}, Logo: ${webinarUiModel.channelLogo}"
                )
            } else if (!webinarUiModel.publisherName?.title.isNullOrEmpty()) {
                // Fallback to publisher info if channel title is not available
                binding.tvWebinarSponsor.text = webinarUiModel.publisherName?.title

                // Set logo - use webinar's publisher image
                if (!webinarUiModel.publisherImage.isNullOrEmpty()) {
                    loadUserProfileImageFromString(true, webinarUiModel.publisherImage)
                } else {
                    // Fallback to default if webinar publisher logo is not available
                    binding.ivSponsorLogo.setImageResource(R.drawable.ic_channel_fallback)
                }
                binding.ivSponsorLogo.visibility = View.VISIBLE

                Log.d(
                    TAG,
                    "Webinar channel info set - Publisher: ${webinarUiModel.publisherName?.title}, Logo: ${webinarUiModel.publisherImage}"
                )
            } else {
                // Fallback to default sponsor info if no channel info available
                binding.ivSponsorLogo.visibility = View.VISIBLE
                // The name is cleared so a reused holder does not keep the previous item's sponsor
                // text.
                binding.tvWebinarSponsor.text = ""
                Log.d(TAG, "Using default webinar sponsor - no channel info available")
            }

            // Handle post time
            if (!webinarUiModel.postedDate.isNullOrEmpty()) {
                // postedDate must parse as a whole number; a non-numeric string throws
                // NumberFormatException from toLong here.
                val timeAgo =
                    getTimeGeneric(webinarUiModel.postedDate.toLong(), binding.root.context)
                binding.tvPostTime.text = timeAgo
                binding.tvPostTime.visibility =
                    if (webinarUiModel.postedDate.isNotEmpty()) View.VISIBLE else View.GONE
                Log.d(TAG, "Setting webinar timeAgo: $timeAgo from postedDate: ${webinarUiModel.postedDate}")
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
                Log.d(TAG, "No webinar postedDate available, hiding tvPostTime")
            }

            // Media layout section
            if (webinarUiModel.bannerCode != null) {
                // A banner code drives the media layout; without one, the layout is only made
                // visible if its binding already exists.
                setupMediaLayoutFromBannerCode(webinarUiModel.bannerCode)
            } else {
                // Without a banner code, keep the media layout visible
                feedMediaLayoutBinding?.root?.visibility = View.VISIBLE
            }

            // The notify-me layout applies only to UPCOMING webinars. Any other status, including
            // null, hides both the stub and its separator.
            if (webinarUiModel.status == WebinarStatus.UPCOMING) {
                inflateNotifyMeLayout(webinarUiModel)
            } else {
                binding.notifyMeViewStub.visibility = View.GONE
                binding.grNotifyMeSeparator.visibility = View.GONE
            }


        }
    }
}
