/*
 * Wraps each app-wide notification in an event object and posts it to GlobalEventBus from a new
 * coroutine, so callers need not be in a coroutine themselves. Most methods launch in one shared
 * main-thread scope that this object never cancels, so a post outlives the screen that requested
 * it. The verificationCompleted extensions instead launch in the receiver's lifecycleScope, tying
 * the post to that owner.
 */
package com.qualetro.feature.core.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GlobalEventHelper {

    /**
     * Main.immediate runs the launched block at once when the caller is already on the main
     * thread, up to its first suspension; from other threads it is dispatched to main.
     */
    private val globalScope = CoroutineScope(Dispatchers.Main.immediate)

    fun cmeRegisterStatusChangedEvent(productId: String, isRegistered: Boolean) {
        globalScope.launch {
            GlobalEventBus.post(CmeRegisterStatusChangedEvent(productId, isRegistered))
        }
    }

    /**
     * forceRefresh defaults to true, so a bare reloadCmeDetail() asks for a forced reload.
     */
    fun reloadCmeDetail(cmeCode: String = "", forceRefresh: Boolean = true) {
        globalScope.launch {
            GlobalEventBus.post(CmeDetailReloadEvent(cmeCode, forceRefresh))
        }
    }

    fun userVerificationEvent() {
        globalScope.launch {
            GlobalEventBus.post(UserVerificationEvent())
        }
    }

    fun channelFollowStatusChanged(channelId: Int, isFollowed: Boolean) {
        globalScope.launch {
            GlobalEventBus.post(ChannelFollowStatusChangedEvent(channelId = channelId, isFollowed = isFollowed))
        }
    }

    /**
     * Every flag defaults to false and submitModel to null, so submitStatus(code, saveAndExit =
     * true) posts an event with the other flags false.
     */
    fun submitStatus(
        cmeCode: String = "",
        submitModel: SubmitQuestionDataModel? = null,
        saveAndExit: Boolean = false,
        isMaxRespondentReached: Boolean = false,
        isMaxAttemptReached: Boolean = false
    ) {
        globalScope.launch {
            GlobalEventBus.post(
                CMESubmitStatusEvent(
                    cmeCode = cmeCode,
                    saveAndExit = saveAndExit,
                    submitModel = submitModel,
                    isMaxRespondentReached = isMaxRespondentReached,
                    isMaxAttemptReached = isMaxAttemptReached
                )
            )
        }
    }

    fun maxRespondentLimitReached(cmeCode: String = "") {
        globalScope.launch {
            // The posted event always carries true.
            GlobalEventBus.post(MaxRespondentLimitReached(true))
        }
    }

    fun refreshCmeVideo(cmeCode:String,hasUpdatedData: Boolean=false) {
        globalScope.launch {
            GlobalEventBus.post(CmeVideoRefreshEvent(cmeCode,hasUpdatedData))
        }
    }

    fun updateNextStep(moduleCode:String,stepCode:String,callNextStepApiFromEvent: Boolean) {
        globalScope.launch {
            GlobalEventBus.post(UpdateNextStepEvent(moduleCode,stepCode,callNextStepApiFromEvent))
        }
    }
    fun verificationCompleted(documentCode: String? = null) {
        globalScope.launch {
            GlobalEventBus.post(VerificationCompletedEvent(documentCode = documentCode))
        }
    }

    // Extension for Fragments
    fun Fragment.verificationCompleted(documentCode: String? = null) {
        // lifecycleScope cancels this launch when the fragment is destroyed; for a Fragment
        // receiver this overload is picked over the LifecycleOwner one as more specific.
        lifecycleScope.launch {
            GlobalEventBus.post(VerificationCompletedEvent(documentCode = documentCode))
        }
    }

    // Extension for Activities or Any LifecycleOwner
    fun LifecycleOwner.verificationCompleted(documentCode: String? = null) {
        // Same post as the shared-scope version, but bound to this owner's lifecycle.
        lifecycleScope.launch {
            GlobalEventBus.post(VerificationCompletedEvent(documentCode = documentCode))
        }
    }

    fun notifyClicked(entityCode: String, isNotified: Boolean,legacyId: Int?=null) {
        globalScope.launch {
            // entityCode is sent as productId, and legacyID stays null unless given.
            GlobalEventBus.post(WebinarRegisterEvent(productId = entityCode, isNotified = isNotified, legacyID = legacyId))
        }
    }

}
