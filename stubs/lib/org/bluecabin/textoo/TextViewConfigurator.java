/* Stand-in for Textoo (org.bluecabin.textoo:textoo), which the registry does not serve: linkifies a TextView's web URLs
   and hands each clicked link to the handlers in order, until one handles it; else the link opens as a plain URLSpan. */
package org.bluecabin.textoo;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TextViewConfigurator {
    private final TextView textView;
    private final List<LinksHandler> handlers = new ArrayList<>();
    private boolean webUrls;

    TextViewConfigurator(TextView textView) {
        this.textView = textView;
    }

    public TextViewConfigurator linkifyWebUrls() {
        webUrls = true;
        return this;
    }

    public TextViewConfigurator addLinksHandler(LinksHandler handler) {
        handlers.add(handler);
        return this;
    }

    public TextView apply() {
        SpannableString text = new SpannableString(textView.getText());
        if (webUrls) {
            Linkify.addLinks(text, Linkify.WEB_URLS);
        }
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new HandledUrlSpan(span.getURL(), handlers), start, end, flags);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    private static final class HandledUrlSpan extends URLSpan {
        private final List<LinksHandler> handlers;

        HandledUrlSpan(String url, List<LinksHandler> handlers) {
            super(url);
            this.handlers = handlers;
        }

        @Override
        public void onClick(View widget) {
            for (LinksHandler handler : handlers) {
                if (handler.onClick(widget, getURL())) {
                    return;
                }
            }
            super.onClick(widget);
        }
    }
}
