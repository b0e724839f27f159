/*
 * Shows one full-screen screen picked by the "deepLinkData" string extra and hands whatever the
 * user chooses back to the caller as a "result" extra. Callers launch it through the companion
 * function, which starts the activity for a result and stores the model, id and product id in
 * companion fields; initFragemnt reads those fields later, so this state is shared across
 * instances. onCreate inflates the layout, reads the extras and calls initFragemnt; onNewIntent
 * calls it again for a reused screen. Back presses, activity results and permission results are
 * passed to the DCFragment instances in the container registered under key 45, and that container
 * is removed in finish and onDestroy.
 */
package com.qualetro.mychat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnMediaFullScreenListner
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.dialog.DCDialogListNewBottomSheetFragment
import com.qualetro.mychat.ui.post.DCMediaFullScreen
import com.qualetro.mychat.ui.profile.fragment.DCProfileSearchListFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.ToastD

import java.io.Serializable
import java.util.ArrayList

import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcFullScreenDefaultModeActivity : DCBaseActivity() {
    var binding: DcFragmentFullScreenActivityBinding? = null
    /**
     * Starts as an empty string rather than null, and onCreate replaces it only when the
     * deepLinkData extra is present.
     */
    var appDeepLink: String? = ""
    var toolbarTitle: String? = ""
    var id:Int?=0
    /**
     * Points at the same companion object every instance shares, so writes through it are seen by
     * all instances.
     */
    var companion: DcFullScreenDefaultModeActivity.Companion = DcFullScreenDefaultModeActivity.Companion

    companion object {

        var mRequestCode: Int = 0
        /**
         * Nothing in this class assigns it; whatever a caller left here is passed unchanged to the
         * media screen as its last argument.
         */
        public var extraData: Any?=null

        /**
         * The model, id and product id are written to the companion only after the launch call, so
         * the screen sees them only because it reads them later, during its own creation.
         */
        fun openDcFullScreenDefaultActivityForResult(context: Context?, deepLinkText: String?,
                                                     bModel: Any? = null, id: Any? = Any(),productId:Any? = Any(), requestCode:Int) {
            DCFlowOrganizer.openActivityStartForResult(CallbackHelper.createIntent(context,DcFullScreenDefaultModeActivity::class.java,"deepLinkData", deepLinkText),requestCode)
            data = bModel
            mId = id
            mRequestCode = requestCode
            mProductId = productId

        }

        /**
         * These defaults are plain Any() objects, not null; a never-assigned mId is therefore not
         * an Int and becomes id 0 in the media branch.
         */
        var data: Any? = Any()
        var mId: Any? = Any()
        var mProductId: Any? = Any()
    }

    /**
     * onDestroy removes the same container again, so key 45 is cleared on both paths.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(45)
    }



    val TAG = "DcFullScreenDefaultModeActivity"
    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The container is registered only once, so a second call from onNewIntent reuses the
        // existing frame instead of registering it again.
        if (!DCFragmentTransaction.isParentInitalize(45)) {
            DCFragmentTransaction.initParentFrameForActivity(45, DCModelFlow(binding!!.frameLayout, supportFragmentManager))
        }
        val intent_data = intent?.getStringExtra("deepLinkData")
        // When the extra is missing, intent_data is null and this block is skipped, so nothing is
        // shown and the screen is not closed.
        intent_data?.apply {
            when (intent_data) {
                "intent_profile_university_search_list" -> {
                    try {
                        val dcProfileSearchListFragment = DCProfileSearchListFragment()

                        dcProfileSearchListFragment.initData(data, intent_data, object : OnGlobalDataListener {
                            override fun onResponse(responseValue: Any) {
                                try {
                                    var intent = Intent()
                                    intent.putExtra("result", responseValue as Serializable?)
                                    // The result is set on ApplicationLifecycleManager.mActivity,
                                    // not on this, and back is then triggered on it; when that is
                                    // this activity, onBackPressed below pops or closes it.
                                    ApplicationLifecycleManager.mActivity.setResult(Activity.RESULT_OK, intent)
                                    ApplicationLifecycleManager.mActivity.onBackPressed()
                                } catch (e: Exception) {
                                }
                            }
                        })
                        // isScreenAlreadyOpen is false when called from onCreate and true from
                        // onNewIntent, and it must not be null because of the non-null assertion.
                        DCFlowOrganizer.addFragment(45, dcProfileSearchListFragment, isScreenAlreadyOpen!!)
                    } catch (e: Exception) {
                    }

                }

                "intent_media_fullscreen_chat" -> {
                    var mediaFullScreen = DCMediaFullScreen()
                    mediaListToolBar()
                    // mId is typed Any?, so only a real Int is passed on; for example, an
                    // intent_id extra of 7 gives 7, while the default Any() gives 0.
                    val id = if(mId is Int)
                    {mId as Int}else 0

                    mediaFullScreen.initData(intent_data,data,object : OnMediaFullScreenListner{
                        override fun sendMedia(items: ArrayList<Any>?) {
                            val intent = Intent()
                            intent.putExtra("result", items as Serializable)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        override fun updateList(items: ArrayList<Any>?) {
                        }

                        override fun updateCaptionText(text: String?) {

                        }

                        override fun updateSelectedPos(value: Int) {

                        }

                        override fun rotateButtonClick() {

                        }
                    },id,extraData)
                    // This branch uses DCFragmentTransaction.add directly, whereas the list
                    // branches go through DCFlowOrganizer.addFragment.
                    DCFragmentTransaction.add(45, mediaFullScreen, isScreenAlreadyOpen!!)

                }


                "intent_profile_degree_list" -> {
                    try {
                        val dcProfileSearchListFragment = DCProfileSearchListFragment()
                        dcProfileSearchListFragment.initData(data, intent_data, object : OnGlobalDataListener {
                            override fun onResponse(responseValue: Any) {
                                var intent = Intent()
                                intent.putExtra("result", responseValue as Serializable?)
                                ApplicationLifecycleManager.mActivity.setResult(Activity.RESULT_OK, intent)
                                ApplicationLifecycleManager.mActivity.onBackPressed()
                            }
                        })
                        DCFlowOrganizer.addFragment(45, dcProfileSearchListFragment, isScreenAlreadyOpen!!)
                    } catch (e: Exception) {
                    }
                }

                "intent_profile_hospital_search_list" -> {
                    try {
                        val dcProfileSearchListFragment = DCProfileSearchListFragment()
                        dcProfileSearchListFragment.initData(data, intent_data, object : OnGlobalDataListener {
                            override fun onResponse(responseValue: Any) {
                                var intent = Intent()
                                intent.putExtra("result", responseValue as Serializable?)
                                ApplicationLifecycleManager.mActivity.setResult(Activity.RESULT_OK, intent)
                                ApplicationLifecycleManager.mActivity.onBackPressed()
                            }
                        })
                        DCFlowOrganizer.addFragment(45, dcProfileSearchListFragment, isScreenAlreadyOpen!!)
                    } catch (e: Exception) {
                    }
                }
                "intent_profile_speciality_add_for_result" -> {

                    // Keep the window from resizing while the bottom sheet is shown
                    runOnUiThread {
                        // The soft input mode is changed on the UI thread before the sheet is
                        // shown.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    }

                    // The non-null assertion means this branch needs data to be set by the
                    // launcher, and the response is cast to DCSpecialtyNewBModel before it is
                    // returned as the result.
                    DCDialogListNewBottomSheetFragment.newInstance(16, data!!, object : OnGlobalDataListener {
                        override fun onResponse(response: Any) {
                            var dcSpecialtyNewBModel: DCSpecialtyNewBModel = response as DCSpecialtyNewBModel
                            val intent = Intent()
                            intent.putExtra("result", dcSpecialtyNewBModel as Serializable?)

                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }, null).show(supportFragmentManager, "DCDialogListNewBottomSheet")
                }


                else -> {
                    // Any deep-link value not listed above shows the invalid-deep-link toast and
                    // closes the screen.
                    ToastD.displayToast(this@DcFullScreenDefaultModeActivity, DCGlobalDataHolder.INVALID_DEEPLINK)
                    finish()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A zero value counts as absent, so only a nonzero intent_id overrides the id stored by
        // the launcher.
        if(intent.getIntExtra("intent_id",0)!=0)
        {
            mId = intent.getIntExtra("intent_id",0)
        }

        // Because appDeepLink starts as an empty string, this check is true even without the
        // extra; initFragemnt then finds no deepLinkData and adds nothing.
        if (appDeepLink != null) {
            appDeepLink?.apply {
                initFragemnt(intent,false)
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(45)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent,true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to every DCFragment in the container, starting from the last one in the
        // list.
        var fm = DCFragmentTransaction.getFragmentManager(45)
        var fragments: List<Fragment>? = if (null != fm) fm.fragments else null
        if (null != fragments) {
            for (index in (fragments.size - 1) downTo 0) {
                if (fragments[index] is DCFragment) {
                    fragments[index].onActivityResult(requestCode, resultCode, data)
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Fragments are asked from the last one down. If a fragment's onBackPressed returns false, it
     * handled the press and nothing else happens. Otherwise, if the container still has back
     * entries, one level is popped. Only when no fragment stops the press does the container get
     * removed and the activity handle back itself.
     */
    override fun onBackPressed() {
        try {
            var fm = DCFragmentTransaction.getFragmentManager(45)
            var fragments: List<Fragment>? = if (null != fm) fm.fragments else null
            if (null != fragments) {
                for (index in (fragments.size - 1) downTo 0) {
                    if (fragments[index] is DCFragment) {
                        if (!(fragments[index] as DCFragment).onBackPressed()) {
                            return
                        }
                        // When hasNoMoreBacks is true, the loop goes on to the next lower
                        // DCFragment, which is also asked to handle the press.
                        if (!DCFragmentTransaction.hasNoMoreBacks(45)) {
                            DCFragmentTransaction.popUpBackTo(45, 1)
                            return
                        }
                    }
                }
            }
            DCFragmentTransaction.removeParentFrame(45)
            super.onBackPressed()
        } catch (exception: Exception) {
        }

    }

    /**
     * Analytics for the permission popup is sent first, for every permission result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AnalyticsUtil.sendAnalyticsForRequestPermission(applicationContext, "APP_PERMISSION_POPUP", "", "", permissions, grantResults)
        var fm = DCFragmentTransaction.getFragmentManager(45)
        var fragments: List<Fragment>? = if (null != fm) fm.fragments else null
        if (null != fragments) {
            for (index in (fragments.size - 1) downTo 0) {
                if (fragments[index] is DCFragment) {
                    fragments[index].onRequestPermissionsResult(requestCode, permissions, grantResults)
                    // Unlike activity results, permission results go only to the last DCFragment
                    // in the list.
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    private fun mediaListToolBar() {
    }
}
