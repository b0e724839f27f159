package com.qualetro.feature.composite.comment.autocomplete.ui

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.qualetro.feature.composite.comment.autocomplete.listeners.Mentionable
import com.qualetro.feature.composite.comment.autocomplete.listeners.QueryListener
import com.qualetro.feature.composite.comment.autocomplete.listeners.SuggestionsListener

/**
 * Keeps the users tagged in an EditText: each mention stands in the text as its name in the
 * highlight colour, and is dropped once its name is edited away.
 */
class Mentions private constructor(private val context: Context, private val editText: EditText?,
                                   private val highlightColorRes: Int?,
                                   private val queryListener: QueryListener?,
                                   private val suggestionsListener: SuggestionsListener?) {

    /** Marks the text of one mention. */
    private class MentionSpan(color: Int, val mention: Mentionable) : ForegroundColorSpan(color)

    init {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val query = currentQuery(s)
                suggestionsListener?.displaySuggestions(query != null)
                if (query != null) queryListener?.onQueryReceived(query)
            }
        })
    }

    /** Start of the "@word" that ends at the cursor, or -1. */
    private fun queryStart(text: CharSequence): Int {
        val cursor = Selection.getSelectionEnd(text)
        if (cursor <= 0 || cursor > text.length) return -1
        var i = cursor - 1
        while (i >= 0 && !text[i].isWhitespace()) {
            if (text[i] == '@') return if (i == 0 || text[i - 1].isWhitespace()) i else -1
            i--
        }
        return -1
    }

    private fun currentQuery(text: CharSequence): String? {
        val start = queryStart(text)
        return if (start < 0) null else text.subSequence(start + 1, Selection.getSelectionEnd(text)).toString()
    }

    private fun color(): Int = highlightColorRes?.let { ContextCompat.getColor(context, it) }
        ?: editText?.currentTextColor ?: 0

    /** Replaces the "@word" at the cursor (or inserts at the cursor) with the mention's name. */
    fun insertMention(mention: Mentionable) {
        val text = editText?.text ?: return
        val cursor = Selection.getSelectionEnd(text).coerceAtLeast(0)
        val start = queryStart(text).let { if (it < 0) cursor else it }
        val name = mention.mentionName ?: return
        text.replace(start, cursor, "$name ")
        mention.mentionOffset = start
        mention.mentionLength = name.length
        text.setSpan(MentionSpan(color(), mention), start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.setSelection(start + name.length + 1)
    }

    /** Marks mentions already standing in the text at their offsets. */
    fun addMentions(mentions: List<Mentionable>) {
        val text = editText?.text ?: return
        for (mention in mentions) {
            val end = mention.mentionOffset + mention.mentionLength
            if (mention.mentionOffset < 0 || end > text.length) continue
            text.setSpan(MentionSpan(color(), mention), mention.mentionOffset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** The mentions whose names still stand whole in the text, in text order, offsets brought up to date. */
    val insertedMentions: List<Mentionable>
        get() {
            val text = editText?.text ?: return emptyList()
            val spans = text.getSpans(0, text.length, MentionSpan::class.java).sortedBy { text.getSpanStart(it) }
            val result = ArrayList<Mentionable>()
            for (span in spans) {
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                if (text.subSequence(start, end).toString() != span.mention.mentionName) {
                    text.removeSpan(span)
                    continue
                }
                span.mention.mentionOffset = start
                span.mention.mentionLength = end - start
                result.add(span.mention)
            }
            return result
        }

    class Builder(private val context: Context, private val editText: EditText?) {
        private var highlightColorRes: Int? = null
        private var queryListener: QueryListener? = null
        private var suggestionsListener: SuggestionsListener? = null

        fun highlightColor(colorRes: Int) = apply { highlightColorRes = colorRes }
        fun queryListener(listener: QueryListener) = apply { queryListener = listener }
        fun suggestionsListener(listener: SuggestionsListener) = apply { suggestionsListener = listener }
        fun build() = Mentions(context, editText, highlightColorRes, queryListener, suggestionsListener)
    }
}
