/*
 * A payment error whose message starts with the platform class name, for example "[AliPayClient]
 * ...".
 */
package pay.core

class PayException(p: PayPlatform<*>, message: String) : Exception("[${p::class.java.simpleName}] $message")
