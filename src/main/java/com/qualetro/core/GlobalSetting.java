package com.qualetro.core;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * App-wide settings and small text, view and notification helpers.
 */
public class GlobalSetting {

    /** The job id of every JobIntentService enqueue of the download services. */
    public static final int JOB_ID = 1000;
    /** The Firebase sender id of the push registration. */
    public static final String PROJECT_NUMBER = "";
    public static final String MEDIA_TYPE_AUDIO = "audio";
    /** Chat message property that keeps the local path of an attachment. */
    public static final String CHAT_LOCAL_URI = "local_uri";
    /** Chat messages loaded per page. */
    public static final int CHAT_MESSAGE_SIZE = 50;
    /** Largest video the app records or picks, in MB. */
    public static final int DEFAULT_MAX_VIDEO_CAPTURE_SIZE = 100;
    /** Language sent with the legacy chat and analytics requests. */
    public static String Lng = "en";
    /** Hashtags in a post, linked by Linkify. */
    public static final Pattern tagMatcher = Pattern.compile("#(\\w+)");
    /** Notifications shown since the app was last opened; the number on the notification badge. */
    public static int badgeCount = 0;

    private static final AtomicInteger notificationId = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    /**
     * The languages the app has strings for (DCDownloadStringResource fetches each one's file): the name in the
     * language itself, its code, and its English name.
     */
    public static java.util.ArrayList<com.qualetro.mychat.ui.dialog.DCLanguageBModel> getSupportedLanguages() {
        java.util.ArrayList<com.qualetro.mychat.ui.dialog.DCLanguageBModel> list = new java.util.ArrayList<>();
        list.add(new com.qualetro.mychat.ui.dialog.DCLanguageBModel("English", "en", "English"));
        list.add(new com.qualetro.mychat.ui.dialog.DCLanguageBModel("Bahasa Indonesia", "in", "Indonesian"));
        list.add(new com.qualetro.mychat.ui.dialog.DCLanguageBModel("Tiếng Việt", "vi", "Vietnamese"));
        list.add(new com.qualetro.mychat.ui.dialog.DCLanguageBModel("中文", "zh", "Mandarin"));
        list.add(new com.qualetro.mychat.ui.dialog.DCLanguageBModel("日本語", "ja", "Japanese"));
        return list;
    }

    public static Spanned getHtmlFromString(String text) {
        return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Decodes HTML entities of text that goes on to a web view or a URL. */
    public static Spanned getHTmlfromStringforWebview(String text) {
        return getHtmlFromString(text);
    }

    /** Shows the text view's links without underlines. */
    public static void stripUnderlines(TextView textView) {
        Spannable spannable = new SpannableString(textView.getText());
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setUnderlineText(false);
                }
            }, start, end, 0);
        }
        textView.setText(spannable);
    }

    /** A new id for each notification posted. */
    public static int createNotId() {
        return notificationId.incrementAndGet();
    }

    public static void updateBadge() {
        badgeCount++;
    }

    public static void removeBadge() {
        badgeCount = 0;
    }

    /** The view's background as a top-to-bottom gradient of two colours ("#rrggbb"). */
    public static void gradientWork(View view, String topColor, String bottomColor) {
        if (view == null) {
            return;
        }
        try {
            view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(topColor), Color.parseColor(bottomColor)}));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /** Opens the app's store page (to update the app), in a new task; nothing before the app has set its context. */
    public static void openPlayStore() {
        android.content.Context context = src.dcapputils.utilities.DCGlobalDataHolder.INSTANCE.getApplicationContext();
        if (context == null) return;
        try {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(com.qualetro.data.core.util.URIConstants.PLAY_STORE_APP_URL))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static int getScreenWidth(Activity activity) {
        return displayMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return displayMetrics(activity).heightPixels;
    }

    /** The int read as unsigned 32 bits, e.g. -1 gives 4294967295. */
    public static long getUnsignedInt(int x) {
        return x & 0xFFFFFFFFL;
    }

    /** The parameters of a query string ("a=1&b=2") as a JSON object; null when it holds none. */
    public static JSONObject paramJson(String query) {
        if (query == null || !query.contains("=")) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    json.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
                }
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    private static DisplayMetrics displayMetrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }
}
