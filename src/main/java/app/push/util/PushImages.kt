/*
 * Gets Glide request managers tied to a view or a fragment, so their loads follow that owner's
 * lifecycle.
 */
@file:JvmName("PushUtilsKt")
@file:JvmMultifileClass

package app.push.util

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

fun View.getGlideViewRequestManager(): RequestManager = Glide.with(this)

/**
 * Function form of the view extension above.
 */
@JvmName("getGlideViewRequestManagerFn")
fun getGlideViewRequestManager(view: View) = view.getGlideViewRequestManager()

fun Fragment.getGlideFragmentRequestManager(): RequestManager = Glide.with(this)
