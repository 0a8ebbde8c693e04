package app.network2;

import app.coroutines.ApiCall;

import com.jalvibex.islamicringtones.models.Ringtone;

import httpmethods.GET;

import java.util.List;

public interface RingtoneApi {

  /**
   * Resolved against the decrypted baseUrl given to the Retrofit builder.
   */
  @GET("/v1/ringtones")
  public abstract ApiCall<List<Ringtone>> getRingtones();
}
