/*
 * Extension form of DrawableTint.tintDrawable: tints a drawable with a colour int.
 */
package io.app.core.common.drawable

import android.graphics.drawable.Drawable
import app.ui.common.DrawableTint

fun Drawable.tintDrawable(color: Int): Drawable = DrawableTint.tintDrawable(this, color)
