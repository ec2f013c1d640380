package com.zendetor.core;

public final class FeatureConfig extends BaseMapperConfig
{

    /**
     * Feature bits enabled by default, collected once from OutputFeature.
     */
    public static final int defaultFeatures = FeatureDefaults.collectDefaults(OutputFeature.class);

    public static final DefaultOutputHandler DEFAULT_HANDLER = new DefaultOutputHandler();

    /**
     * Bit set of enabled {@link OutputFeature}s.
     */
    public final int features;

    /**
     * Output handler installed on a generator that has none when indentation
     * is enabled.
     */
    public final OutputHandler fallbackHandler;

    /**
     * Feature values passed to {@link OutputGenerator#overrideFeatures}.
     */
    public final int featureMask;

    /**
     * Mask of features to change, passed to {@link OutputGenerator#overrideFeatures}.
     */
    public final int extraMask;

    public final int depthLimit;

    public final int flags;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public FeatureConfig(ConfigMaps maps, TypeFactoryConfig typeFactory,
            DateFormatConfig jdkDateFormat, IntrospectorConfig classIntrospector,
            ParamNameConfig paramNames, VisibilityConfig vc)
    {
        super(maps, typeFactory,
                jdkDateFormat, classIntrospector, paramNames, vc);
        // A fresh config starts from the default features with no generator overrides.
        features = defaultFeatures;
        fallbackHandler = DEFAULT_HANDLER;
        featureMask = 0;
        extraMask = 0;
        depthLimit = 0;
        flags = 0;
    }

    /**
     * Copy constructor that replaces the mapper features and all feature masks.
     */
    public FeatureConfig(FeatureConfig src, long mapperFeatures,
            int fs, int fm, int em, int dl, int f)
    {
        super(src, mapperFeatures);
        features = fs;
        // The copy keeps the source's fallback handler; only the feature values change.
        fallbackHandler = src.fallbackHandler;
        featureMask = fm;
        extraMask = em;
        depthLimit = dl;
        flags = f;
    }

    @Override
    public final BaseMapperConfig withMapperFeatures(long mapperFeatures) {
        return new FeatureConfig(this, mapperFeatures,
                features, featureMask, extraMask, depthLimit, flags);
    }

    public final void configure(OutputGenerator g) {
        if (OutputFeature.INDENT_OUTPUT.enabledIn(features)) {
            // An existing generator handler is never replaced.
            if (g.handler == null) {
                OutputHandler fallbackHandler = this.fallbackHandler;

                // Copyable handlers get a fresh instance per generator
                if (fallbackHandler instanceof CopyableHandler) {
                    // Any CopyableHandler here must be a DefaultOutputHandler, or the cast throws
                    // ClassCastException.
                    fallbackHandler = new DefaultOutputHandler((DefaultOutputHandler) fallbackHandler);
                }

                // A null fallback leaves the generator without a handler.
                if (fallbackHandler != null) {
                    g.handler = fallbackHandler;
                }
            }
        }

        boolean isEnabled = OutputFeature.WRITE_BIGDECIMAL_AS_PLAIN.enabledIn(features);
        int changeMask = extraMask;
        // overrideFeatures is called only when there is something to change.
        if ((changeMask != 0) || isEnabled) {
            int oldFeatureMask = featureMask;
            if (isEnabled) {
                int mask = GeneratorFeature.WRITE_BIGDECIMAL_AS_PLAIN.getMask();
                // Setting the bit in both masks forces the generator's plain-BigDecimal feature
                // on.
                oldFeatureMask |= mask;
                changeMask |= mask;
            }
            g.overrideFeatures(oldFeatureMask, changeMask);
        }

        if (flags != 0) {
            g.getClass();
        }
    }

    /**
     * Method to locate the type description for given type.
     */
    public final TypeDescription resolveHandler(ValueType type)
    {
        // Lookup order: cached description, then a standard one, then a freshly collected default,
        // so the result is never null.
        TypeDescription pair = TypeIntrospector.findCached(this, type);
        if (pair != null) {
            return pair;
        }
        pair = TypeIntrospector.findStandard(this, type);
        if (pair != null) {
            return pair;
        }

        // If nothing else discovered, make a default instance
        PropertyCollector inst = TypeIntrospector.collectProperties(this, type, this, true);
        return new TypeDescription(inst);
    }

    /*
    /**********************************************************************
    /* Accessors
    /**********************************************************************
     */

    /**
     * Method that can be used to check whether specified output feature is enabled.
     *
     * @param f Feature to check
     * @return True if feature enabled; false if not
     */
    public final boolean isEnabled(OutputFeature f) {
        return (features & f.getMask()) != 0;
    }

}
