/*
 * Starts collecting the speciality list from a new repository in the caller's coroutine scope.
 */
package com.qualetro.mychat.ui.onboarding.viewmodel

import com.qualetro.mychat.speciality.data.repository.SpecialityRepositoryImpl
import com.qualetro.mychat.ui.story.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sets the JVM method name Java callers see.
 */
@JvmName("launchSpecialityFetch")
fun launchSpecialityFetch(scope: CoroutineScope) {
    val specialityRepositoryImpl = SpecialityRepositoryImpl()
    // launchIn returns at once, and collection runs until the flow ends or the scope is cancelled.
    specialityRepositoryImpl.getSpecialities(0, 5000).onEach {
        when (it) {
            is Resource.Success -> {
                val data = it.data
            }
            is Resource.Error -> {
            }
            else -> {
            }
        }
    }.launchIn(scope)
}
