/*
 * Stand-in for the Tinode chat client that the app carries as com.quarero.samvaad.TinodeSDK (its source is not in
 * the tree and no registry serves it): only the members the app calls. Topics, subscriptions and messages are kept by
 * an in-memory server in this process (TinodeServer); replies resolve at once.
 */
package com.quarero.samvaad.TinodeSDK.formatter;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.quarero.samvaad.TinodeSDK.model.Drafty;

/** Renders a quoted message: its text, as is. */
public class QuoteFormatter implements Drafty.Formatter<SpannableStringBuilder> {
    private final float fontSize;

    public QuoteFormatter(TextView container, float fontSize) { this.fontSize = fontSize; }

    @Override
    public SpannableStringBuilder apply(String text, Drafty.Style[] fmt, Drafty.Entity[] ent) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }
}
