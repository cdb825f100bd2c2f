/*
 * Implements IIpAddressRepository by delegating the single isUsingIranianIp check to the injected
 * IpAddressDataSource and returning its result unchanged.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.remote.IpAddressDataSource
import ir.ralvevel.domain.repository.IIpAddressRepository
import javax.inject.Inject

class IpAddressRepository @Inject constructor(
    private val ipAddressDataSource: IpAddressDataSource
) : IIpAddressRepository {

    override suspend fun isUsingIranianIp() = ipAddressDataSource.isUsingIranianIp()
}
