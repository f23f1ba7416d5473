/*
 * Summarizes a permission result list through lazily computed flags and sublists.
 */
package app.permissions

data class Permissions(val permissionList: List<Permission>) {
    val anyPermanentlyDenied by lazy { permissionList.any { it.neverAsk } }
    val permanentlyDenied by lazy { permissionList.filter { x -> x.neverAsk } }
    /**
     * This is false whenever any entry is permanently denied, so denied is then empty and the two
     * cases exclude each other.
     */
    val anyDenied by lazy { anyPermanentlyDenied.not() && permissionList.any { x -> !x.granted } }
    val allGranted by lazy { permissionList.all { it.granted } }
    val denied by lazy { if (anyDenied) permissionList.filter { !it.granted } else emptyList() }
}
