/*
 * Declares an asynchronous check whose answer arrives through a Continuation as a Result holding a
 * Boolean.
 */
package ir.ralvevel.domain.repository;

import ir.ralvevel.domain.base.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IIpAddressRepository {
    @Nullable
    Object isUsingIranianIp(@NotNull Continuation<? super Result<Boolean>> $completion);
}
