/*
 * Two-argument composable callback that forwards to one of twenty composable functions, chosen by
 * mode. Each call passes the stored subject and content, the stored changed value, and the
 * Composer and int supplied at invoke. Instances are built with the pair of objects a branch needs
 * plus its mode. The casts happen only inside invoke, so a wrong pairing surfaces as
 * ClassCastException during composition. The second constructor is tied to mode 3 and fills the
 * fields in that branch's argument order.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;

import com.quarero.mobile.renletec.KmmComposeScreenKt;
import com.quarero.mobile.renletec.feature.mira.presentation.MiraScreenKt;
import com.quarero.mobile.renletec.feature.mira.presentation.MiraViewModel;
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

public final class ComposableContentLambda implements Function2 {
    /**
     * First object handed to the selected function. Its runtime type depends on mode: an
     * AnnotatedString for 0, an Object array for 3.
     */
    public final Object subject;
    /**
     * Second object for most branches, often a nested Function2 body. For mode 3 it is the
     * ComposableLambdaNImpl, passed after changed.
     */
    public final Object content;
    /**
     * Passed on unaltered, as the third argument in every branch except mode 3, where it comes
     * second.
     */
    public final int changed;
    public final int mode;

    public ComposableContentLambda(Object obj, Object obj2, int i, int i2) {
        this.mode = i2;
        this.subject = obj;
        this.content = obj2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        // Both casts run before the switch. A first argument that is not a Composer, or a second
        // that is null or not an Integer, throws before any branch is tried.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AnnotatedStringResolveInlineContentKt.a((AnnotatedString) this.subject, (List) this.content, this.changed, composer, intValue);
            case 1:
                return CanvasKt.b((Modifier) this.subject, (Function1) this.content, this.changed, composer, intValue);
            case 2:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) this.subject, this.content, this.changed, composer, intValue);
            case 3:
                // Mode 3 swaps the field roles: subject is the array and content the
                // ComposableLambdaNImpl, with changed placed between them in the call.
                return ComposableLambdaNImpl.a((Object[]) this.subject, this.changed, (ComposableLambdaNImpl) this.content, composer, intValue);
            case 4:
                return ComposeViewAdapter.d((ComposeViewAdapter) this.subject, (Function2) this.content, this.changed, composer, intValue);
            case 5:
                return CompositionLocalKt.a((ProvidedValue) this.subject, (Function2) this.content, this.changed, composer, intValue);
            case 6:
                return CompositionLocalKt.c((ProvidedValue[]) this.subject, (Function2) this.content, this.changed, composer, intValue);
            case 7:
                return CompositionLocalKt.b((CompositionLocalContext) this.subject, (Function2) this.content, this.changed, composer, intValue);
            case 8:
                return ContextMenuScope.a((ContextMenuScope) this.subject, (ContextMenuColors) this.content, this.changed, composer, intValue);
            case 9:
                return ContextMenu_androidKt.f((SelectionManager) this.subject, (Function2) this.content, this.changed, composer, intValue);
            case 10:
                return ContextMenu_androidKt.i((TextFieldSelectionManager) this.subject, (Function2) this.content, this.changed, composer, intValue);
            case 11:
                return DQXHeroCarouselKt.renderDxTagScope((DrawableResource) this.subject, (String) this.content, this.changed, composer, intValue);
            case 12:
                return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) this.subject, (TextContextMenuData) this.content, this.changed, composer, intValue);
            case 13:
                return InspectableKt.b((CompositionDataRecord) this.subject, (Function2) this.content, this.changed, composer, intValue);
            case 14:
                // The String subject here is paired with a Function3 content. This is the only
                // branch whose content is a three-argument function.
                return KmmComposeScreenKt.invokeSectionCard((String) this.subject, (Function3) this.content, this.changed, composer, intValue);
            case 15:
                return KoinApplicationKt.p((KoinApplication) this.subject, (Function2) this.content, this.changed, composer, intValue);
            case 16:
                return KoinScopeKt.a((Scope) this.subject, (Function2) this.content, this.changed, composer, intValue);
            case 17:
                return MiraScreenKt.renderMiraScreen((MiraViewModel) this.subject, (Function0) this.content, this.changed, composer, intValue);
            case 18:
                return NewsFeedScreenKt.renderNewsFeedScreen((String) this.subject, (Function0) this.content, this.changed, composer, intValue);
            // Any mode outside 0 to 18 reaches Transition.b, so mode 19 and mode 42 both cast
            // subject to Transition and pass content uncast.
            default:
                return Transition.b((Transition) this.subject, this.content, this.changed, composer, intValue);
        }
    }

    /**
     * Sets mode 3 itself, so callers holding an argument array and a ComposableLambdaNImpl need
     * not supply it. The array reference is stored as given.
     */
    public ComposableContentLambda(Object[] args, int i, ComposableLambdaNImpl composableLambdaNImpl) {
        this.mode = 3;
        this.subject = args;
        this.changed = i;
        this.content = composableLambdaNImpl;
    }
}
