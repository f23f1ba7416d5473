package app.push.util

import android.view.View
import androidx.fragment.app.Fragment
import app.image.load.RequestApplier
import app.image.load.request.RequestTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

fun View.getGlideViewRequestManager(): RequestManager = Glide.with(this)

@JvmName("getGlideViewRequestManagerFn")
fun getGlideViewRequestManager(view: View) = view.getGlideViewRequestManager()

fun Fragment.getGlideFragmentRequestManager(): RequestManager = Glide.with(this)

/** Hands the target's request to [applier], which finishes it into the target's view. */
fun loadImageInto(target: RequestTarget, applier: RequestApplier) = applier.applyTo(target.view, target.request)
