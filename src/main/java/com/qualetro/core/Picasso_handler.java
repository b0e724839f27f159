/*
 * Downloads an image through Glide, from a local file path or a remote URL, and saves the decoded
 * bitmap through ImageProcess.saveBitMapToSdCard, showing an error toast when saving fails. A
 * static table maps integer keys to one-letter suffixes, and its keys are also kept in an
 * ascending list.
 */
package com.qualetro.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qualetro.utilres.FileUtils;
import com.qualetro.utilres.ImageProcess;
import com.qualetro.utilres.ToastD;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class Picasso_handler {
    private static String TAG = "Picasso_handler";
    /**
     * Timeout in milliseconds for remote loads; it is a mutable static, so a change applies to
     * every later call.
     */
    public static int GLIDE_TIMEOUT = 30000;
    /**
     * Declared before sizeKeys, so it is already filled when the static block below reads it.
     */
    public static final SparseArray<String> sizeSuffixes = new SparseArray<String>() {
        {
            put(75, "s");
            put(100, "t");
            put(150, "q");
            put(240, "m");
            put(320, "n");
            put(640, "z");
            put(1024, "b");
        }
    };
    /**
     * A raw list that the static block fills with the keys of sizeSuffixes in ascending order: 75,
     * 100, 150, 240, 320, 640, 1024.
     */
    public static final ArrayList sizeKeys = new ArrayList<>(sizeSuffixes.size());

    static {
        for (int i = 0; i < sizeSuffixes.size(); i++) sizeKeys.add(sizeSuffixes.keyAt(i));
        Collections.sort(sizeKeys);
    }

    /**
     * Does nothing when DCGlideHandler rejects the context or url is empty. is_from_resource true
     * loads url as a local File, and false loads it over the network with GLIDE_TIMEOUT. Both
     * paths cache the original data on disk and disallow hardware bitmaps, so saving gets a
     * software bitmap. is_from_resource is unboxed, so a null value throws and the outer catch
     * swallows it, as it does any other setup error; a failed load is not handled here.
     */
    public static void downloadSaveNew(Context context, String url, Boolean is_from_resource) {
        try {
            if (DCGlideHandler.INSTANCE.isValidContextForGlide(context)) {
                if (is_from_resource) {
                    if (!FileUtils.isEmptyString(url))
                        GlideApp.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).load(new File(url)).disallowHardwareConfig().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                                try {
                                    new ImageProcess(context).saveBitMapToSdCard(bitmap);
                                } catch (Exception e) {
                                    ToastD.displayToastATcenter(context, com.quarero.resourcelib.R.string.oppsMsg);
                                    e.getMessage();
                                }
                            }
                        });
                } else {
                    if (!FileUtils.isEmptyString(url))
                        GlideApp.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).load(url).disallowHardwareConfig().timeout(GLIDE_TIMEOUT).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                                try {
                                    new ImageProcess(context).saveBitMapToSdCard(bitmap);
                                } catch (Exception e) {
                                    ToastD.displayToastATcenter(context, com.quarero.resourcelib.R.string.oppsMsg);
                                    e.getMessage();
                                }
                            }
                        });
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
