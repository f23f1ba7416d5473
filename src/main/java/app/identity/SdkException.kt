/*
 * A runtime exception whose message combines a numeric code and a description.
 */
package app.identity

class SdkException(code: Int = -1,
                   desc: String? = null,
                   cause: Throwable? = null) : RuntimeException("code: $code, desc: $desc", cause)
