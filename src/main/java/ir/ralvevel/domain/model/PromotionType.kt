/*
 * The four values that Promotion.type can take, in declared order.
 */
package ir.ralvevel.domain.model

enum class PromotionType{
    IMAGE,
    GIF,
    VIDEO,
    LOTTIE
}
