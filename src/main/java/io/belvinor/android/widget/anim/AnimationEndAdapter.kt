package io.belvinor.android.widget.anim

import android.view.animation.Animation

/** An [Animation.AnimationListener] whose callbacks do nothing; override the ones needed. */
open class AnimationEndAdapter : Animation.AnimationListener {
  override fun onAnimationStart(animation: Animation?) {}

  override fun onAnimationEnd(animation: Animation?) {}

  override fun onAnimationRepeat(animation: Animation?) {}
}
