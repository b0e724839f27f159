/*
 * Wraps one of two live-comment calls as a Callable. Kind 0 picks the update check and any other
 * kind picks the fetch. Both calls receive the same model and the same shared nextCursor box,
 * whose contents can change between calls.
 */
package com.qualetro.obfuscated

import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.`DcDocTalkBModel$checkForLiveCommentsUpdated$1`
import com.qualetro.mychat.ui.docktalk.model.`DcDocTalkBModel$getLiveComments$1`
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import org.json.JSONException

/**
 * Callable that either checks for updated live comments or fetches them, chosen by [kind].
 */
public class LiveCommentsCallable(
  @JvmField val model: DcDocTalkBModel,
  @JvmField val nextCursor: Ref.ObjectRef<*>,
  @JvmField val kind: Int
) : Callable<Any?> {
  /**
   * A JSONException from either call propagates to whoever invokes call; an executor, for example,
   * reports it through its future.
   */
  @Throws(JSONException::class)
  public override fun call(): Any? = when(this.kind) {
    0 -> `DcDocTalkBModel$checkForLiveCommentsUpdated$1`.call(model, nextCursor)
    else -> `DcDocTalkBModel$getLiveComments$1`.call(model, nextCursor)
  }
}
