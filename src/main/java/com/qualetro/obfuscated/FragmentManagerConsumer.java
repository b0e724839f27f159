/*
 * Adapts four FragmentManager static callbacks to the single Consumer interface. The type fixed at
 * construction decides both which callback runs and how accept casts its argument.
 */
package com.qualetro.obfuscated;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int type;
    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int type) {
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        int type = this.type;
        FragmentManager fragmentManager = this.fragmentManager;
        // The value's runtime type must match the type code: 0 expects a Configuration, 1 an
        // Integer, 2 a MultiWindowModeChangedInfo, and any other code a
        // PictureInPictureModeChangedInfo. A mismatch throws ClassCastException.
        switch (type) {
            case 0:
                FragmentManager.f(fragmentManager, (Configuration) value);
                return;
            case 1:
                FragmentManager.a(fragmentManager, (Integer) value);
                return;
            case 2:
                FragmentManager.e(fragmentManager, (MultiWindowModeChangedInfo) value);
                return;
            default:
                FragmentManager.d(fragmentManager, (PictureInPictureModeChangedInfo) value);
                return;
        }
    }
}
