/*
 * Supplies a PurchasesUpdatedListener that does nothing: the billing result and purchase list
 * passed to its callback are dropped without being read.
 */
package com.qualetro.obfuscated;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingUpdateListener implements PurchasesUpdatedListener {

    // Purchase updates are ignored.
    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
    }

}
