/*
 * Holds one stylesheet, kept as a Kotlin string, for HTML rendered from Markdown. Every selector
 * starts with the markdown-body class, so the rules reach only content inside an element that
 * carries that class. It styles headings, lists, paragraphs, citation and reference badges,
 * callout boxes, scrollable tables, blockquotes and links, and zeroes the outer margins of the
 * first and last child so the block sits flush with its container.
 */
package com.qualetro.feature.composite.dxfeed.utils

/**
 * As a Kotlin object this is a singleton. Its property is set up once, on first access, so every
 * read returns the same String.
 */
object MarkdownStyle {
    /**
     * trimIndent removes the smallest common indentation (eight spaces here) and drops the blank
     * first and last lines, so deeper-indented rules keep their extra spaces. The ol > li rule
     * outranks the general li rule by specificity, so only direct items of ordered lists get
     * numbers, while a ul nested inside an ol keeps its discs. Table cells use nowrap and the
     * table uses max-content width, so wide tables scroll sideways inside table-wrapper instead of
     * squeezing; a wrap class on a cell turns wrapping back on. The first-child and last-child
     * rules use !important so they beat heading margins such as 1.6em.
     */
    val markdownCSS = """
        .markdown-body {
            font-family: 'NotoSans', -apple-system, BlinkMacSystemFont, sans-serif;
            color: #222;
            background-color: #fff;
            line-height: 1.6;
            padding: 0;
            margin: 0;
            max-width: 820px;
          }
          /* Remove top/bottom spacing from first and last elements so no extra padding at edges */
          .markdown-body > *:first-child {
            margin-top: 0 !important;
          }
          .markdown-body > *:last-child {
            margin-bottom: 0 !important;
          }

          /* ------------------------------
             Headings
          ------------------------------ */
          .markdown-body h1,
          .markdown-body h2,
          .markdown-body h3,
          .markdown-body h4 {
            font-weight: 700;
            margin-top: 1.6em;
            margin-bottom: 0.6em;
            color: #111;
          }

          .markdown-body h1 {
            font-size: 1.6rem;
            border-bottom: 2px solid #dcdcdc;
            padding-bottom: 0.3rem;
          }

          .markdown-body h2 {
            font-size: 1.3rem;
            /* border-bottom: 1px solid #1D1919; */
            padding-bottom: 4px;
            padding-top: 4px;
            /* padding: 0.5em 0.8em; */
            color: #1D1919;
          }

          .markdown-body h3 {
            font-size: 16px;
            /* background: #f2f8ff; */
            /* border-left: 4px solid #0078d4; */
           /* padding: 0.5em 0.8em; */
           /* border-radius: 4px; */
            /* margin-top: 1.4em; */
            color: #1D1919;
            line-height: 24px;
            padding-bottom: 4px;
            padding-top: 4px;
          }

          .markdown-body h4 {
            font-size: 1rem;
            font-weight: 500;
            color: #333;
            margin-top: 1em;
          }

          /* ------------------------------
             Lists
          ------------------------------ */
          .markdown-body ul,
          .markdown-body ol {
            margin: 0.6em 0 0.6em 1.6em;
            padding: 0;
          }

          .markdown-body li {
            margin-bottom: 0.4em;
            list-style:disc;
          }

          .markdown-body ol > li {
            list-style: decimal;
          }

          .markdown-body li::marker {
            color: #444242;
          }

          /* ------------------------------
             Paragraphs & Text
          ------------------------------ */
          .markdown-body p {
            font-size: 16px;
            font-weight: 400;
            line-height: 24px;
            color: #444242;
            margin-top: 0;
            margin-bottom: 0.6em;
          }
          .markdown-body p:last-child {
            margin-bottom: 0;
          }

          .markdown-body strong {
            font-weight: 600;
            color: #000;
          }

          .markdown-body em {
            color: #444;
          }

          /* ------------------------------
             Reference / Citation Numbers
          ------------------------------ */
          .markdown-body sup,
          .markdown-body .ref {
            font-size: 0.75em;
            font-weight: 600;
            background: #e6f0ff;
            color: #004a86;
            border-radius: 4px;
            padding: 2px 5px;
            margin-left: 4px;
            vertical-align: baseline;
            position: relative;
            top: -1px;
          }

          .markdown-body sup a,
          .markdown-body .ref a {
            color: inherit;
            text-decoration: none;
          }

          /* ------------------------------
             Horizontal Lines
          ------------------------------ */
          .markdown-body hr {
            border: none;
            border-top: 1px solid #ddd;
            margin: 1.6em 0;
          }

          /* ------------------------------
             Callout Boxes
          ------------------------------ */
          .markdown-body .important-box,
          .markdown-body .disclaimer {
            padding: 1em 1.2em;
            margin-top: 1.4em;
            border-radius: 6px;
            font-size: 0.95em;
            line-height: 1.5;
          }

          .markdown-body .important-box {
            background-color: #f8faff;
            border-left: 5px solid #0078d4;
          }

          .markdown-body .disclaimer {
            background-color: #fff8e5;
            border-left: 5px solid #f0ad4e;
            color: #5a4d00;
          }

          /* ------------------------------
             Tables
          ------------------------------ */
          /* Wrapper for horizontal scroll */
          .markdown-body .table-wrapper {
            width: 100%;
            overflow-x: auto;
            overflow-y: hidden;
            -webkit-overflow-scrolling: touch;
            margin: 1em 0;
            border: 1px solid #ddd;
            border-radius: 4px;
          }

          .markdown-body table {
            min-width: 100%;
            width: max-content;
            border-collapse: collapse;
            margin: 0;
            font-size: 0.95em;
            table-layout: auto;
          }

          .markdown-body th,
          .markdown-body td {
            border: 1px solid #ddd;
            padding: 0.6em 0.8em;
            text-align: left;
            white-space: nowrap;
            min-width: 80px;
          }

          .markdown-body th {
            background-color: #f5f5f5;
            font-weight: 600;
            position: sticky;
            top: 0;
            z-index: 1;
          }

          /* Allow text wrapping in smaller cells if needed */
          .markdown-body td.wrap,
          .markdown-body th.wrap {
            white-space: normal;
            word-wrap: break-word;
          }

          /* ------------------------------
             Blockquotes
          ------------------------------ */
          .markdown-body blockquote {
            border-left: 4px solid #0078d4;
            background-color: #f8faff;
            //padding: 0.8em 1em;
            //margin: 1.2em 0;
            border-radius: 4px;
            color: #333;
          }

          /* ------------------------------
             Links
          ------------------------------ */
          .markdown-body a {
            color: #0078d4;
            text-decoration: none;
          }

          .markdown-body a:hover {
            text-decoration: underline;
          }

          /* ------------------------------
           Clickable References
        ------------------------------ */
        .markdown-body sup.ref-link,
        .markdown-body .ref-link {
          font-size: 0.75em;
          font-weight: 600;
          background: #e6f0ff;
          color: #004a86;
          border-radius: 4px;
          padding: 2px 5px;
          margin-left: 4px;
          vertical-align: baseline;
          position: relative;
          top: -1px;
          cursor: pointer;
          text-decoration: none;
        }

        .markdown-body sup.ref-link:hover,
        .markdown-body .ref-link:hover {
          background: #d5e7ff;
        }

        .markdown-body a.ref-target {
          color: #004a86;
          text-decoration: none;
          scroll-margin-top: 100px; /* smooth scroll position */
        }

          .markdown-body .ref-number {
            display: inline-flex;
            align-items: center;
            justify-content: center;
            width: 20px;
            height: 20px;
            border: 1px solid #1D7885;
            border-radius: 5px;
            background-color: #E4F0F0;
            color: #323232;
            font-size: 12px;
            margin: 0 3px;
            cursor: pointer;
            transition: background-color 0.2s ease-in-out;
          }
          .markdown-body .ref-number:hover {
            /* background-color: #1D7885; */
          }
    """.trimIndent()
}
