package network.api;

import android.content.Context;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the app's back end (call-screen themes, cities and prayer times); its base
 * URL is the setting api_base_url. HomeViewModel creates it with the application context.
 */
public final class ApiClient {
    /**
     * The constructor never sets it, so each new ApiClient builds its own Retrofit.
     */
    public static ApiClient instance;
    public final Retrofit retrofit;

    public ApiClient(Context context) {
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public final <T> T createService(Class<T> service) {
        // Each call makes a new proxy sharing this base URL and Gson converter.
        return retrofit.create(service);
    }
}
