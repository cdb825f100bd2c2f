/*
 * Wraps a single Int amount for a wallet, with no check on its sign or range.
 */
package ir.ralvevel.domain.model

data class Wallet(val amount: Int)
