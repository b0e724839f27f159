/*
 * Resolves dimensions, colors and strings from resources, converts between dp and pixels, and
 * tints drawables. The two primary-color getters prefer a color string saved through
 * UtilsUserInfo. They fall back to the library's ColorPrimary or ColorPrimaryDark resource when
 * that string is empty or cannot be parsed.
 */
package com.qualetro.utilres;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.quarero.resourcelib.R;

public class ResourceUtils {

    public static int getDimenPixelOffset(@DimenRes int dimenResId, Context context) {
        return context.getResources().getDimensionPixelOffset(dimenResId);
    }

    public static int getResourceColor(Context context, @ColorRes int colorResId) {
        // A null theme means theme attributes are not applied when the color is resolved.
        return ResourcesCompat.getColor(context.getResources(), colorResId, null);
    }

    public static int getPrimaryColor(UtilsUserInfo userInfo,Context context){

        try {
            // The stored string is read twice. A value such as "#FF0000" parses to 0xFFFF0000,
            // while an unparsable one throws and lands in the catch.
            return  (TextUtils.isEmpty(userInfo.getFromPreferences(userInfo.primary_color,context))) ?  getResourceColor(context, R.color.ColorPrimary) :  Color.parseColor(userInfo.getFromPreferences(userInfo.primary_color,context));

        }catch (Exception e){

            return  getResourceColor(context, R.color.ColorPrimary);
        }

    }
    public static int getPrimaryColorDark(UtilsUserInfo userInfo,Context context){

        try {

            return  (TextUtils.isEmpty(userInfo.getFromPreferences(userInfo.primary_color_dark,context))) ?  getResourceColor(context, R.color.ColorPrimaryDark) :  Color.parseColor(userInfo.getFromPreferences(userInfo.primary_color_dark,context));
        }catch (Exception e){

            return  getResourceColor(context, R.color.ColorPrimaryDark);
        }

    }

    public static String getResourceString(Context context, @StringRes int stringResId) {
        return context.getResources().getString(stringResId);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density rather than the context's. The cast truncates: 10 dp at
        // density 2.625 gives 26.25, which becomes 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        // Also truncates: 100 px at density 2.625 gives about 38.1, which becomes 38.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static Drawable changeDrawableColor(Context context, @DrawableRes int drawableResource, @ColorInt int color) {
        // mutate() gives this drawable its own state, so the filter does not tint other uses of
        // the same resource.
        Drawable myIcon = ContextCompat.getDrawable(context, drawableResource).mutate();
        // SRC_IN keeps the icon's alpha shape and replaces its colors with the given color.
        myIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return myIcon;
    }
}
