/*
 * Gson type token for reading response headers as a HeaderItem list.
 */
package io.belvinor.android.sdk.watcher.http.domain

import com.google.gson.reflect.TypeToken
import watcher.sdk.android.support.module.http.entity.HeaderItem

class ResponseHeaderListType : TypeToken<List<HeaderItem>>()
