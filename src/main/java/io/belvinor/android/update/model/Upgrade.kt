/*
 * Holds the result of an update check: whether a version is available, its notes, download link,
 * checksum and whether it is forced. Two instances are equal when availableVersion, downloadUrl
 * and md5 match, so ones that differ only in notes or flags compare equal.
 */
package io.belvinor.android.update.model

import androidx.annotation.Keep

@Keep
class Upgrade {

    /**
     * 是否有新版本可用
     */
    var hasUpdate: Boolean = false

    /**
     * 新版本的版本号
     */
    var availableVersion: String? = null

    /**
     * 新版本描述
     */
    var releaseNotes: String? = null

    /**
     * 新版本下载链接地址
     */
    var downloadUrl: String? = null

    /**
     * 新版本下载链接 Md5
     */
    var md5: String? = null

    /**
     * 是否强制更新
     */
    var forceUpdate: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so a subclass instance is never equal to an Upgrade.
        if (other?.javaClass != Upgrade::class.java) return false

        other as Upgrade

        if (availableVersion != other.availableVersion) return false
        if (downloadUrl != other.downloadUrl) return false
        if (md5 != other.md5) return false

        return true
    }

    override fun hashCode(): Int {
        var result = availableVersion?.hashCode() ?: 0
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (md5?.hashCode() ?: 0)
        return result
    }
}
