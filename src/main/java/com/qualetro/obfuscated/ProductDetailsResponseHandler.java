/*
 * Billing product details listener that ignores every response, errors included, so a query given
 * this listener discards both the BillingResult and the details.
 */
package com.qualetro.obfuscated;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

public final class ProductDetailsResponseHandler implements ProductDetailsResponseListener {

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // Intentionally empty.
    }
}
