/*
 * Hilt module in the ViewModel component that serves IpAddressRepository wherever
 * IIpAddressRepository is requested, so view model code depends on the interface only.
 */
package ir.ralvevel.app.di;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

import ir.ralvevel.data.repository.IpAddressRepository;
import ir.ralvevel.domain.repository.IIpAddressRepository;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class BindingIpAddressModule {

    @Binds
    @NotNull
    public abstract IIpAddressRepository bindIpAddressRepository(@NotNull IpAddressRepository ipAddressRepository);
}
