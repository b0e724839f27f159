/*
 * Bundles the arguments for one of two deferred computations behind a no-argument function: an
 * enum descriptor call or a Regex call. Each constructor fixes the selector itself, so the stored
 * argument types always match the branch that invoke takes.
 */
package com.qualetro.obfuscated;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlinx.serialization.internal.EnumDescriptor;

public final class DescriptorOrRegexSupplier implements Function0 {
    public final int selector;
    public final int source;
    /**
     * Typed as Serializable so it can hold either a String or a Regex; invoke casts it back
     * according to selector.
     */
    public final Serializable target;
    public final Object argument;

    public DescriptorOrRegexSupplier(int source, String str, EnumDescriptor enumDescriptor) {
        this.selector = 0;
        this.source = source;
        this.target = str;
        this.argument = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return EnumDescriptor.d(this.source, (String) this.target, (EnumDescriptor) this.argument);
            default:
                return Regex.a((Regex) this.target, (CharSequence) this.argument, this.source);
        }
    }

    public DescriptorOrRegexSupplier(Regex regex, CharSequence charSequence, int source) {
        this.selector = 1;
        this.target = regex;
        this.argument = charSequence;
        this.source = source;
    }
}
