/*
 * Runtime retention lets HeaderInterceptor find this marker on methods by reflection.
 */
package ir.ralvevel.data.api.middleware

@Retention(AnnotationRetention.RUNTIME)
annotation class NeedAuthentication
