/*
 * Carries a single non-null country_code string, named in snake_case unlike the other response
 * models.
 */
package ir.ralvevel.data.model.response

data class IpAddressResponse(
    val country_code: String
)
