package network;

import com.jalvibex.hadith.models.H_ApiMultipleResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The hadith back end: one page of the hadiths of a category, in the language asked for.
 */
public interface HadithApi {

    /**
     * Relative to the base URL; page and per_page pick which page of the category comes back.
     */
    @GET("hadiths")
    Call<H_ApiMultipleResponse> getHadiths(@Query("language") String language, @Query("category_id") int category,
                                           @Query("page") int page, @Query("per_page") int perPage);
}
