/*
 * Produces one value on demand by calling a static factory chosen by the int mode fixed at
 * construction. The factories include one on DebugProbesImpl, an app-level lazy value, a default
 * font family, helpers on DragGestureDetectorKt and generated Compose drawable resources. Each
 * invoke call runs the factory again, since this class caches nothing.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import com.quarero.mobile.renletec.QuareroApp;

import core.designsystem.theme.QuareroFontFamilyKt;

import renletec.composeapp.generated.resources.Drawable0_commonMainKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

/**
 * {@link Function0} that returns the value of one of several static
 * factories, selected by {@link #mode}.
 */
public final class ValueSupplier implements Function0 {

    /** Selects which factory supplies the value. */
    public final int mode;

    /**
     * Takes no arguments and depends only on mode, so two suppliers with the same mode call the
     * same factory.
     */
    @Override
    public final Object invoke() {
        // Modes 0 to 28 each map to one factory, and any other value reaches the default branch,
        // so no mode makes this switch throw.
        switch (this.mode) {
            case 0: {
                return DebugProbesImpl.a();
            }
            case 1: {
                // Mode 1 returns what the app's lazy-value factory builds, typed as Object to fit
                // the Function0 contract.
                return QuareroApp.createLazyValue();
            }
            case 2: {
                return QuareroFontFamilyKt.getDefaultNotoSansFamily();
            }
            case 3: {
                // Modes 3 through 13 all call single-letter helpers on DragGestureDetectorKt, and
                // the letter order does not follow the mode order, so check the exact case before
                // changing one.
                return DragGestureDetectorKt.f();
            }
            case 4: {
                return DragGestureDetectorKt.p();
            }
            case 5: {
                return DragGestureDetectorKt.c();
            }
            case 6: {
                return DragGestureDetectorKt.s();
            }
            case 7: {
                return DragGestureDetectorKt.l();
            }
            case 8: {
                return DragGestureDetectorKt.d();
            }
            case 9: {
                return DragGestureDetectorKt.i();
            }
            case 10: {
                return DragGestureDetectorKt.a();
            }
            case 11: {
                return DragGestureDetectorKt.o();
            }
            case 12: {
                return DragGestureDetectorKt.b();
            }
            case 13: {
                return DragGestureDetectorKt.m();
            }
            case 14: {
                // Modes 14 through 28 and the default build drawable resources from the generated
                // Compose resources class.
                return Drawable0_commonMainKt.createComposeMultiplatformDrawable();
            }
            case 15: {
                return Drawable0_commonMainKt.createImgPlaceholderPdfDrawable();
            }
            case 16: {
                return Drawable0_commonMainKt.createIcDxArrowBackDrawable();
            }
            case 17: {
                return Drawable0_commonMainKt.createImgPlusDrawable();
            }
            case 18: {
                return Drawable0_commonMainKt.createImgRepostDrawable();
            }
            case 19: {
                return Drawable0_commonMainKt.createImgRepostNonThoughtDrawable();
            }
            case 20: {
                return Drawable0_commonMainKt.createImgSendDrawable();
            }
            case 21: {
                return Drawable0_commonMainKt.createImgUserPlaceholderDrawable();
            }
            case 22: {
                return Drawable0_commonMainKt.createImgVerifyBadgeDrawable();
            }
            case 23: {
                return Drawable0_commonMainKt.createIcMiraLibraryDrawable();
            }
            case 24: {
                return Drawable0_commonMainKt.createIcMiraSendDrawable();
            }
            case 25: {
                return Drawable0_commonMainKt.createImgDxNewIconDrawable();
            }
            case 26: {
                return Drawable0_commonMainKt.createImgBookmarkDrawable();
            }
            case 27: {
                return Drawable0_commonMainKt.createImgBookmarkFillDrawable();
            }
            case 28: {
                return Drawable0_commonMainKt.createImgCommentDrawable();
            }
            default: {
                // Reached by mode 29 and by any value outside 0 to 28; for example, -1 or 100 also
                // return the globe icon drawable.
                return Drawable0_commonMainKt.createImgDxGlobeIconDrawable();
            }
        }
    }

    /**
     * The mode is set once here and is final, so the supplier's factory choice never changes after
     * construction.
     */
    public ValueSupplier(int mode) {
        this.mode = mode;
    }
}
