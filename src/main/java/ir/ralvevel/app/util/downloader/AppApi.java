/*
 * Retrofit GET to an absolute URL that sends Range and token headers and emits the raw body as an
 * Observable.
 */
package ir.ralvevel.app.util.downloader;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface AppApi {
    @GET
    Observable<ResponseBody> progressive(@Url String url, @Header("Range") String Range, @Header("_token_") String token);
}
