/*
 * Builds the Glide debug screen's view binding by hand. It inflates the layout, attaches it to the
 * parent if asked, then looks up each required child view in turn. The lookups are nested, so the
 * first missing view stops the chain. The id variable always holds the id of the view checked
 * last, and the error message reports it.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.makeramen.roundedimageview.RoundedImageView
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentDebugGlideBinding

internal object GlideDebugBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDebugGlideBinding> {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDebugGlideBinding {
    // The view is inflated detached and attached below instead; with attachToParent true the
    // parent must not be null, or the !! throws.
    val view = inflater.inflate(R.layout.fragment_debug_glide, parent, false)
    if (attachToParent) {
      parent!!.addView(view)
    }
    // id of the view looked up last, reported if it is missing
    var id = R.id.btnStart
    val btnStart = view.findViewById<TextView>(id)
    if (btnStart != null) {
      id = R.id.ivAvatar
      val ivAvatar = view.findViewById<RoundedImageView>(id)
      if (ivAvatar != null) {
        id = R.id.ivAvatar2
        val ivAvatar2 = view.findViewById<RoundedImageView>(id)
        if (ivAvatar2 != null) {
          id = R.id.ivGlidePreload
          val ivGlidePreload = view.findViewById<ImageView>(id)
          if (ivGlidePreload != null) {
            id = R.id.offsetX
            val offsetX = view.findViewById<SeekBar>(id)
            if (offsetX != null) {
              id = R.id.offsetY
              val offsetY = view.findViewById<SeekBar>(id)
              if (offsetY != null) {
                id = R.id.tvOffsetX
                val tvOffsetX = view.findViewById<TextView>(id)
                if (tvOffsetX != null) {
                  id = R.id.tvOffsetY
                  val tvOffsetY = view.findViewById<TextView>(id)
                  if (tvOffsetY != null) {
                    // The layout's root must be a NestedScrollView, or this cast fails.
                    return FragmentDebugGlideBinding(
                      view as NestedScrollView,
                      btnStart,
                      ivAvatar,
                      ivAvatar2,
                      ivGlidePreload,
                      offsetX,
                      offsetY,
                      tvOffsetX,
                      tvOffsetY,
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null; the resource name of that id goes into the
    // exception message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
