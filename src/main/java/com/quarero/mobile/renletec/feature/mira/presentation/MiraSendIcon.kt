/*
 * Draws the send button's icon, centred in whatever space its parent gives it and tinted by a flag
 * so callers can show whether sending is available.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import renletec.composeapp.generated.resources.Res
import renletec.composeapp.generated.resources.ic_mira_send
import org.jetbrains.compose.resources.painterResource

/**
 * Fixed icon size, so the glyph stays 24dp even when the parent box is larger.
 */
private val SEND_ICON_SIZE = 24.dp

@Composable
internal fun MiraSendIcon(sendActive: Boolean) {
    // Send icon — Box fills its parent; Image draws at a fixed size centred inside it,
    // tinted teal when sending is active and grey otherwise.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription leaves the image out of accessibility text; ContentScale.Fit
        // keeps the drawable's aspect ratio within the 24dp square.
        Image(
            painter            = painterResource(Res.drawable.ic_mira_send),
            contentDescription = null,
            modifier           = Modifier.size(SEND_ICON_SIZE),
            contentScale       = ContentScale.Fit,
            colorFilter = ColorFilter.tint(
                if (sendActive) MiraChatTokens.teal else MiraChatTokens.grey600,
            ),
        )
    }
}
