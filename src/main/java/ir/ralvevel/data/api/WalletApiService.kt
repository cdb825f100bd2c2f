/*
 * Declares two wallet calls, both marked NeedAuthentication: one reads an Int from
 * getCreditWithSign, and the other pays an invoice by its id.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.api.middleware.NeedAuthentication
import ir.ralvevel.data.model.response.adapter.NetworkResponse
import ir.ralvevel.data.model.response.adapter.Response
import ir.ralvevel.data.model.response.adapter.ResponseError
import retrofit2.http.GET
import retrofit2.http.Query

interface WalletApiService {
    @NeedAuthentication
    @GET("api/wallet/getCreditWithSign")
    suspend fun updateWallet() : NetworkResponse<Response<Int>, ResponseError>


    /**
     * The invoice id is the only input, sent as a query parameter, and the reply is a Boolean
     * body.
     */
    @NeedAuthentication
    @GET("api/wallet/payInvoiceByCreditWithSign")
    suspend fun purchaseByWallet(
        @Query("invoiceId") invoiceId: Long
    ) : NetworkResponse<Response<Boolean>, ResponseError>
}
