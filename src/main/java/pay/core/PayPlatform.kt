/*
 * Base for payment providers: pay starts a payment using provider-specific info T and reports the
 * outcome to a PayListener.
 */
package pay.core

import android.content.Context
import androidx.core.app.ComponentActivity

abstract class PayPlatform<T> {

    abstract fun pay(activity: ComponentActivity, info: T, listener: PayListener)

    abstract fun isPayAvailable(context: Context): Boolean
}
