/*
 * Renders a chat screen that reads two flows from a view model, messages and sendState, and lets
 * the user type, pick a seed prompt and send. The screen itself holds only the composer text. A
 * single sendInput lambda is passed both to the composer row and to the bottom chrome's send
 * button, so both buttons apply the same blank and busy checks. A LaunchedEffect keyed on
 * sendState shows error snackbars and then calls dismissError to clear the state. When the thread
 * is empty the screen shows the hero and the suggestion strip; otherwise it shows a LazyColumn of
 * bubbles. The private helpers get values and callbacks from MiraScreen and hold no state except a
 * scroll position.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quarero.mobile.renletec.feature.mira.data.model.MiraChatMessage
import com.quarero.mobile.renletec.feature.mira.data.model.MiraMessageRole

// ─── Suggestion Seeds ────────────────────────────────────────────────────────

private val suggestionSeeds = listOf(
    "Hypertension drug selection for CKD stage 3-4 patients in primary care",
    "Fluid resuscitation protocol for pediatric dengue in critical phase",
    "Type 2 DM management algorithm in Puskesmas: when to refer to specialist and HbA1c targets",
)

// ─── Screen ──────────────────────────────────────────────────────────────────

/**
 * Mira chat screen: top bar, empty hero or message list, suggestion strip,
 * composer and bottom chrome, with error snackbars driven by [MiraViewModel].
 */
@Composable
fun MiraScreen(
    viewModel: MiraViewModel,
    onBackPressed: () -> Unit,
) {
    // collectAsState recomposes the screen on every emission. The messages list drives three
    // things: the hero-or-list switch, the suggestion strip and the bubble items.
    val messages by viewModel.messages.collectAsState()
    // sendState is read in three places: the guard in sendInput, the composer's canSend and
    // spinner, and the key of the error effect below.
    val sendState by viewModel.sendState.collectAsState()

    // Local composer text state
    var inputText by remember { mutableStateOf("") }

    // Shared by the composer and the bottom chrome: sends the composer text unless it is blank or
    // a reply is still Sending or Streaming.
    val sendInput: () -> Unit = {
        if (inputText.isNotBlank() &&
            sendState != MiraSendState.Sending &&
            sendState != MiraSendState.Streaming
        ) {
            // The text goes to the view model untrimmed, exactly as typed, and the field is
            // cleared only after the call. Input such as "   " fails isNotBlank, so nothing is
            // sent and the field keeps its contents.
            viewModel.sendMessage(inputText)
            inputText = ""
        }
    }

    // Snackbar host state
    val snackbarHostState = remember { SnackbarHostState() }

    // Read once per recomposition. Only the hero-or-list switch uses it; the suggestion strip
    // checks messages.isEmpty() again on its own.
    val isEmpty = messages.isEmpty()

    // React to send state — show error snackbar
    LaunchedEffect(sendState) {
        // The effect restarts each time sendState changes, which cancels any coroutine still
        // running. If the state changes while a snackbar is still showing, that run stops before
        // it reaches dismissError.
        when (val state = sendState) {
            is MiraSendState.Error -> {
                // A blank error message shows no snackbar, but the state is still dismissed on the
                // next line.
                val msg = state.message
                if (msg.isNotBlank()) snackbarHostState.showSnackbar(msg)
                // showSnackbar suspends until the snackbar is dismissed or times out, so
                // dismissError runs only after the user has seen the message.
                viewModel.dismissError()
            }
            is MiraSendState.ChallengeBlocked -> {
                // ChallengeBlocked is cleared at once and shows no snackbar.
                viewModel.dismissError()
            }
            else -> {}
        }
    }

    // The Box inside holds two layers. The Column is drawn first and the bottom chrome is drawn on
    // top of it, anchored to the bottom end.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MiraChatTokens.white,
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The Column is placed first in the Box and leaves 96dp free at the bottom (the chrome's
            // 64dp capsule plus 16dp padding above and below), so the chrome never covers the composer.
            Column(modifier = Modifier.fillMaxSize().padding(bottom = 96.dp)) {
                // Quota chip + paywall
                MiraChatTopBar(
                    quotaUsed = 0,
                    quotaLimit = 20,
                    onBack = onBackPressed,
                    onNewChat = {
                        viewModel.startNewChat()
                        inputText = ""
                    },
                )

                // The hero and the list both take weight(1f). Whichever is shown fills the height
                // left after the top bar, the strip and the composer are measured, so the composer
                // stays pinned above the chrome.
                if (isEmpty) {
                    // ─── Empty State ─────────────────────────────────────────
                    MiraEmptyHero(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                    )
                } else {
                    // ─── Message List ────────────────────────────────────────
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = androidx.compose.foundation.layout.PaddingValues(
                            horizontal = 12.dp,
                            vertical = 8.dp,
                        ),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Keying items by id lets LazyColumn keep item identity when messages are
                        // added. The ids must be unique within the list, because LazyColumn
                        // rejects duplicate keys.
                        items(
                            items = messages,
                            key = { it.id },
                        ) { message ->
                            MiraMessageBubble(message = message)
                        }
                    }
                }

                // ─── Suggestion Strip (collapse once thread non-empty) ──────
                if (messages.isEmpty()) {
                    // Tapping a seed only replaces the composer text and does not send it. The
                    // user still has to press a send button, which then goes through sendInput's
                    // checks.
                    MiraSuggestionStrip(
                        suggestions = suggestionSeeds,
                        onSuggestionSelected = { inputText = it },
                    )
                }

                // ─── Composer Row ────────────────────────────────────────────
                MiraComposerRow(
                    inputText = inputText,
                    onInputChange = { inputText = it },
                    sendState = sendState,
                    onSend = sendInput,
                )
            }

            // ─── Bottom chrome overlay ───────────────────────────────────────
            MiraBottomChrome(
                onSendClick = sendInput,
                modifier = Modifier.align(Alignment.BottomEnd),
            )
        }
    }
}

// ─── Hero Band ───────────────────────────────────────────────────────────────

@Composable
private fun MiraEmptyHero(modifier: Modifier = Modifier) {
    // Children of a Box are drawn in order, each over the last. The 420dp gradient band is drawn
    // first, then a 160dp white-to-transparent fade over its top, then the logo on top of both.
    Box(
        modifier = modifier,
    ) {
        // Teal/mist gradient band filling top ~420dp
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(420.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MiraChatTokens.tealLight.copy(alpha = 0.35f),
                            MiraChatTokens.white,
                            MiraChatTokens.teal.copy(alpha = 0.06f),
                        ),
                    ),
                ),
        )

        // White fade at the top of the hero
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(160.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(MiraChatTokens.white, Color.White.copy(alpha = 0f)),
                    ),
                ),
        )

        // Logo mark, 72dp below the top of the hero
        QuareroLogoMark(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(top = 72.dp),
        )
    }
}

// ─── Logo Mark ───────────────────────────────────────────────────────────────

@Composable
private fun QuareroLogoMark(modifier: Modifier = Modifier) {
    // The caller passes fillMaxWidth, and Arrangement.Center then centres the mark and the
    // wordmark as a pair within that full width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Red rounded-square mark
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(MiraChatTokens.primaryRed),
            contentAlignment = Alignment.Center,
        ) {
            // A short label drawn in white inside the 48dp red square. The Box's contentAlignment
            // centres it.
            Text(
                text = "ml",
                color = MiraChatTokens.white,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // Sets a fixed 10dp gap between the square mark and the 28sp wordmark.
        Spacer(Modifier.width(10.dp))

        // The wordmark is drawn at 28sp bold, twice the size of the label inside the square.
        Text(
            text = "medlink",
            color = MiraChatTokens.black,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

// ─── Suggestion Strip ────────────────────────────────────────────────────────

@Composable
private fun MiraSuggestionStrip(
    suggestions: List<String>,
    onSuggestionSelected: (String) -> Unit,
) {
    // horizontalScroll comes before padding, so the padding scrolls with the cards instead of
    // staying fixed at the edges. With the three seeds, the content is 3×262 + 2×11 + 2×10 = 828dp
    // wide, so the strip scrolls on screens narrower than that.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(11.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each card has a fixed width of 262dp, so long seeds wrap onto more lines rather than
        // widening the card. Cards in the row are top-aligned, so cards of different heights line
        // up along their top edges.
        suggestions.forEach { suggestion ->
            Surface(
                onClick = { onSuggestionSelected(suggestion) },
                modifier = Modifier.width(262.dp),
                shape = RoundedCornerShape(8.dp),
                color = MiraChatTokens.white,
                border = androidx.compose.foundation.BorderStroke(1.dp, MiraChatTokens.grey100),
                shadowElevation = 1.dp,
            ) {
                // The 8dp padding sits inside the card's border. The 16sp line height keeps
                // wrapped 11sp seed text readable.
                Text(
                    text = suggestion,
                    modifier = Modifier.padding(8.dp),
                    fontSize = 11.sp,
                    color = MiraChatTokens.grey700,
                    lineHeight = 16.sp,
                )
            }
        }
    }
}

// ─── Chat Header ─────────────────────────────────────────────────────────────

/**
 * White header bar with:
 * - Back arrow
 * - "Mira" + beta chip
 * - Quota chip "{used}/{limit}"
 * - "New Chat" refresh icon
 * - Upgrade icon
 */
@Composable
private fun MiraChatTopBar(
    quotaUsed: Int,
    quotaLimit: Int,
    onBack: () -> Unit,
    onNewChat: () -> Unit,
) {
    // The header is a Column with a vertical gradient background. Its only child is a full-width
    // white Surface holding the 64dp action row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        MiraChatTokens.headerGradientTop,
                        MiraChatTokens.headerGradientBottom,
                    ),
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // White header band
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MiraChatTokens.white,
        ) {
            // The row is fixed at 64dp high with 8dp side padding. All of its icons and labels are
            // centred vertically within that height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back arrow
                IconButton(onClick = onBack) {
                    // The back arrow is AutoMirrored, so it flips direction in right-to-left
                    // layouts. Its click calls the onBack callback that MiraScreen receives.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = MiraChatTokens.black,
                        modifier = Modifier.size(24.dp),
                    )
                }

                // Title: "Mira" + beta chip
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    // The title Column takes weight(1f), so it absorbs all the free width and
                    // pushes the quota text and the action icons to the end of the row.
                    Text(
                        text = "Mira",
                        color = MiraChatTokens.black,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                    )
                    // wrapContentWidth makes the chip hug its 8sp text instead of stretching
                    // across the weighted title column.
                    Surface(
                        modifier = Modifier.wrapContentWidth(),
                        shape = RoundedCornerShape(4.dp),
                        color = MiraChatTokens.greyHeaderBar,
                    ) {
                        // Only horizontal padding is applied, with vertical set to 0dp, so the
                        // chip stays very short under the title.
                        Text(
                            text = "beta",
                            modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
                            color = MiraChatTokens.black60,
                            fontSize = 8.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.5.sp,
                        )
                    }
                }

                // Trailing actions
                Text(
                    text = "$quotaUsed/$quotaLimit",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = MiraChatTokens.grey500,
                    style = MaterialTheme.typography.labelSmall,
                )

                // In MiraScreen this calls startNewChat and also clears the composer text, so no
                // draft carries over into the new thread.
                IconButton(onClick = onNewChat) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = "New Chat",
                        tint = MiraChatTokens.black,
                        modifier = Modifier.size(20.dp),
                    )
                }

                IconButton(onClick = { }) {
                    // The icon is tinted with primaryRed, unlike the black back and refresh icons
                    // in the same row.
                    Icon(
                        imageVector = Icons.Outlined.Favorite,
                        contentDescription = "Upgrade",
                        tint = MiraChatTokens.primaryRed,
                        modifier = Modifier.size(20.dp),
                    )
                }
            }
        }
    }
}

// ─── Composer Row ─────────────────────────────────────────────────────────────

@Composable
private fun MiraComposerRow(
    inputText: String,
    onInputChange: (String) -> Unit,
    sendState: MiraSendState,
    onSend: () -> Unit,
) {
    // The outer padding is applied before the shape, so the 16dp inset sits outside the rounded
    // border and the drop shadow.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(16.dp),
        color = MiraChatTokens.white,
        border = androidx.compose.foundation.BorderStroke(1.dp, MiraChatTokens.grey100),
        shadowElevation = 2.dp,
    ) {
        // This repeats sendInput's guard, so the button's enabled state matches what a click would
        // actually do. For example, in Streaming with text "hi", canSend is false, the button is
        // grey and disabled, and sendInput would ignore the click anyway.
        val canSend = sendState != MiraSendState.Sending && sendState != MiraSendState.Streaming && inputText.isNotBlank()

        // Inside the row, the TextField takes weight(1f) and the 48dp send button keeps its fixed
        // size at the end.
        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text input — fills most width
            TextField(
                value = inputText,
                onValueChange = onInputChange,
                modifier = Modifier.weight(1f),
                placeholder = {
                    Text(
                        "Ask Mira about clinical evidence...",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MiraChatTokens.grey400,
                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MiraChatTokens.white,
                    unfocusedContainerColor = MiraChatTokens.white,
                    focusedTextColor = MiraChatTokens.black,
                    unfocusedTextColor = MiraChatTokens.black,
                    focusedIndicatorColor = MiraChatTokens.primaryTransparent,
                    unfocusedIndicatorColor = MiraChatTokens.primaryTransparent,
                ),
                textStyle = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                maxLines = 4,
            )

            // Send button (circular, teal bg + white icon)
            IconButton(
                onClick = onSend,
                enabled = canSend,
                modifier = Modifier
                    .padding(4.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(
                        if (canSend) MiraChatTokens.teal
                        else MiraChatTokens.grey200,
                    ),
            ) {
                // The spinner depends only on sendState, not on the text, so it appears even when
                // the field is empty. In these states canSend is false, so the button also shows
                // the grey background.
                if (sendState == MiraSendState.Sending || sendState == MiraSendState.Streaming) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    // The white send icon is shown whenever no reply is in flight. It sits on a
                    // teal background only while canSend is true.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.Send,
                        contentDescription = "Send",
                        tint = Color.White,
                        modifier = Modifier.size(18.dp),
                    )
                }
            }
        }
    }
}

// ─── Bottom Chrome ────────────────────────────────────────────────────────────

/**
 * Bottom chrome: white capsule (mic + input) and a circular send button.
 */
@Composable
private fun MiraBottomChrome(
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The height adds up to 96dp: 16dp padding, a 64dp capsule and 16dp padding. This matches the
    // Column's bottom padding in MiraScreen, so the overlay never covers the composer.
    // fillMaxWidth plus Arrangement.Center centres the capsule and the button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 1) Capsule: mic + input
        Surface(
            modifier = Modifier
                .shadow(21.dp, RoundedCornerShape(100.dp)),
            shape = RoundedCornerShape(100.dp),
            color = Color.White.copy(alpha = 0.92f),
            shadowElevation = 8.dp,
        ) {
            // The modifiers apply in order: 8dp padding, then a fixed 48dp height, then 8dp
            // horizontal padding. The capsule's content therefore ends up 64dp tall and 32dp wider
            // than its children.
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .height(48.dp)
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Mic
                IconButton(
                    onClick = { },
                    modifier = Modifier.padding(end = 8.dp),
                ) {
                    // The mic icon uses the same grey400 tint as the placeholder text beside it.
                    Icon(
                        imageVector = Icons.Filled.Mic,
                        contentDescription = "Speech",
                        tint = MiraChatTokens.grey400,
                        modifier = Modifier.size(24.dp),
                    )
                }

                // "Ask me Anything" placeholder
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(MiraChatTokens.greyInputFill)
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // This is static text in a Box, not an editable field. What the user types
                    // lives in the composer row above, and that is the text the send button here
                    // sends.
                    Text(
                        text = "Ask me Anything",
                        color = MiraChatTokens.grey400,
                        fontSize = 13.sp,
                    )
                }
            }
        }

        // Sets an 8dp gap between the capsule and the round send button.
        Spacer(Modifier.width(8.dp))

        // 2) Circular send button
        Surface(
            onClick = onSendClick,
            modifier = Modifier
                .size(48.dp)
                .shadow(21.dp, CircleShape),
            shape = RoundedCornerShape(100.dp),
            color = Color.White.copy(alpha = 0.92f),
            shadowElevation = 8.dp,
        ) {
            // The Surface is 48dp square, and this Box centres the 24dp icon within it.
            Box(contentAlignment = Alignment.Center) {
                // Unlike the composer's button, this one is never disabled or greyed. sendInput
                // silently ignores clicks when the text is blank or a reply is Sending or
                // Streaming.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.Send,
                    contentDescription = "Send",
                    tint = MiraChatTokens.primaryRed,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}

// ─── Message Bubble ──────────────────────────────────────────────────────────

/**
 * Chat bubble for a single [MiraChatMessage]: user messages align to the end,
 * assistant messages to the start with a border.
 *
 * @param message The [MiraChatMessage] to render.
 */
@Composable
private fun MiraMessageBubble(
    message: MiraChatMessage,
) {
    // Only USER counts as the user side. Every other role gets the assistant styling, start
    // alignment and border.
    val isUser = message.role == MiraMessageRole.USER
    // An Arrangement is used rather than an Alignment because it is passed to a Row's
    // horizontalArrangement.
    val alignment = if (isUser) Arrangement.End else Arrangement.Start

    // The Row fills the width so that Arrangement.End can push user bubbles against the right
    // edge. A narrower Row would leave them next to the assistant bubbles.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = alignment,
        verticalAlignment = Alignment.Top,
    ) {
        // widthIn(max) caps the bubble at bubbleMaxWidth, so long text wraps, while short text
        // still gets a bubble that hugs it.
        Card(
            modifier = Modifier.widthIn(max = MiraChatTokens.bubbleMaxWidth),
            shape = RoundedCornerShape(MiraChatTokens.bubbleRadius),
            colors = CardDefaults.cardColors(
                containerColor = if (isUser) MiraChatTokens.userBubble else MiraChatTokens.assistantBubble,
            ),
            border = if (!isUser) androidx.compose.foundation.BorderStroke(
                1.dp, MiraChatTokens.assistantBubbleBorder,
            ) else null,
        ) {
            // The text colour is set through a copy of bodyMedium. Each role keeps its own colour
            // on its own bubble background.
            Text(
                text = message.content,
                modifier = Modifier.padding(12.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = if (isUser) MiraChatTokens.userBubbleText else MiraChatTokens.assistantText,
                ),
            )
        }
    }
}
