/*
 * Qualifier keying NetworkUrlProvider bindings by Environment, so the production, staging and UAT
 * implementations can coexist under one interface.
 */
package com.qualetro.data.network.di.qualifiers

import com.qualetro.data.network.environment.Environment

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class NetworkUrlQualifier(
    val value: Environment
)
