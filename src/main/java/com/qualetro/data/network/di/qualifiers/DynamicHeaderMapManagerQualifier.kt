/*
 * Qualifier telling Dagger which DynamicHeaderMapManager version to inject, keyed by a
 * HeaderHelperType value rather than an enum of its own.
 */
package com.qualetro.data.network.di.qualifiers

import com.qualetro.data.network.constants.HeaderHelperType

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class DynamicHeaderMapManagerQualifier(
    val type: HeaderHelperType
)
