/*
 * An Rx mapper that wraps a permission result list in Permissions.
 */
package app.permissions

import io.reactivex.functions.Function

object PermissionsFirstMapper : Function<List<Permission>, Permissions> {
    override fun apply(t: List<Permission>): Permissions = Permissions(t)
}
