/*
 * Feeds each frame of a ValueAnimator into one of four static ViewHolder helpers of the module
 * list adapter, passing the item's view binding and the animator. One instance is made per
 * animator, and its selector decides whether frames drive collapse height, expand height, expand
 * width or expand rotation.
 */
package com.qualetro.obfuscated;

import android.animation.ValueAnimator;

import com.qualetro.feature.composite.cme.view.adapters.module.CmeParentModulesListItemDelegateAdapter;
import com.qualetro.feature.composite.databinding.CmeModuleListItemLayoutBinding;

public final class CmeModuleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;

    public final CmeModuleListItemLayoutBinding binding;

    public CmeModuleAnimatorListener(CmeModuleListItemLayoutBinding cmeModuleListItemLayoutBinding, int i) {
        this.selector = i;
        this.binding = cmeModuleListItemLayoutBinding;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator updatedAnim) {
        CmeModuleListItemLayoutBinding this_with = this.binding;
        // Values 0 to 2 map to the first three helpers; 3 and every other value, negatives
        // included, fall through to the rotation update.
        switch (this.selector) {
            case 0:
                CmeParentModulesListItemDelegateAdapter.ViewHolder.onCollapseHeightUpdate(this_with, updatedAnim);
                return;
            case 1:
                CmeParentModulesListItemDelegateAdapter.ViewHolder.onExpandHeightUpdate(this_with, updatedAnim);
                return;
            case 2:
                CmeParentModulesListItemDelegateAdapter.ViewHolder.onExpandWidthUpdate(this_with, updatedAnim);
                return;
            default:
                CmeParentModulesListItemDelegateAdapter.ViewHolder.onExpandRotationUpdate(this_with, updatedAnim);
                return;
        }
    }
}
