package com.qualetro.utilres;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Keeps the app's language and applies it to a context's resources.
 */
public class LocaleHelper {

    private static final String PREFS = "locale_helper";
    private static final String SELECTED_LANGUAGE = "selected_language";

    /** The context with the stored language (the device's when none is stored). */
    public static Context onAttach(Context context) {
        if (context == null || !prefs(context).contains(SELECTED_LANGUAGE)) {
            return context;
        }
        return setLocale(context, getLanguage(context));
    }

    /** The stored language code, e.g. "en". */
    public static String getLanguage(Context context) {
        String fallback = Locale.getDefault().getLanguage();
        if (context == null) {
            return fallback;
        }
        return prefs(context).getString(SELECTED_LANGUAGE, fallback);
    }

    /** Stores the language and returns a context whose resources use it. */
    public static Context setLocale(Context context, String language) {
        if (context == null || language == null) {
            return context;
        }
        prefs(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
