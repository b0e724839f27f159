/*
 * Shows one of several drug-sample screens in the flDrug container, picking the fragment from a
 * deeplink string plus untyped data and subData. onCreate reads the deeplink, toolbar title and
 * analytics info from the launching Intent, but takes data and subData from the companion's shared
 * mData and mSubData, which both open helpers set just before starting the activity.
 * navigateToScreen builds and initialises the fragment, then addFragment runs the transaction that
 * the NavigationType picks. CreateNewStack instead starts a child instance through resultLauncher;
 * when that child ends with DestroyBackStack, the parent opens the returned deeplink and data with
 * Replace.
 */
package com.qualetro.mychat.ui.sample

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ActivityDrugSampleBinding
import com.qualetro.mychat.ui.channel.DCNewChannelListFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.navigation.NavigationType
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugDetailFragment
import com.qualetro.mychat.ui.sample.fragment.DCNewDrugListFragment
import com.qualetro.mychat.ui.sample.fragment.DCSampleRequestFragment
import com.qualetro.mychat.ui.webview.fragment.DcWebViewFragment
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.uicomponent.DCFragment

class DrugSampleActivity : DCBaseActivity() {
    private var binding: ActivityDrugSampleBinding? = null
    /**
     * Registered in onCreate before the first navigateToScreen call; a CreateNewStack navigation
     * before that point would hit an uninitialised lateinit and throw.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * A null fragment does nothing at all, so DestroyBackStack only sets a result and finishes
     * when the deeplink resolved to a fragment; CreateNewStack, PopFromStack and Refresh add
     * nothing here.
     */
    private fun addFragment(frag: DCFragment?, navigationType: NavigationType) {
        if (frag != null) {
            when (navigationType) {
                is NavigationType.AddToBackStackAndAdd -> {
                    // The back-stack entry takes the fragment's tag as its name, so Back removes
                    // this fragment and shows the one below it.
                    supportFragmentManager.beginTransaction()
                        .add(R.id.flDrug, frag)
                        .addToBackStack(frag.getTag())
                        .commit()
                }
                is NavigationType.Replace -> {
                    // Plain replace records no back-stack entry, so Back leaves the activity
                    // rather than restoring the previous fragment.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.flDrug, frag)
                        .commit()
                }
                is NavigationType.AddToBackStackAndReplace -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.flDrug, frag)
                        .addToBackStack(frag.getTag())
                        .commit()
                }
                is NavigationType.CreateNewStack -> {}
                is NavigationType.PopFromStack -> {}
                is NavigationType.Refresh -> {}
                is NavigationType.DestroyBackStack -> {
                    // The parent's resultLauncher callback reads these two keys back, the deeplink
                    // with getStringExtra and the data with getSerializableExtra.
                    val intent = Intent()
                        .putExtra("INTENT_RESULT_DATA", navigationType.data)
                        .putExtra("INTENT_RESULT_DEEPLINK", navigationType.deeplink)
                    setResult(RESULT_OK, intent)
                    // setResult comes before finish so the result is in place when the activity
                    // closes.
                    finish()
                }
            }
        }
    }

    fun navigateToScreen(
        deeplink: String?,
        analyticsInfo: AnalyticsUIInfo?,
        data: Any?,
        navigationType: NavigationType = NavigationType.AddToBackStackAndReplace,
        toolBarTitle: String? = null,
        subData: Any? = null,
    ) {
        // CreateNewStack is handled before any fragment is built, and the early return keeps this
        // activity's container unchanged.
        when (navigationType) {
            is NavigationType.CreateNewStack -> {
                // subData is forwarded so the child reads it from mSubData.
                openDrugSampleActivityWithResult(
                    this,
                    data,
                    subData = subData,
                    deepLinkText = deeplink,
                    toolBarTitle = toolBarTitle,
                    analyticsInfo = analyticsInfo,
                    activityLauncher = resultLauncher
                )
                return
            }
            else -> {}
        }
        // Stays null for a null or unrecognised deeplink, or when a type check below fails, and
        // addFragment then does nothing.
        var requiredFragment: DCFragment? = null
        if (deeplink != null) {
            when (deeplink) {
                "INTENT_NEW_CHANNEL_LIST" -> {
                    // Both values must be Int; for example data 5 with subData null builds no
                    // fragment.
                    if (data is Int && subData is Int) {
                        requiredFragment = DCNewChannelListFragment().also {
                            it.analyticsInfo(analyticsInfo)
                            it.initData(data, subData)
                        }
                    }
                }
                "intent_sample_webview_deeplink" -> {
                    requiredFragment = DcWebViewFragment().also {
                        it.analyticsInfo(analyticsInfo)
                        // This branch passes type 3 to the web view fragment, while
                        // "intent_webview_drug" passes type 1.
                        it.initData(type = 3, data = data)
                    }
                }
                "INTENT_NEW_DRUG_LIST" -> {
                    if (data is Int && subData is Int) {
                        requiredFragment = DCNewDrugListFragment().also {
                            it.analyticsInfo(analyticsInfo)
                            it.initData(data, subData)
                        }
                    }
                }
                "INTENT_NEW_DRUG_DETAIL" -> {
                    if (data is Int) {
                        requiredFragment = DCNewDrugDetailFragment().also {
                            it.analyticsInfo(analyticsInfo)
                            try {
                                // Any subData that is not a MutableList, including null, falls
                                // through to an empty list.
                                if(subData!=null && subData is MutableList<*>){
                                    it.initData(data, subData as List<Int>?)
                                }
                                else{
                                    it.initData(data, mutableListOf<Int>())
                                }
                            }catch (e: Throwable){
                                e.printStackTrace()
                                it.initData(data, mutableListOf<Int>())
                            }
                        }
                    }
                }
                "intent_sample_list" ->
                    requiredFragment = DCTabListFragment.newInstance(
                        data = Any(),
                        deepLinkData = deeplink,
                        toolbarTitle = toolBarTitle,
                        analyticsInfo = analyticsInfo
                    )
                "intent_sample_ordered" ->
                    requiredFragment = DCTabListFragment.newInstance(
                        data = Any(),
                        deepLinkData = deeplink,
                        analyticsInfo = analyticsInfo
                    )
                "intent_sample_request" ->
                    requiredFragment = DCSampleRequestFragment().also {
                        // data is handed over without a type check, unlike the list and detail
                        // branches.
                        it.analyticsInfo(analyticsInfo)
                        it.initData(data)
                    }
                "intent_webview_drug" ->
                    requiredFragment = DcWebViewFragment().also {
                        it.initData(type = 1, data = data)
                        it.analyticsInfo(analyticsInfo)
                    }
            }
        }
        addFragment(requiredFragment, navigationType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrugSampleBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // AndroidX requires registerForActivityResult to run before the activity is started, which
        // is why this happens in onCreate.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // A finished child screen may hand back a deeplink to open here
            if (result.resultCode == RESULT_OK) {
                // A non-OK result, such as the child closing with Back, or a result without an
                // Intent is ignored.
                val data = result.data
                if (data != null) {
                    // Replace swaps the returned screen in without a back-stack entry, and no
                    // analytics info is passed on.
                    navigateToScreen(
                        data.getStringExtra("INTENT_RESULT_DEEPLINK"),
                        null,
                        data.getSerializableExtra("INTENT_RESULT_DATA"),
                        NavigationType.Replace
                    )
                }
            }
        }
        // The first screen uses Replace so it sits at the bottom with no back-stack entry; data
        // and subData come from the shared companion fields, not from the Intent.
        navigateToScreen(
            this.intent?.getStringExtra("deepLinkData"),
            this.intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo?,
            mData,
            NavigationType.Replace,
            this.intent?.getStringExtra("toolBarTitle"),
            mSubData
        )
    }

    companion object {
        /**
         * Shared by every instance and overwritten by each open call, so a newly created activity
         * reads whatever the latest launch stored; nothing clears them after they are read.
         */
        var mData: Any? = Any()
        var mSubData: Any? = Any()

        /**
         * Starts the activity with no result expected, so DestroyBackStack there only closes it.
         */
        fun openDrugSampleActivity(
            context: Context?,
            data: Any?,
            subData: Any? = Any(),
            deepLinkText: String?,
            toolBarTitle: String?,
            analyticsInfo: AnalyticsUIInfo?
        ) {
            // The deeplink is passed under the "deepLinkData" key that onCreate reads.
            val intent = CallbackHelper.createIntent(
                context,
                DrugSampleActivity::class.java,
                "deepLinkData",
                deepLinkText
            )
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsInfo)
            // Set before startActivity because the new instance reads them in its onCreate; with a
            // null context no activity starts, but the fields are still overwritten.
            mData = data
            mSubData = subData
            context?.startActivity(intent)
        }
        fun openDrugSampleActivityWithResult(
            context: Context?,
            data: Any?,
            subData: Any?= Any(),
            deepLinkText: String?,
            toolBarTitle: String?,
            analyticsInfo: AnalyticsUIInfo?,
            activityLauncher: ActivityResultLauncher<Intent>
        ) {
            // Same extras as openDrugSampleActivity, built with an explicit Intent.
            val intent = Intent(context, DrugSampleActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsInfo)
            mData = data
            mSubData = subData
            // The result is delivered to the callback of whichever launcher was passed in, which
            // is resultLauncher when called from navigateToScreen.
            activityLauncher.launch(intent)
        }
    }
}
