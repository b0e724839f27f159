/*
 * Stand-in for Matisse's media filter (com.zhihu.android:matisse is not served): only the members the app calls.
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

/** Decides whether a picked item may be selected: null lets it through, a cause refuses it. */
public abstract class Filter {
    public abstract IncapableCause filter(Context context, Item item);
}
