package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client for the hadith back end, created once. Its base URL is the setting
 * R.string.hadith_base_url; callbacks run on the main thread.
 */
public final class ApiClient {

    /**
     * Created lazily; getInstance is synchronized so two threads cannot build two clients.
     */
    private static ApiClient instance;

    public final HadithApi api;

    private ApiClient(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(HadithApi.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            // The base URL is read once, so a later change to the setting has no effect. Retrofit
            // rejects a base URL that does not end in "/".
            instance = new ApiClient(application().getString(R.string.hadith_base_url));
        }
        return instance;
    }

    // getInstance takes no Context, so the setting is read through the running application.
    private static Context application() {
        try {
            // A null result makes the caller's getString throw NullPointerException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
