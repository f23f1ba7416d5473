package testing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import org.robolectric.Robolectric
import android.content.pm.PermissionInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import io.belvinor.match.R
import app.event.UserUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Me tab -> 编辑资料: the edit-profile overview, opened as the user opens it. */
fun openEditProfile(): Activity = openFromMe(R.id.tvEdit)

/**
 * The screen the Me tab's row [rowId] opens (设置, 编辑资料, 漫游 ...), the page scrolled to it and the row touched once the
 * page's own user fetch has landed (its UserUpdateEvent): the rows act on the user it brings.
 */
fun openFromMe(rowId: Int): Activity {
    val fetched = UserUpdates().also { EventBus.getDefault().register(it) }
    val me = homeTab(3)
    val landed = idleUntil { fetched.landed }
    EventBus.getDefault().unregister(fetched)
    check(landed) { "the Me page's user fetch did not land" }
    val row = me.requireView().findViewById<android.view.View>(rowId)
    row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
    idleMain()
    touch(row)
    return launchNext<Activity>(me.requireActivity())
}

class UserUpdates {
    var landed = false

    @Subscribe
    fun onEvent(event: UserUpdateEvent) {
        landed = true
    }
}

/** The editor the overview's row [rowId] opens. */
fun Activity.openRow(rowId: Int): Activity {
    findViewById<android.view.View>(rowId).performClick()
    return launchNext<Activity>(this)
}

/** Storage access granted, as the picker asks for it; the device knows its platform permissions (Robolectric's package manager does not). */
fun grantStorage() {
    val app = RuntimeEnvironment.getApplication()
    listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).forEach {
        shadowOf(app.packageManager).addPermissionInfo(PermissionInfo().apply { name = it })
        shadowOf(app).grantPermissions(it)
    }
}

/** The app's picker (Matisse) that [from] started hands back a photo the system picker chose, as the file [name]. */
fun pickPhoto(from: Activity, name: String) {
    idleUntil { shadowOf(from).peekNextStartedActivityForResult() != null }
    val pick = shadowOf(from).nextStartedActivityForResult.intent
    val picker = running(Robolectric.buildActivity(MatisseActivity::class.java, pick).setup()).get()
    val photo = File(from.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    shadowOf(from).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}
