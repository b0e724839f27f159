package com.qualetro.feature.composite.cme.view.fragments

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeRewardStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeMetaData
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.utils.CustomTooltip
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmeDetailFragment : BaseFragment<CmeDetailFragmentBinding>() {
    private var categoryType: String? = null
    private var cmeLiveRegisterStatus: String? = null

    var cmeCode: String = ""
    private lateinit var customTooltip: CustomTooltip
    private var isCmeDetailDataAvailable=false
    private var mi:Int? = null

    private var analyticsInfo: AnalyticsUIInfo? = null

    private var analyticsTabIdentifier: String? = null

    private var openedFromBookmarkListForRefresh = false

    private var tabInfoList: List<TabInfo> = emptyList()
    private var tabIdentifier : String? = "ALL"

    var analyticsDreMeta: AnalyticsDreMeta? = null

    private fun createTabsFromContent(detailList: List<DelegateAdapterItem>) {
        val tabLayout = binding?.tabLayout
        // Tabs are built only once: after a successful pass tabInfoList is non-empty and later
        // calls return here. If the context is null it stays empty, so the next call tries again.
        if (tabLayout != null && tabInfoList.isEmpty()){
            tabLayout.removeAllTabs()
            tabInfoList = emptyList()
            val indexedListForQuestion = mutableMapOf<String, MutableList<Int>>()

            // Map content types to their indices for quick lookup
            detailList.forEachIndexed { index, item ->
                val contentType = getContentType(item)
                if (contentType != null) {
                    indexedListForQuestion.getOrPut(contentType) { mutableListOf() }.add(index)
                }
            }

            val tabsList=ArrayList<TabInfo>()
            val context = binding?.root?.context
            if (context != null) {
                // mutableMapOf keeps insertion order, so tabs follow the first appearance of each
                // content type. For types [A, B, A], A gets startIndex 0 and itemCount 2, and B
                // gets startIndex 1 and itemCount 1. itemCount counts matching items even when
                // they are not contiguous.
                indexedListForQuestion.forEach { (contentType, indices) ->
                    val tabInfo = TabInfo(
                        title = contentType,
                        contentType = contentType,
                        position = tabsList.size,
                        startIndex = indices.minOrNull() ?: 0,
                        itemCount = indices.size
                    )
                    tabsList.add(tabInfo)

                    // Create and configure tab
                    val customView = LayoutInflater.from(context).inflate(R.layout.detail_tab_layout, null)
                    customView.findViewById<TextView>(R.id.tab_text).text = contentType
                    // This is true only for the tab just added when it is the first, because
                    // tabsList already holds it at this point.
                    val isFirstTab = tabsList.size == 1
                    updateTabColors(customView, isFirstTab, contentType)
                    tabLayout?.addTab(tabLayout.newTab().apply {
                        this.customView = customView
                        tag = tabInfo
                    })
                }

                tabInfoList = tabsList
                addTabSpacing()
                setupTabSelectionListener(tabLayout)
            }
        }
    }

    private fun cmePassWithVerificationPending(uiModel: CmeDetailUiModel){
        // While verification is pending, only the under-verification block is shown. Both
        // need-verification blocks are hidden.
        binding?.failedDocumentLayout?.layoutDocumentNeedVerification?.makeGone()
        binding?.certificateLayout?.let { certificateLayout ->
            certificateLayout.mainLayout.makeVisible()

            certificateLayout.layoutPassCmeUnderVerification.layoutDocumentUnderVerification.makeVisible()
            certificateLayout.layoutPassCmeNeedVerification.layoutDocumentNeedVerification.makeGone()
            // Module content hides progress and the answer label. Other types show progress but
            // leave the answer label's visibility unchanged.
            if (uiModel.type == CmeCategoryType.MODULE) {
                certificateLayout.progressGroup.makeGone()
                certificateLayout.tvViewAnswerLabel.makeGone()
            } else {
                certificateLayout.progressGroup.makeVisible()
            }

            if (uiModel.rewardStatus == CmeRewardStatus.REWARDED) {
                val creditLabel = certificateLayout.tvCreditLabel
                creditLabel.makeVisible()
                val labelText = CalendarTextHelper.concatTwo("+", uiModel.creditPoints.title)
                // A resource id of 0 makes setCompoundDrawablesWithIntrinsicBounds draw no start
                // icon.
                val drawableRes = uiModel.creditPoints.drawableUiModel?.res ?: 0
                // The background is replaced only when one is provided. Otherwise the view keeps
                // its current background.
                val backgroundRes = uiModel.creditPoints.backgroundUiModel?.res
                val labelColor = uiModel.creditPoints.colorUiModel?.lightRes ?: com.qualetro.atomdesign.theme.R.color.color_grey_700

                creditLabel.text = labelText
                creditLabel.setTextColor(ContextCompat.getColor(creditLabel.context, labelColor))
                creditLabel.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                backgroundRes?.let { creditLabel.setBackgroundResource(it) }
            } else if (uiModel.rewardStatus == CmeRewardStatus.INPROGRESS) {
                val creditLabel = certificateLayout.tvCreditLabel
                creditLabel.makeVisible()
                val labelText = uiModel.creditPoints.title
                val drawableRes = uiModel.creditPoints.drawableUiModel?.res ?: 0
                val backgroundRes = uiModel.creditPoints.backgroundUiModel?.res
                val labelColor = uiModel.creditPoints.colorUiModel?.lightRes ?: com.qualetro.atomdesign.theme.R.color.color_grey_700

                creditLabel.text = labelText
                creditLabel.setTextColor(ContextCompat.getColor(creditLabel.context, labelColor))
                creditLabel.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
                backgroundRes?.let { creditLabel.setBackgroundResource(it) }

                // Only in-progress credits get the info icon, which opens a tooltip saying credits
                // are pending approval.
                certificateLayout.ivInfoLabel.makeVisible()
                certificateLayout.ivInfoLabel.setImageResource(R.drawable.info_detail_2_0_icon)
                certificateLayout.ivInfoLabel.setOnClickListener { view ->
                    customTooltip.showTooltip(view, getLocalKey(CMELocaleEnum.CREDITS_PENDING_APPROVAL))
                }
            } else {
                certificateLayout.tvCreditLabel.makeGone()
            }


            // The certificate button stays hidden while documents are under verification.
            binding?.certificateLayout?.certificateButtonLayout?.makeGone()
            // This renders as correct over total, for example 7 correct out of 10 shows "7/10".
            certificateLayout.tvCorrectAnswerCount.setText("${uiModel.correctQuestionCount}/${uiModel.totalQuestionCount}")
            certificateLayout.cmeProgressCertificate.setProgress(uiModel.remainingPercentage)
            certificateLayout.tvCmeScore.setText(uiModel.progressText.title)

            // Only the lock label depends on the reward status. The heading always shows
            // DOCUMENTS_UNDER_REVIEW.
            val (englishTitle, urduTitle) = if (uiModel.rewardStatus == CmeRewardStatus.NO_REWARD) {
                getLocalKey(CMELocaleEnum.CERTIFICATE_LOCKED) to getLocalKey(CMELocaleEnum.DOCUMENTS_UNDER_REVIEW)
            } else {
                getLocalKey(CMELocaleEnum.CERTIFICATE_CREDITS_LOCKED) to getLocalKey(CMELocaleEnum.DOCUMENTS_UNDER_REVIEW)
            }

            binding?.certificateLayout?.let { certificateLayout ->
                certificateLayout.layoutPassCmeUnderVerification?.let { passCmeVerification ->
                    passCmeVerification.layoutDocumentUnderVerification.makeVisible()
                    passCmeVerification.tvLockLabel.setText(englishTitle)
                    passCmeVerification.tvHeading.setText(urduTitle)
                }
            }
        }
    }



    private fun errorLayoutAnalytics() {
        val analyticsEventBuilder= UtilityDispatcher.buildEvent("ITEM_TRIGGERED")
            .screenName(screenNameFromCmeType)
            .entityType(GRProductType.CME.id)
            .transactionType("TEMP_ISSUE_ERROR_SCREEN_CME")
            .entityCode(cmeCode)

        // This event is sent to the server and tagged with this class name for debugging.
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analyticsEventBuilder.applyPurpleDreMeta())
            .debug(AnalyticsDebug(CmeDetailFragment::class.java.name))
            .build(), context)
    }
    private fun extractTabIdentifierFromScreenName(sourceScreenName: String?): String? {
        // Matching ignores case. For example, "live_tab_listing_cme" maps to "LIVE". Unknown names
        // pass through uppercased, and null stays null, so the caller falls back to "ALL".
        return when (sourceScreenName?.uppercase()) {
            "ALL_TAB_LISTING_CME" -> "ALL"
            "LIVE_TAB_LISTING_CME" -> "LIVE"
            "UPCOMING_TAB_LISTING_CME" -> "UPCOMING"
            "ATTEMPTED_TAB_LISTING_CME" -> "ATTEMPTED"
            else -> sourceScreenName?.uppercase()
        }
    }

    private fun getArgs() {
        val cmeDeepLinkData = arguments?.getSerializable("arg_fragment") as? CmeRoutingModel
        // A missing routing model leaves cmeCode empty. Analytics and initData still receive it.
        cmeCode = cmeDeepLinkData?.code ?: ""
        mi= cmeDeepLinkData?.id
        categoryType = cmeDeepLinkData?.categoryType
        cmeLiveRegisterStatus = cmeDeepLinkData?.cmeLiveRegisterStatus
        if (cmeDeepLinkData?.dataModel!=null){
            isCmeDetailDataAvailable=true
        }

        analyticsInfo =
            arguments?.getSerializable("analyticsInfo") as? AnalyticsUIInfo
        analyticsDreMeta = analyticsInfo?.analyticsDreMeta
        // This is an exact, case-sensitive match on the source screen name.
        openedFromBookmarkListForRefresh = analyticsInfo?.sourceScreenName == "BOOKMARK"


        // CmeMetaData takes precedence. If its tabIdentifier is null, the result falls back to
        // "ALL" and the screen name is not consulted.
        tabIdentifier = (if (cmeDeepLinkData?.metaData is CmeMetaData) {
            (cmeDeepLinkData?.metaData as? CmeMetaData)?.tabIdentifier
        } else {
            extractTabIdentifierFromScreenName(analyticsInfo?.sourceScreenName)
        }) ?: "ALL"

        analyticsTabIdentifier = tabIdentifier

        // Call this last, so the view model receives the code, id and category already read from
        // the arguments above.
        cmeViewModel.initData(cmeCode,mi, cmeDeepLinkData?.dataModel, categoryType, cmeLiveRegisterStatus,)
    }



    private fun createCmeDetailMoreOptionsMenu(anchor: View) {
        popupMenuManager
            .showPopup(anchor = anchor,
                menuType = PopupMenuType.CME_DETAIL_MORE_OPTION) { option ->
                when (option.type) {
                    PopupMenuOptionType.REPORT -> {
                        // Without a context, neither the report analytics nor the navigation runs.
                        context?.let { context ->
                            sendClickAnalyticsForShareReport(cmeCode, "REPORT", "MORE_OPTION", screenNameFromCmeType)
                            val deeplinkConfig = DeeplinkConfig(
                                feedType = GRProductType.CME.id,
                                shareUrl = cmeViewModel.cmeDetailDataModel?.mi
                            )
                            navigationManager.navigate(
                                NavigationDeeplink.navigateToReportFragmentDeeplinkDataPickerParcelableExtra(context, deeplinkConfig)
                                    .setAnimationInfo(NavigationAnimation.PUSH)
                                )
                        }
                    }
                    else -> {}
                }
            }.show()
    }

}
