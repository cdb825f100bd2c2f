/*
 * Lists the failure kinds a Result.Error can carry. Only ServerError holds data, an optional
 * message, so every other case is a singleton that callers match by type or identity.
 */
package ir.ralvevel.domain.base

sealed class Error {
    object Internet : Error()
    data class ServerError(val message: String?) : Error()
    object Unknown : Error()
    object TokenExpired : Error()
    object NotFound : Error()
    object NotLoggedIn : Error()
    object AccessDenied : Error()
    object EmptyResult : Error()

    //activity
    object NoCache : Error()
    object TestUser : Error()
    object CheckedOnce : Error()
    object AlreadyUsed : Error()
    object UpgradeNeed : Error()

    //avatar
    object CreateChild : Error()

    //Download
    object FinishDownload : Error()
}
