/*
 * Base for full-window dialogs built from a view binding. Subclasses supply the inflater;
 * onCreateView inflates and stores the binding. onViewCreated then tints the root with a mask
 * color, clears the window background and runs the subclass's binding action. While the view
 * exists, a ScreenshotWatcher reports screenshots as a tracking event and the host BaseActivity's
 * screenShotEnabled is off; onDismiss turns it back on and onDestroyView stops the watcher. The
 * dialog dismisses itself on pause and tracks a page view on resume.
 */
package app.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.guide.bubble.AppUtils
import app.push.util.logWithOptionalTag
import app.screenshot.ScreenshotListener
import app.screenshot.ScreenshotWatcher
import app.tracking.PageNameProvider
import app.tracking.normalizePageName
import com.ralrero.match.proto.PageName
import io.belvinor.match.R
import io.belvinor.match.base.BaseActivity

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment(), PageNameProvider {

  object NoOpBindingAction : (ViewBinding) -> Unit {
    override fun invoke(p1: ViewBinding) {
      // no op
    }
  }

  /**
   * Set in onCreateView, and read in onViewCreated when the binding action runs.
   */
  lateinit var binding: T
  /**
   * Created and started in onViewCreated and stopped in onDestroyView, so it is only valid while
   * the view exists.
   */
  private lateinit var screenShotDelegate: ScreenshotWatcher
  private val colorStyle0 = R.color.mask_alpha_60
  private val colorStyle1 = R.color.mask_alpha_50
  // color resource id
  private val colorStyleDefault = R.color.dialog_mask_default
  /**
   * Nothing in this class changes it, so every pause dismisses the dialog.
   */
  private var dismissOnPause = true
  override fun getSourcePageName(): PageName = getCurrentPageName()
  override fun getCurrentPageName(): PageName = normalizePageName(null, unspecifiedPageName())

  open fun unspecifiedPageName(): PageName = PageName.PAGE_NAME_UNSPECIFIED

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, getThemeStyle())
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = createBindingInflater().invoke(inflater, container, false)
    return binding.root
  }

  open fun onCleanup() {
    // no op
  }

  override fun onDestroyView() {
    super.onDestroyView()
    screenShotDelegate.stop()
    onCleanup()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    (requireActivity() as? BaseActivity)?.screenShotEnabled = true
  }

  override fun onPause() {
    super.onPause()
    if (dismissOnPause) {
      dismiss()
    }
  }

  override fun onResume() {
    super.onResume()
    AppUtils.trackPageView(this, ResumeTrackAction)
  }

  override fun onStart() {
    super.onStart()

    // dimAmount 0 keeps FLAG_DIM_BEHIND set but makes the dim fully transparent; the shading comes
    // from the mask color that onViewCreated sets on the root view.
    dialog?.window?.attributes = dialog?.window?.attributes?.apply {
      this.dimAmount = 0f
      this.flags = this.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    }
  }

  abstract fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> T

  open fun createBindingAction(): ((T) -> Unit)? {
    return NoOpBindingAction
  }

  /**
   * onViewCreated maps 0 to mask_alpha_60, 1 (the default) to mask_alpha_50, and any other value
   * to dialog_mask_default.
   */
  open fun getColorStyle(): Int {
    return 1
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.setBackgroundColor(AppUtils.getColorCompat(requireContext(), when (getColorStyle()) {
      0 -> colorStyle0
      1 -> colorStyle1
      else -> colorStyleDefault
    }))
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    super.onViewCreated(view, savedInstanceState)
    screenShotDelegate = ScreenshotWatcher(requireContext(), object : ScreenshotListener {
      override fun onScreenshot(path: String, timestamp: Long) {
        AppUtils.trackEvent(this@BaseDialogFragment, "screen_shot")
      }
    }).apply {
      start()
    }
    (requireActivity() as? BaseActivity)?.screenShotEnabled = false
    // An override may return null to skip this step; the default action does nothing.
    createBindingAction()?.invoke(binding)
  }

  open fun getThemeStyle(): Int = android.R.style.Theme_NoTitleBar

  /**
   * A null or state-saved manager only logs, and a destroyed one is skipped silently. Showing is
   * attempted only when the manager is present, not state-saved and not destroyed.
   */
  fun showDialog(fragmentManager: FragmentManager?) {
    if (fragmentManager == null) {
      logWithOptionalTag("fragmentManager is detach after parent destory. [right case]")
    } else if (fragmentManager.isStateSaved) {
      logWithOptionalTag("dialog fragment show when fragmentManager isStateSaved")
    } else if (!fragmentManager.isDestroyed) {
      show(fragmentManager, "")
    }
  }
}
