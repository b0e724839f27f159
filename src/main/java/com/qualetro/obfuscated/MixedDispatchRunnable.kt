/*
 * Holds five untyped values and a case number, and when run, casts them to non-null types and
 * passes them to one of two five-argument calls. Only caseId 2 and 6 do anything; any other number
 * makes run() return without a call.
 */
package com.qualetro.obfuscated

import android.widget.TextView
import com.qualetro.feature.core.extensions.updateExpandableLinks
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.SocketResponse
import com.qualetro.util.DocVideoDetailListener
import com.qualetro.util.CmeLayoutDisableListener
import pl.droidsonroids.gif.GifDrawable

/**
 * Five-value Runnable with caseId last. In case 6 the String is read from arg3 but passed first,
 * so the slot order differs from the call's argument order.
 */
public class MixedDispatchRunnable(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val caseId: Int
) : Runnable {

    /**
     * Every cast here is non-null. A null in any slot the chosen case reads therefore throws when
     * run() executes, not when the object is built.
     */
    override fun run() {
        when (caseId) {
            2 -> {
                CmeLayoutDisableListener.applyUnlockResponse(
                    arg1 as SocketResponse,
                    arg2 as DcDocTalkBModel,
                    arg3 as DcDocVideoDetailAdapterBinding,
                    arg4 as GifDrawable,
                    arg5 as DocVideoDetailListener
                )
            }
            6 -> {
                // Generic parameter types are erased, so these casts only check that arg4 and arg5
                // are Function1 and Function0 objects. A lambda with a different argument type
                // fails only when it is invoked.
                updateExpandableLinks(
                    arg3 as String,
                    arg1 as TextView,
                    arg2 as TextView,
                    arg4 as (String) -> Unit,
                    arg5 as () -> Unit
                )
            }
        }
    }

    /**
     * This is the convenience form for case 6. It takes the String first but stores it in arg3,
     * with the TextViews in arg1 and arg2, so run() restores the caller's order. For example,
     * ("s", a, b, f, g) gives arg1=a, arg2=b, arg3="s" and caseId=6, and run() then calls
     * updateExpandableLinks("s", a, b, f, g). Null parameters are accepted here but throw in
     * run().
     */
    public constructor(
        p1: String?, arg1: TextView?, arg3: TextView?, arg4: Function1<String?, Unit?>, arg5: Function0<Unit?>
    ) : this(
        arg1,
        arg3,
        p1,
        arg4,
        arg5,
        6
    )
}
