package app.image.crop

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import b.c.d0.f
import b.c.l

class TransferResultStarter(private val activity: FragmentActivity) : f<Intent, l<Bundle>> {
    override fun apply(intent: Intent): l<Bundle> {
        val fragment = activity.supportFragmentManager.findFragmentByTag("TransferResult") as? j2.a.a.d.b_2
            ?: j2.a.a.d.b_2()
                .also {
                    val fm = activity.supportFragmentManager
                    fm.beginTransaction()
                        .add(it, "TransferResult")
                        .commitAllowingStateLoss()
                    fm.executePendingTransactions()
                }
        val subject = b.c.i0.b_2<Bundle>()
        fragment.b = subject
        // the activity is started once the result is subscribed to
        return b.c.e0.e.c.e(
            subject,
            j2.a.a.d.a(fragment, intent),
            b.c.e0.b.a.d,
            b.c.e0.b.a.d,
            b.c.e0.b.a.c,
            b.c.e0.b.a.c,
            b.c.e0.b.a.c
        )
    }
}
