/*
 * Declares the fields that every product subtype must supply.
 */
package ir.ralvevel.data.model.response

sealed class ProductItem {
    abstract val entityId: Long
    abstract val postId: Long
    /**
     * Only imageHash and description are nullable here; subtypes must supply the other fields as
     * non-null values.
     */
    abstract val imageHash: String?
    abstract val name: String
    abstract val price: Int
    abstract val description: String?
    abstract val cmsProductTypeUniqueId: String
}
