/*
 * Merged mapper holding exactly one child, the app's BindingMapper, added at construction, so
 * every layout lookup goes to it.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads by this name (the data-binding
 * compiler would generate it): it registers the app's BindingMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.weather.ui.BindingMapper());
    }
}
