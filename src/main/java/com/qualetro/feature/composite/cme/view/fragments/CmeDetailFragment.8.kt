package com.qualetro.feature.composite.cme.view.fragments

import android.util.Patterns
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.keeper.KeeperFileType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class CmeDetailFragment : BaseCompatFragment<CmeDetailFragmentBinding>() {

    /**
     * Every analytics sender reads this, so it must be set before any of them runs. Otherwise
     * access throws, and only sendAutoRedirectAnalytics catches that.
     */
    internal lateinit var cmeCode: String

    private var analyticsInfo: AnalyticsUIInfo? = null

    // Set while a tab click scrolls the content, so tab selection is not updated meanwhile
    private var isTabClickScrolling = false

    /**
     * Re-runs tab selection on every layout change of the scroll view, using its current scrollY.
     * It is skipped once binding is null.
     */
    private val nestedScrollLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding?.let { handleScrollChange(it.nestedScrollView.scrollY) }
        }

    private fun loadBannerMedia(model: CmeDetailUiModel) {
        val bannerImage = model
            .bannerImage
            ?.image
            .orEmpty()
        val bannerUrl = model
            .mediaModel
            ?.preSignedUrl
            .orEmpty()
        val isValidBannerUrl = Patterns.WEB_URL.matcher(bannerUrl).matches()
        // The banner is hidden if bannerImage is blank, if mediaModel is null or its file type is
        // not IMAGE, or if the pre-signed URL fails the WEB_URL pattern. It is shown only when
        // none of these hold.
        val shouldHideBanner = bannerImage
            .isBlank()
            .not()
            .not() ||
            model
                .mediaModel
                ?.fileType != KeeperFileType.IMAGE ||
            !isValidBannerUrl

        binding?.let {
            // Pending loads for the banner view are cancelled before anything else, on both paths.
            // This stops a request from an earlier model from filling the view after it is hidden
            // or rebound.
            imageLoader
                .get()
                .cancelRequestsFor(it.moduleBanner)
            if (shouldHideBanner) {
                it.hideBannerLayout()
                return
            }

            it.nestedScrollView.layoutParams =
                (it.nestedScrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                }
            it.topGradient.makeVisible()
            it.moduleBanner.apply {
                makeVisible()
                scaleType = ImageView.ScaleType.CENTER_CROP
                imageLoader
                    .get()
                    .size(ImageSize())
                    .requestOptions(this.bannerRequestOptions(model))
                    .fetch(bannerUrl)
                    .into(this)
                // The click time is local to this call, so each rebind starts a fresh debounce.
                // Only clicks 1000 ms or more after the last accepted one go through. For example,
                // clicks at 0, 400 and 1200 ms run the first and the third.
                var lastClickTime = 0L
                this.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime < 1000) return@setOnClickListener
                    lastClickTime = currentTime
                    lifecycleScope.launch {
                        loadBannerMediaClick(model, this@CmeDetailFragment)
                    }
                }
            }
        }
    }

    private fun loadSponsorMedia(model: BackgroundUiModel?) {
        binding?.let {
            // Returns without loading when the icon view is absent from the binding. A null model
            // fetches an empty path.
            val image = it.ivChannelIcon ?: return
            image.makeVisible()
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            imageLoader
                .get()
                .size(ImageSize())
                .requestOptions(this.sponsorRequestOptions(model))
                .fetch(path = model?.image.orEmpty())
                .into(image)
        }
    }

    private fun openGlobalVerificationFlow() {
        // Runs in lifecycleScope, so the call is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            maskHandlerUseCase
                .get()
                .execute(
                    param =
                    MaskHandlerUseCase.Param(
                        CmeListAdapterViewState.OnMaskButtonClicked
                    )
                )
        }
    }

    private fun openVerificationFlow(
        productCode: String,
        typeOfProduct: String
    ) {
        // childFragmentManager ties any verification UI to this fragment's lifetime.
        grInteractor.openVerificationFlow(
            childFragmentManager,
            productCode = productCode,
            typeOfProduct = typeOfProduct,
            screenName = getScreenNameFromCmeType()
        )
    }

    private fun readMoreClickAnalytics(actionOn: String) {
        val screenName = "MODULE_CME_DETAIL"
        val eventName = "CLICK"
        val ctaType = "TEXT"
        val actionType = "CLICK"

        // requireContext throws when the fragment is detached. The other senders pass the nullable
        // context instead.
        AnalyticsManagerPurple.logEvent(
            eventConfig = AnalyticsEventConfig
                .Builder(type = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    applyPurpleDreMeta(
                        EventPurple.Builder()
                            .eventName(eventName)
                            .entityType(GRProductType.CME.id)
                            .actionType(actionType)
                            .ctaType(ctaType)
                            .screenName(screenName)
                            .entityCode(cmeCode)
                            .actionOn(actionOn)
                    )
                )
                .debug(
                    debug =
                    AnalyticsDebug(CmeDetailFragment::class.java.name)
                )
                .build(),
            context = requireContext()
        )
    }

    private fun scrollToContentSection(tabInfo: TabInfo) {
        val recyclerView = binding?.recyclerView ?: return
        val nestedScrollView = binding?.nestedScrollView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // Set flag to prevent tab selection updates during click scrolling
        isTabClickScrolling = true
        // The first tab resets the list to its top and scrolls past header, tabs and 16dp padding.
        // For example, 300 + 48 + 48 gives 396, never below 0.
        if (tabInfo.position == 0) {
            layoutManager.scrollToPositionWithOffset(0, 0)
            // Scroll the NestedScrollView to bring RecyclerView into view
            val headerHeight = calculateHeaderHeight()
            val tabHeight = binding?.tabLayout?.height ?: 0
            val topPadding =
                resources.getDimensionPixelSize(R.dimen.dimen_16dp) // Content padding
            val targetScrollY = headerHeight + tabHeight + topPadding
            nestedScrollView.smoothScrollTo(0, max(0, targetScrollY))

            // Clear flag after short delay
            nestedScrollView.postDelayed({ isTabClickScrolling = false }, 500)
            return
        }

        // A cached position is reused. Otherwise the first item of the tab's content type is
        // looked up. That gives -1 when nothing matches and 0 when the detail list is null. Only
        // non-negative results are cached.
        val position = if (tabInfo.firstItemPosition >= 0) {
            tabInfo.firstItemPosition
        } else {
            cmeViewModel.cmeDetailUiModel?.detailList?.indexOfFirst {
                getContentType(it) == tabInfo.type
            } ?: 0
        }

        if (position >= 0) {
            tabInfo.firstItemPosition = position
        }

        // First scroll RecyclerView to the item
        layoutManager.scrollToPositionWithOffset(position, 0)

        // Then scroll NestedScrollView to bring RecyclerView into view with padding
        recyclerView.post {
            val targetView = layoutManager.findViewByPosition(position)
            if (targetView == null) {
                // If view not found, clear the flag after a short delay
                recyclerView.postDelayed({ isTabClickScrolling = false }, 400)
                return@post
            }

            // We need to get the item's position relative to nestedScrollView

            // Calculate the header height (above scrollable content)
            val headerHeight = calculateHeaderHeight()
            val tabHeight = binding?.tabLayout?.height ?: 0
            // Target scroll position with padding from top
            val paddingFromTop = resources.getDimensionPixelSize(R.dimen.dimen_16dp)

            // Get the item's position relative to nestedScrollView:
            // itemView screen position - nestedScrollView screen position
            val itemLocation = IntArray(2)
            val nestedScrollViewLocation = IntArray(2)
            targetView.getLocationInWindow(itemLocation)
            nestedScrollView.getLocationInWindow(nestedScrollViewLocation)

            // Calculate how far down the item is from the top of nestedScrollView (in pixels from top)
            val itemDistanceFromNestedScrollViewTop =
                itemLocation[1] - nestedScrollViewLocation[1]
            val currentScrollY = nestedScrollView.scrollY
            // For example, scrollY 200 and an item 700 px below the scroll view top, with header
            // 300 + tabs 48 + padding 48 = 396, give 200 + 700 - 396 = 504. A negative result is
            // clamped to 0.
            val newScrollY =
                currentScrollY + itemDistanceFromNestedScrollViewTop -
                    (headerHeight + tabHeight + paddingFromTop)
            nestedScrollView.smoothScrollTo(0, newScrollY.coerceAtLeast(0))
            // Clear flag after scroll completes (approximately 500ms for smooth scroll)
            recyclerView.postDelayed({ isTabClickScrolling = false }, 500)
        }
    }

    internal fun sendAutoRedirectAnalytics() {
        // Any exception from building or logging the event is swallowed, so this call never
        // throws.
        try {
            val property = EventPurple
                .Builder()
                .eventName("CLICK")
                .screenName("CME_EXPIRED_SCREEN")
                .entityType(GRProductType.CME.id)
                .entityCode(cmeCode)
                .actionOn("EXPLORE_OTHER_CME")
                .transactionType("RESPONSE_TYPE")

            AnalyticsManagerPurple.logEvent(
                eventConfig = AnalyticsEventConfig
                    .Builder(type = PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyPurpleDreMeta(property))
                    .debug(debug = AnalyticsDebug(CmeDetailFragment::class.java.name))
                    .build(),
                context = context
            )
        } catch (_: Exception) {
            // Analytics failures are ignored
        }
    }

    internal fun sendBannerClickAnalytics(url: String) {
        // Falls back to the standalone screen name when the CME type yields an empty one. The
        // language falls back to "en" when blank.
        val screenName = getScreenNameFromCmeType().ifEmpty { "STANDALONE_CME_DETAIL" }
        val currentUrl = sharedPrefManager.getCurrentLang().ifBlank { "en" }
        val isModule =
            cmeViewModel.cmeDetailUiModel?.type == CmeCategoryType.MODULE

        AnalyticsManagerPurple.logEvent(
            eventConfig = AnalyticsEventConfig
                .Builder(type = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    applyPurpleDreMeta(
                        EventPurple.Builder()
                            .eventName("CLICK")
                            .screenName(screenName)
                            .entityType(GRProductType.CME.id)
                            .entityCode(cmeCode)
                            .ctaType("CARD")
                            .actionType("CLICK")
                            .actionOn("BANNER").apply {
                                // The sub-entity type is only added for MODULE detail models.
                                if (isModule) subEntityType(GRProductType.MODULE.id)
                            }
                            .startTime(analyticsInfo?.startTime.orEmpty())
                            .extra(
                                mutableMapOf<String, String>().apply {
                                    put("language", currentUrl)
                                    put("url", url)
                                }
                            )
                    )
                )
                .debug(debug = AnalyticsDebug(CmeDetailFragment::class.java.name))
                .build(),
            context = context
        )
    }

    private fun sendClickAnalytics(
        cmeCode: String,
        actionOn: String,
        ctaType: String,
        screenName: String
    ) {
        AnalyticsManagerPurple.logEvent(
            eventConfig = AnalyticsEventConfig
                .Builder(type = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    applyPurpleDreMeta(
                        EventPurple.Builder()
                            .eventName("CLICK")
                            .screenName(screenName)
                            .entityType(GRProductType.CME.id)
                            .entityCode(cmeCode)
                            .actionType("CLICK")
                            .actionOn(actionOn)
                    )
                )
                .debug(
                    debug =
                        AnalyticsDebug(
                            CmeDetailFragment::class.java.name
                        )
                )
                .build(),
            context = context
        )
    }

    private fun sendClickAnalyticsEvent(
        cmeCode: String,
        actionOn: String,
        screenName: String
    ) {
        // Unlike sendClickAnalytics, this event carries a transaction type and no action type.
        val property = applyPurpleDreMeta(
            EventPurple
                .Builder()
                .eventName("CLICK")
                .screenName(screenName)
                .entityType(GRProductType.CME.id)
                .entityCode(cmeCode)
                .transactionType("RESPONSE_TYPE")
                .actionOn(actionOn)
        )

        AnalyticsManagerPurple.logEvent(
            eventConfig = AnalyticsEventConfig
                .Builder(type = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    property
                )
                .debug(
                    debug =
                    AnalyticsDebug(CmeDetailFragment::class.java.name)
                )
                .build(),
            context = context
        )
    }
}
