/*
 * Two-argument function that binds one captured target. On each invoke it casts that target and
 * both arguments to the types expected by one of twenty-one static helpers, then returns that
 * helper's result. The helpers span Compose text, layout, scroll, drag-and-drop and snapshot code,
 * Koin definitions, the app's core SDK and network module, Ktor URL and OkHttp header building,
 * and coroutine flow and future bridging. The target is stored as Object, so its runtime class
 * must match the type value; a mismatch surfaces only at invoke time as ClassCastException.
 */
package com.qualetro.obfuscated;

import android.app.Application;
import android.content.Context;
import android.graphics.RectF;

import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import com.quarero.mobile.renletec.core.CoreSdk;
import com.quarero.mobile.renletec.core.di.NetworkModuleKt;
import com.quarero.mobile.renletec.core.navigation.NavigationHandler;
import com.quarero.mobile.renletec.core.network.NetworkConfig;
import com.quarero.mobile.renletec.core.theme.ThemeProvider;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

import okhttp3.Request;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DispatchingFunction2 implements Function2 {
    /**
     * Fixed at construction, this value decides both which helper runs and how target and the
     * arguments are cast, so one instance always follows the same branch.
     */
    public final int type;
    /**
     * Held untyped so one class can serve every branch, and each case casts it. For example, type
     * 9 expects an Application, type 10 a Context, and type 6 a List.
     */
    public final Object target;

    public DispatchingFunction2(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Values 0 to 19 have their own case. Any other value, including negatives, takes the
        // final branch.
        switch (this.type) {
            case 0:
                RectF rectF = (RectF) first;
                RectF rectF2 = (RectF) second;
                return AndroidParagraph.a((TextInclusionStrategy) this.target, rectF, rectF2);
            case 1:
                // The Long argument is unboxed, so a null second argument throws
                // NullPointerException before the helper runs.
                SaverScope saverScope = (SaverScope) first;
                long longValue = ((Long) second).longValue();
                return BasicTextKt.j((SelectionRegistrar) this.target, saverScope, longValue);
            case 2:
                // Only the first argument is unboxed here. The second is passed through as an
                // untyped Object, so any value, including null, is accepted at this point.
                int intValue = ((Integer) first).intValue();
                return ComposerKt.a((RememberManager) this.target, intValue, second);
            case 3:
                TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) first;
                TextContextMenuItems textContextMenuItems = (TextContextMenuItems) second;
                return ContextMenu_androidKt.h((CoroutineScope) this.target, textFieldSelectionState, textContextMenuItems);
            case 4:
                // Cases 4, 5, 9, 10 and 11 share one shape. Koin supplies a Scope and a
                // ParametersHolder, and the captured object is handed to the helper together with
                // them.
                Scope scope = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                return CoreSdk.resolveThemeProvider((ThemeProvider) this.target, scope, parametersHolder);
            case 5:
                Scope scope2 = (Scope) first;
                ParametersHolder parametersHolder2 = (ParametersHolder) second;
                return CoreSdk.resolveNavigationHandler((NavigationHandler) this.target, scope2, parametersHolder2);
            case 6:
                // The captured target must be a List here. It goes with the measure scope and
                // constraints to measureTagsRow, and that call's result is returned unchanged.
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) first;
                Constraints constraints = (Constraints) second;
                return DQXHeroCarouselKt.measureTagsRow((List) this.target, subcomposeMeasureScope, constraints);
            case 7:
                DragAndDropStartTransferScope dragAndDropStartTransferScope = (DragAndDropStartTransferScope) first;
                Offset offset = (Offset) second;
                return DragAndDropSourceNode.c((DragAndDropSourceNode) this.target, dragAndDropStartTransferScope, offset);
            case 8:
                // The first argument is passed uncast. The second is cast to Throwable, and a null
                // second argument passes that cast, since casting null never fails.
                return FutureKt.c((CompletableDeferred) this.target, first, (Throwable) second);
            case 9:
                Scope scope3 = (Scope) first;
                ParametersHolder parametersHolder3 = (ParametersHolder) second;
                return KoinExtKt.a((Application) this.target, scope3, parametersHolder3);
            case 10:
                Scope scope4 = (Scope) first;
                ParametersHolder parametersHolder4 = (ParametersHolder) second;
                return KoinExtKt.b((Context) this.target, scope4, parametersHolder4);
            case 11:
                Scope scope5 = (Scope) first;
                ParametersHolder parametersHolder5 = (ParametersHolder) second;
                return NetworkModuleKt.provideNetworkConfig((NetworkConfig) this.target, scope5, parametersHolder5);
            case 12:
                // Both strings come straight from the caller and go, with the captured
                // Request.Builder, to OkHttpEngineKt.b.
                String str = (String) first;
                String str2 = (String) second;
                return OkHttpEngineKt.b((Request.Builder) this.target, str, str2);
            case 13:
                // The Integer is unboxed, so a null first argument throws NullPointerException.
                // The coroutine context element is forwarded as given.
                int intValue2 = ((Integer) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return SafeCollector_commonKt.a((SafeCollector) this.target, intValue2, element);
            case 14:
                // Cases 14 and 15 take two Float values, unboxed before the call. For example,
                // invoke(0f, 12.5f) with type 15 passes 0.0 and 12.5 to ScrollableNode.g along
                // with the captured node.
                float floatValue = ((Float) first).floatValue();
                float floatValue2 = ((Float) second).floatValue();
                return Scrollable2DNode.f((Scrollable2DNode) this.target, floatValue, floatValue2);
            case 15:
                float floatValue3 = ((Float) first).floatValue();
                float floatValue4 = ((Float) second).floatValue();
                return ScrollableNode.g((ScrollableNode) this.target, floatValue3, floatValue4);
            case 16:
                // Both Selectables are forwarded, together with the captured LayoutCoordinates, to
                // SelectionRegistrarImpl.d, which returns the result.
                Selectable selectable = (Selectable) first;
                Selectable selectable2 = (Selectable) second;
                return SelectionRegistrarImpl.d((LayoutCoordinates) this.target, selectable, selectable2);
            case 17:
                // The raw Set and the Snapshot are forwarded with the captured observer.
                Set set = (Set) first;
                Snapshot snapshot = (Snapshot) second;
                return SnapshotStateObserver.a((SnapshotStateObserver) this.target, set, snapshot);
            case 18:
                ClipEntry clipEntry = (ClipEntry) first;
                ClipMetadata clipMetadata = (ClipMetadata) second;
                return TextFieldDecoratorModifierNode.y((TextFieldDecoratorModifierNode) this.target, clipEntry, clipMetadata);
            case 19:
                // The string and the list go with the captured URLBuilder to URLParserKt.a.
                String str3 = (String) first;
                List list = (List) second;
                return URLParserKt.a((URLBuilder) this.target, str3, list);
            default:
                IntSize intSize = (IntSize) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                return ((WrapContentElement.Companion) null).c((Alignment) this.target, intSize, layoutDirection);
        }
    }
}
