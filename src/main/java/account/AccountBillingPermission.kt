/*
 * One billing permission of an Account; every field may be null.
 */
package account

data class AccountBillingPermission(
    val action: String?,
    val isUnlimited: Boolean?,
    val limit: Int?
)
