/*
 * A ListDiffAdapter whose rows are plain TextViews built in code. Rows are matched by capture id
 * and counted as changed by status code, error and duration, the fields a capture's second
 * recording fills in. So a call's row redraws in place when its response or failure arrives.
 */
package watcher.http.capture

import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.tools.android.sdk.watcher.core.panel.ListDiffAdapter
import io.belvinor.android.sdk.watcher.http.domain.HttpCapture
import io.belvinor.android.sdk.watcher.http.ui.HttpCaptureDetailActivity

/**
 * Captured calls, one row each (time, status, method, host and path, duration); failed calls and
 * error statuses are red, slow ones orange. A tap opens the capture's detail.
 */
class HttpCaptureAdapter : ListDiffAdapter<HttpCaptureAdapter.Holder, HttpCapture>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun isItemSame(old: HttpCapture, new: HttpCapture) = old.id == new.id

    override fun isContentSame(old: HttpCapture, new: HttpCapture) =
        old.statusCode == new.statusCode && old.error == new.error && old.duration == new.duration

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context).apply {
            maxLines = 3
            setPadding(16, 12, 16, 12)
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val capture = items[position]
        // Status column: "..." while only the request is recorded, "!!!" on failure, and the code
        // (for example 404) once the call is complete.
        val status = when (capture.status) {
            HttpCapture.CaptureStatus.Requested -> "..."
            HttpCapture.CaptureStatus.Failed -> "!!!"
            HttpCapture.CaptureStatus.Complete -> capture.statusCode.toString()
        }
        holder.textView.text =
            "${capture.reqStartTime} $status ${capture.method} ${capture.host}${capture.path} ${capture.duration}ms"
        holder.textView.setTextColor(
            when {
                // The first match wins, so a failed or error-status call stays red even when it is
                // also slow; only otherwise does overtimeWarning turn it orange.
                capture.status == HttpCapture.CaptureStatus.Failed -> Color.RED
                capture.status == HttpCapture.CaptureStatus.Complete && !capture.isValidStatus() -> Color.RED
                capture.overtimeWarning() -> Color.rgb(0xFF, 0x8C, 0x00)
                else -> Color.DKGRAY
            }
        )
        holder.textView.setOnClickListener {
            val context = it.context
            // FLAG_ACTIVITY_NEW_TASK lets this start work when the row's context is not an
            // Activity.
            context.startActivity(
                Intent(context, HttpCaptureDetailActivity::class.java)
                    .putExtra("data", capture)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
