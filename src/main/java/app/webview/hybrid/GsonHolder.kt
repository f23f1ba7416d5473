package app.webview.hybrid

import com.google.gson.Gson

object GsonHolder {
  val GSON = Gson()
  val gson get() = GSON

  @JvmStatic
  fun get() = GSON

  fun gson() = GSON

  /** [payload] as parsed by Gson (maps and lists) read into [clazz]. */
  @JvmStatic
  fun <T> fromPayload(payload: Any, clazz: Class<T>): T? = GSON.fromJson(GSON.toJsonTree(payload), clazz)

  /** Null for a null or empty [json] (and for a JSON null). */
  @JvmStatic
  fun <T> fromJson(json: String?, clazz: Class<T>): T? = GSON.fromJson(json, clazz)
}
