/*
 * A no-argument function object that pairs a Compose Android text context-menu toolbar provider
 * with a menu data provider. On invoke it returns the result of one of three static helpers on the
 * toolbar provider class, selected by mode. Each call reads the same stored pair, so one instance
 * can be invoked repeatedly.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final class TextToolbarSupplier implements Function0 {
    public final TextContextMenuDataProvider dataProvider;
    public final int mode;
    public final AndroidTextContextMenuToolbarProvider toolbarProvider;

    public TextToolbarSupplier(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, TextContextMenuDataProvider textContextMenuDataProvider, int i) {
        this.mode = i;
        this.toolbarProvider = androidTextContextMenuToolbarProvider;
        this.dataProvider = textContextMenuDataProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 1 have their own branches; 2 and any other value, including negatives, take
        // the last one. Every branch receives both stored providers.
        switch (this.mode) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.b(this.toolbarProvider, this.dataProvider);
            case 1:
                return AndroidTextContextMenuToolbarProvider.c(this.toolbarProvider, this.dataProvider);
            default:
                return AndroidTextContextMenuToolbarProvider.e(this.toolbarProvider, this.dataProvider);
        }
    }
}
