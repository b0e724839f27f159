/*
 * Passes an option update to the adapter held by the shared Ref. The ref is read at call time, so
 * the adapter may be assigned after this listener is built.
 */
package com.qualetro.util

import com.qualetro.mychat.ui.cme.adapter.DcQuestionOptionAdapter
import com.qualetro.mychat.ui.cme.listener.OnQuestionOptionUpdateListener
import kotlin.jvm.internal.Ref

class CmeQuestionOptionUpdateListener(
    private val adapterRef: Ref.ObjectRef<DcQuestionOptionAdapter>
) : OnQuestionOptionUpdateListener {

    override fun onItemSelected(position: Int?, data: Any?) {
        adapterRef.element.updatePosition(position, data)
    }
}
