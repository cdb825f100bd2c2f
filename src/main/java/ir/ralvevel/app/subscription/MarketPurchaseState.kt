package ir.ralvevel.app.subscription

/**
 * States of a market purchase check, published through checkMarketPurchaseState.
 */
enum class MarketPurchaseState {
    CONSUMED,
    FAILED_CONSUMED,
    LOADING,
    NOT_LOADING,
    VALIDATION_FAILED,

    // States of a market purchase itself: ready to buy, bought, failed, cancelled by the user,
    // earlier purchases restored
    READY,
    SUCCESS,
    FAILED,
    CANCELED,
    RESTORED
}
