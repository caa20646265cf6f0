package permissions

object PermissionList {
    fun of(vararg permissions: String): List<String> = permissions.toList()
}
