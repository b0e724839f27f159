/*
 * Gives the CommonMark parser a new built-in inline parser for every context it passes in, so
 * successive calls share no parser object.
 */
package com.qualetro.obfuscated;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;

public final class CommonmarkInlineParserFactory implements InlineParserFactory {
    @Override // org.commonmark.parser.InlineParserFactory
    public final InlineParser create(InlineParserContext inlineParserContext) {
        return new InlineParserImpl(inlineParserContext);
    }
}
