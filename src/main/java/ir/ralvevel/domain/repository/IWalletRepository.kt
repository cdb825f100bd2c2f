/*
 * Refreshes the wallet, returning an Int, and pays an invoice from it.
 */
package ir.ralvevel.domain.repository

import ir.ralvevel.domain.base.Result

interface IWalletRepository {
    suspend fun updateWallet(): Result<Int>
    suspend fun purchaseByWallet(invoiceId: Long): Result<Boolean>
}
