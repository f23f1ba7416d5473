/*
 * Wraps the row binding's inflate as a function object for TradingRecordAdapterDelegate's binding
 * inflater.
 */
package app.commercial.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import io.belvinor.match.databinding.ListItemTradingRecordBinding

internal object TradingRecordInflater: Function3<LayoutInflater, ViewGroup, Boolean, ListItemTradingRecordBinding> by ListItemTradingRecordBinding::inflate
