/*
 * Receive-content behavior for views that returns whatever ViewCompat's static helper produces for
 * the incoming ContentInfoCompat, which under the interface is the content left unhandled.
 */
package com.qualetro.obfuscated;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ReceiveContentBehavior implements OnReceiveContentViewBehavior {
    @Override // androidx.core.view.OnReceiveContentViewBehavior
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return ViewCompat.a(contentInfoCompat);
    }
}
