/*
 * Binds the album section of a match card. Both album views show only when the album has photos.
 * Each photo is stamped with the user id, and the adapter gets at most the first six photos plus a
 * click handler that opens the photo viewer at the tapped position.
 */
package app.match.card.ui

import android.view.View
import app.guide.bubble.openPhotoViewer
import app.ui.binding.CardBinding
import io.belvinor.android.core.data.Album
import io.belvinor.match.match.card.MatchCardContent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class AlbumSectionBinder(
    val content: MatchCardContent,
    val album: Album?,
    val userId: String
) : (CardBinding) -> Unit {

    override fun invoke(binding: CardBinding) {
        val hasPhotos = album?.photos?.isNotEmpty() == true

        binding.tvAlbumTitle.visibility = if (hasPhotos) View.VISIBLE else View.GONE

        binding.rvAlbum.visibility = if (hasPhotos) View.VISIBLE else View.GONE

        if (!hasPhotos) {
            return
        }

        // hasPhotos is true only when album is non-null, and album is a val, so this assertion
        // holds on this path.
        val localAlbum = album!!

        // 为每张图片赋值 userId
        localAlbum.photos.forEach { it.userId = userId }

        with(content.albumAdapter) {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    localAlbum.photos[position]
                    content.context.openPhotoViewer(localAlbum.photos, false, position)
                }
            })

            // 卡片上只显示前6张，第一张图片记录其余图片的数量
            localAlbum.photos.take(6).apply {
                // The list is non-empty here, so first() has an element; e.g. totalCount 10 gives
                // moreCount 4, while a totalCount of 6 or less gives zero or a negative number.
                first().moreCount = localAlbum.totalCount - 6
                setList(this)
            }
        }
    }
}
