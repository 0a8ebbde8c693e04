package androidx.databinding;

/**
 * The data-binding compiler generates this class for an app: DataBindingUtil looks bindings up
 * through it. It merges the mappers of the app and of each feature module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvibex.hadith.DataBinderMapperImpl());
        addMapper(new com.jalvibex.wudu.DataBinderMapperImpl());
        addMapper(new com.jalvibex.praysalah.DataBinderMapperImpl());
        addMapper(new com.jalvibex.tasbeehcounter.DataBinderMapperImpl());
        addMapper(new com.jalvibex.dua.DataBinderMapperImpl());
        addMapper(new com.jalvibex.islamicwallpaper.DataBinderMapperImpl());
        addMapper(new com.jalvibex.cameraqiblafinder.DataBinderMapperImpl());
        addMapper(new com.sellerex.wallpaper.callerscreen.colorthemesapp.DataBinderMapperImpl());
    }
}
