/*
 * Adapts three unrelated four-argument library callbacks to Kotlin's Function4 so each can be
 * passed where a lambda is expected. The receiver is stored as Object and only cast on invoke, so
 * the type code must match its real class: 0 for AndroidParagraphIntrinsics, 1 for
 * SupportSQLiteQuery, anything else for SelectionManager.
 */
package com.qualetro.obfuscated;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class DispatchingFunction4 implements Function4 {
    public final int type;
    /**
     * A receiver whose class does not fit the branch chosen by type fails with ClassCastException
     * at invoke time, not at construction.
     */
    public final Object receiver;

    public DispatchingFunction4(Object receiver, int type) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.type) {
            case 0:
                return AndroidParagraphIntrinsics.a((AndroidParagraphIntrinsics) this.receiver, (FontFamily) p1, (FontWeight) p2, (FontStyle) p3, (FontSynthesis) p4);
            case 1:
                // The four SQLite arguments have the shape of
                // SQLiteDatabase.CursorFactory.newCursor, with the captured query added as the
                // first argument.
                return FrameworkSQLiteDatabase.e((SupportSQLiteQuery) this.receiver, (SQLiteDatabase) p1, (SQLiteCursorDriver) p2, (String) p3, (SQLiteQuery) p4);
            default:
                // p1 is unboxed from Boolean, so a null first argument throws NullPointerException
                // here.
                return SelectionManager.i((SelectionManager) this.receiver, ((Boolean) p1).booleanValue(), (LayoutCoordinates) p2, (Offset) p3, (SelectionAdjustment) p4);
        }
    }
}
