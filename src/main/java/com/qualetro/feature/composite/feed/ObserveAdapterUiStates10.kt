/*
 * Supplies a Destination callback whose invoke throws NullPointerException instead of returning a
 * destination.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.core.navigation.model.Destination
import kotlin.jvm.internal.Lambda

class ObserveAdapterUiStates10: Lambda<Destination>(0),()->Destination{
    override fun invoke(): Destination {
        throw NullPointerException()
    }

}
