/*
 * Holds a category's numeric id, title and image string as a value object.
 */
package ir.ralvevel.app.model

data class CategoryModel(
    val id: Int,
    val title: String,
    val image:String,
)
