/*
 * Qualifier choosing a HeaderHelper implementation by HeaderHelperType; an injection site matches
 * a binding only when both carry the same type value.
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
annotation class HeaderHelperQualifier(
    val type: HeaderHelperType
)
