package app.chat.ui

import android.view.MenuItem
import app.deeplink.routes.FlagHolder
import org.greenrobot.eventbus.EventBus

internal object ExchangeWechatMenuListener : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        EventBus.getDefault().post(FlagHolder())
        return true
    }
}
