/*
 * Renders the chat composer: a borderless text field of up to four lines beside a circular send
 * button, driven wholly by the text and send state passed in. Edits go up through onTextChange and
 * taps through onSend, so the caller owns the text and must pass back the updated value. While a
 * send is in progress, the field is disabled and the button is swapped for a spinner.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

// Extracted from: MiraComposerRow
internal class MiraComposerRowContent(
    private val sendState: MiraSendState,
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val onSend: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Only the Sending state locks the composer; every other send state leaves the input and
        // the button active.
        val sending = sendState is MiraSendState.Sending
        // Whitespace-only text counts as empty, so "   " disables the send button even though the
        // field still accepts it.
        val canSend = text.isNotBlank()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // weight(1f) gives the field all the width left after the 44dp button and the 16dp
            // gap; its borders and container are transparent, so it shows no outline.
            OutlinedTextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        contentDescription = "Message input"
                    },
                enabled = !sending,
                placeholder = { Text("Type a message") },
                maxLines = 4,
                minLines = 1,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                ),
            )

            // The spinner and the button take the same 44dp slot, so the row keeps its layout when
            // sending starts or ends.
            if (sending) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(44.dp)
                        .padding(8.dp),
                    color = MiraChatTokens.teal,
                    strokeWidth = 2.dp,
                )
            } else {
                // With enabled set to canSend, taps on blank text are ignored, so this button
                // never calls onSend with blank input.
                Surface(
                    onClick = onSend,
                    modifier = Modifier
                        .size(44.dp)
                        .semantics {
                            contentDescription = "Send message"
                        },
                    enabled = canSend,
                    shape = CircleShape,
                    color = MiraChatTokens.grey100,
                ) {
                    // The icon is built on each recomposition with the current canSend value.
                    MiraComposerRowSendIcon(canSend).invoke()
                }
            }
        }
    }
}
