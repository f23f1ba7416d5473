/*
 * Header names for access and refresh tokens plus the refresh endpoint path.
 */
package app.net.auth

/**
 * 认证令牌
 */
data class AuthToken(
    val accessKey: String,
    val refreshKey: String,
    val refreshApi: String
) {
    override fun toString(): String =
        "IfToken(accessKey=$accessKey, refreshKey=$refreshKey, refreshApi=$refreshApi)"
}
