/*
 * Dagger qualifier that tells apart OkHttpClient bindings of the same type; CLASS and BINARY
 * retention keep it in bytecode only, not at runtime.
 */
package ir.ralvevel.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface AuthOkHttp {

}
