/*
 * Static helpers over a Realm database: a readiness probe that turns failures into one of three
 * status codes, a lookup of a CMEDb row by lesson_id, and next-key computation from the current
 * maximum of a numeric field. Each helper works on the Realm the caller passes in and keeps no
 * state of its own, and the lazily built singleton has no instance fields.
 */
package com.qualetro.core.realm;

import com.qualetro.core.realm.model.cme.CMEDb;
import com.qualetro.util.LogEx;
import com.qualetro.util.SingleInstace;

import io.realm.Realm;
import io.realm.exceptions.RealmError;
import io.realm.exceptions.RealmFileException;

public class RealmController {

    private static volatile RealmController instance;
    private static String TAG = "RealmController";
    public static final int REALM_SUCCESS = 1;
    public static final int REALM_FAILURE_WITH_ALERT = 2;
    public static final int REALM_FAILURE_WITHOUT_ALERT = 3;

    private RealmController() {
    }

    /**
     * Returns REALM_SUCCESS when SingleInstace yields a Realm. A missing native library
     * (UnsatisfiedLinkError) returns REALM_FAILURE_WITH_ALERT. Every other throwable,
     * RealmFileException and RealmError included, is logged and returns
     * REALM_FAILURE_WITHOUT_ALERT.
     */
    public static int isRealmReadyToUse() {
        int statement;
        try{
            Realm realm = SingleInstace.getInstace().getRealm();
            statement=REALM_SUCCESS;
        } catch (UnsatisfiedLinkError e) {
            statement=REALM_FAILURE_WITH_ALERT;
            e.getMessage();
            LogEx.logExecption(TAG,"isRealmReadyToUse",e);

        } catch (RealmFileException e) {
            statement=REALM_FAILURE_WITHOUT_ALERT;
            e.getMessage();
            LogEx.logExecption(TAG,"isRealmReadyToUse",e);

            e.printStackTrace();
        } catch (RealmError e) {
            statement=REALM_FAILURE_WITHOUT_ALERT;
            e.getMessage();
            LogEx.logExecption(TAG,"isRealmReadyToUse",e);
        } catch (Throwable e) {
            statement=REALM_FAILURE_WITHOUT_ALERT;
            e.getMessage();
            LogEx.logExecption(TAG,"isRealmReadyToUse",e);
        }
        return statement;
    }

    /**
     * Begins and at once commits a transaction on the caller's Realm, with no writes between the
     * two calls.
     */
    public static void commitInput(Realm realm){
        realm.beginTransaction();
        realm.commitTransaction();
    }

    /**
     * Matches on the lesson_id column and returns the first hit, or null when no CMEDb row has
     * that lessonId.
     */
    public static CMEDb getCME(Realm realm, int lessonId) {
        return realm.where(CMEDb.class).equalTo("lesson_id",lessonId).findFirst();
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists. The volatile field makes sure a thread never sees a half-built object.
     */
    public static RealmController getInstance() {
        if (null == instance) {
            synchronized (RealmController.class) {
                if (instance == null) {
                    instance = new RealmController();
                }
            }
        }
        return instance;
    }

    /**
     * The key is the maximum of fieldName plus one, so stored values 3 and 7 give 8. An empty
     * table makes max return null, and an ArrayIndexOutOfBoundsException is caught; in both cases
     * the result stays 0.
     */
    public static int getNextKey(Realm realm,Class clz,String fieldName){
        int key = 0;
        try {
            Number n = realm.where(clz).max(fieldName);
            if (n != null)
                key = n.intValue()+1;

        }catch (ArrayIndexOutOfBoundsException e){

        }
        return key;
    }

    /**
     * Works the same as the three-argument form, with the field fixed to "id".
     */
    public static int getNextKey(Realm realm,Class clz){
        int key = 0;
        try {
            Number n = realm.where(clz).max("id");
            if (n != null)
                key = n.intValue()+1;

        }catch (ArrayIndexOutOfBoundsException e){

        }
        return key;
    }


}
