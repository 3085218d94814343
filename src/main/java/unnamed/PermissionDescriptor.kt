/*
 * Bundles a permission string with its icon resource, display name and description.
 */
package unnamed

data class PermissionDescriptor(val iconRes: Int, val name: String, val description: String, val permission: String)
