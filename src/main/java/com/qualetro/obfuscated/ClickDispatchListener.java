package com.qualetro.obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.qualetro.feature.composite.cme.view.fragments.CmeListViewAllFragment;
import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM;
import com.qualetro.mychat.parentviewmodel.DCExploreChildAdpPVM;
import com.qualetro.mychat.ui.clinical_resources.adapter.DCForwardFlowListAdap;
import com.qualetro.mychat.ui.explore.adp.DCExploreChildAdp;
import com.qualetro.mychat.ui.onboarding.OtpInputHelper;
import com.qualetro.util.DCGlobalBindable;

/**
 * Click listener that carries a list position and a target whose type depends on kind.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    // Selects which click handler is invoked.
    public final int kind;
    public final int position;
    public final Object target;

    public ClickDispatchListener(int i, Object obj, int i2) {
        this.kind = i2;
        this.position = i;
        this.target = obj;
    }

    /**
     * Differs from the constructor above only in the order of position and target. Both fill the
     * same fields.
     */
    public ClickDispatchListener(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.target;
        // Kind 4 hands position and a Bundle target to Navigation. Kind 5 and any higher value
        // reach the OTP box handler.
        switch (i) {
            case 0:
                CmeListViewAllFragment.handleItemClick(i2, (CmeListViewAllFragment) obj, view);
                return;
            case 1:
                DCExploreChildAdp.MyViewHolder.onItemClick((DCExploreChildAdpPVM) obj, i2, view);
                return;
            case 2:
                DCForwardFlowListAdap.onItemClick((DCForwardFlowListAdap) obj, i2, view);
                return;
            case 3:
                DCGlobalBindable.bindChannelAdapterClick((DCChannelChildAdpPVM) obj, i2, view);
                return;
            case 4:
                Navigation.b(i2, (Bundle) obj, view);
                return;
            default:
                OtpInputHelper.onBoxClicked((OtpInputHelper) obj, i2, view);
                return;
        }
    }

}
