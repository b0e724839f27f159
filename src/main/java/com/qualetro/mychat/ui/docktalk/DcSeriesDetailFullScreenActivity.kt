/*
 * Hosts one docktalk screen, chosen by the "deepLinkData" string extra, inside a fragment frame
 * registered with DCFragmentTransaction under key 39. openDcFragmentFullScreenActivity packs the
 * payload into a "jsonData" extra, and onCreate unpacks it into data, mId and mProductId.
 * initFragemnt, run from onCreate and again from onNewIntent, then picks and adds the matching
 * fragment. Back presses, activity results and permission results are handed to the DCFragment
 * instances of that frame, from the last list entry down. The frame's registration is removed in
 * onBackPressed, finish and onDestroy, so initFragemnt registers it again whenever it is missing.
 */
package com.qualetro.mychat.ui.docktalk

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentFullScreenActivityBinding
import com.qualetro.mychat.ui.docktalk.fragment.DcAboutSpeakerFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpeakerListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailSeriesFragmentNew
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.ToastD

import org.json.JSONObject

import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DcSeriesDetailFullScreenActivity : DCBaseActivity() {
    private var analyticsScreenName: String? = null
    private var sourceScreenName: String? = null
    var binding: DcFragmentFullScreenActivityBinding? = null
    var appDeepLink: String? = ""
    var id: Int? = 0
    /**
     * data, mId and mProductId hold what JSONObject.get returned, so a null sent by the launcher
     * arrives as JSONObject.NULL, not Kotlin null.
     */
    var data: Any? = Any()
    var mId: Any? = Any()
    var mProductId: Any? = Any()
    var companion: Companion = Companion

    companion object {
        /**
         * Opens the activity through DCFlowOrganizer, with the screen key in "deepLinkData". For
         * example, a call with "intent_docktalk_about_speaker" and a DCSpeakerBModel sends the
         * speaker as a JSON string, which initFragemnt parses back into a DCSpeakerBModel.
         */
        fun openDcFragmentFullScreenActivity(
            context: Context?,
            deepLinkText: String?,
            bModel: Any? = null,
            id: Any? = Any(),
            productId: Any? = Any(),
            sourceScreenName: String?
        ) {
            val intent = CallbackHelper.createIntent(
                context,
                DcSeriesDetailFullScreenActivity::class.java,
                "deepLinkData",
                deepLinkText
            )
            intent.putExtra("source_screen_name", sourceScreenName)
            // bModel, id and productId travel as one JSON string, a null one as JSON's null: onCreate
            // reads all three keys back with get. A speaker or a list of them goes as its Gson JSON,
            // which the speaker branches read back.
            val jsonObject = JSONObject()
            jsonObject.put("bModel", if (bModel is List<*> || bModel is DCSpeakerBModel) Gson().toJson(bModel) else bModel ?: JSONObject.NULL)
            jsonObject.put("id", id ?: JSONObject.NULL)
            jsonObject.put("productId", productId ?: JSONObject.NULL)
            intent.putExtra("jsonData", jsonObject.toString())
            DCFlowOrganizer.openActivity(intent)
        }
    }

    val TAG = "DcSeriesDetailFullScreenActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.dc_fragment_full_screen_activity)

        if (intent != null) {
            sourceScreenName = intent.getStringExtra("source_screen_name")
            if (intent.hasExtra("jsonData")) {
                val jsonData = intent.extras!!.getString("jsonData")
                val jsonObject = JSONObject(jsonData)
                // get throws a JSONException for an absent key, so the three keys must all be
                // present; the launcher above always writes them.
                data = jsonObject.get("bModel")
                mId = jsonObject.get("id")
                mProductId = jsonObject.get("productId")
            }
        }
        if (intent != null && intent.getStringExtra("deepLinkData") != null) {
            appDeepLink = intent.getStringExtra("deepLinkData")
        }
        // An "intent_id" extra overrides both data and mId. Zero counts as absent, since
        // getIntExtra returns 0 when the key is missing. mProductId keeps whatever jsonData gave
        // it.
        if (intent.getIntExtra("intent_id", 0) != 0) {
            val intentId = intent.getIntExtra("intent_id", 0)
            if (intentId != 0) {
                data = intentId
                mId = intentId
            }
        }
        // appDeepLink starts non-null and is only replaced by a non-null extra, so this passes; a
        // missing screen key is handled by initFragemnt's own early return.
        if (appDeepLink != null) {
            initFragemnt(intent, false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }

    override fun onBackPressed() {
        // Walks the frame's fragments from the last one down. A DCFragment whose onBackPressed
        // returns false consumes the press. If it returns true and the frame still has back
        // entries, one pop is done and the press ends there. If it returns true with no backs
        // left, the loop moves on to the next lower fragment. When no fragment consumes the press,
        // the frame is unregistered and the default back handling runs.
        val fm = DCFragmentTransaction.getFragmentManager(39)
        val fragments = fm?.fragments
        if (fragments != null) {
            var index = fragments.size - 1
            var segmentFragment: Fragment
            while (index >= 0) {
                segmentFragment = fragments[index]
                if (segmentFragment is DCFragment) {
                    if (!segmentFragment.onBackPressed()) {
                        return
                    } else {
                        if (!DCFragmentTransaction.hasNoMoreBacks(39)) {
                            DCFragmentTransaction.popUpBackTo(39, 1)
                            // refresh the fragment that is on top once the pop has settled
                            Handler().postDelayed({ callOnResumeOfCurrentFragment() }, 500L)
                            return
                        }
                    }
                }
                --index
            }
        }
        // Unregistering happens before super.onBackPressed, which can finish the activity. finish
        // and onDestroy call removeParentFrame too, so it can run more than once per close.
        DCFragmentTransaction.removeParentFrame(39)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(39)
    }

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(39)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initFragemnt(intent, true)
    }

    fun initFragemnt(intent: Intent?, isScreenAlreadyOpen: Boolean?) {
        // The frame from the binding is registered with the support fragment manager only when key
        // 39 has no parent yet, so a call from onNewIntent reuses the existing frame. binding must
        // already be set, which onCreate does before its first call.
        if (!DCFragmentTransaction.isParentInitalize(39)) {
            DCFragmentTransaction.initParentFrameForActivity(
                39,
                DCModelFlow(this!!.binding!!.frameLayout, supportFragmentManager)
            )
        }
        // Only the screen key is read from the passed intent. data, mProductId and
        // sourceScreenName are the fields set in onCreate. Without the extra, nothing is added to
        // the frame.
        val deepLinkData = intent?.getStringExtra("deepLinkData") ?: return
        when (deepLinkData) {
            "intent_doctalk_series_detail" -> {
                val frag = DcDoctalkDetailSeriesFragmentNew()
                // If the launcher passed productId = 7, the JSON round trip returns the Int 7 and
                // the three-argument initData runs. If it passed null, get returned
                // JSONObject.NULL, and the else branch passes only data, with a null source name.
                when (mProductId) {
                    is Int -> frag.initData(
                        data,
                        mProductId as Int,
                        sourceScreenName
                    )
                    else -> frag.initData(data, sourceScreenName = null)
                }
                DCFlowOrganizer.addFragment(39, frag)
            }
            "intent_docktalk_video_detail" -> {
                // Any shared player still held in SingleInstace is released before a video detail
                // fragment is added.
                if (SingleInstace.getInstace().currentExoPlayer != null || SingleInstace.getInstace().currentExoView != null) {
                    SingleInstace.getInstace().releaseCurrentPlayer()
                }
                when (mProductId) {
                    is Int -> {
                        val frag = DcDoctalkDetailFragmentNew.newInstance(
                            data,
                            mProductId as Int,
                            sourceScreenName = sourceScreenName,
                            analyticsScreenName = analyticsScreenName
                        )
                        // The fragment's own arguments bundle, filled by newInstance, is passed
                        // along to addFragment.
                        DCFlowOrganizer.addFragment(39, frag, bundle = frag.arguments)
                    }
                    else -> {
                        val frag = DcDoctalkDetailFragmentNew.newInstance(
                            data,
                            sourceScreenName = sourceScreenName,
                            analyticsScreenName = analyticsScreenName
                        )

                        DCFlowOrganizer.addFragment(39, frag, bundle = frag.arguments)
                    }
                }
            }
            "intent_doctalk_normal_speaker_list" -> {
                val frag = DcDocSpeakerListFragment()
                // data must be the speakers' JSON here. Any other type fails the cast.
                frag.initData(deepLinkData, Gson().fromJson(data as String, object : TypeToken<ArrayList<DCSpeakerBModel>>() {}.type), AnalyticsUIInfo(analyticsScreenName, sourceScreenName))
                // isScreenAlreadyOpen is false from onCreate and true from onNewIntent. It is
                // passed on as isToAddBack.
                DCFlowOrganizer.addFragment(39, frag, isToAddBack = isScreenAlreadyOpen!!)
            }

            "intent_docktalk_about_speaker", "intent_docktalk_about_speaker_event" -> {
                val frag = DcAboutSpeakerFragment()
                // data must hold a single speaker's Gson JSON here, as the launcher writes it for
                // a DCSpeakerBModel; any other type fails the cast.
                frag.initData(Gson().fromJson(data as String, DCSpeakerBModel::class.java), deepLinkData, sourceScreenName)
                DCFlowOrganizer.addFragment(39, frag, isToAddBack = isScreenAlreadyOpen!!)
            }
            else -> {
                // An unknown screen key shows the invalid-deep-link toast and closes the activity.
                ToastD.displayToast(this, DCGlobalDataHolder.INVALID_DEEPLINK)
                finish()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every DCFragment in the frame receives the result, from the last fragment down, before
        // the activity's own handling runs.
        val fm = DCFragmentTransaction.getFragmentManager(39)
        val fragments = fm?.fragments
        if (fragments != null) {
            var index = fragments.size - 1
            var segmentFragment: Fragment
            while (index >= 0) {
                segmentFragment= fragments.get(index)
                if (segmentFragment is DCFragment) {
                    segmentFragment.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                    )
                }
                --index
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The permission outcome is logged for analytics first. It is then forwarded only to the
        // last DCFragment in the frame, because of the break, and finally to the activity.
        AnalyticsUtil.sendAnalyticsForRequestPermission(
            applicationContext,
            "APP_PERMISSION_POPUP",
            "",
            "",
            permissions,
            grantResults
        )
        val fm = DCFragmentTransaction.getFragmentManager(39)
        val fragments = fm?.fragments
        if (fragments != null) {
            var index = fragments.size - 1
            var segmentFragment: Fragment
            while (index >= 0) {
                segmentFragment= fragments.get(index)
                if (segmentFragment is DCFragment) {
                    segmentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    break
                }
                --index
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs 500 ms after a pop in onBackPressed. It calls onResume directly on the last fragment in
     * the frame, but only when that fragment is a DCFragment.
     */
    fun callOnResumeOfCurrentFragment() {
        val fm = DCFragmentTransaction.getFragmentManager(39)
        val fragments = fm?.fragments
        if (fragments == null) {
            return
        }
        val index = fragments.size - 1
        if (fragments.get(index) is DCFragment) {
            fragments.get(index).onResume()
            return
        }
        return
    }

}
