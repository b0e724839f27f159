/*
 * Wraps a Kotlin Function0 as a Runnable so it can be passed wherever only a Runnable is accepted.
 * On run, the type code fixed at construction picks one of eight static helpers across Compose,
 * core view and app screens, and each is given the same function. The helper, not this class,
 * decides whether and how the function is called.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.ViewKt;

import com.qualetro.feature.composite.media.PostDetailDialogFragment;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;
import com.qualetro.mychat.ui.survey.listener.DfsJavaScriptInterface;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final int type;
    public final Function0 function;

    /**
     * Unlike most classes here, the type is the first parameter, before the function.
     */
    public Function0Runnable(int type, Function0 function0) {
        this.type = type;
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Function0 function0 = this.function;
        switch (type) {
            case 0:
                Actual_androidKt.a(function0);
                return;
            case 1:
                AndroidComposeView.b(function0);
                return;
            case 2:
                AndroidTextContextMenuToolbarProvider.d(function0);
                return;
            case 3:
                AndroidViewHolder.a(function0);
                return;
            case 4:
                DfsJavaScriptInterface.runCallback(function0);
                return;
            case 5:
                PostDetailDialogFragment.runCallback(function0);
                return;
            case 6:
                ViewKt.a(function0);
                return;
            // Types 0 to 6 each have their own case, while 7 and every other value, including
            // negatives, fall through to the webinar detail helper.
            default:
                WebinarDetailFragment.runCallback(function0);
                return;
        }
    }
}
