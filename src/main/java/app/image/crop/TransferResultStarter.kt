/*
 * Starts an intent through a TransferResultFragment, reusing the one tagged "TransferResult" or
 * adding it, and returns the result as a Maybe of Bundle. Each call gives the fragment a fresh
 * MaybeSubject. The launch waits until subscription.
 */
package app.image.crop

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Function
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject

class TransferResultStarter(private val activity: FragmentActivity) : Function<Intent, Maybe<Bundle>> {
    override fun apply(intent: Intent): Maybe<Bundle> {
        val fragment = activity.supportFragmentManager.findFragmentByTag("TransferResult") as? TransferResultFragment
            ?: TransferResultFragment()
                .also {
                    val fm = activity.supportFragmentManager
                    fm.beginTransaction()
                        .add(it, "TransferResult")
                        .commitAllowingStateLoss()
                    // Applies the add right away, so the fragment is attached before start can run
                    // on subscribe.
                    fm.executePendingTransactions()
                }
        val subject = MaybeSubject.create<Bundle>()
        // Overwrites any subject an earlier call set on the same fragment.
        fragment.subject = subject
        // the activity is started once the result is subscribed to
        return subject.doOnSubscribe { fragment.start(intent) }
    }
}
