/*
 * Item contract: an id and a content value, plus a change payload that defaults to None.
 */
package com.qualetro.mychat.ui.profile_nudge.delegator

interface DelegateAdapterItem {
    fun id(): Any

    fun content(): Any

    fun payload(other: Any): Payloadable {
        return Payloadable.None
    }
    interface Payloadable {
        object None : Payloadable
    }
}
