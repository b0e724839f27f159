package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel;

/**
 * Multi-role onClick listener for the webinar screens.
 *
 * <p>Holds two captured values and forwards {@code onClick(view)} to the
 * handler selected by {@link #mode}.
 */
public final class ClickDispatcher3 implements View.OnClickListener {

    /** Selects the handler that receives the click. */
    public final int mode;

    /**
     * Second captured value. Its runtime type must match the cast used by the handler for the
     * current mode, or onClick throws ClassCastException.
     */
    public final Object secondary;

    /**
     * First captured value. Like secondary, its expected type depends on mode, so callers must
     * pass a value and a mode that agree.
     */
    public final Object primary;

    @Override
    public final void onClick(View v) {
        // Each case casts both values to the types its handler expects.
        switch (mode) {
            case 5: {
                WebinarDetailInfoItemDelegateAdapter.ViewHolder.onWebinarInfoClicked((WebinarDetailInfoItemDelegateAdapter) this.primary, (WebinarUiModel) this.secondary, v);
                return;
            }
            case 9: {
                // Both values come from the adapter side here: the holder first and its adapter
                // second.
                WebinarHorizontalListDelegateAdapter.ViewHolder.onHorizontalListClicked((WebinarHorizontalListDelegateAdapter.ViewHolder) this.primary, (WebinarHorizontalListDelegateAdapter) this.secondary, v);
                return;
            }
        }
    }

    /**
     * Arguments come in primary, secondary, mode order, not in field declaration order. Passing
     * mode 1 gives the same routing as the two-argument constructor.
     */
    public ClickDispatcher3(Object primary, Object secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }
}
