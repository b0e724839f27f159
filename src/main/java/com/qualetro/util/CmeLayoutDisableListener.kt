/*
 * Reacts to socket unlock events and CME test callbacks for one item in a video detail list. A
 * JSON socket payload is parsed with Gson into a SocketResponse, which is posted to the current
 * activity's UI thread in a MixedDispatchRunnable along with the item's model, binding, GIF
 * drawable and handler. Payloads of any other type are ignored. The CME callbacks update the
 * parent view model and then copy its darkButtonText into the button. The companion helpers fill
 * the progress bar and start the GIF with an animation listener when a response matches the item's
 * first linked product, and they enable the CME layout on loop 0.
 */
package com.qualetro.util

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.SocketResponse
import com.qualetro.obfuscated.DocVideoAnimationListener
import com.qualetro.obfuscated.MixedDispatchRunnable
import org.json.JSONObject
import pl.droidsonroids.gif.GifDrawable
import src.dcapputils.listener.OnSocketHasUnlockConditionListener

class CmeLayoutDisableListener(private val docTalkModel: DcDocTalkBModel, private val binding: DcDocVideoDetailAdapterBinding?,
                               private val drawable: GifDrawable, private val handler: DocVideoDetailListener, private val pvm: DcDocTalkDetailAdapterPVM) :
        OnSocketHasUnlockConditionListener {
    override fun onHasUnlockConditionMeet(model: Any) {
        // Any exception from parsing or posting is printed and swallowed, so a malformed payload
        // leaves the item's views unchanged.
        try {
            when (model) {
                is JSONObject -> {
                    val mGson = Gson()
                    val mResponse = mGson.fromJson(model.toString(), SocketResponse::class.java)
                    if (mResponse != null) {
                        ApplicationLifecycleManager.mActivity.runOnUiThread(MixedDispatchRunnable(mResponse, docTalkModel, binding, drawable, handler, 2))
                    }
                }
                else -> {
                    model.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateCMETestStatus(attemptStatus: String, retakesLeft: Int, verificationDocument: String) {
        pvm.updateCMETestStatus(attemptStatus, retakesLeft, verificationDocument)
        pvm.cmeOnceAttempted = true
        // The label is read only after the view model update, so it reflects the new status; a
        // null binding skips the UI update, but the view model state still changes.
        binding?.darkButton?.text = pvm.darkButtonText
    }

    override fun updateCmeTestCtaAfterQuestionCtaClick() {
        pvm.updateCmeTestCtaAfterQuestionCtaClick()
        binding?.darkButton?.text = pvm.darkButtonText
    }

    companion object {
        // Enables the CME layout once the first loop of the unlock animation has completed
        fun enableCmeLayoutOnResult(handler: DocVideoDetailListener, docTalkModel: DcDocTalkBModel, loopNumber: Int) {
            if (loopNumber == 0) {
                handler.cmeLayoutEnable(docTalkModel)
            }
        }

        fun applyUnlockResponse(mResponse: SocketResponse, docTalkModel: DcDocTalkBModel, binding: DcDocVideoDetailAdapterBinding?,
                                drawable: GifDrawable, handler: DocVideoDetailListener) {
            // Only the first data entry is checked, and an empty list yields null, so nothing
            // happens.
            val mData = mResponse.data.getOrNull(0)
            mData?.let {
                val mLinkedProduct = docTalkModel.linkedProductArrayList?.getOrNull(0)
                // Both fields are compared as strings, so the response's entity_type and
                // entity_code must equal the text forms of the first linked product's type and id;
                // with no linked products, nothing is updated.
                if (mLinkedProduct != null && it.entity_type == mLinkedProduct.type.toString() && it.entity_code == mLinkedProduct.id.toString()) {
                    binding?.webinarCmeLayout?.progressBar?.setProgressInFlot(100.0)
                    drawable.start()
                    drawable.addAnimationListener(DocVideoAnimationListener(handler, docTalkModel))
                }
            }
        }
    }
}
