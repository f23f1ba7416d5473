package app.profile.edit2

import com.contrarywind.listener.OnItemSelectedListener

class HeightSelectListener(
    private val owner: HeightPickerPage
) : OnItemSelectedListener {

    override fun onItemSelected(selectedIndex: Int) {
        // Combines the option at this index with heightUnit into selectedHeight.
        owner.owner.selectedHeight = u3.b0.e.x(
            owner.owner.heightOptions[selectedIndex],
            owner.owner.heightUnit
        )
    }

}
