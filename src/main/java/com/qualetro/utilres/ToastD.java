/*
 * Shows toasts only when the given context is a live Activity. Every display method first calls
 * isCotextActive, then builds a Toast with a chosen position and duration. displaySnackBar does
 * not use its rootView argument and shows a short centered toast through displayToastATcenter.
 */
package com.qualetro.utilres;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ToastD {

    /**
     * Returns true only for a non-null Activity that is not finishing. Any other context type
     * makes the cast throw, which yields false.
     */
    public static boolean isCotextActive(Context context) {
        try {
            if (context != null) {
                if (!((Activity) context).isFinishing()) {
                    return true;
                }
            }
            return false;
        } catch (Exception exce) {
            return false;
        }
    }

    public static void displayToast(Context context, String Msg) {
        // Messages that DCValidation reports as purely empty are skipped before the context check.
        if (!DCValidation.INSTANCE.isInputPurelyEmpty(Msg)) {
            if (isCotextActive(context)) {
                Toast.makeText(context, "" + Msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void displayToastATcenterString(Context context, String msg) {
        if (isCotextActive(context)) {
            // Concatenating with "" turns a null message into the text "null".
            Toast toast = Toast.makeText(context, "" + msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void displayToastAtTop(Context context, String msg) {
        if (isCotextActive(context)) {
            int actionBarHeight = 0;
            TypedValue tv = new TypedValue();
            // When the theme defines actionBarSize, the value is converted to pixels so the toast
            // sits just below the action bar; otherwise the offset stays 0.
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }
            Toast toast = Toast.makeText(context, "" + msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, actionBarHeight);
            toast.show();
        }
    }

    public static void displayToastATcenter(Context context, int mssg) {
        if (isCotextActive(context)) {
            // mssg is a string resource id, so Toast looks up the text itself.
            Toast toast = Toast.makeText(context, mssg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void displaySnackBar(Context context, CoordinatorLayout rootView, int mssg) {
        if (isCotextActive(context)) {
            displayToastATcenter(context,mssg);
        }
    }

    public static void displayException(String TAG, Exception exception) {
        if (exception != null && exception.getMessage() != null) {
            exception.getMessage();
        }
    }
}
