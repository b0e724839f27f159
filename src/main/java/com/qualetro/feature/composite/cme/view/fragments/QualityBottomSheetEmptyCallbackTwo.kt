/*
 * No-op callback with the same behavior as QualityBottomSheetEmptyCallbackOne.
 */
package com.qualetro.feature.composite.cme.view.fragments

class QualityBottomSheetEmptyCallbackTwo : Function0<Unit> {

    override fun invoke() {

    }
}
