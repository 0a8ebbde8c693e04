/*
 * Builds the Retrofit client for the ringtone API. When the class loads, its static block decrypts
 * the stored base URL with Blowfish and keeps the result in baseUrl, which both the constructor
 * and ProjectIdInterceptor read. Each constructor call builds a new OkHttpClient with
 * ProjectIdInterceptor installed. It then builds a Retrofit instance from that client, the base
 * URL and a Gson converter, and exposes the generated RingtoneApi as service.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

import config.EncryptedConfig;

import kotlin.text.Charsets;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;


import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AppInstanceHolder {

  public static final String baseUrl;

  public static AppInstanceHolder instance;

  public final RingtoneApi service;

  // The base URL is stored encrypted and decrypted once when the class loads.
  static {
    String decryptedUrl;
    try {
      final byte[] encoded = EncryptedConfig.encryptedBaseUrl;
      final Cipher cipher = Cipher.getInstance("Blowfish");
      final Charset charset = Charsets.UTF_8;
      final var keyBytes = "YOUR_BLOWFISH_KEY".getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(keyBytes, "this as java.lang.String).getBytes(charset)");
      // Mode 2 is Cipher.DECRYPT_MODE; the key bytes come from the UTF-8 encoding of the key
      // string.
      cipher.init(2, new SecretKeySpec(keyBytes, "Blowfish"));
      final var decrypted = cipher.doFinal(encoded);
      Intrinsics.checkNotNullExpressionValue(decrypted, "this");
      decryptedUrl = new String(decrypted, charset);
    } catch (final GeneralSecurityException ex) {
      ex.printStackTrace();
      // A crypto failure is printed and leaves baseUrl empty instead of failing class
      // initialization.
      decryptedUrl = "";
    }
    baseUrl = decryptedUrl;
    instance = null;
  }

  public AppInstanceHolder() {
    final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    clientBuilder.addInterceptor(ProjectIdInterceptor.INSTANCE);
    final OkHttpClient client = clientBuilder.build();
    final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.client(client);
    // Reads the URL decrypted during class initialization, which always completes before this
    // constructor body runs.
    retrofitBuilder.baseUrl(baseUrl);
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
    this.service = retrofitBuilder.build().create(RingtoneApi.class);
  }
}
