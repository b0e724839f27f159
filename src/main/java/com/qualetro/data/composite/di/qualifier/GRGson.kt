/*
 * Qualifier kept at runtime. Bindings marked with it stay apart from unqualified ones of that
 * type.
 */
package com.qualetro.data.composite.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class GRGson
