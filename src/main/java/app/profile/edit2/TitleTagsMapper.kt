/*
 * Rx mapping function that casts the emitted config object to Configs and returns its titleTags.
 */
package app.profile.edit2

import io.belvinor.android.core.source.config.Configs
import io.reactivex.functions.Function

object TitleTagsMapper : Function<Any?, Any> {
    override fun apply(configs: Any): Any {
        return (configs as Configs).titleTags
    }
}
