package app.home.tabs

import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.belvinor.android.core.data.StickerGroup
import com.bumptech.glide.Glide

/**
 * Runs later on the view pager's queue, so the fragment may be gone by then; each sticker checks
 * it again first.
 */
class StickerPreloadTask(
    private val owner: StickerPreloadCallback,
    private val groups: List<StickerGroup>?
) : Runnable {

    override fun run() {
        // A null group list preloads nothing.
        groups?.let { list ->
            for (group in list) {
                for (sticker in group.stickers) {
                    val fragment = owner.homeFragment
                    // Once the fragment is detached, all remaining stickers are skipped, not only
                    // the current one.
                    if (fragment.isAdded) {
                        // Preload the static and the dynamic image of each sticker at original size
                        val staticRequest = Glide.with(fragment).load(sticker.static).diskCacheStrategy(DiskCacheStrategy.NONE)
                        staticRequest.preload(SIZE, SIZE)
                        val dynamicRequest = Glide.with(fragment).load(sticker.dynamic).diskCacheStrategy(DiskCacheStrategy.NONE)
                        dynamicRequest.preload(SIZE, SIZE)
                    }
                }
            }
        }
    }

    companion object {
        private const val SIZE = Int.MIN_VALUE
    }

}
