/*
 * Static helpers over Android platform APIs. Most register a named property with a view inspector
 * PropertyMapper and return the int id the mapper assigns to it. The rest force popup menu icons,
 * set a render node's bounds, set shortcut builder options, or create a named render node. Mappers
 * that take an attributeId let the caller supply the attribute resource id, while the others use a
 * fixed android.R.attr id. Each helper makes one platform call and holds no state.
 */
package com.qualetro.obfuscated;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;
import android.widget.PopupMenu;

public final class ViewPropertyMappers {

    public static int mapTrackTint(PropertyMapper propertyMapper, int attributeId) {
        // mapObject registers a property read as an object, such as a tint list or tint mode. The
        // returned id is what the inspector later uses to write this property's value.
        return propertyMapper.mapObject("trackTint", attributeId);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("trackTintMode", attributeId);
    }

    public static int mapShowText(PropertyMapper propertyMapper, int attributeId) {
        // mapBoolean registers a property whose value is read as a boolean.
        return propertyMapper.mapBoolean("showText", attributeId);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("splitTrack", attributeId);
    }

    public static int mapImeOptions(PropertyMapper propertyMapper) {
        // The attribute id is fixed to the framework's imeOptions attribute, so the caller cannot
        // supply another.
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapBoolean("iconifiedByDefault", attributeId);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("queryHint", attributeId);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int attributeId) {
        // mapInt registers a property whose value is read as an int, such as a width or padding.
        return propertyMapper.mapInt("switchMinWidth", attributeId);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("switchPadding", attributeId);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapInt("thumbTextPadding", attributeId);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("thumbTint", attributeId);
    }

    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("thumbTintMode", attributeId);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int attributeId) {
        return propertyMapper.mapObject("track", attributeId);
    }

    public static void forcePopupMenuIcons(PopupMenu popupMenu) {
        // Forces item icons to be drawn in this popup menu.
        popupMenu.setForceShowIcon(true);
    }

    public static void setNodeBounds(RenderNode renderNode, int width, int height) {
        // The node is placed at the origin, so its bounds become left 0, top 0, right width,
        // bottom height. For example, width 200 and height 100 give (0,0)-(200,100). The boolean
        // result of setPosition is dropped.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] personArr) {
        // The returned builder is discarded because the caller already holds the same builder
        // reference.
        builder.setPersons(personArr);
    }

    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static RenderNode createEdgeEffectNode() {
        // The string passed to RenderNode is a name used for debugging, not a lookup key.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
