/*
 * Holds a toolbar and a kind so the chosen toolbar call can be handed off and run later. Nothing
 * but these two final fields is kept, so running it twice repeats the call.
 */
package com.qualetro.obfuscated;

import androidx.appcompat.widget.Toolbar;

/**
 * Helper Runnable for Toolbar.collapseActionView / Toolbar.invalidateMenu.
 */
public final class ToolbarRunnable implements Runnable {

    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0:
                toolbar.collapseActionView();
                break;
            default:
                toolbar.invalidateMenu();
                break;
        }
    }
}
