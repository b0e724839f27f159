@file:JvmName("WebViewDelegateAdapterKt")

package com.qualetro.feature.composite.cme.view.adapters

import android.content.Context
import android.util.Base64
import android.webkit.WebView
import com.qualetro.feature.composite.R
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Loads Noto Sans Regular font and converts it to Base64 encoded string.
 *
 * Reads the font file from raw resources and encodes it for embedding in HTML.
 * This allows the WebView to use Noto Sans font without relying on the system font availability.
 *
 * @return Base64 encoded string of the font file, or empty string if loading fails
 */
fun Context.loadNotoSansRegularFontAsBase64(): String {
    // Only IOException is caught. Any other failure propagates to the caller.
    try {
        val inputStream = resources.openRawResource(R.raw.noto_sans_regular)
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var bytesRead: Int

        // read returns -1 at end of stream. The count from each read is captured so only the
        // filled part of the buffer is copied.
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }

        inputStream.close()

        // NO_WRAP keeps the output on one line, as it is inserted inside a CSS url(). Base64 grows
        // the data by 4/3, so a 300 KB font becomes a 400 KB string in every page.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
    } catch (e: IOException) {
        e.printStackTrace()
        // With an empty result the @font-face source holds no data, and text falls back to
        // sans-serif.
        return ""
    }
}

/**
 * Wraps HTML content with Noto Sans font embedded as base64.
 *
 * Creates a complete HTML document with:
 * - Embedded Noto Sans Regular font using @font-face
 * - Body styling with proper font-family, font-size, line-height
 * - Responsive styling with max-width and padding
 * - Proper margins and text color
 * - Font fallback to sans-serif
 *
 * @param htmlContent The HTML content to wrap
 * @param fontBase64 The base64 encoded Noto Sans Regular font file
 * @return Complete HTML document with embedded font and styling
 */
fun WebView.wrapHtmlWithNotoSansFont(
    htmlContent: String,
    fontBase64: String,
    fontSize: Int = 13,
    lineHeight: Int = 21,
    marginHorizontal: Int = 8
): String {
    // Both strings are inserted verbatim without escaping. The defaults give 13px text on 21px
    // lines, and !important overrides inline styles in the content.
    return """
    <!DOCTYPE html>
    <html>
      <head>
        <!-- ✅ Proper viewport settings to prevent layout overflow -->
        <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
        <meta charset="UTF-8">

        <style>
          @font-face {
            font-family: 'NotoSans';
            src: url('data:font/truetype;base64,$fontBase64') format('truetype');
          }

          html, body {
            margin: 0;
            padding: 0;
            width: 100%;
            overflow-x: hidden;
            overflow-y: auto;
            height: auto;
            min-height: 100%;
          }

          body {
            font-family: 'NotoSans', sans-serif !important;
            font-size: ${fontSize}px !important;
            line-height: ${lineHeight}px !important;
            font-weight: 400 !important;
            color: #444242; /* color_primary_black */
            margin: 0 ${marginHorizontal}px;
            padding: 8px 0;
            word-break: break-word;
            -webkit-text-size-adjust: none;
            box-sizing: border-box;
          }

          * {
            box-sizing: border-box;
            font-family: 'NotoSans', sans-serif !important;
            max-width: 100%;
          }

          img, video {
            max-width: 100%;
            height: auto;
            display: block;
            border-radius: 8px;
          }

          iframe {
            max-width: 100%;
            width: 100%;
            height: auto;
            border-radius: 8px;
          }

          p, div, span, li {
            font-size: ${fontSize}px !important;
            line-height: ${lineHeight}px !important;
            margin: 8px 0;
          }

          p:first-child {
            margin-top: 0;
          }

          p:last-child {
            margin-bottom: 0;
          }
        </style>
      </head>
      <body>
        $htmlContent
      </body>
    </html>
    """.trimIndent()
}
