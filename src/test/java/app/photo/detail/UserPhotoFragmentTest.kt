package app.photo.detail

import android.app.Activity
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.grantStorage
import testing.pickPhoto
import org.robolectric.Shadows.shadowOf
import testing.backendMe
import testing.click
import testing.fragment
import testing.idleUntil
import testing.openEditProfile
import testing.launchNext
import testing.openRow
import testing.signIn
import testing.closeRunning
import testing.dialogShowing
import testing.touch
import testing.withText

/** The album (编辑资料 -> 相册 -> 更多): photos picked and uploaded, dragged into a new order, and one deleted in the viewer. */
@RunWith(RobolectricTestRunner::class)
class UserPhotoFragmentTest {

    @After
    fun closeRunning() = testing.closeRunning()

    /** The add cell opens the picker, which hands back a photo. */
    private fun addPhoto(screen: Activity, page: UserPhotoFragment, n: Int) {
        assertTrue("grid", idleUntil { page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null })
        click(page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        pickPhoto(screen, "album$n.png")
        assertTrue(idleUntil { page.currentPictures().size == n })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun photosAreAddedReorderedAndDeleted() {
        signIn()
        grantStorage()
        val edit = openEditProfile()
        val screen = edit.openRow(R.id.btnMore)
        val page = screen.fragment<UserPhotoFragment>()
        addPhoto(screen, page, 1)
        addPhoto(screen, page, 2)
        val added = backendMe().album!!.photos.map { it.id }
        assertEquals(2, added.size)

        // a drag of the second photo onto the first, as the grid's ItemTouchHelper reports it; leaving saves the order
        val grid = page.binding.recyclerView
        val drag = PhotoTouchCallback(page, 0, 0)
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(2)!!, grid.findViewHolderForAdapterPosition(1)!!)
        drag.clearView(grid, grid.findViewHolderForAdapterPosition(1)!!)
        click(page.binding.layAppbar.ivBack)
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(added.reversed(), backendMe().album!!.photos.map { it.id })

        // the overview's first photo (after the add cell) opens the viewer, whose badge says 删除 and deletes it after a confirmation
        val album = edit.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvAlbum)
        assertTrue(idleUntil { album.findViewHolderForAdapterPosition(1) != null })
        val shown = (album.adapter as PhotoListAdapter).pictures[1].id
        click(album.findViewHolderForAdapterPosition(1)!!.itemView)
        val viewer = launchNext<Activity>(edit)
        val photo = viewer.fragment<PhotoDetailFragment>()
        assertEquals(R.drawable.ic_tab3_delete, shadowOf(photo.binding.coverImage.drawable).createdFromResId)
        touch(photo.binding.coverImage)
        touch(dialogShowing("确定要删掉图片")!!.withText("取消"))
        assertEquals(added.reversed(), backendMe().album!!.photos.map { it.id })
        touch(photo.binding.coverImage)
        touch(dialogShowing("确定要删掉图片")!!.withText("好的"))
        assertTrue(idleUntil { viewer.isFinishing })
        assertEquals(added - shown, backendMe().album!!.photos.map { it.id })
    }
}
