package app.profile.edit2

import com.contrarywind.listener.OnItemSelectedListener

class HeightSelectListener(
    private val owner: HeightPickerPage
) : OnItemSelectedListener {

    override fun onItemSelected(selectedIndex: Int) {
        // The option at this index, without its heightUnit suffix, becomes selectedHeight.
        owner.owner.selectedHeight = owner.owner.heightOptions[selectedIndex].removeSuffix(
            owner.owner.heightUnit
        )
    }

}
