/*
 * Opens a two-tab clinical cases dashboard. Callers launch it through start or startWithFilter,
 * which pack an optional filter, toolbar title, starting tab and analytics info into the intent.
 * onCreate reads those extras, builds a GenericProductDashboardFragment whose tabs are created on
 * demand by factory lambdas, and commits it to the container only when that container is still
 * empty. Back presses go first to the dashboard fragment and finish the activity only when it does
 * not consume them.
 */
package com.qualetro.feature.composite.dxfeed.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.dashboard.GenericProductDashboardFragment
import com.qualetro.feature.composite.dashboard.model.ProductTabConfig
import com.qualetro.feature.composite.dxfeed.listing.DxListingFragment
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFilterFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.obfuscated.CallbackHelper
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts a [GenericProductDashboardFragment] configured with the cases tab and the
 * asked-by-doctors tab.
 */
@AndroidEntryPoint
class DxListingDashboardActivity : Hilt_DxListingDashboardActivity() {

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    companion object {
        // Extra keys shared by startWithFilter, which writes them, and onCreate, which reads them
        // back; changing a key on one side alone drops that value without any error.
        private const val EXTRA_GR_FILTER = "extra_gr_filter"
        private const val EXTRA_TOOLBAR_TITLE = "extra_toolbar_title"
        private const val EXTRA_INITIAL_TAB_INDEX = "extra_initial_tab_index"
        private const val EXTRA_ANALYTICS_INFO = "extra_analytics_info"

        // Launches with no extras, so onCreate sees a null filter, tab index 0 and no analytics
        // info, and the asked-by-doctors tab then builds its own AnalyticsUIInfo.
        fun start(context: Context) {
            context.startActivity(Intent(context, DxListingDashboardActivity::class.java))
        }

        fun startWithFilter(
            context: Context,
            grFilter: String,
            toolBarTitle: String? = null,
            initialTabIndex: Int = 0,
            analyticsUIInfo: AnalyticsUIInfo? = null
        ) {
            // The filter is handed to CallbackHelper.createIntent along with EXTRA_GR_FILTER, and
            // the other values are chained onto the returned Intent; onCreate reads the analytics
            // info back with getSerializableExtra.
            context.startActivity(
                CallbackHelper.createIntent(context, DxListingDashboardActivity::class.java, EXTRA_GR_FILTER, grFilter)
                    .putExtra(EXTRA_TOOLBAR_TITLE, toolBarTitle)
                    .putExtra(EXTRA_INITIAL_TAB_INDEX, initialTabIndex)
                    .putExtra(EXTRA_ANALYTICS_INFO, analyticsUIInfo)
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(R.layout.activity_dx_listing_dashboard)

        setupBackPressHandler()

        // Only add the fragment if the container is still empty
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            val intent = intent
            val grFilterIn = intent.getStringExtra(EXTRA_GR_FILTER)
            val toolbarTitleIn = intent.getStringExtra(EXTRA_TOOLBAR_TITLE)
            val initialTabIn = intent.getIntExtra(EXTRA_INITIAL_TAB_INDEX, 0)
            val incomingAnalyticsInfo = intent.getSerializableExtra(EXTRA_ANALYTICS_INFO) as? AnalyticsUIInfo
            // The safe cast gives null when the extra is missing or of another type; in that case
            // finalAnalyticsInfo stays null, and it is tagged with the FEED entity type only when
            // present.
            val finalAnalyticsInfo = incomingAnalyticsInfo?.copy(
                entityType = GRProductType.FEED.id
            )

            // The fragment's title, tabs and starting index are all set inside apply, before the
            // transaction below attaches it.
            val fragment = GenericProductDashboardFragment.newInstance(
                screenName = "CLINICAL_CASES",
                analyticsUIInfo = finalAnalyticsInfo
            ).apply {
                screenTitle = LocalizationHelper.getString("K872")

                // The second tab copies the analytics info with screen DX_CARD_LIST and source
                // CASES_LIST. When no info arrived, it builds a new AnalyticsUIInfo with those
                // same names, so DxListingFragment always receives a non-null value.
                setTabs(listOf(
                        ProductTabConfig(
                            tabTitle = LocalizationHelper.getLocaleKey(DxLocaleEnums.DX_FILTERS_CASES),
                            listScreenNameForAnalytics = "CASES_LIST",
                            fragmentFactory = {
                                GrandRoundFilterFragment.getInstance().apply {
                                    // Each factory call creates a new GrandRoundFilterFragment
                                    // with a fresh Bundle. That Bundle holds the raw filter, which
                                    // is null when the activity was opened through start, and the
                                    // shared analytics info.
                                    val args = Bundle().apply {
                                        putString("grFilter", grFilterIn)
                                        putSerializable("analytics_info", finalAnalyticsInfo)
                                    }
                                    arguments = args
                                }
                            }
                        ),
                        ProductTabConfig(
                            tabTitle = LocalizationHelper.getLocaleKey(DxLocaleEnums.DX_FILTERS_ASKED_BY_DOCTORS),
                            listScreenNameForAnalytics = "DX_CARD_LIST",
                            fragmentFactory = {
                                val dxListingAnalyticsInfo = finalAnalyticsInfo
                                    ?.copy(analyticsScreenName = "DX_CARD_LIST", sourceScreenName = "CASES_LIST")
                                    ?: AnalyticsUIInfo(analyticsScreenName = "DX_CARD_LIST", sourceScreenName = "CASES_LIST")
                                DxListingFragment.newInstance(analyticsUIInfo = dxListingAnalyticsInfo)
                            }
                        )
                    )
                )

                // Comes from the intent and defaults to 0 when absent; it refers to the position
                // in the tab list passed above.
                setInitialTabIndex(initialTabIn)
            }

            // Uses the same container id as the emptiness check and the back handler. commit is
            // asynchronous, so the fragment becomes findable only after the transaction runs.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
    }

    private fun setupBackPressHandler() {
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val fragment = supportFragmentManager.findFragmentById(R.id.container)
                        as? GenericProductDashboardFragment
                    // A missing fragment, a fragment of another type, or a false result all fall
                    // through to finish, so back closes the activity unless the dashboard consumes
                    // it.
                    if (fragment?.handleBackPress() == true) {
                        // Handled by the dashboard fragment
                        return
                    }
                    // Not handled -> close the activity
                    finish()
                }
            }
        )
    }
}
