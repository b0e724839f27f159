package com.qualetro.core.quickBlock.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quickblox.users.model.QBUser;
import com.qualetro.core.DocApplication;

/**
 * Keeps the QuickBlox user of the last chat login (ChatHelper.login saves it,
 * QuickBlock_Core.logout removes it), so that ChatHelper.signInChatUserOnly can sign in with it.
 */
public class SharedPrefsHelper {

    private static final String PREFS_NAME = "qb_user";
    private static final String QB_USER_ID = "qb_user_id";
    private static final String QB_USER_LOGIN = "qb_user_login";
    private static final String QB_USER_PASSWORD = "qb_user_password";
    private static SharedPrefsHelper instance;

    public static synchronized SharedPrefsHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return DocApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveQbUser(QBUser qbUser) {
        preferences().edit()
                .putInt(QB_USER_ID, qbUser.getId() == null ? 0 : qbUser.getId())
                .putString(QB_USER_LOGIN, qbUser.getLogin())
                .putString(QB_USER_PASSWORD, qbUser.getPassword())
                .apply();
    }

    /** The saved user, or null when none is saved. */
    public QBUser getQbUser() {
        SharedPreferences preferences = preferences();
        if (!preferences.contains(QB_USER_LOGIN)) {
            return null;
        }
        QBUser qbUser = new QBUser(preferences.getString(QB_USER_LOGIN, null), preferences.getString(QB_USER_PASSWORD, null));
        int id = preferences.getInt(QB_USER_ID, 0);
        if (id != 0) {
            qbUser.setId(id);
        }
        return qbUser;
    }

    public void removeQbUser() {
        preferences().edit().remove(QB_USER_ID).remove(QB_USER_LOGIN).remove(QB_USER_PASSWORD).apply();
    }
}
