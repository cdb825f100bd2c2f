/*
 * Carries an error message and numeric code; as a plain class it compares by identity, unlike the
 * data models.
 */
package ir.ralvevel.app.model

class HomeErrorModel(
    val errorMessage: String,
    val errorCode: Int,
)
