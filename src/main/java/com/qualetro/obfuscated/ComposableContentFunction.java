/*
 * Two-argument function shaped as composable content. Compose calls it with a Composer and an
 * Integer, and it forwards both, plus the stored receiver and int argument, to one of ten
 * rendering helpers chosen by the case index. The receiver is held as Object and cast per case, so
 * its runtime type must match the index, for example a Modifier for 0 or a MiraChatMessage for 7.
 * The value returned is whatever the chosen helper returns.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import coil3.compose.SingletonImageLoadersKt;

import com.quarero.mobile.renletec.KmmComposeScreenKt;
import com.quarero.mobile.renletec.KmmDemoScreenKt;
import com.quarero.mobile.renletec.Platform;
import com.quarero.mobile.renletec.feature.mira.data.model.MiraChatMessage;
import com.quarero.mobile.renletec.feature.mira.presentation.MiraScreenKt;

import core.designsystem.theme.AppColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.example.hero.dqxherocarousel.DQXHeroCarouselDXInput;
import org.example.hero.dqxherocarousel.DQXHeroCarouselKt;

public final class ComposableContentFunction implements Function2 {
    /**
     * Passed unchanged as the second parameter of every helper; what the number means is up to
     * each helper.
     */
    public final int argument;
    public final int caseIndex;
    public final Object receiver;

    public ComposableContentFunction(Object receiver, int argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Modifier modifier = (Modifier) this.receiver;
                return BoxKt.a(modifier, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.receiver;
                return CoreTextFieldKt.d(textFieldSelectionManager, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                DQXHeroCarouselDXInput dQXHeroCarouselDXInput = (DQXHeroCarouselDXInput) this.receiver;
                return DQXHeroCarouselKt.renderDxTagRowScope(dQXHeroCarouselDXInput, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                InfiniteTransition infiniteTransition = (InfiniteTransition) this.receiver;
                return InfiniteTransition.a(infiniteTransition, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                Platform platform = (Platform) this.receiver;
                return KmmComposeScreenKt.invokePlatformTab(platform, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                AppColors appColors = (AppColors) this.receiver;
                return KmmDemoScreenKt.replayDesignSystemSampleCard(appColors, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Cases 6 and 8 store a lambda as the receiver rather than a data object, so the
                // caller must pass a Function3 for 6 and a Function1 for 8.
                Function3 function3 = (Function3) this.receiver;
                return LazySaveableStateHolderKt.b(function3, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                MiraChatMessage miraChatMessage = (MiraChatMessage) this.receiver;
                return MiraScreenKt.renderMiraMessageBubble(miraChatMessage, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                Function1 function1 = (Function1) this.receiver;
                return SingletonImageLoadersKt.a(function1, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            // Index 9 and above, and any negative index, land here and need a TextLinkScope
            // receiver.
            default:
                TextLinkScope textLinkScope = (TextLinkScope) this.receiver;
                return TextLinkScope.l(textLinkScope, this.argument, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
