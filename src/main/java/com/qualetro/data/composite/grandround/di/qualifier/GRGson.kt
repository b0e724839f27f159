/*
 * Defines a runtime-retained javax.inject qualifier annotation that tells apart injected bindings
 * of the same type.
 */
package com.qualetro.data.composite.grandround.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
public annotation class GRGson
