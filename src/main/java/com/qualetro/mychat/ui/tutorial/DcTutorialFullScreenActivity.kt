/*
 * Full-screen host activity that turns a deep-link string from its intent into one of several
 * tutorial or congratulation dialog fragments. The static opener starts it and stores the model,
 * id and product id in companion fields that some dialog branches read later. onCreate inflates
 * the layout and reads the extras before calling initFragemnt, and onNewIntent runs initFragemnt
 * again for a reused instance. The activity registers its frame layout as a parent frame in
 * DCFragmentTransaction. Back presses, activity results and permission results go to the
 * DCFragments in that frame, starting from the top. finish, onDestroy and the final back press
 * each remove the frame again.
 */
package com.qualetro.mychat.ui.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.congratulationscreen.fragment.DcCongratulationScreenFragment
import com.qualetro.mychat.ui.story.ui.StoryTutorialGR
import com.qualetro.mychat.ui.story.ui.models.StoryTutorialModel
import com.qualetro.mychat.ui.tagusertutorial.fragment.DcTutorialTagUserFragment
import com.qualetro.mychat.ui.tutorial.fragment.DcTutorialExploreFragment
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

class DcTutorialFullScreenActivity : DCBaseActivity() {
    /**
     * Null until onCreate sets the content view; initFragemnt dereferences it with !!, so it must
     * not run before onCreate.
     */
    var binding: DcFragmentFullScreenActivityBinding? = null
    var appDeepLink:String?=""
    var toolBarTitle:String?=""
    var id:Int?=0
    var companion: Companion = Companion
    val TAG = DcTutorialFullScreenActivity::class.java.simpleName

    override fun finish() {
        super.finish()
        // 44 is the parent frame id of this activity in DCFragmentTransaction
        DCFragmentTransaction.removeParentFrame(44)
    }

    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The frame is registered only once, so a call coming from onNewIntent reuses the existing
        // frame.
        if(!DCFragmentTransaction.isParentInitalize(44)){
            DCFragmentTransaction.initParentFrameForActivity(44, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        // Read from the intent passed in rather than from the field, so a new intent decides which
        // dialog opens. The toolbar title is replaced only when that intent carries one.
        var appDeepLink = intent?.getStringExtra("deepLinkData")
        if (intent != null && intent.getStringExtra("toolBarTitle") != null) {
            this.toolBarTitle = intent?.getStringExtra("toolBarTitle")
        }
        // A null deep link does nothing and leaves the activity open.
        if (appDeepLink != null) {
            when (appDeepLink) {
                "intent_tutorial_hamburger"->{
                    // Every dialog is shown on the fragment manager of
                    // ApplicationLifecycleManager.mActivity, not in the frame registered above,
                    // and the cast throws if that activity is not an AppCompatActivity.
                    DCFlowOrganizer.openDialogFragment(DcTutorialHamburgerFragment(), TAG,
                        (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    return
                }
                "intent_tutorial_explore"->{
                    DCFlowOrganizer.openDialogFragment(DcTutorialExploreFragment(), TAG,
                        (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    return
                }
                "intent_tutorial_search"->{
                    DCFlowOrganizer.openDialogFragment(DcTutorialSearchFragment(), TAG,
                        (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    return
                }
                "intent_tutorial_post"->{
                    DCFlowOrganizer.openDialogFragment(DcTutorialPostFragment(), TAG,
                        (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    return
                }
                "intent_congratulation_screen"->{
                    DCFlowOrganizer.openDialogFragment(DcCongratulationScreenFragment(), DcCongratulationScreenFragment.getDialogTag(),
                        (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    return
                }
                "intent_tutorial_story"->{
                    // The stored data is applied only when it is a StoryTutorialModel; otherwise
                    // the fragment opens without init data.
                    DCFlowOrganizer.openDialogFragment(StoryTutorialGR().also { (data as? StoryTutorialModel)?.let(it::initData) }, TAG,
                        (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    return
                }
                "tutorialTagUser"->{
                    // mProductId holds a plain Any() when the opener was not given one, so the
                    // cast yields null and -1 is passed. Opening with productId = 42 passes 42,
                    // -1, -1.
                    DCFlowOrganizer.openDialogFragment(DcTutorialTagUserFragment().also { it.initData(mProductId as? Int ?: -1, -1, -1) },
                        TAG, (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager)
                    return
                }

                else-> {
                    // Unknown deep links show a toast and close the activity, and finish also
                    // removes the parent frame.
                    ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                    return
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(44)
        val fragments = fragmentManager?.getFragments()
        if (fragments != null) {
            // Walks from the last-added fragment down and gives the result to every DCFragment,
            // not just the top one.
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    fragments[i].onActivityResult(requestCode, resultCode, resultIntent)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, resultIntent)
    }

    override fun onBackPressed() {
        val fragmentManager = DCFragmentTransaction.getFragmentManager(44)
        val fragments: List<Fragment>? = fragmentManager?.fragments
        if (fragments != null) {
            for (i in fragments.size - 1 downTo 0) {
                if (fragments.get(i) is DCFragment) {
                    // A false return means the fragment handled the back press itself, so nothing
                    // else happens.
                    if (!(fragments.get(i) as DCFragment).onBackPressed()) {
                        return
                    }
                    // If the frame still has back entries, one is popped and the activity stays.
                    // Lower fragments are asked only when the frame has none left.
                    if (!DCFragmentTransaction.hasNoMoreBacks(44)) {
                        DCFragmentTransaction.popUpBackTo(44, 1)
                        return
                    }
                }
            }
        }
        // Reached when no DCFragment handled the press, so the frame is dropped before the
        // activity closes.
        DCFragmentTransaction.removeParentFrame(44)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        binding?.parentLayout?.let {
            // The binding exists here only because setContentView has just run above.
            CallbackHelper.setLayoutBackground(11, it)
        }
        // If the extra is missing, the field keeps its empty-string default, which is not null.
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            this.appDeepLink = getIntent().getStringExtra("deepLinkData")
        }
        if (intent != null && intent.getStringExtra("toolBarTitle") != null) {
            this.toolBarTitle = getIntent().getStringExtra("toolBarTitle")
        }
        // Zero counts as absent, so an intent id of 0 leaves the shared mId unchanged.
        if (intent.getIntExtra("intent_id", 0) != 0) {
            mId = intent.getIntExtra("intent_id", 0)
        }

            // Because the field is never null, this always calls initFragemnt, which then reads
            // the intent again itself.
            appDeepLink?.let {
          initFragemnt(intent,false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(44)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.initFragemnt(intent, true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        val fragmentManager = DCFragmentTransaction.getFragmentManager(44)
        val fragments = fragmentManager?.getFragments()
        if (fragments != null) {
            // Unlike activity results, only the topmost DCFragment receives the permission result,
            // because the loop breaks after the first one.
            var i = fragments.size
            while (true) {
                i--
                if (i < 0) {
                    break
                }
                if (fragments.get(i) is DCFragment) {
                    fragments.get(i).onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Static and shared by every instance. Each open call overwrites all three, and unpassed
         * arguments are replaced by the defaults (null for data, a plain Any() for the ids).
         */
        var data: Any? = Any()
        var mId: Any? = Any()
        var mProductId: Any? = Any()

        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?, bModel: Any? = null, id: Any? = Any(), productId: Any? = Any(), toolBarTitle: String? = "") {
            // The extra key matches the one onCreate and initFragemnt read. The toolbar title
            // defaults to an empty string, which is non-null, so onCreate copies it.
            val intent = CallbackHelper.createIntent(context, DcTutorialFullScreenActivity::class.java, "deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            DCFlowOrganizer.openActivity(intent)
            // These are assigned after openActivity has returned, and they keep their values until
            // the next call overwrites them.
            data = bModel
            mId = id
            mProductId = productId
        }

    }
}
