/*
 * Debug fragment page with id "Glide". It takes its binding from GlideDebugBindingInflater and
 * returns GlideDebugBinder as the view-created callback that wires the views.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.base.BaseBindingFragment
import io.belvinor.match.databinding.FragmentDebugGlideBinding

class GlideDebugFragment : BaseBindingFragment<FragmentDebugGlideBinding>() {

  override fun getPageId(): String? =
    "Glide"

  override fun getBindingInflater(): (
    LayoutInflater,
    ViewGroup?,
    Boolean,
  ) -> FragmentDebugGlideBinding
    = GlideDebugBindingInflater

  override fun getViewCreatedCallback(): (FragmentDebugGlideBinding).() -> Unit
    = GlideDebugBinder

  /**
   * Adds no work beyond the base class.
   */
  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Holds no resources of its own to release.
   */
  override fun onCleanup() {
  }
}
