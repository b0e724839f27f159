/*
 * Hosts one of several list or detail fragments in a single frame, choosing which one from the
 * string extra "deepLinkData" on the launching intent. The companion launcher puts that string and
 * a toolbar title into the intent and stores the model, id and product id in companion fields.
 * Those fields are shared by every instance, and initFragemnt reads them when it builds a
 * fragment. All fragment work goes through DCFragmentTransaction and DCFlowOrganizer under frame
 * key 17, which is registered on first use and removed on back-out, finish and destroy. Back
 * presses, activity results and permission results go to the fragments in that frame, starting
 * from the last one in the list.
 */
package com.qualetro.mychat.ui.docktalk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.docktalk.fragment.DcDocDownloadedListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpeakerListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpecialityListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDocVideoListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkSpeakerDetailFragment
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.LogEx
import com.qualetro.utilres.ToastD

import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkFullScreenActivity : DCBaseActivity() {

    var binding: DcFragmentFullScreenActivityBinding? = null
    var appDeepLink: String? = ""
    var id: Int? = 0
    var companion = Companion
    /**
     * These fields live on the class, not the instance, so a later launch replaces what an earlier
     * one stored.
     */
    companion object {
        var data: Any? = Any()
        var mId: Any? = null
        var mProductId: Any? = Any()
        /**
         * The model, id and product id go into static fields rather than the intent, so any value
         * type can be passed without serialising it.
         */
        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?,
                                             bModel: Any?=null, id: Any?= Any(),
                                             productId: Any?= Any(),toolBarTitle: String? = "") {
            val intent = Intent(context, DcDocTalkFullScreenActivity::class.java)
            intent.putExtra("deepLinkData", deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            DCFlowOrganizer.openActivity(intent)
            // These assignments run after the intent is handed to DCFlowOrganizer, and
            // initFragemnt reads the values only later, when it builds a fragment.
            data = bModel
            mId=id
            mProductId=productId
        }
    }
    val TAG = "DcDocTalkFullScreenActivity"

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.dc_fragment_full_screen_activity
        )
        // This field is only kept for the check below; initFragemnt reads the deep-link extra
        // again from the intent it is given.
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // A non-zero "intent_id" extra replaces both companion values; for example, intent_id 42
        // leaves data and mId both set to the Int 42.
        if (intent.getIntExtra("intent_id",0) != 0) {
            val intentId = intent.getIntExtra("intent_id",0)
            if(intentId!=0){
                data = intentId
                mId = intentId
            }

        }
        if (appDeepLink != null) {
            initFragemnt(intent, false)
        }


    }

    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The frame is registered once, binding this activity's frameLayout and
        // supportFragmentManager under key 17. It needs binding from setContentView, so it must
        // run after that call. The guard keeps onNewIntent from registering it a second time.
        if (!DCFragmentTransaction.isParentInitalize(17)) {
            DCFragmentTransaction.initParentFrameForActivity(
                17,
                DCModelFlow(binding!!.frameLayout as FrameLayout, supportFragmentManager)
            )
        }
        val appDeepLink = intent?.getStringExtra("deepLinkData")
        val toolBarTitle = intent?.getStringExtra("toolBarTitle")
        // A null deep link adds no fragment, and the activity stays open with an empty frame.
        if (appDeepLink != null) {
            when (appDeepLink) {
                "intent_docktalk_speaker_list" -> {
                    val fragment = DcDocSpeakerListFragment()
                    DCFlowOrganizer.addFragment(
                        17,
                        fragment,
                        isScreenAlreadyOpen!!
                    )
                }
                "intent_docktalk_speciality_list" -> {
                    val fragment = DcDocSpecialityListFragment()
                    // The speciality list class is shared between docktalk and webinar; only the
                    // type number passed to initType (24 here, 27 below) tells them apart.
                    fragment.initType(24, null)
                    DCFlowOrganizer.addFragment(
                        17,
                        fragment,
                        isScreenAlreadyOpen!!
                    )
                }
                "intent_docktalk_speaker_list_event", "intent_docktalk_speaker_list_session" -> {
                    val fragment = DcDocSpeakerListFragment()
                    // The deep-link string itself is passed so the fragment can tell the event
                    // case from the session case. The companion data is cast to a list for it.
                    fragment.initData(appDeepLink,
                        data as ArrayList<Any>, null)
                    DCFlowOrganizer.addFragment(
                        17,
                        fragment,
                        isScreenAlreadyOpen!!
                    )
                }
                "intent_webinar_speciality_list" -> {
                    val fragment = DcDocSpecialityListFragment()
                    fragment.initType(27, null)
                    DCFlowOrganizer.addFragment(
                        17,
                        fragment,
                        isScreenAlreadyOpen!!
                    )
                }
                "intent_docktalk_list" -> {
                    val fragment = DcDoctalkListFragment()
                    fragment.initData(toolBarTitle, null)
                    DCFlowOrganizer.addFragment(
                        17,
                        fragment,
                        isScreenAlreadyOpen!!
                    )
                }
                "intent_docktalk_download_list" -> {
                    val fragment = DcDocDownloadedListFragment()
                    DCFlowOrganizer.addFragment(
                        17,
                        fragment,
                        isScreenAlreadyOpen!!
                    )
                }

                "intent_docktalk_video_list" -> {
                    val fragment= DcDocVideoListFragment()
                    fragment.initData(data)
                    DCFlowOrganizer.addFragment(
                        17,
                        fragment,
                        isScreenAlreadyOpen!!
                    )
                }
                "intent_docktalk_speaker_video_list"->{
                    val fragment = DcDoctalkSpeakerDetailFragment()
                    // The detail fragment also gets the "source_screen_name" extra from the
                    // current intent, which may be null.
                    fragment.initData(data, intent?.getStringExtra("source_screen_name"))
                    DCFlowOrganizer.addFragment(
                        17,
                        fragment,
                        isScreenAlreadyOpen!!
                    )
                }

                else -> {
                    // For an unknown string the activity shows a toast and finishes, and finish
                    // also removes frame 17. The return skips anything after the when.
                    ToastD.displayToast(
                        this,
                        DCGlobalDataHolder.INVALID_DEEPLINK
                    )
                    finish()
                    return
                }

            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true)

    }

    override fun onBackPressed() {
        // Fragments are walked from last to first. The first DCFragment that returns false from
        // its own onBackPressed consumes the press.
        val fm: FragmentManager? = DCFragmentTransaction.getFragmentManager(17)
        val fragments: List<Fragment>? = fm?.fragments
        if (fragments != null) {
            var i = fragments.size - 1
            while (i >= 0) {
                if (fragments[i] is DCFragment) {
                    val fragment = fragments[i] as DCFragment
                    if (!fragment.onBackPressed()) {
                        return
                    }

                    //special case for not to show empty screen
                    if (!DCFragmentTransaction.hasNoMoreBacks(17)) {
                        DCFragmentTransaction.popUpBackTo(17, 1)
                        Handler().postDelayed({
                            callOnResumeOfCurrentFragment()
                        }, 500)

                        return
                    }
                }
                i--
            }
        }
        // The loop reaches this point only when no DCFragment consumed the press. The frame is
        // released before super closes the activity.
        DCFragmentTransaction.removeParentFrame(17)
        super.onBackPressed()

    }

    fun callOnResumeOfCurrentFragment() {
        LogEx.e(TAG, "callOnResumeOfCurrentFragment")
        val fm: FragmentManager? = DCFragmentTransaction.getFragmentManager(17)
        val fragments: List<Fragment>? = fm?.fragments
        // The last entry in the manager's list is taken as the current fragment. Non-DCFragment
        // entries are ignored.
        fragments?.get(fragments.size - 1)?.let {
            if (it is DCFragment) {
                it.onResume()
            }
        }


    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        LogEx.e(TAG, "onActivityResult")
        val fm: FragmentManager? = DCFragmentTransaction.getFragmentManager(17)
        val fragments: List<Fragment>? = fm?.fragments
        if (fragments != null) {
            // Every DCFragment in the frame receives the result, from last to first, before super
            // handles it.
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    val fragment = fragments[i] as DCFragment
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }

        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        LogEx.e(TAG, "onRequestPermissionsResult")
        val fm: FragmentManager? = DCFragmentTransaction.getFragmentManager(17)
        val fragments: List<Fragment>? = fm?.fragments

        if (fragments != null) {
            // Unlike activity results, permission results reach only the last DCFragment in the
            // list; the break stops the walk there.
            for (i in fragments.size - 1 downTo 0) {
                if (fragments[i] is DCFragment) {
                    val fragment = fragments[i] as DCFragment
                    fragment.onRequestPermissionsResult(
                        requestCode,
                        permissions,
                        grantResults
                    )
                    break
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Frame 17 is released on finish as well as on destroy and back-out, so whichever exit path
     * runs, the key is not left registered after this activity.
     */
    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(17)
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(17)
    }
}
