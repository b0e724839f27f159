/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.formatter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.quarero.samvaad.TinodeSDK.model.Drafty;

/** Renders a message's text with its styles: strong, emphasis, deleted, links; entities other than links show as their text. */
public class FullFormatter implements Drafty.Formatter<SpannableStringBuilder> {
    public interface ClickListener { boolean onClick(String type, java.util.Map<String, Object> data); }

    private final TextView container;
    private QuoteFormatter quoteFormatter;

    public FullFormatter(TextView container, ClickListener clicker) { this.container = container; }

    public void setQuoteFormatter(QuoteFormatter quoteFormatter) { this.quoteFormatter = quoteFormatter; }

    @Override
    public SpannableStringBuilder apply(String text, Drafty.Style[] fmt, Drafty.Entity[] ent) {
        SpannableStringBuilder s = new SpannableStringBuilder(text == null ? "" : text);
        if (fmt == null) return s;
        for (Drafty.Style st : fmt) {
            int from = Math.max(0, Math.min(st.at, s.length())), to = Math.min(s.length(), from + st.len);
            if (from >= to) continue;
            Object span = null;
            if ("ST".equals(st.tp)) span = new StyleSpan(Typeface.BOLD);
            else if ("EM".equals(st.tp)) span = new StyleSpan(Typeface.ITALIC);
            else if ("DL".equals(st.tp)) span = new StrikethroughSpan();
            else if (st.key != null && ent != null && st.key < ent.length && "LN".equals(ent[st.key].tp) && ent[st.key].data != null)
                span = new URLSpan(String.valueOf(ent[st.key].data.get("url")));
            if (span != null) s.setSpan(span, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
