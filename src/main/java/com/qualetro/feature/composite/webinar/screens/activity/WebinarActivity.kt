/*
 * Hosts the webinar screens inside R.id.container: it picks the first screen from the intent
 * extras and passes it to WebinarNavigationUsecase. It keeps the device in portrait unless the
 * visible top-level fragment in that container is a WebinarDetailFragment. The back-stack
 * listener, the fragment lifecycle callbacks and onResume all feed the same orientation check. It
 * also listens on GlobalEventBus for UserVerificationEvent and runs an association submission;
 * when that submission reports error code 1013 with data, it closes picture-in-picture and
 * navigates by deeplink to an upload screen.
 */
package com.qualetro.feature.composite.webinar.screens.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.usecase.GlobalErrorResponseUseCase
import com.qualetro.feature.composite.BuildConfig
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ActivityWebinarBinding
import com.qualetro.feature.composite.mapper.LegacyAssociationProcessSubmissionErrorDataModelMapper
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.UserVerificationEvent
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebinarActivity : Hilt_WebinarActivity() {

    @Inject
    lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    @Inject
    lateinit var navigation: NavigationManager

    @Inject
    lateinit var associationUsecase: AssociationProcessSubmissionUseCase

    @Inject
    lateinit var legacyAssociationErrorMapper: LegacyAssociationProcessSubmissionErrorDataModelMapper

    @Inject
    lateinit var prefManager: SharedPrefManager

    @Inject
    lateinit var globalErrorResponseUseCase: GlobalErrorResponseUseCase

    @Inject
    lateinit var navigationManager: NavigationManager

    private lateinit var binding: ActivityWebinarBinding
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Re-checks orientation whenever the back stack changes, so popping back from the detail
     * screen to a list screen requests portrait again.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateOrientationForCurrentFragment() }

    /**
     * Registered recursively in onCreate, so nested child fragments are reported too;
     * isHostFragment filters the events down to top-level fragments in the container.
     */
    private val orientationLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (isHostFragment(f)) {
                updateOrientationForFragment(f)
            }
        }

        // The destroyed fragment is no longer on screen, so this rescans for whichever host
        // fragment is now visible instead of using f.
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (isHostFragment(f)) {
                updateOrientationForCurrentFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Block screenshots and screen recording in release builds
        if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            // Set before super.onCreate and setContentView, so the flag is already on the window
            // when any content is drawn.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onCreate(savedInstanceState)
        // Portrait is requested up front; updateOrientationForFragment only ever resets to
        // portrait and never requests another orientation itself.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        // The true argument makes the callbacks fire for child fragments at any depth, not only
        // direct children of the activity.
        supportFragmentManager.registerFragmentLifecycleCallbacks(orientationLifecycleCallbacks, true)
        setupView()
        // Runs after setupView so that R.id.container is part of the content view before it is
        // handed to the navigation usecase.
        handleIntent()
        observeGlobalEvent()
    }

    override fun onDestroy() {
        // Undoes the two registrations made in onCreate.
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(orientationLifecycleCallbacks)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Covers a return from another activity, when no back-stack or fragment-resume event
        // fires.
        updateOrientationForCurrentFragment()
    }

    private fun setupView() {
        binding = ActivityWebinarBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun handleIntent() {
        val initialTabToOpen: String? = intent.getStringExtra(EXTRA_INITIAL_TAB_KEY)
        val object_analyticsUIInfo:Any? = intent.getSerializableExtra(EXTRA_ANALYTICS_INFO)

        // The safe cast leaves analyticsUIInfo null when the extra is missing or has a different
        // type.
        analyticsUIInfo = (object_analyticsUIInfo as? AnalyticsUIInfo)
        // Any navigation type other than the list or credits values opens the dashboard, and so
        // does a missing key. When the intent has no extras, the inner let yields null and the run
        // block opens the dashboard. Example: newIntent with all defaults puts no extras, so
        // extras is null and the dashboard opens.
        intent?.let { intent ->
            intent.extras?.let { bundle ->
                when (bundle.getString(EXTRA_NAVIGATION_TYPE)) {
                    NAVIGATION_WEBINAR_LIST -> navigateToWebinarList()
                    NAVIGATION_WEBINAR_CREDITS_EXAMPLE -> navigateToWebinarCreditsExample()
                    else -> navigateToWebinarDashboard(initialTabToOpen, analyticsUIInfo)
                }
            }
        } ?: run {
            navigateToWebinarDashboard(initialTabToOpen, analyticsUIInfo)
        }
    }

    /**
     * Nested child fragments have a parentFragment and are excluded, even if they sit in a view
     * with the same id.
     */
    private fun isHostFragment(fragment: Fragment): Boolean {
        return fragment.parentFragment == null && fragment.id == R.id.container
    }

    /**
     * initialTabKey is passed through unchanged; it is null when the intent lacks
     * EXTRA_INITIAL_TAB_KEY.
     */
    private fun navigateToWebinarDashboard(initialTabKey: String?, analyticsUIInfo: AnalyticsUIInfo?) {
        webinarNavigationUsecase.navigateToWebinarDashboard(
            supportFragmentManager,
            R.id.container,
            initialTabKey,
            analyticsUIInfo
        )
    }

    private fun navigateToWebinarCreditsExample() {
         webinarNavigationUsecase.navigateToWebinarCreditsExample(
            supportFragmentManager,
            R.id.container,
            analyticsUIInfo
        )

    }


    private fun navigateToWebinarList() {
        webinarNavigationUsecase.navigateToWebinarList(
            supportFragmentManager,
            R.id.container,
            analyticsUIInfo = analyticsUIInfo
        )
    }


    /**
     * The collector lives in lifecycleScope and is cancelled with the activity. processSubmission
     * is called inside the collector, so the next event is handled only after it returns.
     */
    private fun observeGlobalEvent() {
        lifecycleScope.launch {
            GlobalEventBus.events.collect {
                if (it is UserVerificationEvent)
                    processSubmission()
            }
        }
    }

    private suspend fun processSubmission() {
        // The association data is an empty list converted through toJSONArray.
        val associationData = ArrayList<Any>().toJSONArray().toString()
        val params = AssociationProcessSubmissionUseCase.Param(associationData,
            "association", "0", 0, "NONE")
        // firstOrNull ends collection after the first emitted value, so only that one value
        // reaches the when below. It returns null if the flow completes without emitting.
        associationUsecase.execute(params).onEach {
            print(it)
        }.onEach {
            when (it) {
                is Resource.Success -> {
                    val legacyErrorResponseDto = it.data
                    legacyErrorResponseDto?.apply {
                        // Only error code 1013 with non-null data leads to navigation; other
                        // codes, Loading and Error do nothing.
                        if (error?.code == 1013 && error?.data != null) {
                            val data = error?.data!!
                            val convertedError = legacyAssociationErrorMapper.convert(data)
                            val deepLinkConfig= DeeplinkConfig(convertedError)
                            // A non-null preDocumentCard selects PRE_UPLOAD_SCREEN; otherwise the
                            // deeplink goes to UPLOAD_ASSOCIATION_DATA with an extra argument.
                            if (data.preDocumentCard!=null) {
                                // Picture-in-picture is closed before each deeplink navigation in
                                // both branches.
                                WebinarPipManager.ensureClosed("User Verification")
                                navigation.navigate {
                                    Destination.DeepLink(this@WebinarActivity, DeeplinkType.PRE_UPLOAD_SCREEN, deepLinkConfig, "GRAND_ROUND")
                                }
                            } else {
                                WebinarPipManager.ensureClosed("User Verification")
                                navigation.navigate {
                                    Destination.DeepLink(this@WebinarActivity, DeeplinkType.UPLOAD_ASSOCIATION_DATA, deepLinkConfig, "GRAND_ROUND", "VERIFICATION_DOCUMENT"
                                    )
                                }

                            }
                        }
                    }
                }
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                }
                else -> {}
            }
        }.flowOnIO().firstOrNull()
    }

    /**
     * Walks the fragment list from last to first and returns the first added, visible, top-level
     * fragment in the container. Example: with a hidden list at index 0 and a visible detail at
     * index 1, the detail is returned. Returns null if none match, which counts as not being the
     * detail screen.
     */
    private fun currentPrimaryFragment(): Fragment? {
        val hostFragments = supportFragmentManager.fragments
        for (i in hostFragments.indices.reversed()) {
            val fragment = hostFragments[i]
            if (fragment != null && fragment.isAdded && fragment.isVisible) {
                if (fragment.parentFragment == null && fragment.id == R.id.container) {
                    return fragment
                }
            }
        }
        return null
    }

    private fun updateOrientationForCurrentFragment() {
        updateOrientationForFragment(currentPrimaryFragment())
    }

    // Only the webinar detail screen may leave portrait orientation
    private fun updateOrientationForFragment(fragment: Fragment?) {
        // The second check avoids reassigning requestedOrientation when it is already portrait.
        if (fragment !is WebinarDetailFragment && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    companion object {
        /**
         * These keys are shared by newIntent and handleIntent, so a rename must keep both sides in
         * step.
         */
        const val EXTRA_INITIAL_TAB_KEY = "initial_tab_key"
        const val EXTRA_ANALYTICS_INFO = "analytics_info"
        const val EXTRA_NAVIGATION_TYPE = "navigation_type"

        const val NAVIGATION_WEBINAR_LIST = "webinar_list"
        /**
         * handleIntent has no case for this value; it falls into the else branch, which also opens
         * the dashboard.
         */
        const val NAVIGATION_WEBINAR_DASHBOARD = "webinar_dashboard"
        const val NAVIGATION_WEBINAR_CREDITS_EXAMPLE = "webinar_credits_example"


        /**
         * Only non-null arguments become extras, so a null argument leaves its key absent rather
         * than storing null.
         */
        fun newIntent(
            context: Context,
            navigationType: String? = null,
            initialTabKey: String? = null,
            analyticsUIInfo: AnalyticsUIInfo? = null
        ): Intent {
            return Intent(context, WebinarActivity::class.java).apply {
                navigationType?.let { putExtra(EXTRA_NAVIGATION_TYPE, it) }
                initialTabKey?.let { putExtra(EXTRA_INITIAL_TAB_KEY, it) }
                analyticsUIInfo?.let { putExtra(EXTRA_ANALYTICS_INFO, it) }
            }
        }

        /**
         * Does nothing when context is null. No navigation type is passed, so the activity always
         * opens the dashboard route.
         */
        fun openWebinarActivity(
            context: Context?,
            deepLink: String?,
            analyticsUIInfo: AnalyticsUIInfo? = null
        ) {
            context?.startActivity(newIntent(context, analyticsUIInfo = analyticsUIInfo))
        }
    }
}
