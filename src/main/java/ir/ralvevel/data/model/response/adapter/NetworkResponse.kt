package ir.ralvevel.data.model.response.adapter

import java.io.IOException

/**
 * The result of every `*ApiService` call: the parsed body on success, the parsed error body of a
 * non-2xx answer, or the failure that kept an answer from arriving.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    /** A non-2xx answer; body is null when the error body could not be read. */
    open class ApiError<U : Any>(val body: U?, val code: Int) : NetworkResponse<Nothing, U>()

    /** A 401 that the authenticator could not mend. */
    class AuthenticationError<U : Any>(body: U?, code: Int) : ApiError<U>(body, code)

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
