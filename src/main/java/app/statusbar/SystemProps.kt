/*
 * Reads an Android system property by reflection, returning an empty string when it is unset or
 * the lookup fails.
 */
package app.statusbar

fun getSystemProperty(key: String?): String {
    return runCatching {
        val spClz = Class.forName("android.os.SystemProperties")
        val method = spClz.getMethod("get", String::class.java, String::class.java)
        // 第二个参数是属性不存在时返回的默认值
        method.invoke(spClz, key, "") as String
    }.getOrDefault("")
}
