package androidx.databinding;

/**
 * The data-binding compiler generates this class for an app: DataBindingUtil looks bindings up
 * through it. It holds the app's mapper, which names the feature modules' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app's mapper is added here; the feature modules' mappers are reached through its
     * dependencies.
     */
    DataBinderMapperImpl() {
        addMapper(new com.sellerex.wallpaper.callerscreen.colorthemesapp.DataBinderMapperImpl());
    }
}
