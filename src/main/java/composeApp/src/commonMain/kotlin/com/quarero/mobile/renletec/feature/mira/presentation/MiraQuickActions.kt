/*
 * Lays out a horizontal row of five circular, transparent tap targets, one for each symbol in a
 * fixed list. Each button's accessibility label is derived from its position in that list.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MiraQuickActions() {
    // Order matters because labels come from the index: "+" is "Quick action 1" and "◐" is "Quick
    // action 5".
    val symbols = listOf("+", "▶", "◆", "▣", "◐")
    // Zero spacing packs the 40dp circles edge to edge, so five circles plus 4dp padding on each
    // side make the row 208dp wide.
    Row(
        modifier = Modifier.padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Surface with onClick gives each circle click semantics and a ripple shaped by
        // CircleShape. The transparent color leaves only the glyph visible.
        symbols.forEachIndexed { index, symbol ->
            Surface(
                onClick = {},
                shape = CircleShape,
                color = Color.Transparent,
                modifier = Modifier.size(40.dp),
            ) {
                // The Box fills the 40dp circle so the symbol sits at its center.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = symbol,
                        modifier = Modifier.semantics { contentDescription = "Quick action ${index + 1}" },
                        color = MiraChatTokens.grey600,
                        fontSize = 16.sp,
                    )
                }
            }
        }
    }
}
