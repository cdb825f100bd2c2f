/*
 * Wraps one non-null Profile under the field name entity.
 */
package ir.ralvevel.data.model.response

data class ProfileResponse(val entity:Profile)
