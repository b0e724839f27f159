/*
 * A single Function1 that forwards its one argument to one of thirty static targets, chosen by the
 * integer code fixed at construction. The argument types range over a JsonBuilder, a NewsItem,
 * strings, an OkHttpClient builder or client, Compose scopes and events, resource items, zip
 * entries, a SQLite statement, a list, and untyped values for a run of SaversKt functions. The
 * argument arrives as Object and is cast separately in each case, so the caller must pair each
 * code with the matching argument type. The target's return value is handed back unchanged.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.room.RoomRawQuery;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;
import androidx.sqlite.SQLiteStatement;

import com.quarero.mobile.renletec.feature.newsfeed.NewsFeedSdk;
import com.quarero.mobile.renletec.feature.newsfeed.data.model.NewsItem;
import com.quarero.mobile.renletec.feature.newsfeed.data.repository.NewsFeedRepositoryImpl;
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedScreenKt;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.observer.ResponseObserverKt;
import io.ktor.client.plugins.sse.SSEKt;
import io.ktor.http.RangesSpecifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import okhttp3.OkHttpClient;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;

import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceItem;

public final class DispatchingFunction implements Function1 {
    // Selects which target the argument is forwarded to.
    public final int kind;

    /**
     * There is no range check, so codes 29 and above, and negative codes, all reach the default
     * SaversKt.C call.
     */
    public DispatchingFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts happen here on each call. For example, code 9 with an Integer argument throws
        // ClassCastException instead of reaching RangesSpecifier.a.
        switch (kind) {
            case 0:
                return NewsFeedRepositoryImpl.configureJson((JsonBuilder) obj);
            case 1:
                return NewsFeedScreenKt.onNewsItemClick((NewsItem) obj);
            // Codes 2 and 9 both take a String, so a string passed under the wrong one of these
            // codes is not caught by a cast and silently reaches the other target.
            case 2:
                return NewsFeedSdk.handleMessage((String) obj);
            // Code 3 takes the builder, while code 4 takes a built OkHttpClient, so passing a
            // built client under code 3 fails the cast.
            case 3:
                return OkHttpConfig.c((OkHttpClient.Builder) obj);
            case 4:
                return OkHttpEngine.e((OkHttpClient) obj);
            case 5:
                return OverscrollKt.a((CompositionLocalAccessorScope) obj);
            case 6:
                return PagerMeasureKt.e((Placeable.PlacementScope) obj);
            case 7:
                return ProcessTextApi23Impl.a((Context) obj);
            case 8:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) obj);
            case 9:
                return RangesSpecifier.a((String) obj);
            case 10:
                return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) obj);
            case 11:
                return ResourceEnvironmentKt.a((ResourceItem) obj);
            case 12:
                return ResourceFileSystem.b((ZipEntry) obj);
            // Codes 13 and 15 both accept a ClientPluginBuilder, so swapping them is not caught by
            // a cast either.
            case 13:
                return ResponseObserverKt.a((ClientPluginBuilder) obj);
            case 14:
                return RoomRawQuery.a((SQLiteStatement) obj);
            case 15:
                return SSEKt.a((ClientPluginBuilder) obj);
            case 16:
                return SavedStateConfig_androidKt.a((List) obj);
            // Codes 17 to 28 and the default pass the argument without a cast, so any object type
            // reaches these SaverKt and SaversKt targets without failing here.
            case 17:
                return SaverKt.b(obj);
            case 18:
                return SaversKt.y(obj);
            case 19:
                return SaversKt.F(obj);
            case 20:
                return SaversKt.v(obj);
            case 21:
                return SaversKt.o(obj);
            case 22:
                return SaversKt.m(obj);
            case 23:
                return SaversKt.N(obj);
            case 24:
                return SaversKt.d(obj);
            case 25:
                return SaversKt.M(obj);
            case 26:
                return SaversKt.i(obj);
            case 27:
                return SaversKt.I(obj);
            case 28:
                return SaversKt.K(obj);
            default:
                return SaversKt.C(obj);
        }
    }
}
