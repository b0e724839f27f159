package com.qualetro.obfuscated;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

/**
 * Static helpers that each make a single {@link ShortcutInfo.Builder} or
 * {@link EditorInfo} call.
 */
public final class ShortcutHelper {

    /** Does nothing. */
    public static void noOp() {
    }

    /**
     * Sets the disabled message on {@code builder}.
     *
     * @param builder         target {@link ShortcutInfo.Builder}
     * @param disabledMessage message shown while the shortcut is disabled
     */
    public static void applyDisabledMessage(ShortcutInfo.Builder builder, CharSequence disabledMessage) {
        // The builder is changed in place, so dropping the builder it returns loses nothing. The
        // same holds for the other setters here.
        builder.setDisabledMessage(disabledMessage);
    }

    /**
     * Sets the content MIME types on an editor-info record.
     *
     * @param editorInfo target editor info
     * @param mimeTypes  MIME types the editor accepts
     */
    public static void applyContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        // Stores the caller's array reference itself, so later writes to that array show through
        // editorInfo. This field exists only from API 25 onward.
        editorInfo.contentMimeTypes = mimeTypes;
    }

    /**
     * Sets the rank of the shortcut.
     *
     * @param builder target {@link ShortcutInfo.Builder}
     * @param rank    rank value
     */
    public static void applyRank(ShortcutInfo.Builder builder, int rank) {
        // ShortcutInfo.Builder rejects a negative rank with IllegalArgumentException.
        builder.setRank(rank);
    }

    /**
     * Sets the target activity of the shortcut.
     *
     * @param builder       target {@link ShortcutInfo.Builder}
     * @param componentName activity component
     */
    public static void applyActivity(ShortcutInfo.Builder builder, ComponentName componentName) {
        builder.setActivity(componentName);
    }

    /**
     * Sets the icon for the shortcut.
     *
     * @param builder the target {@link ShortcutInfo.Builder}
     * @param icon    the {@link Icon}
     */
    public static void applyIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    /**
     * Sets the extras of the shortcut.
     *
     * @param builder           target {@link ShortcutInfo.Builder}
     * @param persistableBundle extras bundle
     */
    public static void applyExtras(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }

    /**
     * Creates a new {@link ShortcutInfo.Builder} on the supplied
     * {@link Context}.
     *
     * @param context    Android {@link Context}
     * @param shortcutId id for the shortcut
     */
    public static ShortcutInfo.Builder createBuilder(Context context, String shortcutId) {
        // ShortcutInfo.Builder exists only from API 25, so callers of these helpers must check the
        // SDK level first.
        return new ShortcutInfo.Builder(context, shortcutId);
    }

    /**
     * The platform builder rejects an empty long label with IllegalArgumentException.
     */
    public static void applyLongLabel(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }

    public static void applyCategories(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }
}
