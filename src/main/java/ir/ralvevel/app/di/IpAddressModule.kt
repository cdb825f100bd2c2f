/*
 * Hilt module installed in the activity component. It builds the IP address data source from the
 * API service and wraps the injected repository in its use case.
 */
package ir.ralvevel.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import ir.ralvevel.data.api.IpAddressApiService
import ir.ralvevel.data.repository.IpAddressRepository
import ir.ralvevel.data.source.remote.IpAddressDataSource
import ir.ralvevel.domain.usecase.IpAddressRepositoryUseCase

import javax.inject.Named

@Module
@InstallIn(ActivityComponent::class)
class IpAddressModule{
    /**
     * The parameter needs an IpAddressApiService bound under the name "Ip". An unqualified binding
     * of that type won't satisfy it.
     */
    @Provides
    fun provideIpAddressDataSource(@Named("Ip") ipAddressApiService: IpAddressApiService) : IpAddressDataSource{
        return IpAddressDataSource(ipAddressApiService)
    }

    @Provides
    fun provideIpAddressRepositoryUseCase(ipAddressRepository: IpAddressRepository) : IpAddressRepositoryUseCase{
        return IpAddressRepositoryUseCase(ipAddressRepository)
    }
}
