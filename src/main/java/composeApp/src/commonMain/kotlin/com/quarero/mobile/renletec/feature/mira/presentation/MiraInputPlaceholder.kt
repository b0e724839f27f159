/*
 * Renders fixed grey hint text for the chat input with no state; callers decide when it shows.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun MiraInputPlaceholder() {
    Text(
        text = "Ask any medical question...",
        color = MiraChatTokens.grey400,
        fontSize = 16.sp,
        lineHeight = 20.sp,
    )
}
