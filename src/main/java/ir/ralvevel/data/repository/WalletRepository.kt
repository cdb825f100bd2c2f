/*
 * Implements the wallet repository contract by passing the purchase and wallet refresh calls
 * unchanged to WalletDataSource and returning its Result directly.
 */
package ir.ralvevel.data.repository

import ir.ralvevel.data.source.WalletDataSource
import ir.ralvevel.domain.base.Result
import ir.ralvevel.domain.repository.IWalletRepository
import javax.inject.Inject

class WalletRepository @Inject constructor(
    private val walletDataSource: WalletDataSource
) : IWalletRepository {
    override suspend fun purchaseByWallet(invoiceId: Long): Result<Boolean> {
        return walletDataSource.purchaseByWallet(invoiceId)
    }


    override suspend fun updateWallet(): Result<Int> {
        return walletDataSource.updateWallet()
    }
}
