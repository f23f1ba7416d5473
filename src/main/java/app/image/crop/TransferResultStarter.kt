package app.image.crop

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Function
import io.reactivex.Maybe
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.MaybeSubject

class TransferResultStarter(private val activity: FragmentActivity) : Function<Intent, Maybe<Bundle>> {
    override fun apply(intent: Intent): Maybe<Bundle> {
        val fragment = activity.supportFragmentManager.findFragmentByTag("TransferResult") as? j2.a.a.d.b_2
            ?: j2.a.a.d.b_2()
                .also {
                    val fm = activity.supportFragmentManager
                    fm.beginTransaction()
                        .add(it, "TransferResult")
                        .commitAllowingStateLoss()
                    fm.executePendingTransactions()
                }
        val subject = MaybeSubject<Bundle>()
        fragment.b = subject
        // the activity is started once the result is subscribed to
        return b.c.e0.e.c.e(
            subject,
            j2.a.a.d.a(fragment, intent),
            Functions.emptyConsumer(),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
    }
}
