/*
 * Static helpers that wrap single library calls or fixed sequences of StringBuilder appends, Realm
 * proxy lookups, map building, hash mixing and Compose path starts. The methods share no state.
 * The StringBuilder ones write into the builder the caller passes, so any earlier contents stay in
 * front of what they add.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.qualetro.data.network.constants.NetworkApiVersionType;
import com.qualetro.domain.composite.grandround.model.GRDataModel;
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

/**
 * Holds unrelated static helpers.
 */
public final class CompositeCallbackAdapter {
    /**
     * Reads the object key of the Realm row behind the proxy, going through its proxy state.
     */
    public static long appendObjectKeyToQuery(RealmObjectProxy type) {
        return type.realmGet$proxyState().getRow$realm().getObjectKey();
    }

    /**
     * Drops hours characters from the front and digits characters from the end. For "abcdef" with
     * hours 1 and digits 2 it returns substring(1, 4), which is "bcd". It throws
     * StringIndexOutOfBoundsException when hours is negative or greater than length minus digits.
     */
    public static String trailingTimeToLong(int digits, int hours, String timeStr) {
        return timeStr.substring(hours, timeStr.length() - digits);
    }

    /**
     * Returns the name of the Realm table that holds the proxy's current row.
     */
    public static String convertValuesToString(ProxyState value) {
        return value.getRow$realm().getTable().getName();
    }

    /**
     * Puts str first and then the file's string form. A null file appends "null", and a null str
     * throws NullPointerException.
     */
    public static String toFileLength(File file, String str) {
        return new StringBuilder(str).append(file).toString();
    }

    public static String startValue(String first, String middle, String second) {
        return first + middle + second;
    }

    /**
     * Appends the four values in parameter order and returns the builder's whole content, prior
     * text included. With maxValue 3, " / ", 5 and ";" an empty builder yields "3 / 5;". Null
     * Integers append as "null", and deviceInfo makes the same appends without returning anything.
     */
    public static String formatBrowserInfo(StringBuilder contentBuilder, Integer maxValue, String labelAppVersion, Integer tempApiVersion, String prefixSoftware) {
        contentBuilder.append(maxValue);
        contentBuilder.append(labelAppVersion);
        contentBuilder.append(tempApiVersion);
        contentBuilder.append(prefixSoftware);
        return contentBuilder.toString();
    }

    public static String safeConcat(StringBuilder first, String id, String class_, String text) {
        first.append(id);
        first.append(class_);
        first.append(text);
        return first.toString();
    }

    /**
     * Stores a new empty list under key, replacing any value already there, and returns that same
     * list so the caller's later additions show up in the map.
     */
    public static ArrayList computeLocalIndexOffset3(LinkedHashMap parent, Object key) {
        ArrayList arr = new ArrayList();
        parent.put(key, arr);
        return arr;
    }

    public static Map serverVariantToEndpointSingleton(NetworkApiVersionType servicePath, String label) {
        // Builds a one-entry map from label to the version held by servicePath.
        return MapsKt.mapOf(TuplesKt.to(label, servicePath.getVersion()));
    }

    /**
     * Joins subsuffix, key and parsedPrefix into one string before appending it to into. Key 42
     * with "k=" and ";" adds "k=42;". A null subsuffix throws NullPointerException.
     */
    public static void assignKeyLong(long key, String subsuffix, String parsedPrefix, StringBuilder into) {
        StringBuilder one = new StringBuilder(subsuffix);
        one.append(key);
        one.append(parsedPrefix);
        String joined = one.toString();
        into.append(joined);
    }

    /**
     * Appends in a different order from the parameters: first the list in its toString form (such
     * as "[a, b]"), then labelDevice, maxValue and labelHardware.
     */
    public static void formatBrowserDesc(Integer maxValue, String labelDevice, String labelHardware, StringBuilder contentBuilder, List appInfo) {
        contentBuilder.append(appInfo);
        contentBuilder.append(labelDevice);
        contentBuilder.append(maxValue);
        contentBuilder.append(labelHardware);
    }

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

    /**
     * The boolean is appended as the text "true" or "false".
     */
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
     * Computes (skip + variant.hashCode()) * offset in int arithmetic, which wraps on overflow.
     * Skip 1, hash 10 and offset 31 give 341. applyExtraScale follows the same add-then-multiply
     * pattern with the extras' hash.
     */
    public static int reviseVariantHash(GRDataModel variant, int skip, int offset) {
        int h = skip + variant.hashCode();
        h *= offset;
        return h;
    }

    public static int applyExtraScale(ScreenExtras extras, int multiplier, int additive) {
        int scaled = extras.hashCode() + multiplier;
        scaled *= additive;
        return scaled;
    }

    /**
     * Returns a fresh PathBuilder whose first command moves to (x, y), so the caller can add more
     * commands. linePath adds one line segment to (endX, endY) after the same move.
     */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    public static PathBuilder linePath(float x, float y, float endX, float endY) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        path.lineTo(endX, endY);
        return path;
    }
}
