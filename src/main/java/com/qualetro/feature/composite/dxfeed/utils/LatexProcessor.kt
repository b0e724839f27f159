package com.qualetro.feature.composite.dxfeed.utils

import kotlin.jvm.JvmStatic
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Centralized LaTeX processing.
 * Handles delimiter protection, restoration, data-span wrapping, and normalization.
 */
object LatexProcessor {

    // Placeholder chars: U+E000–E003 = delimiters, U+E010 = backslash in math
    private const val PLACEHOLDER_OPEN_INLINE = '\uE000'
    private const val PLACEHOLDER_CLOSE_INLINE = '\uE001'
    private const val PLACEHOLDER_OPEN_DISPLAY = '\uE002'
    private const val PLACEHOLDER_CLOSE_DISPLAY = '\uE003'
    private const val PLACEHOLDER_BACKSLASH = '\uE010'

    /**
     * Decode HTML entities only inside $...$, $$...$$, \(...\), \[...\] (e.g. &lt; → <).
     */
    private fun decodeHtmlEntitiesInLatex(text: String): String {
        val latexPattern = Regex("""\$\$([\s\S]+?)\$\$|\$([\s\S]+?)\$|\\\(([\s\S]+?)\\\)|\\\[([\s\S]+?)\\\]""")
        return latexPattern.replace(text) { match ->
            val content = match.groupValues.drop(1).firstOrNull { it.isNotEmpty() } ?: ""
            val decoded = content
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
                .replace("&nbsp;", " ")
                .replace("&#x2265;", "\u2265")
                .replace("&#x2264;", "\u2264")
                .replace("&#8805;", "\u2265")
                .replace("&#8804;", "\u2264")
                .replace("－", "-")
                .replace("""\\\\""", "\\")
            when {
                match.value.startsWith("$\$") -> "\$\$${decoded}\$\$"
                match.value.startsWith("\$") -> "\$${decoded}\$"
                match.value.startsWith("\\(") -> "\\(${decoded}\\)"
                match.value.startsWith("\\[") -> "\\[${decoded}\\]"
                else -> match.value
            }
        }
    }

    /**
     * Debug helper: walks every extracted \(...\) and \[...\] segment and builds single-line previews of them.
     */
    @JvmStatic
    fun logExtractedMathForDebug(text: String, logTag: String = "Latex") {
        val inlineRegex = Regex("""\\\(([\s\S]*?)\\\)""")
        val displayRegex = Regex("""\\\[([\s\S]*?)\\\]""")
        val inlineMatches = inlineRegex.findAll(text).toList()
        val displayMatches = displayRegex.findAll(text).toList()
        inlineMatches.forEachIndexed { i, m ->
            m.value.take(120).replace("\n", " ")
            m.groupValues.getOrNull(1)?.take(100)?.replace("\n", " ") ?: ""
        }
        displayMatches.forEachIndexed { i, m ->
            m.value.take(120).replace("\n", " ")
            m.groupValues.getOrNull(1)?.take(100)?.replace("\n", " ") ?: ""
        }
    }

    private fun escapeForAttr(s: String): String {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")
    }

    /** Normalize LaTeX and decode HTML entities inside $...$/\(...\) (e.g. &lt; → <). */
    fun normalizeLatex(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return decodeHtmlEntitiesInLatex(
            text.replace(Regex("""\^\{[\t ]*ext\{°C\}\}"""), Regex.escapeReplacement("^{\\text{°C}}"))
            // Add more patterns here when you find other LaTeX copy/paste issues.
        )
    }

    /**
     * Replace \(...\) and \[...\] with private-use placeholders; backslashes inside the math
     * are replaced with a placeholder as well.
     * @param logTag if non-null, the match count is checked and a sample of the output is taken
     */
    fun protectDelimiters(text: String, logTag: String? = null): String {
        val inlineRegex = Regex("""\\\(([\s\S]*?)\\\)""")
        val displayRegex = Regex("""\\\[([\s\S]*?)\\\]""")
        var inlineCount = 0
        var displayCount = 0
        var result = inlineRegex.replace(text) { match ->
            inlineCount++
            PLACEHOLDER_OPEN_INLINE + match.groupValues[1].replace("\\", PLACEHOLDER_BACKSLASH.toString()) + PLACEHOLDER_CLOSE_INLINE
        }
        result = displayRegex.replace(result) { match ->
            displayCount++
            PLACEHOLDER_OPEN_DISPLAY + match.groupValues[1].replace("\\", PLACEHOLDER_BACKSLASH.toString()) + PLACEHOLDER_CLOSE_DISPLAY
        }
        if (logTag != null) {
            result.length
            if (inlineCount + displayCount > 0) {
                result.substring(0, minOf(result.length, 200))
            }
        }
        return result
    }

    /** Turns the placeholders from protectDelimiters (raw or as HTML entities) back into backslashes and \(...\), \[...\]. */
    fun restoreDelimiters(html: String, logTag: String? = null): String {
        val htmlHasBackslashPlaceholder = html.contains(PLACEHOLDER_BACKSLASH) ||
            "&#57360;" in html ||
            Regex("&#[xX][eE]010;", RegexOption.IGNORE_CASE).containsMatchIn(html)
        val htmlHasDelimiterPlaceholder = html.contains(PLACEHOLDER_OPEN_INLINE) ||
            "&#57344;" in html
        var s = html
        // Restore backslash placeholders, including their entity forms
        s = s.replace(PLACEHOLDER_BACKSLASH.toString(), "\\")
        s = s.replace("&#57360;", "\\")
        s = s.replace(Regex("&#[xX][eE]010;", RegexOption.IGNORE_CASE), Regex.escapeReplacement("\\"))
        // Restore private-use delimiter placeholders
        s = s.replace(PLACEHOLDER_OPEN_INLINE.toString(), "\\(")
            .replace(PLACEHOLDER_CLOSE_INLINE.toString(), "\\)")
            .replace(PLACEHOLDER_OPEN_DISPLAY.toString(), "\\[")
            .replace(PLACEHOLDER_CLOSE_DISPLAY.toString(), "\\]")
        // Restore their decimal and hex entity forms
        s = s.replace("&#57344;", "\\(").replace("&#57345;", "\\)")
            .replace("&#57346;", "\\[").replace("&#57347;", "\\]")
        s = s.replace(Regex("&#[xX][eE]000;", RegexOption.IGNORE_CASE), Regex.escapeReplacement("\\("))
            .replace(Regex("&#[xX][eE]001;", RegexOption.IGNORE_CASE), Regex.escapeReplacement("\\)"))
            .replace(Regex("&#[xX][eE]002;", RegexOption.IGNORE_CASE), Regex.escapeReplacement("\\["))
            .replace(Regex("&#[xX][eE]003;", RegexOption.IGNORE_CASE), Regex.escapeReplacement("\\]"))
        if (logTag != null && (s.contains("\\(") || s.contains("\\["))) {
            val i = s.indexOf("\\(").takeIf { it >= 0 } ?: s.indexOf("\\[").takeIf { it >= 0 } ?: 0
            val end = minOf(i + 150, s.length)
            s.substring(i, end)
        }
        return s
    }

    /**
     * Convert \(...\) and \[...\] to data-span wrappers for KaTeX.
     */
    fun wrapMathInDataSpans(html: String): String {
        val inlineRegex = Regex("""\\\(([\s\S]*?)\\\)""")
        val displayRegex = Regex("""\\\[([\s\S]*?)\\\]""")
        var result = inlineRegex.replace(html) { match ->
            "<span class=\"katex-inline-math\" data-katex=\"${escapeForAttr(match.groupValues[1].trim())}\"></span>"
        }
        result = displayRegex.replace(result) { match ->
            "<span class=\"katex-display-math\" data-katex=\"${escapeForAttr(match.groupValues[1].trim())}\"></span>"
        }
        return result
    }
}
