/*
 * Three recommendation types, whose ordinals follow declaration order from 0 to 2.
 */
package app.encore

enum class RecommendType {
    BoyRecommend,
    GirlRecommend,
    GirlReceive;
}
