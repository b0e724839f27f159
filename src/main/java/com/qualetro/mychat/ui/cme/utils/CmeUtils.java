/*
 * Static helpers for course (CME) and DocTalk resources stored under the app's internal files
 * directory, at Files/CME/<id> and Files/DocTalk/<id>. They map remote URLs and HTML image sources
 * to local copies, test whether a resource folder is empty or missing, delete downloaded folders,
 * and copy out or share a certificate file. Two of the emptiness checks also reset the matching
 * CMEDb record's download flag in Realm, so the stored state follows what is on disk. The public
 * static fields are process-wide mutable values that any caller can read or change. The formatting
 * helpers render scores with at most one decimal digit and dates as day-month-year.
 */
package com.qualetro.mychat.ui.cme.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;

import androidx.core.content.FileProvider;

import com.quarero.resourcelib.R;
import com.qualetro.core.realm.RealmController;
import com.qualetro.core.realm.model.cme.CMEDb;
import com.qualetro.core.realm.model.cme.PointsDb;
import com.qualetro.obfuscated.MediaExtractorFactory;
import com.qualetro.util.LogEx;
import com.qualetro.utilres.FileUtils;
import com.qualetro.utilres.ImageProcess;
import com.qualetro.utilres.PDialog;
import com.qualetro.utilres.ToastD;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;

import src.dcapputils.utilities.DCFileUtils;

public class CmeUtils {

    public static Boolean isDetailRefresh=false;
    public static int lesson_id=-1;
    public static Boolean refreshListWithNew=false;
    private static String TAG = "CmeUtils";
    public static final String MESSAGE_PROGRESS = "com.qualetro.mychat.downloadcme_course";

    /**
     * Copies the local file named by resource_url into external storage under Documents/<app
     * name>, keeping the file name taken from resource_path. Returns true only when the folder
     * exists or is created and FileUtils.copyFile returns non-null; any exception yields false.
     * Example: a resource_path ending in cert_12.pdf is saved as Documents/<app name>/cert_12.pdf.
     */
    public static Boolean performSaveToGalleryWork(Context activity, String resource_path, String resource_url){
        try {


            String folderDirectory = Environment.getExternalStorageDirectory() +
                    File.separator +
                    "Documents" +
                    File.separator +
                    activity.getApplicationContext().getResources().getString(com.qualetro.mychat.R.string.app_name);

            String folderFilePath =folderDirectory+
                    File.separator+
                    FileUtils.getFileNameFromFullPath(resource_path);


            File file= new File(folderDirectory);
            File fileDestination=new File(folderFilePath);
            // If the folder is missing and mkdirs fails, the method stops before copying; an
            // existing folder is left as it is.
            if(file!=null&&!file.exists()){
                if(!file.mkdirs()){
                    return false;
                }
            }

            if(resource_url==null) {
                return false;
            }else{
                if(FileUtils.copyFile(new File(Uri.parse(resource_url).getPath()),fileDestination)!=null){
                    return true;
                }else{
                    return false;
                }

            }

        }catch (Exception e){
            e.getMessage();
           return false;
        }
    }



    /**
     * Builds an ACTION_SEND intent for a PDF, with a subject, a text naming the course and the
     * file attached as EXTRA_STREAM. A null URL, or no app able to take the intent, shows a
     * centered toast instead.
     */
    public static void share(final Context context, String resource_url, final String courseName) {
        if (resource_url != null) {
            //create the send intent
            Intent shareIntent =
                    new Intent(Intent.ACTION_SEND);

            //set the type
            shareIntent.setType("application/pdf");

            //add a subject
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    "CME Certificate MedConnect");

            //build the body of the message to be shared
            String msg = "Attached is my CME certificate for the Course \"" + courseName + "\"" + "\n" + " \n" + " --Earn my cme point on MedConnect.";

            //add the message
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    msg);

            // The file is exposed through FileProvider under the authority string resource, so
            // receiving apps get a content URI instead of a raw path. getUriForFile throws if the
            // file lies outside the provider's configured paths.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getString(com.qualetro.mychat.R.string.authority), new File(Uri.parse(resource_url).getPath())));

            // Checking resolveActivity first avoids an ActivityNotFoundException when no installed
            // app accepts a PDF share.
            if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_certificate_title)));
            }else{
                ToastD.displayToastATcenter(context, R.string.oppsMsg);
            }
        } else {
            ToastD.displayToastATcenter(context, R.string.oppsMsg);
        }
    }

    /**
     * Shows a cancellable dialog with retry and cancel buttons, but only while the host activity
     * is not finishing. Neither button runs any further work, so each one only closes the dialog.
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    private void failDialogCourseSubscribe(CompositeDisposable compositeDisposable, Context context, PDialog pDialog, int courseId, Long MCID, int period_number, int confirm_action, String confirm_dialog_see_progress, String confirm_dialog_cancel, String confirm_title) {
        if (context != null && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setCancelable(true)
                    .setTitle(R.string.cme_title)
                    .setMessage(confirm_title)
                    .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    })
                    .show();
        }
    }

    /**
     * Null gives an empty string. Otherwise "0.#" keeps at most one decimal digit and drops a
     * trailing zero: 12.0 becomes "12" and 7.26 becomes "7.3".
     */
    public static String getFormatDouble(@Nullable Double scoreDouble){
        String result="";
        if (scoreDouble == null) {
            return result;
        }
        result=result+ new DecimalFormat("0.#").format(scoreDouble);
        return result;
    }

    /**
     * When label_action equals "prepend" (ignoring case), the label goes before the score; any
     * other value puts it after. Example: label "CME" with score 2.0 gives "CME 2" or "2 CME". A
     * null pair gives "".
     */
    public static String getScoreMessage(@Nullable PointsDb pointsPair) {
        DecimalFormat formatter = new DecimalFormat("0.#");
        String label = "";
        if (pointsPair != null) {
            if (pointsPair.getLabel_action().equalsIgnoreCase("prepend")) {
                label = pointsPair.getPoint_label() + " " + formatter.format(pointsPair.getScoreDouble());
            } else {
                label = formatter.format(pointsPair.getScoreDouble()) + " " + pointsPair.getPoint_label();
            }


        }
        return label;
    }


    /**
     * For a URL, looks for Files/CME/<folder_name>/<URL's file name>. If that file exists, returns
     * the path ImageProcess resolves from its file URI; otherwise returns the URL unchanged. Input
     * that is not a URL is also returned as is.
     */
    public static String getCMEFolderActualPath(Context context,String folder_name, String url) {
        String path=url;

        if (DCFileUtils.INSTANCE.checkIsUrl(url)) {
            File folder = new File(context.getFilesDir().toString() + "/Files/CME/" + folder_name + File.separator + FileUtils.getFileNameFromFullPath(url));
            if (folder != null && folder.exists()) {
                Uri uri = Uri.fromFile(folder);
                path = new ImageProcess(context).getPath(uri);
                return path;
            }
        }
        return path;

    }

    /**
     * Returns the DocTalk base folder without creating it or checking that it exists.
     */
    public static File getDocTalkFolderPath(Context context) {
        File folder=null;
        folder = new File(context.getFilesDir().toString() + "/Files/DocTalk/" );
        return folder;
    }


    public static String getCMEDetailWebUrlActualPath(Context context,  String folder_name) {
        String path="";

        File folder = new File(MediaExtractorFactory.appendTwoStrings(new StringBuilder(context.getFilesDir().toString() + "/Files/CME/" ).append(folder_name),File.separator,"cme.html"));
        if (folder != null && folder.exists()) {
            Uri uri = Uri.fromFile(folder);
            path = uri.toString();
            return path;
        }

        return "";

    }

    public static String getOfflineHTml(Context context, int course_id, String htmlString){
        Pattern p = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>");
        Matcher m = p.matcher(htmlString);
        ImageProcess img = new ImageProcess(context);
        while(m.find()) {
            File folder = new File(context.getFilesDir().toString() + "/Files/CME/" + course_id + File.separator+ FileUtils.getFileNameFromFullPath(m.group(1)));


            if (folder.exists() && folder != null) {
                htmlString=htmlString.replace(m.group(1),"file://"+img.getPath(Uri.fromFile(folder)));


            }


        }

        return htmlString;

    }



    /**
     * Returns true when Files/DocTalk/<id> is not a directory or has no entries, and false when it
     * has entries. An exception, including the NullPointerException from list() returning null, is
     * logged and yields false.
     */
    public static Boolean isNoDoctalkResourceFolderExist(Context context, int resource_id) {

        try {
            File folder = new File(context.getFilesDir().toString() + "/Files/DocTalk/" + resource_id);
            if (folder.isDirectory()) {
                String[] children = folder.list();
                if (children.length == 0) {

                    return true;

                } else {
                    return false;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            LogEx.logExecption(TAG, "", e);
        }
        return false;
    }

    /**
     * Same test for Files/CME/<id>. An empty folder also queues a Realm transaction that sets
     * isDownload to 0 on that id's CMEDb record, while a missing folder returns true without
     * touching Realm. A null context or files directory yields false.
     */
    public static Boolean isNoResourceFolderExist(Realm realm, Context context, int resource_id) {

        if (context != null) {
            try {
                if (context.getFilesDir() == null) {
                    return false;
                }
                File folder = new File(context.getFilesDir().toString() + "/Files/CME/" + resource_id);
                if (folder.isDirectory()) {
                    String[] children = folder.list();
                    if (children.length == 0) {
                        // The transaction runs asynchronously on a background Realm, so true is
                        // returned before the flag is written. Inside it, only the passed-in realm
                        // is used, because Realm instances are confined to their thread.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                CMEDb event = RealmController.getCME(realm, resource_id);
                                if (event != null) {
                                    event.setIsDownload(0);
                                }
                            }

                        });

                        RealmController.commitInput(realm);
                        return true;

                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * Returns the URI string of the last entry that listFiles gives for Files/DocTalk/<id>; the
     * platform does not define that order. The doubled slash in the built path is normalized by
     * File. An empty folder yields the folder's own URI, and a missing folder yields "".
     */
    public static String getDocTalkVideoUrlActualPath(Context context, int resource_id) {
        File folder = new File(context.getFilesDir().toString() + "/Files/DocTalk/" + "/" + resource_id);
        Uri uri = null;

        if (folder != null && folder.exists()) {
            uri = Uri.fromFile(folder);
            File[] fileArr = folder.listFiles();
            for (File file : fileArr) {
                 uri = Uri.fromFile(file);
            }
            return uri.toString();
        }
        return "";



    }

    /**
     * DocTalk counterpart of isNoResourceFolderExist: an empty folder resets isDownload on the
     * CMEDb record with the same id. There is no null-context check, so a null context throws
     * inside the try and yields false.
     */
    public static Boolean isNoDocTalkResourceFolderExist(Realm realm, Context context, int resource_id) {

        try {
            File folder = new File(context.getFilesDir().toString() + "/Files/DocTalk/" + resource_id);
            if (folder.isDirectory()) {
                String[] children = folder.list();
                if (children.length == 0) {
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            CMEDb event = RealmController.getCME(realm, resource_id);
                            if (event != null) {
                                event.setIsDownload(0);
                            }
                        }

                    });

                    RealmController.commitInput(realm);
                    return true;

                } else {
                    return false;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            LogEx.logExecption(TAG, "", e);
        }
        return false;
    }

    /**
     * Deletes Files/CME/<id> recursively only when it is a directory with entries; an empty
     * directory stays in place. Errors are logged, not thrown.
     */
    public static void removeCmeResouceFormLocal(Context context, int id) {

        try {
            File folder = new File(context.getFilesDir().toString() + "/Files/CME/" + id);
            if (folder.isDirectory()) {
                String[] children = folder.list();
                if (children.length != 0) {

                    DCFileUtils.INSTANCE.deleteRecursive(folder);

                }
            }
        } catch (Exception e) {
            LogEx.logExecption(TAG, "", e);
        }

    }

    /**
     * Same as removeCmeResouceFormLocal, but for the DocTalk folder of the given id.
     */
    public static void removeDocTalkResouceFormLocal(Context context, int id) {

        try {
            File folder = new File(context.getFilesDir().toString() + "/Files/DocTalk/" + id);
            if (folder.isDirectory()) {
                String[] children = folder.list();
                if (children.length != 0) {

                    DCFileUtils.INSTANCE.deleteRecursive(folder);

                }
            }
        } catch (Exception e) {
            LogEx.logExecption(TAG, "", e);
        }

    }

    /**
     * Calendar.getInstance uses the device's default time zone, so the day can differ by zone. For
     * example, 0 ms gives "01-01-1970" in UTC.
     */
    public static String getDate(long milliSeconds) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(milliSeconds);
        return DateFormat.format("dd-MM-yyyy", calendar).toString();
    }
}
