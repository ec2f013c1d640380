package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: the demo app's mapper and the
 * modules' mappers (each brings the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zendetor.auth.DataBinderMapperImpl());
        // The other mappers are named (loaded when first needed), so a build without one of them
        // still runs.
        addMapper("network.particle.auth");
        addMapper("com.zendetor.gui");
        addMapper("com.zendetor.connectkit");
    }
}
