/*
 * Process-wide mutable holder for loaded app data; every field starts null and stays so until
 * assigned, so each reader must handle null. StickerRepository fills the sticker fields.
 */
package app.state

import io.belvinor.android.core.data.FeatureToggle
import io.belvinor.android.core.data.Sticker
import io.belvinor.android.core.data.StickerGroup
import io.belvinor.android.core.data.WalletResponse
import io.belvinor.android.core.source.Location
import io.belvinor.android.core.source.config.Configs

object AppCache {

    var location: Location? = null

    var configs: Configs? = null

    var wallet: WalletResponse? = null

    var stickerGroups: List<StickerGroup>? = null

    var stickerMap: Map<String, Sticker>? = null

    // Feature toggle
    var featureToggle: FeatureToggle? = null
}
