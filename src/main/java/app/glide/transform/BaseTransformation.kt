/*
 * Base class for Glide bitmap transformations that gives each one its cache identity from a single
 * string. buildKey puts a fixed number in front of the subclass's getIdentifier. That same string
 * feeds the disk cache digest, equals and hashCode.
 */
package app.glide.transform

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

abstract class BaseTransformation : BitmapTransformation() {
    abstract fun getIdentifier():String

    fun buildKey(): String {
        return String.format(
            "%s%s",
            100,
            getIdentifier()
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(buildKey().toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        // Only an instance of this class, or of a subclass of it, is compared by key; anything
        // else is unequal.
        return if (other != null && javaClass.isAssignableFrom(other.javaClass)) {
            buildKey() == (other as BaseTransformation).buildKey()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return buildKey().hashCode()
    }
}
