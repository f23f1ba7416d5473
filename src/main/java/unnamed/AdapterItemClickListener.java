/*
 * Forwards a click on a RecyclerView row to the BaseQuickAdapter's item-click listener, turning
 * the holder's adapter position into a data position. The adapter and holder are stored as Object
 * and cast only inside onClick, so for kind 0 the caller must pass a BaseQuickAdapter and a
 * BaseViewHolder in that order.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object holder;
    /**
     * Chooses the branch in onClick; the adapter and holder casts happen only in the kind 0
     * branch.
     */
    public final int kind;

    public AdapterItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.adapter = obj;
        this.holder = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.kind;
        if (type == 0) {
            // Read at click time rather than at construction, because a holder's position changes
            // as rows are inserted, removed or recycled.
            int adapterPosition = ((BaseViewHolder) this.holder).getAdapterPosition();
            // RecyclerView.NO_POSITION means the holder no longer has an adapter
            // position. Such clicks are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                BaseQuickAdapter quickAdapter = (BaseQuickAdapter) this.adapter;
                // Subtracts 1 when quickAdapter.hasHeaderLayout() is true, so adapter position 3 reaches the
                // listener as 2.
                int position = adapterPosition - (quickAdapter.hasHeaderLayout() ? 1 : 0);
                Intrinsics.checkNotNullExpressionValue(view, "v");
                Objects.requireNonNull(quickAdapter);
                Intrinsics.checkNotNullParameter(view, "v");
                // The listener is looked up on every click, so one registered after this object
                // was made is still used; with none registered the click is dropped.
                OnItemClickListener listener = quickAdapter.getOnItemClickListener();
                if (listener != null) {
                    listener.onItemClick(quickAdapter, view, position);
                    return;
                }
                return;
            }
            return;
        } else if (type == 1) {
            throw null;
        } else {
            throw null;
        }
    }
}
