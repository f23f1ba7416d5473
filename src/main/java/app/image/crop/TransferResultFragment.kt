package app.image.crop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.subjects.MaybeSubject

/**
 * Headless fragment (tag "TransferResult") that starts an activity for a result and hands the
 * result's extras to [subject]; a cancelled or empty result completes it without a value.
 */
class TransferResultFragment : Fragment() {
    var subject: MaybeSubject<Bundle>? = null

    fun start(intent: Intent) = startActivityForResult(intent, REQUEST_CODE)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE) return
        val extras = data?.extras
        if (resultCode == Activity.RESULT_OK && extras != null) subject?.onSuccess(extras) else subject?.onComplete()
    }

    companion object {
        const val REQUEST_CODE = 0x7a51
    }
}
