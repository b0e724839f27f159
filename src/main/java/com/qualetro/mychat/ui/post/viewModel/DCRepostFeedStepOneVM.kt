/*
 * Holds the state for the first step of a repost. initData takes a feed model and a listener. If
 * the feed has non-blank content, that text is used; otherwise default repost text is fetched from
 * the server through getDefaultContentForReposting. Both paths pass the text to typeContent, which
 * stores it and updates the toolbar buttons, and then hand it to the listener through
 * loadDefaultContent. saveData later marks the model as a repost, and getState exposes the
 * progress of the fetch.
 */
package com.qualetro.mychat.ui.post.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.listener.OnPostingFeedStep1Listner
import com.qualetro.mychat.parentviewmodel.DCRepostFeedStepOnePVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostMessage
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import java.util.Objects
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCRepostFeedStepOneVM : DCRepostFeedStepOnePVM() {
    init {
        TAG = "DCRepostFeedStepOneVM"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, listener: Any?) {
        // This cast is unchecked and runs before the data is validated, so a listener of any other
        // type throws ClassCastException and no data is stored.
        mListener = listener as OnPostingFeedStep1Listner
        if (isValidFeedModel(data)) {
            this.data = data
            if (data is DCFeedBModel) {

                // Content made only of whitespace counts as absent, so it falls through to the
                // server default.
                if (data?.content!=null && !data?.content!!.isBlank()){

                    typeContent(data.content.toString())
                    (mListener as OnPostingFeedStep1Listner).loadDefaultContent(data.content.toString())
                    TAG
                }
                else
                getDefaultContentForReposting()
            }else
                getDefaultContentForReposting()
        }
    }

    override fun isValidFeedModel(data: Any?): Boolean {
        // Returns true only when data is a DCFeedBModel, which also rules out null.
        return !(data == null || data !is DCFeedBModel)
    }

    override fun saveData() {
        try {
            // The feed kind is set only on a valid model; any other value of data is left
            // untouched.
            if (isValidFeedModel(data)) {
                (data as DCFeedBModel).apply {
                    feedKind = "repost"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TAG
            e.toString()
        }
    }

    // Loads the default repost text from the server when the feed has no content of its own
    private fun getDefaultContentForReposting() {
        (data as DCFeedBModel).getDefaultContent((data as DCFeedBModel)?.repost,mProgressState, object :
            DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                TAG
                Objects.toString(t)

            }

            override fun onFailed(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                TAG
            }

            override fun onSuccess(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                try {
                    // The response body must be a JSON string. A non-string body or malformed JSON
                    // goes to the catch below, and neither the text nor the listener changes.
                    val jsonData = Gson().fromJson<DCRepostMessage>(data as String,
                        DCRepostMessage::class.java)

                    // A missing description becomes empty text, which typeContent treats as no
                    // content, so both buttons are disabled.
                    var description = jsonData.description ?: ""
                    typeContent(description)

                    (mListener as OnPostingFeedStep1Listner).loadDefaultContent(description)

                }catch (t:Exception){
                    TAG
                    Objects.toString(data)
                    t.toString()
                }


            }

        })
    }

    override fun typeContent(charSequence: CharSequence) {
        // The tooltip is dismissed on every call, including the calls made from initData.
        DCGlobalUtil.dismissPostingToolTip()
        mContent = charSequence.toString()
        // mContent is updated for any data, but the model and the buttons change only when data is
        // a feed model.
        if (null != data && data is DCFeedBModel) {
            (data as DCFeedBModel)?.content = charSequence.toString()
            TAG
            (data as DCFeedBModel)?.content
            TAG
            mContent

            // The next and speciality buttons are enabled only while there is content
            if (mContent == null || mContent?.length == 0) {
                SingleInstace.getInstace()
                        .getOnToolBarVisiblityListner(SingleInstace.getInstace().getPostingActivityType()).nextButtonState(false)
                // The speciality state is sent only when postingFeedStep1Listener is an
                // OnPostingFeedStep1Listner; a null listener or one of another type is skipped.
                if (postingFeedStep1Listener is OnPostingFeedStep1Listner)
                    (postingFeedStep1Listener as OnPostingFeedStep1Listner)?.specialityButtonState(false)

            } else {
                SingleInstace.getInstace()
                        .getOnToolBarVisiblityListner(SingleInstace.getInstace().getPostingActivityType()).nextButtonState(true)
                if (postingFeedStep1Listener is OnPostingFeedStep1Listner)
                    (postingFeedStep1Listener as OnPostingFeedStep1Listner)?.specialityButtonState(true)

            }
        }
    }
}
