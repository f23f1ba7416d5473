package app.photo.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PermissionInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.zhihu.matisse.ui.MatisseActivity
import io.belvinor.match.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.backendMe
import testing.click
import testing.fragment
import testing.idleUntil
import testing.openEditProfile
import testing.openNext
import testing.openRow
import testing.signIn
import java.io.File

/** The album (编辑资料 -> 相册 -> 更多): photos picked and uploaded, dragged into a new order, and one deleted in the viewer. */
@RunWith(RobolectricTestRunner::class)
class UserPhotoFragmentTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The add cell opens the picker; it hands back a photo the system picker chose, as a file. */
    private fun addPhoto(screen: Activity, page: UserPhotoFragment, n: Int) {
        assertTrue("grid", idleUntil { page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null })
        click(page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, pick).setup().get()
        val photo = File(app.cacheDir, "album$n.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(screen).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(idleUntil { page.currentPictures().size == n })
    }

    @Test
    fun photosAreAddedReorderedAndDeleted() {
        signIn()
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).forEach {
            shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().apply { name = it })
            shadowOf(app).grantPermissions(it)
        }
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

        // the overview's first photo (after the add cell) opens the viewer, whose close mark deletes it after a confirmation
        val album = edit.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvAlbum)
        assertTrue(idleUntil { album.findViewHolderForAdapterPosition(1) != null })
        val shown = (album.adapter as PhotoListAdapter).pictures[1].id
        click(album.findViewHolderForAdapterPosition(1)!!.itemView)
        val viewer = openNext(edit)
        val photo = viewer.fragment<PhotoDetailFragment>()
        click(photo.binding.coverImage)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { viewer.isFinishing })
        assertEquals(added - shown, backendMe().album!!.photos.map { it.id })
    }
}
