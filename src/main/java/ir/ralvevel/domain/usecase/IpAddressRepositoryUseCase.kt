/*
 * Returns, unchanged, the injected repository's answer to whether the current IP address is
 * Iranian.
 */
package ir.ralvevel.domain.usecase

import ir.ralvevel.domain.repository.IIpAddressRepository
import javax.inject.Inject

class IpAddressRepositoryUseCase @Inject constructor(
    private val iIpAddressRepository: IIpAddressRepository
) {
    suspend fun isUsingIranianIp() = iIpAddressRepository.isUsingIranianIp()
}
