/*
 * Final listener whose onFinally does nothing; TopicAttachThenListener attaches it.
 */
package com.quarero.samvaad

import com.quarero.samvaad.TinodeSDK.PromisedReply

class TopicAttachFinalListener : PromisedReply.FinalListener() {
    override fun onFinally() {
    }
}
