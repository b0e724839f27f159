/*
 * Builds a chat top bar as an object that implements a composable function type, so an instance
 * can be passed anywhere a composable lambda is expected. Its constructor fixes the two click
 * callbacks and the quota numbers for that instance. Calling the instance lays out one row: a 40dp
 * grey circular button on the left, a rounded quota pill showing used over total, and a
 * transparent 40dp circular button on the right. Each button hands its click straight to the
 * matching callback.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ═══════════════════════════════════════════════════════════════════════════════
// Top bar content — left action, quota pill, right action
// ═══════════════════════════════════════════════════════════════════════════════

internal class MiraChatTopBarContent(private val onFirstClick: () -> Unit, private val onSecondClick: () -> Unit, private val used: Int, private val total: Int) :
    @Composable() () -> Unit {
    /**
     * Calling the instance runs this body; the fields are private vals, so showing new quota
     * values needs a new instance.
     */
    @Composable
    override fun invoke() {
        // SpaceBetween pushes the two buttons to the edges; because both are 40dp wide, the pill
        // ends up centred between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Left action
            Surface(
                onClick = onFirstClick,
                shape = CircleShape,
                color = MiraChatTokens.lightGrey,
                modifier = Modifier.size(40.dp),
            ) {}

            // Quota pill
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = MiraChatTokens.grey100,
                modifier = Modifier.semantics { contentDescription = "Message quota" },
            ) {
                // The numbers are shown as given, with no clamping or checks, so used=3 and
                // total=10 reads "3/10", and used=12 reads "12/10".
                Text(
                    text = "$used/$total",
                    color = MiraChatTokens.teal,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 17.sp,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                )
            }

            // Right action
            Surface(
                onClick = onSecondClick,
                shape = CircleShape,
                color = Color.Transparent,
                modifier = Modifier.size(40.dp),
            ) {}
        }

    }
}
