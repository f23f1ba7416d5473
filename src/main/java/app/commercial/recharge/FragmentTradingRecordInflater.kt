/*
 * Wraps the page binding's inflate as a function object; its nullable parent also fits
 * non-null-parent inflater slots.
 */
package app.commercial.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import io.belvinor.match.databinding.FragmentTradingRecordBinding

internal object FragmentTradingRecordInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTradingRecordBinding> by FragmentTradingRecordBinding::inflate
