/*
 * Builds Bundles and request parameter maps, reads values out of React Native maps, and falls back
 * to defaults for missing strings. Bundles are built by AppUtils.
 */
package app.guide.bubble

import android.os.Bundle
import com.facebook.react.bridge.ReadableMap
import org.json.JSONObject

// Bundles, request parameters, JSON and React Native maps.

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = AppUtils.bundleOf(*pairs)

fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = AppUtils.bundleOf(*pairs)

fun buildBundle(vararg pairs: Pair<String, Any?>): Bundle = AppUtils.bundleOf(*pairs)

fun buildParams(vararg pairs: Pair<String, Any>): Map<String, Any> = mapOf(*pairs)

/**
 * Adds just the one pair and returns the object from put, so calls can be chained.
 */
fun JSONObject.putAll(pair: Pair<String, Any?>): JSONObject = put(pair.first, pair.second)

/**
 * Both null and empty give [default]: "".orDefault("x") and null.orDefault("x") each return "x".
 */
fun String?.orDefault(default: String): String = if (isNullOrEmpty()) default else this

fun valueOrDefault(value: String?, default: String): String = value.orDefault(default)

fun Long.formatTime(): String = AppUtils.formatTime(this)

/**
 * Key presence and null are checked before getString, so a missing or null key gives null.
 */
fun ReadableMap.getStringOrNull(key: String): String? = if (hasKey(key) && !isNull(key)) getString(key) else null

/** The map's string entries, as request headers. */
fun ReadableMap.toHeaderMap(): Map<String, String> =
    toHashMap().mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap()
