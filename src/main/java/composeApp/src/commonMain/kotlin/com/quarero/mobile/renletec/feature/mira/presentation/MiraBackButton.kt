/*
 * Draws a bold teal left-arrow glyph centered in whatever space its parent gives it. It takes no
 * click handler, so any tap behavior comes from the container the caller wraps it in.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun MiraBackButton() {
    // fillMaxSize centers the glyph inside the parent's bounds, so the parent decides the
    // touch-target size.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The arrow is a text character, so the semantics label gives screen readers "Back"
        // instead of the raw symbol.
        Text(
            text = "←",
            modifier = Modifier.semantics { contentDescription = "Back" },
            color = MiraChatTokens.teal,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
