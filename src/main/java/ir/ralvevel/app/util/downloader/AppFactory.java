/*
 * Builds an AppApi from the Retrofit instance that RetrofitClient returns for baseUrl.
 */
package ir.ralvevel.app.util.downloader;

public class AppFactory {
   public static AppApi getApi(String baseUrl){
        return RetrofitClient.getInstance(baseUrl).create(AppApi.class);
     }
}
