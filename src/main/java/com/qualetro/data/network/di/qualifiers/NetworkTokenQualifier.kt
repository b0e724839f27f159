/*
 * Qualifier keying NetworkTokenProvider bindings by Environment; NetworkModule requests one per
 * environment value and exposes the chosen one unqualified.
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
annotation class NetworkTokenQualifier(
    val value: Environment
)
