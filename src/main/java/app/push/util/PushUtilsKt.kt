package app.push.util

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.net.NetworkHub
import app.text.span.SpanBuilder
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.User
import io.reactivex.disposables.Disposable

/** The helpers that callers reach through the class name (Java, and some Kotlin written the same way). */
object PushUtilsKt {
    @JvmStatic
    fun applySpanText(view: TextView, span: SpanBuilder.() -> Unit) = view.applySpanText(span)

    @JvmStatic
    fun requestSuccess(hub: NetworkHub, path: String) = hub.requestSuccess(path)

    @JvmStatic
    fun newRequest(hub: NetworkHub, path: String) = hub.requestSuccess(path)

    @JvmStatic
    fun addToAutoDispose(disposable: Disposable, lifecycle: Lifecycle) = disposable.autoDispose(lifecycle)

    @JvmStatic
    fun bindAutoDisposeToFragment(disposable: Disposable, fragment: Fragment) = disposable.bindLifecycle(fragment)

    @JvmStatic
    fun imageRequestManager(view: ImageView) = view.getGlideViewRequestManager()

    /** Male users get the male badge; see AppUtils.genderBadgeRes. */
    @JvmStatic
    fun hasGenderBadge(user: User) = user.isMale()

    @JvmStatic
    fun toDialogTrack(type: String) = DialogTrack(type = type)
}
