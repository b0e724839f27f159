/*
 * Hosts one fragment container for the meeting flow and picks the screen from a string extra.
 * openDCMrCallActivity stores the payload in a static field and puts the type in the intent.
 * onCreate and onNewIntent both call initFragment, which registers the container once and pops the
 * back stack unless hasNoMoreBacks says there is nothing to pop. It then adds a new-meeting,
 * details or settings fragment fed from the stored payload. onDestroy unregisters the container.
 */
package com.app.dcmrconnect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dcmrconnect.databinding.DcMrCallActivityBinding
import com.app.dcmrconnect.fragment.DCMRNewMeetingDetailFragment
import com.app.dcmrconnect.meeting.setting.DCMRMeetingSettingFragment
import com.app.dcmrconnect.ui.main.DCMRMeetingDetailsFragment
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import src.dcapputils.model.DCModelFlow
import src.dcapputils.utilities.DCFragmentTransaction

class DCMrCallActivity : DCBaseActivity() {
    lateinit var binding : DcMrCallActivityBinding
    var type : String? = ""
    companion object {
        /**
         * The payload is shared by all instances and overwritten on each launch, so initFragment
         * reads whatever was stored last.
         */
        private var mData: Any? = Any()
        private val TAG = DCMrCallActivity::class.java.simpleName
        fun openDCMrCallActivity(
            context: Context?,
            data: Any?, type : String?
        ) {
            val intent = Intent(context, DCMrCallActivity::class.java)
            intent.putExtra("deepLinkData", type)
            mData = data
            context?.startActivity(intent)
            Log.d(TAG,"mDataSS32 $mData")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ViewDataBinding>(this,
            R.layout.dc_mr_call_activity
        ) as DcMrCallActivityBinding

        initFragment(intent, false)
    }
    private fun initFragment(intent: Intent?, isAlreadyOpen: Boolean){
        // The container is registered only once per key; when onNewIntent comes back here with it
        // already set up, registration is skipped.
        if(!DCFragmentTransaction.isParentInitalize(DCMRConstant.ACTIVITY_MRCONNECT_SDK)) {
            DCFragmentTransaction.initParentFrameForActivity(
                DCMRConstant.ACTIVITY_MRCONNECT_SDK, DCModelFlow(
                    binding.dcFrameLayout,
                    this.supportFragmentManager
                )
            )
        }


        // The type drives the screen: for example, "intent_mr_connect_sdk" shows
        // DCMRMeetingDetailsFragment with the stored model, and a null or unknown type falls to
        // else.
        type = intent?.getStringExtra("deepLinkData")
        when (type) {
            "intent_new_mr_connect_sdk" -> {
                if(!DCFragmentTransaction.hasNoMoreBacks(DCMRConstant.ACTIVITY_MRCONNECT_SDK))
                    DCFragmentTransaction.popUpBackTo(DCMRConstant.ACTIVITY_MRCONNECT_SDK, 1)
                val fragment = DCMRNewMeetingDetailFragment()
                // The cast throws ClassCastException if the stored payload is not a
                // DCMRConnectModel; type matched a literal here, so let always runs.
                type?.let { fragment.initData(mData as DCMRConnectModel, it) }
                DCFlowOrganizer.addFragment(
                    DCMRConstant.ACTIVITY_MRCONNECT_SDK,
                    fragment, isToAddBack = false
                )
            }
            "intent_mr_connect_sdk" -> {
                if(!DCFragmentTransaction.hasNoMoreBacks(DCMRConstant.ACTIVITY_MRCONNECT_SDK))
                    DCFragmentTransaction.popUpBackTo(DCMRConstant.ACTIVITY_MRCONNECT_SDK, 1)
                val fragment = DCMRMeetingDetailsFragment()
                type?.let { fragment.initData(mData as DCMRConnectModel, it) }
                DCFlowOrganizer.addFragment(
                    DCMRConstant.ACTIVITY_MRCONNECT_SDK,
                    fragment, isToAddBack = false
                )
                Log.d(TAG,"mDataSS3 $mData")
            }
            "intent_mr_meeting_setting_sdk" ->{
                // No popping here, and isToAddBack follows isAlreadyOpen: it is false from
                // onCreate and true from onNewIntent.
                val fragment = DCMRMeetingSettingFragment()
                DCFlowOrganizer.addFragment(
                    DCMRConstant.ACTIVITY_MRCONNECT_SDK,
                    fragment, isToAddBack = isAlreadyOpen
                )
            }
            else ->{
                if(!DCFragmentTransaction.hasNoMoreBacks(DCMRConstant.ACTIVITY_MRCONNECT_SDK))
                    DCFragmentTransaction.popUpBackTo(DCMRConstant.ACTIVITY_MRCONNECT_SDK, 1)
                val fragment = DCMRMeetingDetailsFragment()
                // Builds a fresh model instead of casting: an Int payload becomes its id, so 42
                // gives id "42", and any other payload keeps the defaults. If type is null, let
                // skips initData entirely.
                type?.let { fragment.initData(DCMRConnectModel().apply {
                    if(mData is Int) {
                        id = (mData as Int).toString()
                    }
                }, it) }
                DCFlowOrganizer.addFragment(
                    DCMRConstant.ACTIVITY_MRCONNECT_SDK,
                    fragment, isToAddBack = false
                )

            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the container so a later onCreate registers a fresh one with its new layout
        // and fragment manager.
        DCFragmentTransaction.removeParentFrame(DCMRConstant.ACTIVITY_MRCONNECT_SDK)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reuses the same dispatch when an existing instance is relaunched; isAlreadyOpen affects
        // only the settings branch.
        initFragment(intent, true)
    }
}
