/*
 * Shows one image full screen in a title-less, transparent dialog. Its back control and the back
 * key close the hosting activity, and its icon flips the screen orientation. newInstance stores
 * the image path and display flags in static fields, and onCreateView binds the views and calls
 * DisplaySingleDialog. DisplaySingleDialog reads those statics to pick a loader (Glide with one
 * flag value, Base64 decoding, or Glide with the other value) and wires the click listeners.
 * Because the statics are shared, a later newInstance call changes what any instance that has not
 * yet built its view will show. The dialog survives orientation changes through setRetainInstance
 * and the dismiss-message clearing in onDestroyView, and onStop puts the activity back to
 * portrait.
 */
package com.qualetro.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.qualetro.core.ApplicationLifecycleManager;
import com.qualetro.core.DCGlideHandler;
import com.qualetro.cview.CustomImageView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.databinding.ActivityFlickableFullImageViewBinding;
import com.qualetro.mychat.databinding.HorizontalProgressBarBinding;
import com.qualetro.mychat.ui.post.DCTouchImageViewLatest;
import com.qualetro.obfuscated.MiscHelpers;
import com.qualetro.utilres.MarsemallowPermission;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.utilities.DCFileUtils;

public class DCFullImageDialogFrag extends DialogFragment {
    public static String TAG = "DCFullImageDialogFrag";
    /**
     * Checked before isToDecodeByteArray1, so while this is true the Base64 branch is never taken.
     */
    public static boolean useGlideDisplay = true;
    /**
     * Only consulted when useGlideDisplay is false; then imagePath is treated as Base64 image data
     * rather than a location.
     */
    public static boolean isToDecodeByteArray1 = false;
    public static String imagePath = "";
    /**
     * Static and replaced on each onCreateView, so it belongs to the most recently created view's
     * activity; onRequestPermissionsResult uses it to open the settings dialog.
     */
    private static MarsemallowPermission permissioChkObj;
    public final static String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public DCTouchImageViewLatest imageView;
    public CustomImageView backButton;
    public DCImageView rotateIcon;
    public HorizontalProgressBarBinding progressBar;
    /**
     * Debounce flag shared by the back button and the back key: it is cleared on the first press
     * and restored 1000 ms later, so presses in between are ignored.
     */
    public boolean isClickEnabled = true;

    public DCFullImageDialogFrag() {
    }

    /**
     * Writes image and the two display flags into the static fields that DisplaySingleDialog reads
     * later, then returns a new instance without an arguments Bundle.
     */
    public static DCFullImageDialogFrag newInstance(Context context, String image, boolean save, boolean shareButton, boolean highQuality, boolean isToDecodeByteArrayView) {
        DCFullImageDialogFrag.imagePath = image;
        DCFullImageDialogFrag.useGlideDisplay = highQuality;
        DCFullImageDialogFrag.isToDecodeByteArray1 = isToDecodeByteArrayView;
        return new DCFullImageDialogFrag();
    }

    /**
     * Must run after onCreateView has assigned the view fields, since it dereferences progressBar,
     * imageView, rotateIcon and backButton.
     */
    public void DisplaySingleDialog() {
        progressBar.getRoot().setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);

        // A value that is not a URL is mapped to a local path through DCFileUtils; URLs pass
        // through unchanged.
        if (!DCFileUtils.INSTANCE.checkIsUrl(imagePath)) {
            imagePath = DCFileUtils.INSTANCE.getLocalPath(imagePath);
        }

        if (useGlideDisplay) {
            DCGlideHandler.INSTANCE.displayImgFullWithQaulityDonAnimate(getActivity(), imagePath, imageView, R.drawable.image_placeholder_v1_5_new, progressBar.getRoot(), true);
        } else if (isToDecodeByteArray1) {
            // Flag 0 is Base64.DEFAULT. decodeByteArray returns null for bytes that are not a
            // supported image, and setImageBitmap(null) then leaves the view empty.
            byte[] imageBytes = imagePath != null ? Base64.decode(imagePath, 0) : null;
            Bitmap decodedByte = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            imageView.setImageBitmap(decodedByte);
        } else {
            DCGlideHandler.INSTANCE.displayImgFullWithQaulityDonAnimate(getActivity(), imagePath, imageView, R.drawable.image_placeholder_v1_5_new, progressBar.getRoot(), false);

        }
        rotateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the current configuration and requests the opposite orientation on the
                // tracked activity; any other orientation value falls through with no change. With
                // setRetainInstance(true), this instance survives the activity recreation that
                // follows.
                switch (getResources().getConfiguration().orientation) {
                    case Configuration.ORIENTATION_LANDSCAPE:
                        ApplicationLifecycleManager.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        // code for portrait mode
                        break;
                    case Configuration.ORIENTATION_PORTRAIT:
                        // code for landscape mode
                        ApplicationLifecycleManager.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().findFragmentByTag(TAG);
                // Finishes the whole tracked activity rather than only dismissing the dialog. The
                // Handler created here posts to the main looper, because click callbacks run on
                // the main thread.
                if (isClickEnabled)
                {
                    isClickEnabled = false;
                    ApplicationLifecycleManager.mActivity.finish();
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            isClickEnabled = true;
                        }
                    }, 1000);
                }

            }
        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, such as the orientation switch
        // requested through rotateIcon.
        setRetainInstance(true);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FEATURE_NO_TITLE has to be requested before the dialog's content is set, which is why it
        // is done as the window is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        ActivityFlickableFullImageViewBinding layut = ActivityFlickableFullImageViewBinding.inflate(inflater, container,
                false);

        imageView = layut.fiv;
        backButton = layut.back;
        rotateIcon = layut.roateIcon;
        rotateIcon.setVisibility(View.VISIBLE);
        progressBar = layut.progressBarShowImage;
        permissioChkObj = new MarsemallowPermission(getActivity());

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the layout's own drawing shows around the
        // image.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs only after every binding field above is set, which DisplaySingleDialog depends on.
        DisplaySingleDialog();
        return layut.getRoot();

    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        // clear the dismiss message so a retained dialog is not dismissed along with its view
        if (dialog != null && getRetainInstance())
            dialog.setDismissMessage(null);
        super.onDestroyView();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 112 is handled. The arrays are parallel, so grantResults[i] belongs to
        // permissions[i].
        switch (requestCode) {
            case 112: {
                for (int i = 0, len = permissions.length; i < len; i++) {
                    String permission = permissions[i];

                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // After a denial, a false result means the prompt will no longer be shown
                        // for this permission, so a settings dialog is opened instead; denials
                        // that still allow a rationale are left alone.
                        boolean showRationale = shouldShowRequestPermissionRationale(permission);
                        if (!showRationale) {
                            // user denied flagging NEVER ASK AGAIN

                            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                                permissioChkObj.openDialogForSetting(getActivity(), com.quarero.resourcelib.R.string.permission_Storage, com.quarero.resourcelib.R.string.permission_Storage_msg, false);
                            } else if (Manifest.permission.CAMERA.equals(permission)) {
                                permissioChkObj.openDialogForSetting(getActivity(), com.quarero.resourcelib.R.string.permission_camera, com.quarero.resourcelib.R.string.permission_camera_msg, false);

                            }

                        }
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached on each resume, so the dialog the fragment currently holds gets the listener,
        // including after the instance was retained through recreation.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A single back press delivers both ACTION_DOWN and ACTION_UP here. The first
                // finishes the activity, and the 1000 ms isClickEnabled window turns the second
                // into a no-op.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isClickEnabled)
                    {
                        isClickEnabled = false;
                        ApplicationLifecycleManager.mActivity.finish();
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                isClickEnabled = true;
                            }
                        }, 1000);
                    }
                    // Returning true consumes back key events so the dialog's default cancel
                    // handling does not also run; other keys return false and keep their default
                    // handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            // Dialog windows wrap their content by default; forcing MATCH_PARENT in onStart, once
            // the window exists, makes the image fill the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            MiscHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores portrait whenever the dialog stops, undoing a landscape request made through
        // rotateIcon.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
