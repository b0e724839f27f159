package com.qualetro.obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.transformer.EncoderSelector;

import coil3.EventListener;
import coil3.request.ImageRequest;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.qualetro.data.network.constants.NetworkApiVersionType;
import com.qualetro.domain.composite.grandround.model.GRDataModel;
import com.qualetro.feature.composite.dxfeed.source.DxSourceListBottomSheetFragment;
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras;

import io.realm.ProxyState;
import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlinx.io.Buffer;
import kotlinx.io.Segment;

/**
 * One class implements eight unrelated callback interfaces. Only then and extract read type; every
 * other callback ignores it.
 */
public final class CompositeCallbackAdapter implements DrmSessionManager.DrmSessionReference, OnApplyWindowInsetsListener, EncoderSelector, EventListener.Factory, Bundleable.Creator, ListenerSet.Event, Continuation, LibraryVersionComponent.VersionExtractor {
    public final int type;

    public CompositeCallbackAdapter(int type) {
        this.type = type;
    }

    @Override
    public final EventListener create(ImageRequest imageRequest) {
        return coil3.EventListener.Factory.d(imageRequest);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return ExoPlaybackException.a(bundle);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return DxSourceListBottomSheetFragment.onNavigationBarInsets(view, windowInsetsCompat);
    }

    @Override
    public final void release() {
        DrmSessionManager.DrmSessionReference.b();
    }

    @Override
    public final ImmutableList selectEncoderInfos(String mimeType) {
        return EncoderSelector.c(mimeType);
    }

    @Override
    public final Object then(Task task) {
        switch (this.type) {
            // Only type 20 takes the first handler. Every other type takes the second.
            case 20:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    @Override
    public final String extract(Object context) {
        switch (this.type) {
            // Only type 28 differs. Every other type takes the second extractor, and the argument
            // must be a Context.
            case 28:
                return FirebaseCommonRegistrar.c((Context) context);
            default:
                return FirebaseCommonRegistrar.b((Context) context);
        }
    }

    /**
     * ListenerSet event. The listener must be a Player.Listener, or the cast throws.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    /**
     * Returns the object key of the row behind a managed Realm proxy.
     */
    public static long appendObjectKeyToQuery(RealmObjectProxy type) {
        return type.realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /**
     * Writes back the bytes at offset and grows the segment limit by length. It then returns the
     * buffer's size field, which is not changed here.
     */
    public static long appendTwoInts(Segment seg, byte[] arr, int offset, int length, Buffer buf) {
        seg.writeBackData(arr, offset);
        seg.setLimit(seg.getLimit() + length);
        return buf.getSizeMut();
    }

    /**
     * Drops the first hours characters and the last digits characters. For "12:30:45" with hours 3
     * and digits 3 it returns "30". If hours exceeds length minus digits, it throws
     * StringIndexOutOfBoundsException.
     */
    public static String trailingTimeToLong(int digits, int hours, String timeStr) {
        return timeStr.substring(hours, timeStr.length() - digits);
    }

    /**
     * Name of the table that holds the row behind this proxy state.
     */
    public static String convertValuesToString(ProxyState value) {
        return value.getRow$realm().getTable().getName();
    }

    /**
     * str followed by the file's path string.
     */
    public static String toFileLength(File file, String str) {
        return new StringBuilder(str).append(file).toString();
    }

    /**
     * Joined in argument order; a null argument becomes "null".
     */
    public static String startValue(String first, String middle, String second) {
        return first + middle + second;
    }

    /**
     * Appends the four values in order and returns the builder's whole text, including anything
     * already in it. Null Integers append as "null".
     */
    public static String formatBrowserInfo(StringBuilder contentBuilder, Integer maxValue, String labelAppVersion, Integer tempApiVersion, String prefixSoftware) {
        contentBuilder.append(maxValue);
        contentBuilder.append(labelAppVersion);
        contentBuilder.append(tempApiVersion);
        contentBuilder.append(prefixSoftware);
        String content = contentBuilder.toString();
        return content;
    }

    /**
     * Same pattern: appends in argument order and returns the full builder text.
     */
    public static String safeConcat(StringBuilder first, String id, String class_, String text) {
        first.append(id);
        first.append(class_);
        first.append(text);
        String str = first.toString();
        return str;
    }

    /**
     * Replaces any existing value under key with a new empty list, which callers then fill in
     * place.
     */
    public static ArrayList computeLocalIndexOffset3(LinkedHashMap parent, Object key) {
        ArrayList arr = new ArrayList();
        parent.put(key, arr);
        return arr;
    }

    /**
     * One-entry read-only map from label to the service path's version.
     */
    public static Map serverVariantToEndpointSingleton(NetworkApiVersionType servicePath, String label) {
        Map pair = MapsKt.mapOf(TuplesKt.to(label, servicePath.getVersion()));
        return pair;
    }

    /**
     * For subsuffix "a", key 42 and parsedPrefix "b", this appends "a42b" to into.
     */
    public static void assignKeyLong(long key, String subsuffix, String parsedPrefix, StringBuilder into) {
        StringBuilder one = new StringBuilder(subsuffix);
        one.append(key);
        one.append(parsedPrefix);
        String joined = one.toString();
        into.append(joined);
    }

    /**
     * The list goes first here, then labelDevice, maxValue and labelHardware; this order differs
     * from the sibling appenders.
     */
    public static void formatBrowserDesc(Integer maxValue, String labelDevice, String labelHardware, StringBuilder contentBuilder, List appInfo) {
        contentBuilder.append(appInfo);
        contentBuilder.append(labelDevice);
        contentBuilder.append(maxValue);
        contentBuilder.append(labelHardware);
    }

    /**
     * Same order as formatBrowserInfo, but the caller reads the builder instead of a return value.
     */
    public static void deviceInfo(StringBuilder contentBuilder, Integer maxValue, String labelAppVersion, Integer tempApiVersion, String prefixSoftware) {
        contentBuilder.append(maxValue);
        contentBuilder.append(labelAppVersion);
        contentBuilder.append(tempApiVersion);
        contentBuilder.append(prefixSoftware);
    }

    public static void appendDeviceValue(StringBuilder contentBuilder, Integer maxValue, String labelAppVersion, Object value, String prefixSoftware) {
        contentBuilder.append(maxValue);
        contentBuilder.append(labelAppVersion);
        contentBuilder.append(value);
        contentBuilder.append(prefixSoftware);
    }

    public static void appendDeviceHardware(StringBuilder contentBuilder, Integer maxValue, String labelAppVersion, boolean containsUrl, String prefixSoftware) {
        contentBuilder.append(maxValue);
        contentBuilder.append(labelAppVersion);
        contentBuilder.append(containsUrl);
        contentBuilder.append(prefixSoftware);
    }

    public static void validatePrefixString(StringBuilder contentBuilder, boolean containsUrl, String labelAppVersion, boolean containsUrl2, String prefixSoftware) {
        contentBuilder.append(containsUrl);
        contentBuilder.append(labelAppVersion);
        contentBuilder.append(containsUrl2);
        contentBuilder.append(prefixSoftware);
    }

    /**
     * (skip + hash) * offset: hash 7, skip 31, offset 3 gives 114. Int overflow wraps without
     * error.
     */
    public static int reviseVariantHash(GRDataModel variant, int skip, int offset) {
        int h = skip + variant.hashCode();
        h *= offset;
        return h;
    }

    /**
     * Same formula: (hash + multiplier) * additive.
     */
    public static int applyExtraScale(ScreenExtras extras, int multiplier, int additive) {
        int scaled = extras.hashCode() + multiplier;
        scaled *= additive;
        return scaled;
    }

    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /**
     * Fresh path holding one segment from (x, y) to (endX, endY).
     */
    public static PathBuilder linePath(float x, float y, float endX, float endY) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        path.lineTo(endX, endY);
        return path;
    }
}
