/*
 * Passes two shared integer holders and a match result to one of two static functions and returns
 * its result; code 0 selects the first and any other code the second.
 */
package com.qualetro.obfuscated

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class MatchRangeFunction(private val firstRef: Ref.IntRef,private val secondRef: Ref.IntRef , private val type: Int) : Function1<Any?,Any?> {

    override fun invoke(result: Any?): Any? {
        return when(type) {
            0 -> HandwritingGestureApi34.a(firstRef , secondRef , result as MatchResult)
            else-> HandwritingGestureApi34.c(firstRef , secondRef , result as MatchResult)
        }
    }
}
