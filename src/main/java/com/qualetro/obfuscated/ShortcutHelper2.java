/*
 * Static wrapper that passes the given list to ShortcutManager.addDynamicShortcuts in one call and
 * returns nothing.
 */
package com.qualetro.obfuscated;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper2 {
    public static void addShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.addDynamicShortcuts(list);
    }
}
