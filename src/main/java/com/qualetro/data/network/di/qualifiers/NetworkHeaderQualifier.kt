/*
 * Qualifier choosing a NetworkHeaderMapper implementation by NetworkHeaderType, so the V1 and V2
 * mappers can both be bound to one interface.
 */
package com.qualetro.data.network.di.qualifiers

import com.qualetro.data.network.constants.NetworkHeaderType

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class NetworkHeaderQualifier(
    val type: NetworkHeaderType
)
