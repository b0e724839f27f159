/*
 * Sends caught throwables to Firebase Crashlytics and shows a generic error toast for failed
 * Retrofit calls, except for HTTP 401 responses. Every reporting path goes through record, so a
 * missing Crashlytics setup never propagates to callers.
 */
package com.qualetro.util;

import android.content.Context;

import com.quarero.resourcelib.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.qualetro.core.DocApplication;
import com.qualetro.utilres.ToastD;

import retrofit2.HttpException;

public class LogEx {


    public  static void d(String tag, String message){
    }

    public static void i(String tag, String message){
    }

    public static void e(String tag, String message){
    }

    /**
     * Without Firebase settings (this build has none) there is no FirebaseApp and getInstance throws
     * IllegalStateException; the exception then goes unrecorded, as in DocApplication's own calls.
     */
    private static void record(Throwable e){
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (IllegalStateException notInitialized) {
        }
    }

    /**
     * The overload is chosen at compile time from the argument's static type. All three forward a
     * non-null throwable to record, and a null one is skipped.
     */
    public static void logExecption(String tag, String message, Exception e){
        if(e!=null){
            e.getMessage();
            record(e);
        }
    }
    public static void logExecption(String tag, String message, Throwable e){
        if(e!=null){
            e.getMessage();
            record(e);
        }
    }

    public static void logExecption(String tag, String message, Error e){
        if(e!=null) {
            e.getMessage();
            record(e);
        }
    }


    public static void w(String tag, String message){
    }

    /**
     * The toast is skipped only for an HttpException with a non-null message and status 401. A
     * null t throws at t.getMessage() inside the try and is swallowed, so no toast appears.
     */
    public static void displayRetrofitError(String tag, Throwable t) {
        try {
            t.getMessage();
            {
                // no toast for HTTP 401
                if(t.getMessage()==null || !(t instanceof HttpException) || ((HttpException) t).code()!=401 )
                    ToastD.displayToastATcenter(DocApplication.getContext(), R.string.oppsMsg);
            }
        }catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Follows the same rule as the tag-only overload but shows the toast on the given context;
     * here a null t explicitly leads to the toast.
     */
    public static void displayRetrofitError(Context context, String tag, Throwable t) {
        try {
            {
                // no toast for HTTP 401
                if(t==null || t.getMessage()==null || !(t instanceof HttpException) || ((HttpException) t).code()!=401 )
                    ToastD.displayToastATcenter(context, R.string.oppsMsg);
            }
        }catch (Exception ex) {
            ex.getMessage();
        }
    }

}
