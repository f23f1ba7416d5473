/*
 * Rx consumer that fills the two title wheels once the tags load. It splits the list by location
 * into the fragment's prefix and suffix lists, builds name adapters, preselects the user's current
 * title parts, and binds the wheel background to the prefix wheel.
 */
package app.profile.edit2

import app.guide.bubble.bindWheelBackground
import app.profile.edit.adapter.StringListAdapter
import app.push.util.replaceContents
import io.belvinor.android.core.data.Tag
import io.belvinor.match.me.edit.EditHeadshipFragment
import io.reactivex.functions.Consumer

class HeadshipWheelBinder<T>(
    private val pickerPage: EditHeadshipFragment
) : Consumer<T> {
    override fun accept(tags: T) {
        val fragment = pickerPage.fragment

        val binding = fragment.binding
        val result = tags as List<Tag>

        // 把加载下来的数据分开，左边一部分，右边一部分
        val prefixTags = fragment.prefixTags
        val suffixTags = fragment.suffixTags

        prefixTags.replaceContents(result.filter { it.location == "prefix" })
        suffixTags.replaceContents(result.filter { it.location == "suffix" })

        binding.wheelPrefix.adapter = StringListAdapter(prefixTags.map { it.name })
        binding.wheelSuffix.adapter = StringListAdapter(suffixTags.map { it.name })

        // 设置默认显示
        val prefixIndex = prefixTags.indexOf(fragment.user?.title?.prefix).coerceAtLeast(0)
        binding.wheelPrefix.currentItem = prefixIndex

        val suffixIndex = suffixTags.indexOf(fragment.user?.title?.suffix).coerceAtLeast(0)
        binding.wheelSuffix.currentItem = suffixIndex

        binding.wheelBackground.bindWheelBackground(binding.wheelPrefix)
    }
}
