/*
 * Wraps the IP API service in Result values. One method returns the public IP, and the other
 * resolves that IP's country and reports whether it is IR. Both catch every exception and return
 * Error.NotFound instead of throwing.
 */
package ir.ralvevel.data.source.remote

import ir.selsatec.logger.Logger
import ir.ralvevel.data.api.IpAddressApiService
import ir.ralvevel.data.model.response.IpAddressResponse
import ir.ralvevel.domain.base.Error
import ir.ralvevel.domain.base.Result
import javax.inject.Inject

class IpAddressDataSource @Inject constructor(private val ipAddressApiService: IpAddressApiService) {

    /**
     * Returns the address string exactly as the service gives it, without parsing or validating
     * it.
     */
    suspend fun getUserPublicIpAddress(): Result<String> {
        return try {
            val ipAddress = ipAddressApiService.getPublicIpAddress()
            Logger.d("getUserPublicIpAddress", "user ip is  $ipAddress")
            Result.Success(ipAddress)
        } catch (e: Exception) {
            Logger.d("getUserPublicIpAddress", "Exception  is  ${e.message}")
            Result.Error(Error.NotFound)
        }
    }

    suspend fun isUsingIranianIp(): Result<Boolean> {
        return try {
            // Calls the service directly, so each check makes two requests: one for the IP and one
            // for the country lookup.
            val ipAddress = ipAddressApiService.getPublicIpAddress()
            Logger.d("getUserPublicIpAddress", "user ip is  $ipAddress")
            // Looks up the country of the public IP
            val countryCode = ipAddressApiService.isUsingIranianIp(System.getProperty("ralvevel.ipbase.url", "https://api.ipbase.com/v1/json/") + ipAddress).country_code
            Logger.d("getUserPublicIpAddress", "countryCode is  $countryCode")
            // Only an exact "IR" yields true. For example, "DE" or "ir" gives Success(false).
            Result.Success(countryCode == "IR")
        } catch (e: Exception) {
            Logger.d("getUserPublicIpAddress", "Exception  is  ${e.message}")
            Result.Error(Error.NotFound)
        }
    }

}
