/*
 * A destination supplier whose invoke always throws NullPointerException instead of returning a
 * destination.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.model.Destination

internal class DestinationFallbackLambda : () -> Destination {
    override fun invoke(): Destination = throw NullPointerException()
}
