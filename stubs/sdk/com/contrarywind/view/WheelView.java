// Stand-in for the contrarywind wheelview library's WheelView: a vertical list of the adapter's items with
// the selected one in the middle (an IPickerViewData item by its picker text); a drag or a tap above/below moves the selection and tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int selectedItem;
    private float downY;
    private final Paint paintDivider = new Paint();
    private boolean cyclic;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.set(paintCenter);
        paintOuter.setColor(Color.GRAY);
        paintDivider.setColor(Color.LTGRAY);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        return Math.max(0, Math.min(selectedItem, count - 1));
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public final void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * 2.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float centerY = getHeight() / 2f;
        int current = getCurrentItem();
        int half = (int) (centerY / itemHeight()) + 1;
        canvas.drawLine(0, centerY - itemHeight() / 2, getWidth(), centerY - itemHeight() / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight() / 2, getWidth(), centerY + itemHeight() / 2, paintDivider);
        for (int i = current - half; i <= current + half; i++) {
            if (!cyclic && (i < 0 || i >= count)) continue;
            Object item = adapter.getItem(((i % count) + count) % count);
            float y = centerY + (i - current) * itemHeight() - (paintCenter.descent() + paintCenter.ascent()) / 2;
            canvas.drawText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item), getWidth() / 2f, y, i == current ? paintCenter : paintOuter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Only lifting the finger moves the selection here: it jumps by whole items with
                // no live scroll or fling, unlike the library's WheelView, which follows the
                // finger.
                float dy = event.getY() - downY;
                int steps = Math.abs(dy) > itemHeight() / 3
                        ? -Math.round(dy / itemHeight())
                        : Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                select(getCurrentItem() + steps);
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void select(int index) {
        int count = getItemsCount();
        if (count == 0) return;
        // The index is clamped even when cyclic, so the selection never wraps past either end as
        // the library's cyclic wheel does.
        int target = Math.max(0, Math.min(index, count - 1));
        if (target == getCurrentItem()) return;
        selectedItem = target;
        invalidate();
        // The listener runs at once during the touch event, whereas the library's WheelView
        // reports the selection after the scroll comes to rest.
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(target);
    }
}
