/*
 * Shows the library drawable at 28dp, centered in the parent's full bounds, as a non-interactive
 * icon.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import renletec.composeapp.generated.resources.Res
import renletec.composeapp.generated.resources.ic_mira_library
import org.jetbrains.compose.resources.painterResource

@Composable
fun MiraLibraryIcon() {
    // The Box fills its parent so the fixed-size image stays centered whatever slot size the
    // caller provides.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // ContentScale.Fit keeps the drawable's aspect ratio inside the 28dp square, so a
        // non-square asset leaves empty margins instead of being cropped or stretched.
        Image(
            painter = painterResource(Res.drawable.ic_mira_library),
            contentDescription = "Library",
            modifier = Modifier.size(28.dp),
            contentScale = ContentScale.Fit,
        )
    }
}
