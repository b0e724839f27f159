/*
 * Kotlin one-argument function object whose behaviour is fixed by an integer kind chosen at
 * construction. invoke casts its argument to the type the chosen target expects and returns that
 * target's result unchanged. Kinds 0–3 pass a SQLiteConnection to the AnalyticsDao_Impl methods
 * runInsertEvents, runUpdateInProgressEventsToNewCount, runDeleteInProgressEvents and
 * runCountEvents. The other kinds route to Compose gesture, surface, animation, tooling, text and
 * secure-field code, and to Animator, Ktor, Coil and Room helpers. Instances hold no state besides
 * kind, so one instance can be reused for any number of calls.
 */
package com.qualetro.obfuscated;

import android.animation.Animator;
import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.data.Group;
import androidx.core.animation.AnimatorKt;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import coil3.compose.AsyncImagePainter;

import com.qualetro.analytics.local.AnalyticsDao_Impl;

import io.ktor.http.cio.internals.AsciiCharTree;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction12 implements Function1 {
    // Selects which single-argument function is forwarded to.
    public final int kind;

    public DispatchFunction12(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The caller must pair each kind with the matching argument type. For example, kind 14
        // with a TextureView fails with ClassCastException before any target runs.
        switch (this.kind) {
            case 0:
                // Kinds 0–3 need an open connection from the caller, and each returns whatever its
                // DAO method produces.
                return AnalyticsDao_Impl.runInsertEvents((SQLiteConnection) obj);
            case 1:
                return AnalyticsDao_Impl.runUpdateInProgressEventsToNewCount((SQLiteConnection) obj);
            case 2:
                return AnalyticsDao_Impl.runDeleteInProgressEvents((SQLiteConnection) obj);
            case 3:
                return AnalyticsDao_Impl.runCountEvents((SQLiteConnection) obj);
            case 4:
                // Kind 4 expects a boxed Float and kind 8 a boxed Integer. The cast lets null
                // through, so nullness depends on the target.
                return AnchoredDraggableDefaults.a((Float) obj);
            case 5:
                return AnchoredDraggableKt.b(obj);
            case 6:
                return AnchoredDraggableKt.c(obj);
            case 7:
                return AnchoredDraggableKt.e((PointerInputChange) obj);
            case 8:
                return AnchoredDraggableKt.d((Integer) obj);
            case 9:
                // Kinds 5, 6, 9 and 10 pass the argument through uncast, so any object type
                // reaches the target.
                return AnchoredDraggableState.d(obj);
            case 10:
                return AnchoredDraggableState.b(obj);
            case 11:
                return ((AnchoredDraggableState.Companion) null).f(obj);
            case 12:
                return ((AnchoredDraggableState.Companion) null).e(obj);
            case 13:
                return ((AnchoredDraggableState.Companion) null).c(obj);
            case 14:
                return AndroidExternalSurface_androidKt.b((SurfaceView) obj);
            case 15:
                return AndroidExternalSurface_androidKt.c((Context) obj);
            case 16:
                return AndroidExternalSurface_androidKt.f((TextureView) obj);
            case 17:
                return AnimationKt.b((AnimationVector) obj);
            case 18:
                return AnimationKt.a((AnimationVector) obj);
            case 19:
                return AnimationSearch.j((Group) obj);
            case 20:
                return AnimationSearch.e((Group) obj);
            case 21:
                return AnimationSearch.AnimateContentSizeSearch.b((Modifier.Element) obj);
            case 22:
                return AnimatorKt.b((Animator) obj);
            case 23:
                return AnimatorKt.a((Animator) obj);
            case 24:
                return AnnotatedStringKt.c((AnnotatedString.Annotation) obj);
            case 25:
                return ((AsciiCharTree.Companion) null).a((CharSequence) obj);
            case 26:
                return AsyncImagePainter.e((AsyncImagePainter.State) obj);
            case 27:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase) obj);
            case 28:
                return BasicSecureTextFieldKt.c((SemanticsPropertyReceiver) obj);
            // Every kind other than 0–28, negatives included, lands here and treats the argument
            // as a Context.
            default:
                return BasicSecureTextField_androidKt.a((Context) obj);
        }
    }
}
