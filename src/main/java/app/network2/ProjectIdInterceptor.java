/*
 * Works as an OkHttp application interceptor shared through INSTANCE. For each request it copies
 * the headers and appends a projectId header. It then rebuilds the request with the same URL,
 * method and body and passes it on with proceed. It expects OkHttp's RealInterceptorChain and is
 * installed by the AppInstanceHolder constructor.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;


import okhttp3.internal.http.RealInterceptorChain;

import okhttp3.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds the project id header to every outgoing request.
 */
public final class ProjectIdInterceptor implements Interceptor {

  public static final ProjectIdInterceptor INSTANCE;

  static {
    INSTANCE = new ProjectIdInterceptor();
  }

  @Override
  public final Response intercept(final Chain chain) throws IOException {
    final String baseUrl = AppInstanceHolder.baseUrl;
    // The cast throws ClassCastException if the chain is any other Chain implementation.
    final var realChain = (RealInterceptorChain) chain;
    final Request request = realChain.request();
    Intrinsics.checkNotNullParameter(request, "request");
    new LinkedHashMap<>();
    final HttpUrl url = request.url();
    final String method = request.method();
    final RequestBody body = request.body();
    // OkHttp 3 keeps the tags inside the request; newBuilder below carries them over.
    final Map tags = new LinkedHashMap<>();
    final Headers.Builder headersBuilder = request.headers().newBuilder();
    // add appends rather than replaces, so a request that already carries a projectId header
    // leaves with two.
    headersBuilder.add("projectId", "YOUR_PROJECT_ID");
    if (url == null) {
      throw new IllegalStateException("url == null".toString());
    }
    final Headers headers = headersBuilder.build();
    final byte[] bytes = Util.EMPTY_BYTE_ARRAY;
    Map unmodifiableTags;
    if (tags.isEmpty()) {
      unmodifiableTags = Collections.emptyMap();
    } else {
      unmodifiableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
      Intrinsics.checkNotNullExpressionValue(unmodifiableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
    }
    // newBuilder starts from the original request, so everything not overridden is kept, and the
    // URL, method and body are set to their own values; only the headers change.
    return realChain.proceed(request.newBuilder().url(url).method(method, body).headers(headers).build());
  }
}
