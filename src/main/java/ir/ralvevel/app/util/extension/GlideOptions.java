package ir.ralvevel.app.util.extension;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of the generated API (see {@link GlideRequests}).
 */
public final class GlideOptions extends RequestOptions {
}
