/*
 * Gives access to one panel and a hook for trimming stored records.
 */
package dev.tools.android.sdk.watcher.core.panel

interface FloatPanelHolder {
    fun getPanel(): FloatPanel

    fun trimOldRecords()
}
