/*
 * Draws one lazy-list row as a message bubble, finding the message by its index.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quarero.mobile.renletec.feature.mira.data.model.MiraChatMessage

// Extracted from: MiraScreen
class MiraScreenMessageItem(
    private val messages: List<MiraChatMessage>,
) {
    /**
     * The index must lie within messages, which is fixed when this object is built.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        MiraMessageBubble(messages[index])
    }
}
