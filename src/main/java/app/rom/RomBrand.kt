/*
 * Reads Build.BRAND once, lowercased under the US locale so the result does not depend on device
 * language, and exposes lazy flags that match it against fixed brand names.
 */
package app.rom

import android.os.Build
import java.util.Locale

@get:JvmName("lowercaseBrand")
private val brand by lazy { Build.BRAND.lowercase(Locale.US) }

fun getBrand(): String = brand

val isHuawei by lazy { brand in listOf("huawei", "honor") }
val isXiaomi by lazy { brand in listOf("xiaomi", "redmi") }
val isOppo by lazy { brand in listOf("oppo", "realme") }
val isOnePlus by lazy { brand == "oneplus" }
val isVivo by lazy { brand == "vivo" }
val isMeizu by lazy { brand == "meizu" }
