package com.qualetro.obfuscated

import com.qualetro.util.`DCGlobalUtil$loadUrl$5`

import kotlin.jvm.internal.Ref

/** Runs one of two flag handlers on [target], chosen by [caseIndex]. */
public class DelegatingRunnable2(
    public val target: Ref.BooleanRef?,
    public val caseIndex: Int
) : Runnable {
    /**
     * Index 0 runs the first reset. Any other value, including negatives, runs the second. A null
     * target is passed on as is.
     */
    override fun run() {
        if (this.caseIndex != 0) {
            `DCGlobalUtil$loadUrl$5`.resetScrollFlagSecond(this.target)
        } else {
            `DCGlobalUtil$loadUrl$5`.resetScrollFlagFirst(this.target)
        }
    }
}
