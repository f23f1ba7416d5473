/*
 * Binds a recharge-way row from a TypedArray: index 0 gives the icon drawable and index 1 the
 * label text.
 */
package app.commercial.recharge

import android.content.res.TypedArray
import app.base.feature.databinding.ViewItemRechargeWayBinding

class TypedArrayBinder(private val binding: ViewItemRechargeWayBinding) : (TypedArray) -> Unit {
    override fun invoke(ta: TypedArray) {
        val drawable = ta.getDrawable(0)
        binding.iconImage.setImageDrawable(drawable)
        binding.tvWay.setText(ta.getString(1))
    }
}
