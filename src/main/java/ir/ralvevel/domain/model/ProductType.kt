/*
 * Product kinds; Product.type is nullable, so a product may have none.
 */
package ir.ralvevel.domain.model

enum class ProductType {
    Serial,
    Season,
    Episode,
    Film,
    Banner
}
