/*
 * Declares two Retrofit GET calls that each take a full URL, read from a system property with a
 * fixed fallback.
 */
package ir.ralvevel.data.api

import ir.ralvevel.data.model.response.IpAddressResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface IpAddressApiService {

    @GET("")
    suspend fun getPublicIpAddress(
        @Url url: String = System.getProperty("ralvevel.ipify.url", "https://api.ipify.org/"),
    ): String

    @GET("")
    suspend fun isUsingIranianIp(
        @Url url: String = System.getProperty("ralvevel.ipbase.url", "https://api.ipbase.com/v1/json/"),
    ): IpAddressResponse

}
