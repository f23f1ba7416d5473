package app.vip

/** The paid features, under the name the super-like dialog uses. */
typealias VipFeature = app.commercial.recharge.VipFeatureType
