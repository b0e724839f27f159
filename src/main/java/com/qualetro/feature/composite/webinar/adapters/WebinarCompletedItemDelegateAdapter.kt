/*
 * Builds the rows of a list of completed webinars. The adapter inflates one layout per row, and
 * its inner ViewHolder fills in the banner, title, completion date and reward badge. Depending on
 * the user's stored permission and the reward state, the row shows either a pending-reward nudge
 * or a view-certificate button. Card and certificate taps first log an analytics event, then emit
 * a WebinarCompletedViewState on a shared flow that the host collects through uiStates. sectionKey
 * is read only when a card is tapped, so the category sent is whatever value it holds at that
 * moment.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.View

import androidx.core.content.ContextCompat

import com.qualetro.atomdesign.component.constants.DrawablePosition
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setDrawable
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.databinding.WebinarCompletedItemLayoutBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCompletedItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCompletedViewState
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * imageLoader is a Provider, and get() is called inside every bind rather than once at
 * construction.
 */
public class WebinarCompletedItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    private val localizationManager: LocalizationManager,
) : com.qualetro.feature.core.view.delegator.DelegateAdapter<WebinarCompletedItemUiModel, WebinarCompletedItemDelegateAdapter.ViewHolder>(WebinarCompletedItemUiModel::class.java) {
    /**
     * Read lazily inside the card click listener and sent as the CATEGORY extra; null is sent as
     * an empty string.
     */
    public var sectionKey: String? = null

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and events emitted while nobody collects are lost.
     */
    private val _uiStates: kotlinx.coroutines.flow.MutableSharedFlow<WebinarCompletedViewState> =
        kotlinx.coroutines.flow.MutableSharedFlow()

    /**
     * Read-only view of the private flow, so only the ViewHolders can emit.
     */
    public val uiStates: kotlinx.coroutines.flow.SharedFlow<WebinarCompletedViewState> =
        _uiStates.asSharedFlow()

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun createViewHolder(parent: android.view.ViewGroup):
            androidx.recyclerview.widget.RecyclerView.ViewHolder = ViewHolder(
        WebinarCompletedItemLayoutBinding.inflate(
            android.view.LayoutInflater.from(parent.context), parent, false
        ),
    )

    /**
     * Payloads are ignored, so partial updates still rebind the whole row.
     */
    override fun bindViewHolder(
        model: WebinarCompletedItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model, position)
    }

    public inner class ViewHolder(
        val binding: WebinarCompletedItemLayoutBinding,
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        private fun sendCardClickAnalytics(
            model: WebinarCompletedItemUiModel,
            category: String,
        ) {
            // Only UPCOMING and LIVE have their own screen type; every other status is reported as
            // PAST_WEBINAR, e.g. a completed row with status LIVE sends "LIVE_WEBINAR".
            val screenType: String = when (model.status) {
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR"
                WebinarStatus.LIVE -> "LIVE_WEBINAR"
                else -> "PAST_WEBINAR"
            }
            // The event uses entity type 27 with action and CTA "CLICK"/"CARD". The screen name
            // comes from analyticsUIInfo and falls back to an empty string when that is null.
            val eventConfig = CalendarTextHelper
                .setScreenAction(
                    CallbackHelper
                        .eventBuilder(27, "CLICK")
                        .entityCode(model.entityCode),
                    analyticsUIInfo?.analyticsScreenName ?: "",
                    screenType,
                    "CLICK",
                    "CARD",
                )
                .transactionType("RESPONSE_TYPE")
                .extra(
                    mapOf(
                        "legacy_id" to model.legacyId.toString(),
                        "CATEGORY" to category,
                    ),
                )
            // Marked to be sent to the server and tagged with this ViewHolder's class name for
            // debugging.
            com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(
                com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(
                    com.qualetro.feature.core.analytics.PurpleEventType.EVENT,
                )
                    .sendToServer(true)
                    .setPropertiesPurple(eventConfig)
                    .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(javaClass.name))
                    .build(),
                binding.root.context,
            )
        }

        private fun sendViewCertificateAnalytics(model: WebinarCompletedItemUiModel) {
            // Any exception while building or logging the event is caught here, so the certificate
            // click handler still goes on to launch its emission.
            try {
                // Unlike the card event, the screen name is fixed rather than taken from
                // analyticsUIInfo, and a null entityCode becomes an empty string.
                val eventConfig = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(model.entityCode ?: "")
                    .screenName("COMPLETED_LISTING_WEBINAR")
                    .actionOn("VIEW_CERTIFICATE_WEBINAR")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .transactionType("RESPONSE_TYPE")
                com.qualetro.feature.core.analytics.AnalyticsManagerPurple.logEvent(
                    com.qualetro.feature.core.analytics.AnalyticsEventConfig.Builder(
                        com.qualetro.feature.core.analytics.PurpleEventType.EVENT,
                    )
                        .sendToServer(true)
                        .setPropertiesPurple(eventConfig)
                        .debug(com.qualetro.feature.core.analytics.AnalyticsDebug(javaClass.name))
                        .build(),
                    binding.root.context,
                )
            } catch (_: Exception) {}
        }

        /**
         * Rows are recycled, so each bind first resets the button and nudge to GONE and then
         * decides what to show, so no state from a previously bound item carries over.
         */
        fun bind(model: WebinarCompletedItemUiModel, position: Int) {
            with(binding) {
                // Default nudge text. For a verified user with a pending reward it is replaced
                // below with a localized string; in every other case the nudge stays hidden.
                tvVerifyNudge.text = getNudgeText(model)
                btnSecondary.visibility = View.GONE
                verifyNudge.visibility = View.GONE
                // Verified and PENDING shows the nudge and hides the button. Every other case
                // shows the button only when rewardEarned reports a certificate, so a null
                // rewardEarned hides it.
                if (checkUserIsVerified()) {
                    if (model.rewardEarned?.status == WebinarCompletedItemUiModel.WebinarCompleteRewardStatus.PENDING) {
                        // The wording depends on the promised reward's certificate flag, not the
                        // earned one.
                        if (model.rewardPromised?.isCertificateAvailable == true)
                            tvVerifyNudge.text =
                                localizationManager.getLocaleString(WebinarLocalEnums.YOU_WILL_BE_NOTIFIED_WHEN_YOUR_CME_CREDITS_AND_CERTIFICATE_ARE_AVAILABLE)
                        else
                            tvVerifyNudge.text =
                                localizationManager.getLocaleString(WebinarLocalEnums.YOU_WILL_BE_NOTIFIED_WHEN_YOUR_CME_CREDITS_ARE_AVAILABLE)
                        verifyNudge.visibility = View.VISIBLE
                        btnSecondary.visibility = View.GONE
                    } else {
                        // Same rule as the unverified branch: the button shows only when the
                        // earned reward has a certificate.
                        btnSecondary.visibility =
                            if (model.rewardEarned?.isCertificateAvailable == true) View.VISIBLE else View.GONE
                        verifyNudge.visibility = View.GONE
                    }
                } else {
                    btnSecondary.visibility =
                        if (model.rewardEarned?.isCertificateAvailable == true) View.VISIBLE else View.GONE
                    verifyNudge.visibility = View.GONE
                }
                // The placeholder drawable is shown until the banner loads, and the requested size
                // is taken from the target ImageView.
                imageLoader
                    .get()
                    .requestOptions {
                        placeholder(com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0)
                    }
                    .size(ImageSize(ivCmeCompleteCertificate))
                    .fetch(model.banner)
                    .into(ivCmeCompleteCertificate)
                btnSecondary.text =
                    localizationManager.getLocaleString(WebinarLocalEnums.VIEW_CERTIFICATE)
                tvCmeCompleteTitle.text = model.title.title
                // Built as the localized prefix, a space, then completedDate exactly as the model
                // holds it.
                tvCmeCompleteDate.text =
                    localizationManager.getLocaleString(WebinarLocalEnums.COMPLETED_ON) +
                        " " + model.completedDate
                // Invisible rather than gone, so the score keeps its space in the layout.
                tvCmeCompleteScore.makeInvisible()
                with(tvCmeCompleteCredit) {
                    val reward = model.reward
                    // Whether reward.image is null decides if the credit label is shown at all.
                    // When it is not null, it is used as a drawable resource id on the left.
                    if (reward.image == null) {
                        makeGone()
                    } else {
                        makeVisible()
                        setDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                reward.image!!,
                            ),
                            DrawablePosition.LEFT,
                        )
                        // color is converted with toInt() and passed as a color resource id, not
                        // as a raw ARGB value.
                        reward.color?.let {
                            setTextColor(ContextCompat.getColor(binding.root.context, it.toInt()))
                        }
                        // Text is replaced only when the reward supplies it.
                        reward.text?.let { text = it }
                    }
                }
                // The tap launches in delegateScope, which is not defined in this class. Analytics
                // run first, then the event carries entityInfo and status so the host can choose a
                // destination.
                root.setOnClickListener {
                    model.entityCode.let {
                        delegateScope.launch {
                            sendCardClickAnalytics(model, sectionKey ?: "")
                            _uiStates.emit(
                                WebinarCompletedViewState.OnCardClick(
                                    model.entityInfo,
                                    model.status,
                                ),
                            )
                        }
                    }
                }
                // Analytics are logged synchronously before the coroutine starts, so a tap is
                // logged even when nothing is emitted.
                btnSecondary.setOnClickListener {
                    sendViewCertificateAnalytics(model)
                    delegateScope.launch {
                        // Emission happens only when reward.document is not null; otherwise the
                        // tap produces no state.
                        model.reward.document?.let { document ->
                            _uiStates.emit(
                                WebinarCompletedViewState.OnCertificateClicked(
                                    model.entityInfo,
                                    document,
                                    model.certificateCode,
                                ),
                            )
                        }
                    }
                }
            }
        }

        // A verified user has the "all" permission stored in preferences.
        public fun checkUserIsVerified(): Boolean {
            // The preference is read on every bind, so a permission change shows up as rows
            // rebind. A missing value compares unequal and counts as unverified.
            val applicablePermission =
                DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
            return applicablePermission == "all"
        }

        public fun getNudgeText(model: WebinarCompletedItemUiModel): String {
            // A null rewardPromised or a false certificate flag selects the shorter first phrase.
            return MiscHelpers.concatStrings(
                if (model.rewardPromised?.isCertificateAvailable == true) "You’ll be notified when your CME credits and certificate"
                else "You’ll be notified when your CME credits",
                " are available.",
            )
        }
    }
}
