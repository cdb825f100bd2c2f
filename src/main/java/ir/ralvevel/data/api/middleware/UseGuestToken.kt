/*
 * A marker annotation kept at runtime so reflection can read it.
 */
package ir.ralvevel.data.api.middleware

@Retention(AnnotationRetention.RUNTIME)
annotation class UseGuestToken
