/*
 * Gson model for one character entry, where the JSON key imageHash fills the image property.
 */
package ir.ralvevel.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CharacterItem(
    @SerializedName("order")
    val order: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("imageHash")
    val image: String
)
