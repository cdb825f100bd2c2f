/*
 * Gson model for the about-us response, where the JSON key persianTitle fills title.
 */
package ir.ralvevel.data.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AboutUsResponse(
    @SerializedName("persianTitle")
    val title: String,
    val description: String?,
)
