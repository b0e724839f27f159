/*
 * Reads and writes the user's registration, attendance and access-permission state in shared
 * preferences, and copies the logged-in user's own profile into the local Realm user table. Each
 * check reads one preference through DCSharedPrefUtils or UtilsUserInfo and compares it with a
 * fixed value. The Realm write is scheduled as an asynchronous transaction.
 */
package com.qualetro.util;

import android.app.Activity;
import android.content.Context;

import com.qualetro.core.DocApplication;
import com.qualetro.core.realm.model.UserDb;
import com.qualetro.utilres.UtilsUserInfo;

import io.realm.Realm;

import src.dcapputils.utilities.DCSharedPrefUtils;

public class UserStatus {


    /**
     * The preference key holding the permission string; setPemissionWithoutDialog writes it and
     * isReadOnlyUser reads it.
     */
    public static String access_permission = "user_permission";

    public static int checkforUserStatus(Context context) {
        // 1 = for Unregistered user , 2 = for registered user
        String custom_id = DCSharedPrefUtils.Companion.getInstance().getFromPreferences("custom_id");
        // Only whether custom_id is present decides the result; its value is not checked.
        if (Validation.INSTANCE.isEmptyString(custom_id)) {
            return 1;
        } else {
            return 2;
        }
    }


    public static void enterFirstimeOwnEntryInUserTable() {
        try {
            // The transaction body runs later on Realm's background thread, so this try covers
            // only getting the Realm and scheduling; failures inside execute do not reach the
            // catch.
            SingleInstace.getInstace().getRealm().executeTransactionAsync(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    UtilsUserInfo usu = new UtilsUserInfo(DocApplication.getContext());
                    UserDb user = null;

                    // A row is written only when the login name and chat id are present and the
                    // chat id is not "0"; otherwise the transaction commits with no change.
                    if (!Validation.INSTANCE.isEmptyString(usu.getFromPreferences("username", DocApplication.getContext())) &&
                            !Validation.INSTANCE.isEmptyString(usu.getFromPreferences("chat_id", DocApplication.getContext()))
                            && !usu.getFromPreferences("chat_id", DocApplication.getContext()).equalsIgnoreCase("0")
                    ) {
                        user = new UserDb();
                        user.setServerId(usu.getFromPreferences("chat_id", DocApplication.getContext()));
                        // The full name comes from the "user_name" key, while the login comes from
                        // "username".
                        user.setFull_name(usu.getFromPreferences("user_name", DocApplication.getContext()));
                        user.setLogin(usu.getFromPreferences("username", DocApplication.getContext()));
                        user.setCustom_id(usu.getFromPreferences("custom_id", DocApplication.getContext()));
                        user.setProfile_pic_path(usu.getFromPreferences(usu.profile_image, DocApplication.getContext()));
                        user.setConnection("1");

                        realm.insertOrUpdate(user);
                    }
                }

            });
            SingleInstace.getInstace().destroyRealm();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static boolean isAttendance(UtilsUserInfo info) {
        // True only for a value equal to "1", ignoring case; empty or missing values give false.
        if (!Validation.INSTANCE.isEmptyString(info.getFromPreferences(info.eventAttendeceVisibility, DocApplication.getContext())) &&
                info.getFromPreferences(info.eventAttendeceVisibility, DocApplication.getContext()).equalsIgnoreCase("1")) {
            return true;
        }
        return false;
    }


    public static void setReadOnlyAndOpenDialog(Context context) {
        // Stores "readonly", the exact value isReadOnlyUser tests for.
        setPemissionWithoutDialog(context, "readonly");
    }

    public static void setReadOnlyAndOpenDialogNew(Context context, String permission) {
        setPemissionWithoutDialog(context, permission);
        if (context != null) {
            ((Activity) context).isFinishing();
        }
    }

    public static void setPemissionWithoutDialog(Context context, String permission) {
        UtilsUserInfo usu = new UtilsUserInfo(context);
        usu.savePreferences(access_permission, permission, context);
    }

    public static Boolean isReadOnlyUser(Context context) {
        UtilsUserInfo usu = new UtilsUserInfo(context);
        // The comparison ignores case, and any stored permission other than "readonly" counts as
        // not read-only.
        if (usu.getFromPreferences(access_permission, context).equalsIgnoreCase("readonly")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A single callback for reporting that an operation succeeded.
     */
    public interface notify {
        void notifySuccess();
    }

}
