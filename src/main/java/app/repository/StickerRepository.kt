/*
 * Loads sticker groups from memory, then from saved JSON preferences, and refreshes them over the
 * network. getStickerGroups prefers AppCache.stickerGroups and otherwise parses the data list out
 * of AppPrefs.stickersJson. fetchStickerGroups answers from that data unless forced; otherwise it
 * requests the list, sending the saved lastModifiedAt. On success the consumer sets both AppCache
 * sticker fields and rewrites the saved JSON before calling back, and on error it calls back with
 * null.
 */
package app.repository

import app.net.NetworkHub
import app.pref.AppPrefs
import app.state.AppCache
import com.blankj.utilcode.util.GsonUtils
import io.belvinor.android.core.data.StickerGroup
import io.belvinor.android.core.data.StickerGroupsResponse
import io.reactivex.functions.Consumer

class StickerRepository {

    companion object {
        val instance = StickerRepository()
    }

    fun getStickerGroups(): List<StickerGroup>? {
        return AppCache.stickerGroups ?: GsonUtils.fromJson(
                AppPrefs.stickersJson.get(),
                StickerGroupsResponse::class.java)?.data
    }

    fun fetchStickerGroups(
            force: Boolean,
            callback: ((List<StickerGroup>?) -> Unit)?
    ) {
        // The cached answer needs a callback; with none, the request is still sent so the caches
        // get refreshed.
        if (!force && getStickerGroups() != null && callback != null) {
            callback.invoke(getStickerGroups())
            return
        }

        // Falls back to an empty lastModifiedAt when nothing is saved or the saved JSON lacks it.
        val lastModifiedAt = GsonUtils.fromJson(AppPrefs.stickersJson.get(),
                StickerGroupsResponse::class.java)?.lastModifiedAt
                ?: ""

        // get sticker
        NetworkHub.client.newCall("/1.0/stickerGroups/list",
                StickerGroupsResponse::class.java).apply {
            addParam("lastModifiedAt", lastModifiedAt)
        }.asObservable()
                .doOnNext(StickerGroupsSuccessConsumer(callback))
                .doOnError(StickerGroupsErrorConsumer(callback))
                .subscribe()
    }

    private class StickerGroupsSuccessConsumer(
            private val callback: ((List<StickerGroup>?) -> Unit)?
    ) : Consumer<Any> {

        override fun accept(t: Any) {
            val response = t as StickerGroupsResponse
            AppCache.stickerGroups = response.data
            AppCache.stickerMap = response.stickerMap
            AppPrefs.stickersJson.set(GsonUtils.toJson(response))
            callback?.invoke(response.data)
        }
    }

    private class StickerGroupsErrorConsumer(
            private val callback: ((List<StickerGroup>?) -> Unit)?
    ) : Consumer<Any> {

        override fun accept(t: Any) {
            callback?.invoke(null)
        }
    }
}
