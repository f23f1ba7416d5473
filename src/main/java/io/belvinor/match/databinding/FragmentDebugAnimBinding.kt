package io.belvinor.match.databinding

import android.widget.ImageView
import app.ui.binding.TwoImageBinding

/** The binding of fragment_debug_anim.xml: its two images, left and right. */
typealias FragmentDebugAnimBinding = TwoImageBinding

/** The right image, shown red. */
val TwoImageBinding.red: ImageView
    get() = rightImage

/** The left image, shown gray. */
val TwoImageBinding.gray: ImageView
    get() = leftImage
