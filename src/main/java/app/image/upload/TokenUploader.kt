package app.image.upload

import i.v.a.c.h
import i.v.a.c.n
import i.v.a.d.m
import i.v.a.d.o
import i.v.a.d.p
import i.v.a.d.r
import i.v.a.d.s
import i.v.a.d.w
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Cancellable
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.regex.Pattern

/**
 * Uploads one file with the given upload token.
 *
 * @param filePath Path of the file to be uploaded.
 * @param token Upload token.
 */
class TokenUploader(
  private val filePath: String,
  private val token: String,
  private val progressCallback: ((Float) -> Unit)?
) : SingleOnSubscribe<JSONObject> {

  /**
   * Set by the emitter's cancellable and polled through the upload option's isCancelled.
   */
  private var cancelled: Boolean = false

  override fun subscribe(emitter: SingleEmitter<JSONObject>) {
    val disposable = object : Cancellable {
      override fun cancel() {
        this@TokenUploader.cancelled = true
      }
    }
    emitter.setCancellable(disposable)

    val instance = CacheHolder.instanceLazy.value
    val callback = UploadResultCallback(emitter)
    val upOption = w(
      null, null, false, object : o {
        override fun a(key: String?, percent: Double) {
          progressCallback?.invoke(percent.toFloat())
        }
      }, object : m {
        override fun isCancelled() = cancelled
      })
    val file = File(filePath)
    // Parse the upload token; p.a marks an invalid one
    val result: p = run {
      // A usable token splits on ':' into exactly three parts; the third is decoded and parsed as
      // JSON.
      val parts = try {
        Pattern.compile(":").split(token)
      } catch (e: Exception) {
        return@run p.a
      }
      if (parts.size != 3) {
        return@run p.a
      }
      val decoded = i.v.a.e.a.W0(parts[2])
      val policy = try {
        JSONObject(String(decoded))
      } catch (e: JSONException) {
        return@run p.a
      }
      // A policy missing scope, or with zero deadline, counts as invalid.
      if (policy.optString("scope") == "") {
        p.a
      } else if (policy.optInt("deadline") == 0) {
        p.a
      } else {
        p(policy.optString("returnUrl"), token, parts[0])
      }
    }

    // Empty token, invalid token and empty file go to the callback without uploading; this order
    // decides which error is reported.
    val info = if (token.isEmpty()) {
      n.a(null, null, -4, "", "", "", "", "", "", 80, 0L, 0L, "no token", result, 0L)
    } else if (result === p.a) {
      n.e("invalid token")
    } else if (file.length() == 0L) {
      n.a(
        null, null, -6, "", "", "", "", "", "", 80, 0L, 0L, "file or data size is zero", result, 0L
      )
    } else null

    info?.let {
      callback.a(null, info, null)
    } ?: run {
      // True means a background r task is started; absent cached data always yields true.
      run prefetch@{
        if (h.e_3.get() == null) {
          return@prefetch true
        }
        val tm = System.currentTimeMillis().toString()
        val ak = i.v.a.e.a.d1()
        val scope = i.v.a.e.a.b1(token)
        if (tm == null || ak == null || scope == null) {
          return@prefetch true
        }
        val cached = h.e_3.get() as i.v.a.c.q.a?
        if (cached == null || cached.a_4 == null) {
          return@prefetch true
        }
        val valid = (tm.toLong() - cached.a_4.toLong()) / 1000L
        // A different ak, a changed scope or enough elapsed time all yield true.
        if (ak == cached.b) {
          valid > 86400000L || scope != cached.c
        } else {
          true
        }
      }.also {
        if (it) {
          Thread(r(instance, token)).start()
        }
      }

      val head = i.v.a.a.g(i.v.a.a.f.b_2())
      head.b("up_type", "uc_query")

      // The upload is queued with head marked up_type=uc_query; its result reaches callback.
      instance.b.c.b(head, token, s(instance, file, null, result, callback, upOption))
    }
  }
}
