/*
 * Hosts an image-editing fragment in a frame and returns its result to the caller. A caller uses
 * openDCChatEditImageActivity, which starts the activity for a result and stores the model in the
 * companion. onCreate and onNewIntent read the deepLinkData extra and, for "chatEditImage", build
 * the fragment with that stored model. When the fragment reports a value, the activity puts it in
 * the result intent and finishes. Every frame call uses key 37, which is registered in
 * initFragment and removed on back, finish and destroy.
 */
package com.qualetro.mychat.ui.imageeditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.cview.DCBaseActivity
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatEditImageActivityBinding
import com.qualetro.mychat.ui.network.chatq.DCChatEditImageFragment
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.DCAppConstant

import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class DCChatEditImageActivity : DCBaseActivity() {
    lateinit var binding: DcChatEditImageActivityBinding
    private val TAG = "DCChannelMainActivity"
    var type: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dc_chat_edit_image_activity)
        type = intent.getStringExtra("deepLinkData")
        initFragment(false)
    }

    private fun initFragment(isAlreadyOpen: Boolean) {
        // Registers the frame for key 37 on each call, including the call from onNewIntent.
        DCFragmentTransaction.initParentFrameForActivity(
            37,
            DCModelFlow(binding.frameLayout, supportFragmentManager)
        )


        // Any other type value only registers the frame and adds no fragment. A null type compares
        // unequal.
        if (type.equals("chatEditImage")) {
            val dcChatEditImageFragment = DCChatEditImageFragment()
            dcChatEditImageFragment.initData(bModelData, object : OnGlobalDataListener {
                override fun onResponse(value: Any) {
                    val returnIntent = Intent()
                    // A DCMediaBModel returns its file URL and array position. Any other value is
                    // cast to DCUploadImageBModel and sent whole under "imageModel", so a value of
                    // another type throws ClassCastException here.
                    if (value is DCMediaBModel) {
                        returnIntent.putExtra(
                            DCAppConstant.argument_Img,
                            (value).fileUrl
                        )
                        returnIntent.putExtra(
                            DCAppConstant.argument_Pos,
                            (value).positionInArray
                        )
                    } else {
                        returnIntent.putExtra(
                            "imageModel",
                            value as DCUploadImageBModel
                        )
                    }
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            })
            // isAlreadyOpen is false when called from onCreate and true when called from
            // onNewIntent.
            DCFlowOrganizer.addFragment(
                37,
                dcChatEditImageFragment, isAlreadyOpen
            )
        }
    }

    override fun onBackPressed() {
        // Walks the frame's fragments from the last one down. The first DCFragment whose
        // onBackPressed returns false keeps the back press. Otherwise, if the frame still has back
        // entries, one is popped and the walk stops. Only when nothing stops the walk is the frame
        // removed and the activity closed.
        var isToRemoveParentView = true
        val fragmentManager = DCFragmentTransaction.getFragmentManager(37)
        val sz = fragmentManager?.fragments
        if (sz != null) {
            var i = sz.size - 1
            while (i >= 0) {
                if (sz[i] is DCFragment) {
                    if (!(sz[i] as DCFragment).onBackPressed()) {
                        isToRemoveParentView = false
                        break
                    }
                    if (!DCFragmentTransaction.hasNoMoreBacks(37)) {
                        DCFragmentTransaction.popUpBackTo(
                            37,
                            1
                        )
                        isToRemoveParentView = false
                        break
                    }
                }
                i--
            }
        }
        if (isToRemoveParentView) {
            DCFragmentTransaction.removeParentFrame(37)
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // removeParentFrame runs here and again in onDestroy.
        DCFragmentTransaction.removeParentFrame(37)
    }

    companion object {
        /**
         * Shared by all instances and not cleared in this class; it holds the model from the
         * latest openDCChatEditImageActivity call until that call runs again.
         */
        var bModelData: Any? = Any()
        fun openDCChatEditImageActivity(
            context: Context?,
            deepLinkText: String?,
            bModel: Any?,
            requestCode: Int
        ) {
            val intent: Intent = CallbackHelper.createIntent(
                context,
                DCChatEditImageActivity::class.java,
                "deepLinkData",
                deepLinkText
            )
            DCFlowOrganizer.openActivityStartForResult(intent, requestCode)
            // Set after the start call; initFragment reads whatever value is stored here when it
            // runs.
            bModelData = bModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DCFragmentTransaction.removeParentFrame(37)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        type = intent.getStringExtra("deepLinkData")
        initFragment(true)
    }

}
