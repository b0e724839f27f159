/*
 * A click listener for a publisher profile view. It forwards the profile model, a one-argument
 * callback and the clicked view to the button action for mode 0, or to the view action for any
 * other mode, in the publisher view extensions.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.extensions.PublisherViewExtensionKt;
import com.qualetro.feature.composite.grandround.model.ui.PublisherProfileUiDataModel;

import kotlin.jvm.functions.Function1;

public final class PublisherClickListener implements View.OnClickListener {
    /**
     * The callback is passed through unchanged; this class never invokes it, and the chosen
     * extension decides whether and how it runs.
     */
    public final Function1 function;
    public final int mode;
    public final PublisherProfileUiDataModel model;

    public PublisherClickListener(PublisherProfileUiDataModel publisherProfileUiDataModel, Function1 function1, int i) {
        this.mode = i;
        this.model = publisherProfileUiDataModel;
        this.function = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PublisherViewExtensionKt.invokeButtonAction(this.model, this.function, view);
                return;
            default:
                PublisherViewExtensionKt.invokeViewAction(this.model, this.function, view);
                return;
        }
    }
}
