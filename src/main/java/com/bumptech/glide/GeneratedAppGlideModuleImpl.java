/*
 * Glide reads its setup from this wrapper, which forwards the options, component registration and
 * manifest-parsing hooks to one RalvevelGlideModule built in the constructor. It also excludes no
 * library modules and supplies the factory that makes request managers of the GlideRequests type.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import ir.ralvevel.app.util.extension.RalvevelGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's {@link RalvevelGlideModule}; Glide
 * finds it by name and takes its options and its request manager factory.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final RalvevelGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new RalvevelGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no library module is skipped.
    return Collections.emptySet();
  }

  @NonNull
  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory per call; it keeps no state.
    return new GeneratedRequestManagerFactory();
  }
}
