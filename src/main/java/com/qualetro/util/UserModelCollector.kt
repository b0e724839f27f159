package com.qualetro.util

import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.story.utils.GlobalEventManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every global event goes to UserModelStoryListener, and collection stops when this scope is
 * cancelled.
 */
internal fun CoroutineScope.collectUserEvents(
    pvm: DCUserAdapterPVM,
    binding: DcAdapterUserBinding
) {
    GlobalEventManager.collect()
        .onEach(UserModelStoryListener(pvm, binding)::invoke)
        .launchIn(this)
}
