/*
 * Forwards a comments request's outcome. On error the optional listener is told first and then 3
 * is posted; on success 3 is posted first and the model's doProcessIfSuggestion receives the value
 * and listener.
 */
package com.qualetro.mychat.ui.post.model

import androidx.lifecycle.MutableLiveData
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.utilities.DCEnumAnnotation

class DCFeedBModelCommentsListener(
    val liveData: MutableLiveData<DCEnumAnnotation>?,
    val model: DCFeedBModel,
    val listener: OnGlobalCallListener?
):OnGlobalCallListener{

    override fun onError(value: Any) {
        listener?.onError(value)
        liveData?.let { CallbackHelper.postEnumValue(it, 3) }
    }

    override fun onSuccess(value: Any) {
        liveData?.let { CallbackHelper.postEnumValue(it, 3) }
        model.doProcessIfSuggestion(value,listener)
    }
}
