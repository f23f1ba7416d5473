/*
 * Subclasses JPushMessageReceiver with empty overrides. Results of tag, tag-check, alias and
 * mobile-number operations are accepted and discarded.
 */
package io.belvinor.android.push.jiguang

import android.content.Context
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

class JPushTagAliasReceiver : JPushMessageReceiver() {
    override fun onTagOperatorResult(context: Context, msg: JPushMessage) {
    }

    override fun onCheckTagOperatorResult(context: Context, msg: JPushMessage) {
    }

    override fun onAliasOperatorResult(context: Context, msg: JPushMessage) {
    }

    override fun onMobileNumberOperatorResult(context: Context, msg: JPushMessage) {
    }
}
