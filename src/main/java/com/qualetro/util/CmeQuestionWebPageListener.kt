/*
 * Refreshes the question fragment's web view drawable state once a page finishes loading. A null
 * binding makes this a no-op.
 */
package com.qualetro.util

import com.qualetro.listener.OnNotifyWebPageListener
import com.qualetro.mychat.databinding.DcCmeQuestionFragmentBinding

class CmeQuestionWebPageListener(private val binding: DcCmeQuestionFragmentBinding?) : OnNotifyWebPageListener {
    override fun notifyLoadFinish() {
        binding?.webView?.apply { refreshDrawableState() }
    }
}
