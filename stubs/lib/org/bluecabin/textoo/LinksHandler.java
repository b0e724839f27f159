/* Stand-in for Textoo (org.bluecabin.textoo:textoo), which the registry does not serve: the link click callback. */
package org.bluecabin.textoo;

import android.view.View;

public interface LinksHandler {
    /** Returns true when the click is handled, false to let the link open as usual. */
    boolean onClick(View view, String url);
}
