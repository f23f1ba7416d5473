/*
 * Shows one side of a captured HTTP call as plain selectable text in a scroll view. The capture
 * comes from the host activity's intent, and the fragment argument is_request picks the request
 * text or the response text.
 */
package io.belvinor.android.sdk.watcher.http.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.belvinor.android.sdk.watcher.http.domain.HttpCapture

/**
 * One side of a captured call (argument "is_request"): the request's URL, headers and body, or the
 * response's status, time, headers and body (or the failure).
 */
class HttpDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textView = TextView(inflater.context).apply {
            setPadding(24, 24, 24, 24)
            setTextIsSelectable(true)
        }
        // Read from the activity's intent, not from fragment arguments, so every detail fragment
        // in that activity shows the same capture; if it is missing, the text stays empty.
        val capture = requireActivity().intent.getParcelableExtra<HttpCapture>("data")
        if (capture != null) {
            // requireArguments throws if the fragment was added without arguments; a missing
            // is_request key reads as false and shows the response.
            textView.text = if (requireArguments().getBoolean("is_request")) requestText(capture) else responseText(capture)
        }
        return ScrollView(inflater.context).apply { addView(textView) }
    }

    private fun requestText(capture: HttpCapture) = buildString {
        append(capture.method).append(' ').append(capture.url).append("\n\n")
        capture.listRequestHeaders().forEach { append(it.name).append(": ").append(it.value).append('\n') }
        append('\n').append(capture.requestBody)
    }

    private fun responseText(capture: HttpCapture) = buildString {
        // A non-empty error means the call failed, so only the error text is shown, with no
        // status, headers or body.
        if (capture.error.isNotEmpty()) {
            append(capture.error).append('\n')
            return@buildString
        }
        // For example, status 200, message OK and duration 35 give the first line "200 OK  35ms",
        // followed by a blank line.
        append(capture.statusCode).append(' ').append(capture.message)
        append("  ").append(capture.duration).append("ms\n\n")
        capture.listResponseHeaders().forEach { append(it.name).append(": ").append(it.value).append('\n') }
        append('\n').append(capture.responseBody)
    }
}
