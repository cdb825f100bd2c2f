/*
 * Lets Retrofit service methods yield NetworkResponse<S, E> instead of throwing. The factory
 * accepts only return types of the form Call<NetworkResponse<S, E>>. The adapter tells Retrofit to
 * parse bodies as S. NetworkResponseCall wraps the real call and turns every answer or failure
 * into a successful Response that carries one NetworkResponse case. Only enqueue is supported,
 * which is the path Retrofit takes for suspend functions.
 */
package ir.ralvevel.data.model.response.adapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Adapts suspend service methods that return `NetworkResponse<S, E>`: the call never throws, its
 * outcome is one of the NetworkResponse cases.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try other adapter factories; a suspend method returning
        // NetworkResponse<S, E> arrives here as Call<NetworkResponse<S, E>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        // A raw NetworkResponse without type arguments is rejected too, since both S and E are
        // read below.
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // Error bodies are parsed as E, e.g. ResponseError for NetworkResponse<Foo,
        // ResponseError>.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter(successType, errorConverter)
    }
}

private class NetworkResponseAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>,
) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val errorConverter: Converter<ResponseBody, Any>,
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
                // Even a 404 or 500 is delivered as a successful Response wrapping a
                // NetworkResponse, so the caller never sees an HTTP exception.
                callback.onResponse(this@NetworkResponseCall, retrofit2.Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // A timeout or dropped connection is an IOException and becomes NetworkError; any
                // other throwable becomes UnknownError.
                val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                callback.onResponse(this@NetworkResponseCall, retrofit2.Response.success(result))
            }
        })
    }

    private fun toNetworkResponse(response: retrofit2.Response<Any>): NetworkResponse<Any, Any> {
        val body = response.body()
        if (response.isSuccessful) {
            // A 2xx with no body, such as 204, has no S to return and becomes UnknownError(null).
            return if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
        }
        // An unreadable error body becomes null instead of an exception, so the result below still
        // carries the code.
        val error = response.errorBody()?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
        // AuthenticationError extends ApiError, so a when that checks ApiError also catches a 401;
        // for example, 500 gives ApiError(error, 500).
        return if (response.code() == 401) NetworkResponse.AuthenticationError(error, 401)
        else NetworkResponse.ApiError(error, response.code())
    }

    /**
     * A synchronous call fails here by design; only enqueue works.
     */
    override fun execute(): retrofit2.Response<NetworkResponse<Any, Any>> =
        throw UnsupportedOperationException("NetworkResponseCall supports only enqueue")

    /**
     * The clone wraps a fresh clone of the delegate, so it can be enqueued even after this call
     * has run.
     */
    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), errorConverter)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
