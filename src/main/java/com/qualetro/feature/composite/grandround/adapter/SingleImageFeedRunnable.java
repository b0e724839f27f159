/*
 * Holds everything needed to apply a single feed image later: the holder, the media URL, a Bitmap,
 * the media binding, the GRFeedDelegateAdapterV2 kept as $context, an ImageSize and the int $from.
 * run() makes no decisions of its own. It passes the seven captured values, in constructor order,
 * to applySingleImage on GRFeedDelegateAdapterV2$ViewHolder$setUpSingleImageInFeed$1$1.
 */
package com.qualetro.feature.composite.grandround.adapter;

import android.graphics.Bitmap;

import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding;
import com.qualetro.feature.core.image.glide.model.ImageSize;

public final class SingleImageFeedRunnable implements Runnable {
    public final GRFeedDelegateAdapterV2.ViewHolder this$0;
    public final String $mediaUrl;
    public final Bitmap $bitmap;
    public final DqFeedItemMediaLayoutBinding $mediaBinding;
    public final GRFeedDelegateAdapterV2 $context;
    public final ImageSize $size;
    public final int $from;

    public SingleImageFeedRunnable(GRFeedDelegateAdapterV2.ViewHolder holder, String str, Bitmap bitmap, DqFeedItemMediaLayoutBinding dqFeedItemMediaLayoutBinding, GRFeedDelegateAdapterV2 gRFeedDelegateAdapterV2, ImageSize imageSize, int i) {
        this.this$0 = holder;
        this.$mediaUrl = str;
        this.$bitmap = bitmap;
        this.$mediaBinding = dqFeedItemMediaLayoutBinding;
        this.$context = gRFeedDelegateAdapterV2;
        this.$size = imageSize;
        this.$from = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are final, so this call always uses the references captured at construction,
        // even if the caller's variables change before the Runnable executes.
        GRFeedDelegateAdapterV2$ViewHolder$setUpSingleImageInFeed$1$1.applySingleImage(this.this$0, this.$mediaUrl, this.$bitmap, this.$mediaBinding, this.$context, this.$size, this.$from);
    }
}
