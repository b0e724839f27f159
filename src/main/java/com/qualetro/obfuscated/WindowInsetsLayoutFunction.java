/*
 * Three-argument function whose case index picks one of nine unrelated operations. Each branch
 * casts the three arguments to the types its operation needs: a drag-gesture helper, construction
 * of a DualSurfaceProcessor, four Ktor retry predicates, a Compose change-list test operation, and
 * two window-insets size helpers. It keeps no state besides the index.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.LayoutSettings;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.quarero.mobile.renletec.core.network.plugins.RetryPluginKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import kotlin.jvm.functions.Function3;

public final class WindowInsetsLayoutFunction implements Function3 {
    public final int caseIndex;

    public WindowInsetsLayoutFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                return DragGestureDetectorKt.j((PointerInputChange)obj, (PointerInputChange)obj2, (Offset)obj3);
            case 1:
                // Only case 1 builds a new object on each call; the other branches delegate to
                // static helpers.
                return new DualSurfaceProcessor((DynamicRange)obj, (LayoutSettings)obj2, (LayoutSettings)obj3);
            case 2:
                // Cases 2 and 4 take a request and its response, while cases 3 and 6 take a
                // request builder and a Throwable. These match Ktor's two retry predicate shapes:
                // retry on response and retry on exception.
                return HttpRequestRetryConfig.f((HttpRetryShouldRetryContext)obj, (HttpRequest)obj2, (HttpResponse)obj3);
            case 3:
                return HttpRequestRetryConfig.h((HttpRetryShouldRetryContext)obj, (HttpRequestBuilder)obj2, (Throwable)obj3);
            case 4:
                return HttpRequestRetryConfig.c((HttpRetryShouldRetryContext)obj, (HttpRequest)obj2, (HttpResponse)obj3);
            case 5: {
                Applier applier = (Applier)obj;
                return Operation.TestOperation.c(applier, (SlotWriter)obj2, (RememberManager)obj3);
            }
            case 6: {
                HttpRetryShouldRetryContext httpRetryShouldRetryContext = (HttpRetryShouldRetryContext)obj;
                // Case 6 uses the app's own retry rule rather than a HttpRequestRetryConfig
                // helper.
                return RetryPluginKt.shouldRetry(httpRetryShouldRetryContext, (HttpRequestBuilder)obj2, (Throwable)obj3);
            }
            case 7:
                // Cases 7 and 8 take the same inputs and differ only in the helper they call, c or
                // d.
                WindowInsets scope = (WindowInsets)obj;
                return WindowInsetsSizeKt.c(scope, (LayoutDirection)obj2, (Density)obj3);
            // Any index outside 0 to 7 reaches here and needs a WindowInsets first argument.
            default:
                WindowInsets scope2 = (WindowInsets)obj;
                return WindowInsetsSizeKt.d(scope2, (LayoutDirection)obj2, (Density)obj3);
        }
    }
}
