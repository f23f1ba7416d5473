/*
 * Loads an image URL into an ImageView as a Drawable through loadWith.
 */
package io.app.core.base.image.load

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.load.loadWith

fun ImageView.loadImage(url: String?) = loadWith<Drawable>(url)
