package com.quarero.mobile.renletec

import android.content.pm.ApplicationInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import core.designsystem.components.text.AppText
import core.designsystem.components.text.TextStyles
import core.designsystem.foundation.Dimens
import core.designsystem.theme.LocalAppColors

/**
 * Strip naming the build the screen runs in: DEBUG for a debuggable app, RELEASE otherwise.
 */
@Composable
fun EnvBanner() {
    val colors = LocalAppColors.current
    val debuggable = LocalContext.current.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.primaryBlack.copy(alpha = 0.3f))
            .padding(Dimens.space4),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            "ENV · ${if (debuggable) "DEBUG" else "RELEASE"}",
            TextStyles.tiny.copy(color = colors.textOnPrimary),
        )
    }
}
