/*
 * Wraps an outcome as either non-null data or one Error case.
 */
package ir.ralvevel.domain.base

sealed class Result<out T> {
    data class Success<T : Any>(val data: T) : Result<T>()
    /**
     * Fully qualified because this nested Error hides the base Error type.
     */
    data class Error(val error: ir.ralvevel.domain.base.Error) : Result<Nothing>()
}
