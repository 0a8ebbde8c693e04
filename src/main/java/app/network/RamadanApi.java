package app.network;

import java.util.List;

import models.AdhanInfo;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The adhan sounds the alarm can play.
 */
public interface RamadanApi {
    @GET("adhans")
    Call<List<AdhanInfo>> getAdhans();
}
