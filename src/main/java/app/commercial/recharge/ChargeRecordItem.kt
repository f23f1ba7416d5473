/*
 * Binds one token record into a trading record row, for a list that can load further pages.
 */
package app.commercial.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.base.SimpleBindingAdapter
import app.ui.common.parseTime
import com.chad.library.adapter.base.module.LoadMoreModule
import com.blankj.utilcode.util.TimeUtils
import io.belvinor.android.core.data.ChargeRecord
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemTradingRecordBinding
import java.util.Date

/**
 * 橙果充值记录条目
 */
class ChargeRecordItem : SimpleBindingAdapter<ChargeRecord>(), LoadMoreModule {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ListItemTradingRecordBinding =
        ListItemTradingRecordBinding::inflate

    override fun bindItem(item: ChargeRecord, holder: SimpleBindingViewHolder): (ListItemTradingRecordBinding.() -> Unit) {
        return {
            tvTitle.text = item.action
            // Positive amounts get a plus sign, and negatives keep their own minus. 50 reads +50,
            // -20 reads -20, and zero has no sign.
            tvOption.text = "${if (item.amount > 0) "+" else ""}${item.amount} 橙果"
            // createdAt goes through parseTime into a Date, formatted to the second in the default
            // time zone.
            tvTime.text = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.createdAt.parseTime()))
            tvRemaining.text = "剩余橙果：${item.walletBalance}"
        }
    }
}
