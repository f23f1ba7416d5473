/*
 * Pairs a product category with an integer price. The companion names three category strings.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class WalletTrackInfoProduct(
    val category: String = "",
    val price: Int = 0
){
    companion object{
        const val RESTART_CATEGORY = "restart"
        const val ENCORE_CATEGORY = "encore"
        const val SUPERLIKE_CATEGORY = "superlike"
    }
}
