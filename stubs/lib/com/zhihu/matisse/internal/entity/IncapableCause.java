/*
 * Stand-in for Matisse's refusal reason (com.zhihu.android:matisse is not served): only the members the app calls.
 */
package com.zhihu.matisse.internal.entity;

/** Why an item can't be selected, and how the picker tells the user (a toast or a dialog). */
public class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int NONE = 0x02;

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
