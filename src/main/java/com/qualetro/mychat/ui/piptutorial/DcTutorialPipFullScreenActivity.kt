/*
 * Hosts tutorial screens, with a deep-link string in the Intent choosing which tutorial dialog
 * fragment to show. onCreate and onNewIntent both lead into initFragemnt, which registers this
 * activity's frame layout with DCFragmentTransaction under key 44 and opens the matching dialog,
 * or shows a toast and finishes on an unknown link. Callers start it through
 * openDcTutorialPipFullScreenActivity, which also stores the model, id and product id in companion
 * fields that initFragemnt later reads. Back presses, activity results and permission results are
 * relayed to the DCFragment instances held under the same key, newest first.
 */
package com.qualetro.mychat.ui.piptutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.piptutorial.fragments.DcTutorialPipFragment
import com.qualetro.mychat.ui.piptutorial.fragments.DcTutorialPipWelcomeScreenFragment
import com.qualetro.mychat.ui.piptutorial.fragments.DcTutorialPipWelcomeScreenSamsungFragment
import com.qualetro.mychat.ui.tutorial.fragment.DcTutorialHamburgerFragment
import com.qualetro.mychat.ui.tutorial.fragment.DcTutorialPostFragment
import com.qualetro.mychat.ui.tutorial.fragment.DcTutorialSearchFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcTutorialPipFullScreenActivity : DCBaseActivity() {
    /**
     * Null until onCreate sets the content view; initFragemnt dereferences it with !!, so it must
     * not run before onCreate.
     */
    var binding: DcFragmentFullScreenActivityBinding? = null
    var appDeepLink : String? = ""
    var toolBarTitle : String? = ""
    var id: Int? = 0
    var companion: DcTutorialPipFullScreenActivity.Companion = DcTutorialPipFullScreenActivity.Companion

    val TAG = DcTutorialPipFullScreenActivity::class.java.simpleName

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Results go to every DCFragment under key 44, newest first, before the default handling
        // in super.
        val fragmentManager =
            DCFragmentTransaction.getFragmentManager(44)
        val fragementList =
            fragmentManager?.fragments
        if (fragementList != null) {
            val last: Int = fragementList.size - 1
            for (i in last downTo 0) {
                if (fragementList.get(i) is DCFragment) {

                    fragementList
                        .get(i).onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    public override fun onBackPressed() {
        val fragmentManager =
            DCFragmentTransaction.getFragmentManager(44)
        val fragementList =
            fragmentManager?.fragments
        if (fragementList != null) {
            val last: Int = fragementList.size - 1
            for (i in last downTo 0) {
                if (fragementList.get(i) is DCFragment) {
                    val fragment: DCFragment =
                        fragementList
                            .get(i) as DCFragment
                    // A fragment returning false has handled the press itself. Returning true pops
                    // one entry when DCFragmentTransaction still has backs for key 44; only when
                    // it has none does the walk move on to the next older DCFragment.
                    if (!fragment.onBackPressed()) {
                        return
                    } else if (!DCFragmentTransaction.hasNoMoreBacks(
                            44)) {
                        DCFragmentTransaction.popUpBackTo(
                            44,
                            1
                        )
                        return
                    }
                }
            }
        }
        // Reached when no fragment consumed the press: the frame registration is dropped before
        // the default back handling runs.
        DCFragmentTransaction.removeParentFrame(44)
        super.onBackPressed()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.dc_fragment_full_screen_activity)
       binding?.parentLayout?.let{
            CallbackHelper.setLayoutBackground(
                11,
                it
            )
        }
        // Extras are copied only when present, so appDeepLink and toolBarTitle otherwise keep
        // their initial values.
        if (intent != null) {
            if (intent.getStringExtra("deepLinkData") != null) {
                appDeepLink = intent.getStringExtra("deepLinkData")
            }
        }
        if (intent != null) {
            if (intent.getStringExtra("toolBarTitle") != null) {
                toolBarTitle = intent.getStringExtra("toolBarTitle")
            }
        }
        // A nonzero intent_id overwrites the companion's mId, not the instance id field; zero
        // leaves whatever the launcher stored.
        if(intent.getIntExtra("intent_id", 0)!= 0){
            mId = intent.getIntExtra("intent_id", 0)
        }
        if (appDeepLink != null) {
            initFragemnt(intent, false)
        }
    }

    public override fun finish() {
        super.finish()
        // removeParentFrame(44) runs on finish, on destroy and at the end of an unconsumed back
        // press, so it can be called more than once for one activity.
        DCFragmentTransaction.removeParentFrame(44)
    }

    public override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(44)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is passed straight through; getIntent() still returns the original one.
        initFragemnt(intent, true)
    }


    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The permission outcome is logged to analytics before any fragment sees it.
        AnalyticsUtil.sendAnalyticsForRequestPermission(
            applicationContext,
            "APP_PERMISSION_POPUP",
            "",
            "",
            permissions, grantResults)

        var fragmentManager =
            DCFragmentTransaction.getFragmentManager(44)
        val fragementList =
            fragmentManager?.fragments
        if (fragementList != null) {
            val last: Int = fragementList.size - 1
            for (j in last downTo 0) {
                if (fragementList.get(j) is DCFragment) {
                    fragementList
                        .get(j).onRequestPermissionsResult(requestCode, permissions, grantResults)
                    // Unlike onActivityResult, only the newest DCFragment receives the result; the
                    // break stops the walk.
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }



    /**
     * Companion state is shared by every instance and outlives the activity, carrying launcher
     * arguments that do not travel in the Intent.
     */
    companion object{
        var data : Any? = Any()
        var mId : Any? = Any()
        var mProductId : Any? = Any()

        fun openDcTutorialPipFullScreenActivity(
            context: Context?,
            deepLinkText: String?,
            bModel: Any? = null,
            id: Any? = Any(),
            productId: Any? = Any(),
            toolBarTitle: String? = ""
        ) {
            // Only deepLinkData and toolBarTitle travel in the intent; the other arguments go into
            // the companion fields below.
            val intent = CallbackHelper.createIntent(
                context,
                DcTutorialPipFullScreenActivity::class.java,
                "deepLinkData",
                deepLinkText
            )
            intent.putExtra("toolBarTitle", toolBarTitle)
            DCFlowOrganizer.openActivity(
                intent
            )
            // These are assigned after openActivity returns, so code in the started activity that
            // reads them, such as initFragemnt with mProductId, relies on running after this
            // function finishes.
            data = bModel
            mId = id
            mProductId = productId

        }

    }

    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The frame is registered under key 44 only once; later calls, such as from onNewIntent,
        // reuse it.
        if (!DCFragmentTransaction.isParentInitalize(
                44)) {
            DCFragmentTransaction.initParentFrameForActivity(
                44, DCModelFlow(binding!!.frameLayout, supportFragmentManager)
            )
        }
        // A null deepLinkData extra leaves the screen as it is: no dialog, no toast and no finish.
        val deepLink: String? =
            intent?.getStringExtra("deepLinkData")
        if (intent != null) {
            if (intent.getStringExtra("toolBarTitle") != null) {
                toolBarTitle = intent.getStringExtra("toolBarTitle")
            }
        }
        if (deepLink != null) {
            when (deepLink) {
                "intent_tutorial_hamburger" -> {
                    DcTutorialHamburgerFragment().let {
                        // Each tutorial opens as a dialog on the fragment manager of
                        // ApplicationLifecycleManager.mActivity, which need not be this activity;
                        // the cast throws if that activity is not an AppCompatActivity.
                        DCFlowOrganizer.openDialogFragment(
                            it,
                            TAG,
                            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    }
                    // Each matched branch returns, so the toast and finish below run only for
                    // unrecognised strings.
                    return
                }
                "intent_tutorial_search" -> {
                    DcTutorialSearchFragment().let {
                        DCFlowOrganizer.openDialogFragment(
                            it,
                            TAG,
                            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    }
                    return
                }
                "intent_tutorial_pip" -> {
                    DcTutorialPipFragment().let {
                        DCFlowOrganizer.openDialogFragment(
                            it,
                            TAG,
                            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    }
                    return
                }
                "intent_tutorial_post" -> {
                    DcTutorialPostFragment().let {
                        DCFlowOrganizer.openDialogFragment(
                            it,
                            TAG,
                            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    }
                    return
                }
                "intent_tutorial_pip_welcome_screen" -> {
                    DcTutorialPipWelcomeScreenFragment().let {
                        // Any non-Int product id, including the Any() default, becomes -1: a
                        // launch with productId 7 passes 7, and one without it passes -1.
                        it.initData(mProductId as? Int ?: -1)
                        DCFlowOrganizer.openDialogFragment(
                            it,
                            TAG,
                            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    }
                    return
                }
                "intent_tutorial_pip_welcome_screen_samsung" -> {
                    DcTutorialPipWelcomeScreenSamsungFragment().let {
                        it.initData(mProductId as? Int ?: -1)
                        DCFlowOrganizer.openDialogFragment(
                            it,
                            TAG,
                            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    }
                    return
                }
            }
            // An unrecognised deep link shows DCGlobalDataHolder.INVALID_DEEPLINK and closes the
            // activity.
            ToastD.displayToast(
                this,
                DCGlobalDataHolder.INVALID_DEEPLINK
            )
            finish()
        }
    }


}
