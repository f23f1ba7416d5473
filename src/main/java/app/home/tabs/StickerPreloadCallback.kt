package app.home.tabs

import io.belvinor.android.core.data.StickerGroup

/**
 * Receives the sticker groups and schedules their preload instead of running it now.
 */
class StickerPreloadCallback(
    val homeFragment: HomeFragment
) : (List<StickerGroup>?) -> Unit {

    override fun invoke(list: List<StickerGroup>?) {
        // 120_000 ms is two minutes after the groups arrive.
        homeFragment.binding.viewPager.postDelayed(
            StickerPreloadTask(this, list),
            120_000
        )
    }

}
