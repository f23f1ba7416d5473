package pay.core

/**
 * T is the payment-info type the platform accepts, e.g. AliPayInfo.
 */
abstract class PayPlatform<T>
