/*
 * Completes a suggestion nudge. Fetched suggestions are appended to the nudge's productList, and
 * the nudge is delivered to the listener as a success. A failed cast or an error still delivers
 * the nudge as a success, only without the added products.
 */
package com.qualetro.mychat.ui

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.model.DcNudgeBModel
import src.dcapputils.utilities.DCEnumAnnotation

internal class NudgeSuggestionListener(private val model: DcNudgeBModel, private val repo: DCBackgroundRepo, private val listener: OnGlobalCallWithOffsetListener, private val offset: Int?, private val text: String?) : OnGlobalCallListener {
    override fun onSuccess(data: Any) {
        try {
            // If productList is null, nothing is added, but the success is still sent.
            model.productList?.addAll(data as MutableList<Any>)
            repo.enumAnnotation.value = DCEnumAnnotation(3)
            listener.onSuccess(model, offset!!, text)
        } catch (t: Throwable) {
            val TAG1 = repo.TAG
            listener.onSuccess(model, offset!!, text)
        }

    }

    override fun onError(data: Any) {
        listener.onSuccess(model, offset!!, text)
    }
}
