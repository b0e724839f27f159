/*
 * Static wrappers over Android calls that take a Class argument or newer platform types. They
 * cover typed Intent and Bundle extra lookups under fixed keys, BoringLayout measurement and
 * construction, an EditorBoundsInfo builder, and the casting and registration of back callbacks.
 * Each lookup returns null when its key has no entry.
 */
package com.qualetro.obfuscated;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.qualetro.feature.composite.grandround.model.ui.AboutChannelUiModel;
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo;
import com.qualetro.feature.core.analytics.AnalyticsDreMeta;

import java.io.Serializable;

public final class IntentBundleHelpers {
    public static Object getAnalyticsDreMetaFromIntent(Intent intent) {
        // The key analytics_dre_meta is shared with getAnalyticsDreMetaFromBundle, so the same
        // value can be read whether it sits on an Intent or in a Bundle.
        return intent.getParcelableExtra("analytics_dre_meta", AnalyticsDreMeta.class);
    }

    public static Object getEntityInfoFromBundle(Bundle bundle) {
        return bundle.getParcelable("entity_info", EntityInfo.class);
    }

    public static Object getAnalyticsDreMetaFromBundle(Bundle bundle) {
        return bundle.getParcelable("analytics_dre_meta", AnalyticsDreMeta.class);
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // The fourth argument, true, turns on fallback line spacing for the measurement. Passing
        // null for the metrics makes the call return a fresh Metrics object. The result is null
        // when the text cannot be laid out as a single boring line, for example when it contains a
        // line break.
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth, Layout.Alignment alignment, float spacingMultiplier, float spacingAmount, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The platform constructor expects useFallbackLineSpacing last, after ellipsize and
        // ellipsizedWidth, so this helper moves it from its own parameter position.
        return new BoringLayout(text, paint, outerWidth, alignment, spacingMultiplier, spacingAmount, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // This is a plain cast: null passes through, and an object of another type throws
        // ClassCastException.
        return ((OnBackInvokedCallback)callback);
    }

    public static Serializable getAnalyticsInfoFromIntent(Intent intent) {
        // The lookup is typed against Serializable itself, so any Serializable stored under the
        // key is returned.
        return intent.getSerializableExtra("analytics_info", Serializable.class);
    }

    public static Object getEntityInfoFromIntent(Intent intent) {
        return intent.getParcelableExtra("entity_info", EntityInfo.class);
    }

    public static Object getAboutChannelModelFromBundle(Bundle bundle) {
        return bundle.getParcelable("model", AboutChannelUiModel.class);
    }

    /**
     * Because the class passed is Parcelable, any Parcelable stored under key is returned whatever
     * its concrete class.
     */
    public static Object getParcelableFromBundle(Bundle bundle, String key) {
        return bundle.getParcelable(key, Parcelable.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Callbacks with a higher priority get the back event first. 1000000 is above the default
        // priority of 0, so this callback runs ahead of callbacks registered at the default.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Serializable getIntentDataFeed(Intent intent) {
        return intent.getSerializableExtra("intentDataFeed", Serializable.class);
    }
}
