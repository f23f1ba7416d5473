/*
 * Binds trading records to list rows for the transaction detail page, with load-more support
 * through LoadMoreModule, which the fragment reaches via loadMoreModule.
 */
package app.commercial.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.base.SimpleBindingAdapter
import app.guide.bubble.compatColor
import app.ui.common.DateUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import io.belvinor.android.core.data.TradingRecord
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemTradingRecordBinding
import lib.util.time.format.DateFormats
import java.util.Date
import io.belvinor.match.R

class TradingRecordAdapterDelegate : SimpleBindingAdapter<TradingRecord>(),
    LoadMoreModule {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ListItemTradingRecordBinding {
        return TradingRecordInflater
    }

    override fun bindItem(
        t: TradingRecord,
        holder: SimpleBindingViewHolder
    ): (ListItemTradingRecordBinding) -> Unit {
        // Returns a binder that is run on each row's binding, capturing record t.
        return { viewBinding ->
            viewBinding.tvTitle.text = t.text
            // 消耗
            if (t.voucherChange < 0) {
                // Negative changes already carry their minus sign, e.g. -2 shows as "-2 次" in the
                // record text color.
                viewBinding.tvOption.apply {
                    text = "${t.voucherChange} 次"
                    setTextColor(context.compatColor(R.color.record_text))
                }
            } else {
                // Zero and positive changes get an explicit plus, e.g. 3 shows "+3 次" and 0 shows
                // "+0 次", in orange.
                viewBinding.tvOption.apply {
                    text = "+${t.voucherChange} 次"
                    setTextColor(context.compatColor(R.color.accent_orange))
                }
            }
            // createdAt goes through DateUtils.toMillis first, since the formatter takes a Date
            // built from millis.
            viewBinding.tvTime.text = DateFormats.forPattern("yyyy-MM-dd HH:mm:ss").format(Date(DateUtils.toMillis(t.createdAt)))
            viewBinding.tvRemaining.text = "剩余次数：${t.voucherLeft}"
        }
    }
}
