package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.base.BaseBindingFragment
import io.belvinor.match.databinding.FragmentDebugGlideBinding

/**
 * Debug page reported under the page id Glide.
 */
class GlideDebugFragment : BaseBindingFragment<FragmentDebugGlideBinding>() {

  override val pageId: String?
    get() = "Glide"

  /**
   * Inflation and view setup are handed to GlideDebugBindingInflater and GlideDebugBinder.
   */
  override val bindingInflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean,
  ) -> FragmentDebugGlideBinding
    get() = GlideDebugBindingInflater

  override val viewCreatedCallback: (FragmentDebugGlideBinding).() -> Unit
    get() = GlideDebugBinder

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onCleanup() {
  }
}
