/* Stand-in for Textoo (org.bluecabin.textoo:textoo), which the registry does not serve: the members the app calls. */
package org.bluecabin.textoo;

import android.widget.TextView;

public final class Textoo {
    private Textoo() {
    }

    public static TextViewConfigurator config(TextView textView) {
        return new TextViewConfigurator(textView);
    }
}
