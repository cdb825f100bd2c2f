/*
 * Request payload for a child login; only deviceId may be null.
 */
package ir.ralvevel.data.model.body

data class ChildLoginBody(
    val mobile: String,
    val parentIdToken: String,
    val keyId: String,
    val childSSOId: Long,
    val deviceId: String?,
)
