package app.pay.charge

import app.commercial.recharge.VipFeatureType

/**
 * 具体信息
 */
data class DetailItem(
    var imageDrawableRes: Int,
    var title: String,
    var subtitle: String,
    var type: VipFeatureType,
)
