/*
 * Names seven paid feature kinds; ordinals follow declaration order.
 */
package app.commercial.recharge

// 功能类型
enum class VipFeatureType {
    SuperLike,
    RestartChat,
    MatchAgain,
    ActivateMaleInboxCard,
    VipPreference,
    LocationRoam,
    MatchFeatured
}
