/*
 * Wraps the wallet's product list, which defaults to empty.
 */
package io.belvinor.android.core.data

import androidx.annotation.Keep

@Keep
class WalletTrackInfo(
    val products: List<WalletTrackInfoProduct> = listOf(),
)
