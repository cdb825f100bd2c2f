package ir.ralvevel.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "ir.ralvevel.app";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "playstore";

  public static final int VERSION_CODE = 30600;

  public static final String VERSION_NAME = "Ralvevel_3.6.0.playstore";

  public static final String BASE_URL = "https://api.streamapp.example/ralvevel/";

  public static final String IMAGE_BASE_URL = "https://podspace.pod.ir/api/images/";

  public static final String VIDEO_BASE_URL = "https://podspace.pod.ir/api/files/";

  public static final String BAZAAR_PACKAGE = "com.farsitel.bazaar";

  public static final String MARKET_PAGE = "market://details?id=ir.ralvevel.app";

  public static final String PAYMENT_REDIRECT_URL = "vdz://vdz.ralvevel.com/subscription";

  public static final String PAYMENT_SINGLE_REDIRECT_URL = "vdz://vdz.single.com/subscription";

  public static final String DEEP_LINK_BASE_URL = "https://links.streamapp.example/deeplink?schema=ralvevel&forceOpenApp=true&market=https://links.streamapp.example/ralvevel";

  public static final String OPEN_VIDEO_DEEP_LINK = "&redirectUrl=/films/";

  public static final String ADTRACE_KEY = "ADTRACE_KEY_PLACEHOLDER";
}
