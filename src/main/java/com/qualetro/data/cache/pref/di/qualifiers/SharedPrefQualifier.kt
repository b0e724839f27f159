/*
 * A qualifier annotation: Dagger matches bindings by its SharedPrefType argument, so each enum
 * entry tags a separate SharedPreferences binding.
 */
package com.qualetro.data.cache.pref.di.qualifiers

import com.qualetro.data.cache.pref.di.SharedPrefType
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SharedPrefQualifier(val value:SharedPrefType)
