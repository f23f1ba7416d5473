package app.ui.anim

import android.view.View
import app.ui.binding.WheelDialogBinding
import io.belvinor.android.core.data.Hometown
import io.belvinor.match.view.BottomHometownSelectorView

/**
 * Reports the province under the wheel as the chosen hometown, with an empty second field.
 */
class ConfirmClickListener(
        private val binding: WheelDialogBinding,
        private val view: BottomHometownSelectorView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.onSuccessListener.invoke(Hometown(
                view.provinceList[binding.wheelProvince.currentItem].name,
                ""
        ))
    }

}
