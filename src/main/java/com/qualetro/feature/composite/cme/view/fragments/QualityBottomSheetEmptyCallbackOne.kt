/*
 * No-op callback for places that require a Function0 but need no action.
 */
package com.qualetro.feature.composite.cme.view.fragments

class QualityBottomSheetEmptyCallbackOne : Function0<Unit> {

    override fun invoke() {

    }
}
