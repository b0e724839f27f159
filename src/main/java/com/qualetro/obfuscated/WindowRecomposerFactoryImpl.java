/*
 * Supplies the Recomposer for a view's window by calling the companion's a function with that
 * view. The instance keeps no state of its own.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class WindowRecomposerFactoryImpl implements WindowRecomposerFactory {
    public WindowRecomposerFactoryImpl() {
    }

    @Override // androidx.compose.ui.platform.WindowRecomposerFactory
    public final Recomposer createRecomposer(View view) {
        return WindowRecomposerFactory.Companion.a(view);
    }
}
