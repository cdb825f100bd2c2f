/*
 * Dagger qualifier that separates one OkHttpClient binding from others of the same type; retention
 * keeps it in class files only.
 */
package ir.ralvevel.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

import kotlin.annotation.AnnotationRetention;

@Qualifier
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface CommonOkHttp {

}
