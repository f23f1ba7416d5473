/*
 * Handles non-edit clicks on a hometown tag: it drops the first entry whose province matches the
 * tag text, then publishes and uploads the new list.
 */
package app.preference.ui

import io.belvinor.android.core.data.Hometown

class HometownRemoveLambda(val listObserver: HometownListObserver<*>) : (Boolean, String) -> Unit {
    override fun invoke(isEdit: Boolean, content: String) {
        // The add tag reacts only to edit clicks, this one only to non-edit ones.
        if (isEdit) return

        listObserver.owner.fragment.viewModel().apply {
            val hometown = Hometown(content)
            hometownFilters.value?.toMutableList()?.apply {
                removeAt(indexOfFirst { it.province == hometown.province })
            }.let {
                hometownFilters.value = it
                updatePreference(mapOf(Pair("hometownFilters", hometownFilters.value)))
            }

        }
    }
}
