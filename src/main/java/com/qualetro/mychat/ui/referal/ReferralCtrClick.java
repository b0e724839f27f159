package com.qualetro.mychat.ui.referal;

/**
 * Callback interface for referral CTR button clicks.
 */
public interface ReferralCtrClick {
    /** Called when the referral CTR button is clicked. */
    void ctrBtnClick();
}
