package app.widget;

import com.contrarywind.interfaces.IPickerViewData;

/** An item that a picker shows by its label (provinces and cities of the hometown database). */
public interface LabeledItem extends IPickerViewData {
    String getLabel();

    /** The wheel draws an item's picker text: its label. */
    @Override
    default String getPickerViewText() {
        return getLabel();
    }
}
