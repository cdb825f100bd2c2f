/*
 * Holds one avatar category: its name, icon and the avatar strings it contains.
 */
package ir.ralvevel.app.model

data class AvatarsModel(
    val categoryName: String,
    val categoryIcon: String,
    val categoryAvatars: List<String>,
)
