/*
 * Static one-line wrappers that pass their arguments straight to newer Android platform calls for
 * stylus handwriting delegation, visible line bounds, upload reads and grapheme cluster
 * segmenting.
 */
package com.qualetro.obfuscated;

import android.net.http.UploadDataSink;
import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class ApiCompatHelper {

    public static void acceptStylusDelegation(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }

    /**
     * The four coordinates reach the builder unchanged and in the same left, top, right, bottom
     * order.
     */
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    /**
     * False is passed as the final-chunk flag, so the sink does not treat this read as the last
     * one.
     */
    public static void completeUploadRead(UploadDataSink uploadDataSink) {
        uploadDataSink.onReadSucceeded(false);
    }

    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static void doNothing() {
    }
}
