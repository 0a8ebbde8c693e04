package app.network2;

import collections.EmptyMaps;
import collections.MapCopyKt;

import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;

import checks.Checks;

import chain.RealInterceptorChain;

import httputil.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds the project id header to every outgoing request.
 */
public final class ProjectIdInterceptor implements Interceptor {

  /**
   * Holds no state, so one shared instance serves every client.
   */
  public static final ProjectIdInterceptor INSTANCE;

  static {
    INSTANCE = new ProjectIdInterceptor();
  }

  @Override
  public final Response intercept(final Chain chain) {
    final String baseUrl = AppInstanceHolder.baseUrl;
    final var realChain = (RealInterceptorChain) chain;
    final Request request = realChain.request;
    Checks.checkParameterNotNull(request, "request");
    new LinkedHashMap<>();
    final HttpUrl url = request.url;
    final String method = request.method;
    final RequestBody body = request.body;
    // The tags are copied so the rebuilt request does not share the original's map.
    final Map tags = (LinkedHashMap) (request.tags.isEmpty() ? new LinkedHashMap<>() : MapCopyKt.toMutableMap(request.tags));
    final Headers.Builder headersBuilder = request.headers.newBuilder();
    headersBuilder.add("projectId", "YOUR_PROJECT_ID");
    if (url == null) {
      throw new IllegalStateException("url == null".toString());
    }
    final Headers headers = headersBuilder.build();
    final byte[] bytes = Util.BYTE_ARRAY;
    Map unmodifiableTags;
    // With no tags a shared empty map is used; otherwise an unmodifiable snapshot is taken.
    if (tags.isEmpty()) {
      unmodifiableTags = EmptyMaps.INSTANCE;
    } else {
      unmodifiableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
      Checks.checkExpressionNotNull(unmodifiableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
    }
    // URL, method and body pass through unchanged; only the headers gain projectId.
    return realChain.proceed(new Request(url, method, headers, body, unmodifiableTags));
  }
}
