package app.webview.hybrid

import com.google.gson.Gson

object GsonHolder {
  val GSON = Gson()
}
