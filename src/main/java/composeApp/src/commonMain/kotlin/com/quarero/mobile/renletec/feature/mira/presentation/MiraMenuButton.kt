/*
 * Draws a grey hamburger glyph centered in the parent's bounds and takes no click handler of its
 * own.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp

@Composable
fun MiraMenuButton() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The glyph is plain text, so the semantics label supplies "Open menu" for accessibility.
        // It uses default weight, unlike the bold back arrow.
        Text(
            text = "☰",
            modifier = Modifier.semantics { contentDescription = "Open menu" },
            color = MiraChatTokens.grey700,
            fontSize = 18.sp,
        )
    }
}
