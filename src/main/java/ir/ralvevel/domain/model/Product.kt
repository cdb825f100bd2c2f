/*
 * Defines the fields every product subtype overrides; sealed keeps subclasses in this package and
 * module, and Serializable extends to all of them.
 */
package ir.ralvevel.domain.model

import java.io.Serializable

sealed class Product : Serializable {
    abstract val postId: Long
    abstract val entityId: Long
    abstract val type: ProductType?
    abstract val name: String
    abstract val description: String?
    abstract val price: Int
    abstract val hasSubscription: Boolean
    abstract val thumbnail: String?
}
