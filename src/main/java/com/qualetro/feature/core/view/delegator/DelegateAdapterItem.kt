package com.qualetro.feature.core.view.delegator

/**
 * CompositeAdapter routes each item by its exact runtime class.
 */
interface DelegateAdapterItem {

    fun content(): Any

    fun id(): Any

    // Returns Payloadable.None unless overridden.
    fun payload(other: Any): Payloadable = Payloadable.None

    // Marker interface for payloads.
    interface Payloadable {

        // No payload.
        object None : Payloadable
    }
}
