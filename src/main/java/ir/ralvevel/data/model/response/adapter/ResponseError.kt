package ir.ralvevel.data.model.response.adapter

/** The body of a non-2xx answer. */
data class ResponseError(val errorMessage: String?)
