/*
 * Upper-cases the first character when it is lower case and leaves empty or other strings
 * unchanged; ProtoJsonSerializer uses it to build method names.
 */
package app.analytics

import java.util.Locale

internal object CapitalizeFirst : (String) -> String {
    override fun invoke(s: String): String {
        val locale = Locale.getDefault()
        return if (s.isNotEmpty()) {
            val firstChar = s[0]
            if (Character.isLowerCase(firstChar)) buildString {
                val titleCaseChar = Character.toTitleCase(firstChar)
                // Title case wins where it differs from upper case, as for the digraph ǆ;
                // otherwise the default locale decides, so "user" becomes "User".
                if (titleCaseChar != Character.toUpperCase(firstChar)) {
                    append(titleCaseChar)
                } else {
                    append(s.substring(0, 1).uppercase(locale))
                }
                append(s.substring(1))
            } else {
                s
            }
        } else {
            s
        }
    }
}
