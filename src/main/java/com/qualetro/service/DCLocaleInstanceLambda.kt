/*
 * Function object returning the DCLocale singleton stored in DCLocale.Holder.INSTANCE.
 */
package com.qualetro.service

private object DCLocaleInstanceLambda : () -> DCLocale {
    override fun invoke(): DCLocale = DCLocale.Holder.INSTANCE
}
