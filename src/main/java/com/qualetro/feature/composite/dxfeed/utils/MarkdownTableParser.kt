package com.qualetro.feature.composite.dxfeed.utils

import com.qualetro.feature.composite.dxfeed.source.SourceObject
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Utility object for parsing Markdown tables and adding citation links
 * Single Responsibility: Table parsing and citation processing only
 */
object MarkdownTableParser {

    /**
     * Matches a header row, then a separator row made only of dashes, colons, spaces and pipes,
     * then one or more body rows that each start and end with a pipe. The whole match, including
     * trailing newlines, is replaced as one table.
     */
    private val tablePattern = Pattern.compile(
        "[ \t]*\\|(.+)\\|\\s*\\n\\s*[ \t]*\\|(?:[-:\\s|]+\\|)+\\s*\\n\\s*((?:[ \t]*\\|.+\\|\\s*\\n?)+)",
        Pattern.MULTILINE
    )
    /**
     * Only digits inside square brackets count, so "[12]" is a citation and "[a]" or "[1a]" is
     * left as text.
     */
    private val citationPattern = Pattern.compile("\\[(\\d+)\\]")
    /**
     * DOTALL lets the match span lines. The lazy ".*?" stops at the first closing table tag, so
     * one match covers one table.
     */
    private val tableTagPattern = Pattern.compile("<table[^>]*>.*?</table>", Pattern.DOTALL)

    private val parser: Parser = Parser.builder().build()
    private val renderer: HtmlRenderer = HtmlRenderer.builder().build()

    /**
     * Add clickable citation links [1] -> <a href="citation://1">1</a>
     * for references present in [refMap]
     */
    @JvmStatic
    fun addCitationLinks(html: String, refMap: Map<String, SourceObject>): String {
        if (refMap.isEmpty()) return html

        // Map keys are compared with the digits exactly as written, so "[01]" looks up "01", not
        // "1".
        val matcher = citationPattern.matcher(html)
        val result = StringBuffer()

        while (matcher.find()) {
            val refNumber = matcher.group(1) ?: continue
            if (refMap[refNumber] != null) {
                val replacement = "<a href=\"citation://$refNumber\" " +
                    "class=\"ref-number\" " +
                    "style=\"font-family: 'NotoSans', -apple-system, sans-serif; " +
                    "display: inline-flex; " +
                    "align-items: center; " +
                    "justify-content: center; " +
                    "min-width: 20px; " +
                    "height: 20px; border: 1px solid #1D7885; border-radius: 5px; " +
                    "background-color: #E4F0F0; " +
                    "color: #323232; " +
                    "font-size: 12px; " +
                    "margin: 0 3px; " +
                    "cursor: pointer; " +
                    "text-decoration: none;\">$refNumber</a>"
                // quoteReplacement stops any "$" or backslash in the replacement from being read
                // as a group reference.
                matcher.appendReplacement(result, Matcher.quoteReplacement(replacement))
            } else {
                // An unknown reference is written back unchanged instead of being dropped.
                matcher.appendReplacement(result, Matcher.quoteReplacement(matcher.group(0)))
            }
        }
        // Copies the text after the last match; without it the tail of the document is lost.
        matcher.appendTail(result)

        return result.toString()
    }

    /**
     * Convert a single cell's markdown content to HTML (handles bold, italic, etc.)
     */
    private fun cellContentToHtml(cellContent: String): String {
        if (cellContent.isEmpty()) return ""

        return try {
            val document = parser.parse(cellContent)
            var html = renderer.render(document).trimEnd()

            // Remove wrapping <p></p> tags if single paragraph
            if (html.startsWith("<p>") && html.endsWith("</p>")) {
                // Strips the 3-character "<p>" and the 4-character "</p>", so "<p><b>x</b></p>"
                // becomes "<b>x</b>" and can sit inline in a cell.
                html = html.drop(3).dropLast(4)
            }

            html
        } catch (e: Exception) {
            // Fallback: return escaped content
            escapeHtml(cellContent)
        }
    }

    /**
     * Convert a markdown table to an HTML table
     */
    private fun convertTableToHtml(tableMarkdown: String): String {
        // Lines are trimmed and blank ones dropped, so indented rows and the trailing newline
        // captured by the match do not create empty rows.
        val lines = tableMarkdown.split("\n")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        // A header, a separator and at least one body row are required; anything shorter is
        // returned untouched.
        if (lines.size < 3) {
            return tableMarkdown // Not a valid table
        }

        val headerCells = parseCells(lines[0])
        val alignments = parseAlignments(lines[1])
        val bodyRows = lines.drop(2).map { parseCells(it) }

        val html = StringBuilder()

        html.append("<table>\n")

        // Header
        html.append("<thead>\n<tr>\n")
        headerCells.forEachIndexed { index, cell ->
            val align = alignments.getOrElse(index) { "left" }
            val cellContent = cellContentToHtml(cell.trim())
            html.append("<th style=\"text-align: $align;\">$cellContent</th>")
            html.append("\n")
        }
        html.append("</tr>\n</thead>\n")

        // Body
        html.append("<tbody>\n")
        bodyRows.forEach { row ->
            html.append("<tr>\n")
            row.forEachIndexed { index, cell ->
                val align = alignments.getOrElse(index) { "left" }
                val cellContent = cellContentToHtml(cell.trim())
                html.append("<td style=\"text-align: $align;\">$cellContent</td>")
                html.append("\n")
            }
            html.append("</tr>\n")
        }
        html.append("</tbody>\n")

        // The blank line ends the CommonMark HTML block, so text after the table is parsed as
        // markdown again.
        html.append("</table>\n\n")

        return html.toString()
    }

    /**
     * Escape HTML special characters
     */
    private fun escapeHtml(text: String): String {
        // "&" is escaped first so the entities added by the later replacements are not escaped a
        // second time.
        return text
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
    }

    /**
     * Parse alignment from markdown table separator row
     */
    private fun parseAlignments(separatorRow: String): List<String> {
        return parseCells(separatorRow).map { cell ->
            val trimmed = cell.trim()
            when {
                // ":---:" gives center, "---:" gives right, and ":---" or "---" gives left.
                trimmed.startsWith(":") && trimmed.endsWith(":") -> "center"
                trimmed.endsWith(":") -> "right"
                else -> "left"
            }
        }
    }

    /**
     * Parse cells from a table row
     */
    private fun parseCells(row: String): List<String> {
        var trimmed = row.trim()

        // Remove leading and trailing pipes
        if (trimmed.startsWith("|")) {
            trimmed = trimmed.drop(1)
        }
        if (trimmed.endsWith("|")) {
            trimmed = trimmed.dropLast(1)
        }

        // Empty cells are kept: "|a||b|" gives ["a", "", "b"].
        return trimmed.split("|")
    }

    /**
     * Pre-process markdown to convert tables to HTML
     * @param markdown The raw markdown content
     * @return Processed markdown with tables converted to HTML
     */
    @JvmStatic
    fun preprocessMarkdown(markdown: String): String {
        var result = markdown

        // Find all table matches
        val matcher = tablePattern.matcher(markdown)
        // Matches are collected first because the matcher reads the original string while the
        // result is being rewritten.
        val replacements = mutableListOf<Pair<IntRange, String>>()

        while (matcher.find()) {
            val fullTable = matcher.group(0)
            if (fullTable != null) {
                val htmlTable = convertTableToHtml(fullTable)
                // The end-exclusive range lines up with Matcher.end().
                replacements.add(matcher.start()..<matcher.end() to htmlTable)
            }
        }

        // Apply replacements in reverse order to maintain indices
        for ((range, replacement) in replacements.asReversed()) {
            result = result.replaceRange(range, replacement)
        }

        return result
    }

    /**
     * Wrap HTML tables in scroll containers for mobile responsiveness
     * This function processes already-rendered HTML
     *
     * @param html The rendered HTML content
     * @return HTML with tables wrapped in scroll containers
     */
    @JvmStatic
    fun wrapTablesInScrollContainer(html: String): String {
        val matcher = tableTagPattern.matcher(html)
        val sb = StringBuffer()

        while (matcher.find()) {
            val table = matcher.group(0)
            if (table != null) {
                val wrapped = "<div class=\"table-wrapper\">$table</div>"
                matcher.appendReplacement(sb, Matcher.quoteReplacement(wrapped))
            }
        }
        matcher.appendTail(sb)

        return sb.toString()
    }
}
