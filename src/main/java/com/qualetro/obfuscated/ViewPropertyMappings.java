/*
 * Static helpers of two sorts. Some register one view property with a PropertyMapper and return
 * the int ID it assigns; others build MediaCodec performance points or strip a key from a
 * MediaFormat.
 */
package com.qualetro.obfuscated;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

/**
 * No state is kept, and every member is static.
 */
public final class ViewPropertyMappings {
    /**
     * mapBaselineAligned, mapBaselineAlignedChildIndex, mapGravity, mapOrientation and
     * mapWeightSum use a fixed platform attribute ID; the other mappers take the attribute ID as a
     * parameter.
     */
    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    /**
     * i is the attribute resource ID for divider, and the returned property ID is the key a
     * PropertyReader later uses to supply the value.
     */
    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    /**
     * The IntFunction turns each int orientation value into the name shown for it.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    /**
     * For a flag property, the IntFunction turns an int value into the set of flag names it
     * contains.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    // 1280x720 at 60 frames per second
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    /**
     * The arguments are width, height and frames per second, in the same order as the fixed
     * default above.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noOp() {
    }

    /**
     * Removes the codecs-string entry from this format, so code that reads the format afterwards
     * no longer sees it.
     */
    public static void removeCodecsString(MediaFormat mediaFormat) {
        mediaFormat.removeKey("codecs-string");
    }
}
