/*
 * Handles a purchase-history response: on success with a list, each product in each record becomes
 * a BillingInfo keyed by product id, and the update policy on p.c picks those needing an update.
 * With nothing to update, t_2.a runs at once; otherwise the same call is wrapped in a k_2
 * listener, registered in p.e.c and passed with the product ids to an o_2 task on the UI executor.
 * p.e.a(p) runs at the end on every path that returns normally.
 */
package io.appmetrica.analytics.billingv6.impl

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import io.appmetrica.analytics.billinginterface.internal.BillingInfo
import io.appmetrica.analytics.billinginterface.internal.ProductType
import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable
import java.util.LinkedHashMap

class l_2(
    val a: p_2,
    val b: BillingResult,
    val c: List<PurchaseHistoryRecord>?
) : SafeRunnable() {

    override fun runSafety() {
        val p = a
        val billingResult = b
        val purchaseHistory = c
        // A non-OK code or a null list skips all collection, but p.e.a(p) below still runs.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseHistory != null) {
            val purchasedInfo = LinkedHashMap<String, BillingInfo>()
            for (purchaseHistoryRecord in purchaseHistory) {
                for (product in purchaseHistoryRecord.products) {
                    // The type comes from p.d, not from the record, so all entries in one run
                    // share it; any other value maps to UNKNOWN.
                    val type = when (p.d) {
                        BillingClient.ProductType.INAPP -> ProductType.INAPP
                        BillingClient.ProductType.SUBS -> ProductType.SUBS
                        else -> ProductType.UNKNOWN
                    }
                    val billingInfo = BillingInfo(
                        type,
                        product,
                        purchaseHistoryRecord.purchaseToken,
                        purchaseHistoryRecord.purchaseTime,
                        0L
                    )
                    // Duplicate ids overwrite: if two records both list product x, the later
                    // record's BillingInfo is kept at x's first position.
                    purchasedInfo[billingInfo.productId] = billingInfo
                }
            }
            val infoToUpdate =
                p.c.updatePolicy.getBillingInfoToUpdate(
                    p.a,
                    purchasedInfo,
                    p.c.billingInfoManager
                )
            if (infoToUpdate.isEmpty()) {
                t_2.a(
                    purchasedInfo,
                    infoToUpdate,
                    p.d,
                    p.c.billingInfoManager
                )
            } else {
                val productIds = infoToUpdate.keys.toList()
                val listener = k_2(
                    p.d, p.b,
                    p.c,
                    {
                        t_2.a(
                            purchasedInfo,
                            infoToUpdate,
                            p.d,
                            p.c.billingInfoManager
                        )
                    },
                    purchaseHistory,
                    p.e
                )
                p.e.c.add(listener)
                p.c.getUiExecutor().execute(o_2(p, productIds, listener))
            }
        }
        p.e.a(p)
    }
}
