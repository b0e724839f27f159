/*
 * Stand-in for Matisse's media item (com.zhihu.android:matisse is not served): only the members the app calls.
 */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/** One media item of the picker, named by its content uri. */
public class Item {
    public final Uri uri;

    public Item(Uri uri) {
        this.uri = uri;
    }
}
