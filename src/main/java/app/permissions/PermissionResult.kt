package app.permissions

/** The result of one permission request, by the name the location code uses. */
typealias PermissionResult = Permission
