/*
 * Dagger qualifier that tells apart Retrofit bindings of the same type; it is kept in bytecode
 * only, so reflection cannot see it at runtime.
 */
package ir.ralvevel.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface AuthRetrofit {

}
