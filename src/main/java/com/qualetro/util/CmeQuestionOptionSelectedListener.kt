/*
 * Turns option taps on a CME question into view-model updates. Each selection goes to
 * pvm.updateOptionSelection with a new CmeQuestionOptionUpdateListener that wraps the shared
 * adapter reference, so the view model reports back to whichever adapter the ref holds at that
 * time.
 */
package com.qualetro.util

import com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM
import com.qualetro.mychat.ui.cme.adapter.DcQuestionOptionAdapter
import com.qualetro.mychat.ui.cme.listener.OnQuestionOptionSelectedListener
import kotlin.jvm.internal.Ref

class CmeQuestionOptionSelectedListener(
    private val pvm: DCCmeQuestionPVM,
    private val adapterRef: Ref.ObjectRef<DcQuestionOptionAdapter>
) : OnQuestionOptionSelectedListener {

    override fun onItemSelected(position: Int?, status: Boolean?) {
        pvm.updateOptionSelection(
            position,
            status,
            CmeQuestionOptionUpdateListener(adapterRef)
        )
    }
}
