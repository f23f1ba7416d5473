// Stand-in for the contrarywind wheelview library's IPickerViewData: an item that a WheelView shows by its
// picker text rather than by toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
