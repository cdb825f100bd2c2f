/*
 * Subclass of Glide's RequestBuilder that adds nothing, passing its arguments unchanged to the
 * superclass constructor. Being package-private, that constructor is reachable only from code in
 * this package.
 */
package ir.ralvevel.app.util.extension;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder type of the generated API (see {@link GlideRequests}).
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }
}
