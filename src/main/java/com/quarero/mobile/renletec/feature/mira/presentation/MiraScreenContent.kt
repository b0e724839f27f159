/*
 * Builds the Mira chat screen as one column: a top bar, a chat area, an optional suggestion strip,
 * the composer and the bottom chrome. The chat area takes all height the other rows leave, and
 * shows either the empty hero or a lazy list of message bubbles. showEmpty is fixed when the
 * instance is built and picks both the hero and the suggestion strip. Messages and send state are
 * only read, while every edit to the input goes back into inputText. Sending clears the field and
 * passes the text to model.sendMessage.
 */
package com.quarero.mobile.renletec.feature.mira.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quarero.mobile.renletec.feature.mira.data.model.MiraChatMessage

/**
 * Holds State references rather than plain values, so each recomposition of invoke reads the
 * current messages, input text and send state.
 */
internal class MiraScreenContent(
    private val showEmpty: Boolean,
    private val model: MiraViewModel,
    private val onBottomAction: () -> Unit,
    private val messages: State<List<MiraChatMessage>>,
    private val inputText: MutableState<String>,
    private val sendState: State<MiraSendState>,
) {
    /**
     * As an invoke operator, an instance can be called like a composable function with the padding
     * its caller passes in.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // imePadding comes after the caller's padding, so the whole column shrinks above the
        // keyboard and the composer stays visible while typing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MiraChatTopBar(
                2,
                300,
                ::doNothingOne,
                ::doNothingTwo,
            )
            // weight(1f) gives this box only the height left over after the top bar, strip,
            // composer and chrome are measured, so those rows stay pinned.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(MiraChatTokens.chatBackground),
                contentAlignment = Alignment.TopStart,
            ) {
                if (showEmpty) {
                    MiraEmptyHero(modifier = Modifier.fillMaxSize())
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        buildMessageList(messages, this)
                    }
                }
            }
            if (showEmpty) {
                MiraSuggestionStrip(
                    suggestionSeeds,
                    { modifierText -> updateInputText(inputText, modifierText) },
                )
            }
            // Reads the text before clearing the field, because clearing first would send an empty
            // string. A blank entry is still cleared here, even though sendMessage ignores it
            // after trimming.
            val send = {
                val text = inputText.value
                inputText.value = ""
                model.sendMessage(text)
            }
            MiraComposerRow(
                inputText.value,
                { modifierText -> updateInputText(inputText, modifierText) },
                sendState.value,
                send,
            )
            // navigationBarsPadding keeps the bottom chrome above the system navigation bar.
            MiraBottomChrome(
                onBottomAction,
                Modifier.navigationBarsPadding(),
            )
        }
    }

    private companion object {
        /**
         * The suggestion strip and the composer both write through this helper, so picking a
         * suggestion replaces the whole field rather than appending to it.
         */
        private fun updateInputText(
            state: MutableState<String>,
            text: String,
        ) {
            state.value = text
        }

        private fun buildMessageList(
            messages: State<List<MiraChatMessage>>,
            scope: LazyListScope,
        ) {
            // The list is read once, so count, key and item lambdas all index the same snapshot
            // even if messages changes meanwhile.
            val list = messages.value
            scope.items(
                count = list.size,
                key = { index -> messageKey(list[index]) },
                itemContent = { index -> MessageBubble(message = list[index]) },
            )
        }

        private fun doNothingOne() = Unit

        private fun doNothingTwo() = Unit

        private fun messageKey(message: MiraChatMessage): Any = message.id
    }
}
