package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: the demo app's mapper and the
 * modules' mappers (each brings the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new network.particle.auth.DataBinderMapperImpl());
        addMapper(new com.zendetor.gui.DataBinderMapperImpl());
        addMapper(new com.zendetor.auth.DataBinderMapperImpl());
        addMapper(new com.zendetor.connectkit.DataBinderMapperImpl());
    }
}
