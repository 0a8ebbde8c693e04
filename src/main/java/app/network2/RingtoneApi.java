/*
 * Retrofit service with one GET returning the ringtone list, resolved against the client's base
 * URL.
 */
package app.network2;

import retrofit2.Call;

import com.jalvibex.islamicringtones.models.Ringtone;

import retrofit2.http.GET;

import java.util.List;

public interface RingtoneApi {

  @GET("/v1/ringtones")
  public abstract Call<List<Ringtone>> getRingtones();
}
