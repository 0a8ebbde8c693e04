package repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalvibex.islamicwallpaper.models.IW_Wallpaper;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The wallpaper back end's client, created once by IW_HomeFragment. Its base URL is the setting
 * R.string.iw_base_url; callbacks run on the main thread.
 */
public final class WallpaperRepository {
    /**
     * The constructor never sets it, so each new WallpaperRepository builds another client.
     */
    public static WallpaperRepository instance;

    public final WallpaperApi api;

    public interface WallpaperApi {
        @GET("wallpapers")
        Call<List<IW_Wallpaper>> getWallpapers();
    }

    public WallpaperRepository() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(application().getString(R.string.iw_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(WallpaperApi.class);
    }

    // The constructor takes no Context, so the setting is read through the running application.
    private static Context application() {
        try {
            // A null result makes the constructor's getString throw NullPointerException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
