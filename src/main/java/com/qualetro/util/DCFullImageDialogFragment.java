/*
 * Shows one image full screen in a title-less, transparent androidx dialog with an optional save
 * control and a back control that only dismisses the dialog. newInstance writes the path and flags
 * into static fields. onCreateView binds the views, creates the static permission helper and calls
 * DisplaySingleDialog, which loads the image through DCGlideHandler and wires the buttons. Saving
 * waits for the helper's check of the storage and camera permissions before Picasso_handler
 * downloads the image. Permanent denials are answered in onRequestPermissionsResult with a
 * settings dialog.
 */
package com.qualetro.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qualetro.core.DCGlideHandler;
import com.qualetro.core.Picasso_handler;
import com.qualetro.cview.CustomImageView;
import com.qualetro.cview.QuareroTextView;
import com.qualetro.mychat.R;
import com.qualetro.mychat.databinding.ActivityFlickableFullImageViewBinding;
import com.qualetro.mychat.databinding.HorizontalProgressBarBinding;
import com.qualetro.mychat.ui.post.DCTouchImageViewLatest;
import com.qualetro.obfuscated.MiscHelpers;
import com.qualetro.utilres.MarsemallowPermission;

public class DCFullImageDialogFragment extends DialogFragment {

    private static MarsemallowPermission permissioChkObj;
    public static String imagePath;
    public static String TAG = "DCFullImageDialogFrag";
    public static boolean highQuality = true;
    public final static String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Set from newInstance's save argument and passed unchanged to Picasso_handler.downloadSaveNew
     * when the save button is used.
     */
    public static boolean allowSave = false;
    /**
     * Set from newInstance's shareButton argument; it decides whether the save button is shown at
     * all.
     */
    public static boolean showSaveButton = false;

    public DCTouchImageViewLatest imageView;
    public CustomImageView backButton;
    public QuareroTextView saveButton;
    public HorizontalProgressBarBinding progressBar;

    /**
     * Returns the helper created in the latest onCreateView, so it is null until a view has been
     * created.
     */
    public static MarsemallowPermission getPermissionChecker() {
        return permissioChkObj;
    }



    /**
     * The values apply to whichever instance next builds its view. If two instances are created
     * before either builds its view, both show the image from the later call.
     */
    public static DCFullImageDialogFragment newInstance(Context context, String image, boolean save,boolean shareButton, boolean highQuality) {
        DCFullImageDialogFragment.imagePath = image;
        DCFullImageDialogFragment.allowSave = save;
        DCFullImageDialogFragment.showSaveButton = shareButton;
        DCFullImageDialogFragment.highQuality = highQuality;
        return new DCFullImageDialogFragment();
    }


    public void DisplaySingleDialog() {
        progressBar.getRoot().setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // The two branches differ only in the final boolean passed to displayImgFullWithQaulity.
        if (highQuality) {
            DCGlideHandler.INSTANCE.displayImgFullWithQaulity(getContext(), imagePath, imageView, R.drawable.image_placeholder_v1_5_new, progressBar.getRoot(), true);
        }
        else {
            DCGlideHandler.INSTANCE.displayImgFullWithQaulity(getContext(), imagePath, imageView, R.drawable.image_placeholder_v1_5_new, progressBar.getRoot(), false);
        }
        if (showSaveButton) {
            saveButton.setVisibility(View.VISIBLE);
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // callForPermission checks requiredPermissions and decides whether the
                    // download may start now. When it returns false, nothing is saved on this tap,
                    // and no retry happens here after a later grant.
                    if (getPermissionChecker().callForPermission(requiredPermissions))
                        Picasso_handler.downloadSaveNew(getContext(), imagePath, allowSave);
                }
            });
        } else {
            saveButton.setVisibility(View.GONE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike DCFullImageDialogFrag, only this dialog is removed and the hosting
                // activity keeps running.
                dismiss();
            }
        });


    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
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
        saveButton = layut.saveButton;
        progressBar = layut.progressBarShowImage;
        // Recreated on each view creation and stored statically, so getPermissionChecker and
        // onRequestPermissionsResult use the helper bound to the latest host activity.
        permissioChkObj = new MarsemallowPermission(getActivity());

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplaySingleDialog();
        return layut.getRoot();

    }



    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 112: {
                // The arrays are parallel, and only code 112 is handled. Each storage or camera
                // permission that was denied and no longer offers a rationale gets its own
                // settings dialog and strings.
                for (int i = 0, len = permissions.length; i < len; i++) {
                    String permission = permissions[i];

                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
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
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            // Applied in onStart because the dialog window exists only after onCreateDialog;
            // MATCH_PARENT overrides the wrap-content size that dialogs get by default.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            MiscHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
        }
    }

}
