package ir.ralvevel.data.model.response

data class SubscriptionItem(
    val id: Long,
    val productId: Long,
    val periodTypeCode: String,
    val periodCount: Int,
    val name: String,
    val price: Int,
    val taxRate: Float,
    val cafeBazarProductId: String,
    val myketProductId: String,
    val imageHash: String?,
    val description: String
){
    /**
     * Integer division drops the remainder, e.g. a price of 12345 gives 1234 toman.
     */
    val priceInToman: Int
        get() = price / 10

    // description carries the pre-discount price; falls back to the given price if it is lower or not a number
    fun getBeforeDiscountPrice(priceInToman : Int): Int {
        return try {
            // Any exception falls back to the given price, including a description that is not a
            // whole number.
            if (description.toInt() / 10 >= priceInToman){
                // Example: description "150000" with priceInToman 12000 returns 15000.
                description.toInt() / 10
            }else priceInToman
        }catch (e: Exception){
            priceInToman
        }

    }
}
