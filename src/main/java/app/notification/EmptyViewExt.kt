package app.notification

import io.belvinor.match.base.widget.EmptyView

/** The empty list's text under the notice list's name. */
fun EmptyView.setEmptyDescription(description: String) = bindState(content = description)
