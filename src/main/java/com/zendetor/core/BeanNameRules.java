/*
 * Derives bean property names from accessor names by stripping a getter, is-getter or setter
 * prefix and lowercasing the start of what remains, using one of two strategies chosen by
 * useStdBeanNaming. The three prefix fields are typed Object. The settings constructor fills them
 * with prefix strings, which the find methods cast to String. The type-context constructor stores
 * context objects there, which collectTransitiveAnnotations casts back, so each group of methods
 * works only on instances from its matching constructor. The static helpers inspect type
 * parameters and bounds to work out nullability and class names.
 */
package com.zendetor.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessor naming rules for bean properties. Instances built with the
 * type-context constructor keep their context objects in the same fields.
 */
public class BeanNameRules
{
    /**
     * Getter prefix string, or the type container when built by the type-context constructor.
     */
    public final Object getterPrefix;
    /**
     * Is-getter prefix, or the ResolutionContext read by collectTransitiveAnnotations; a null
     * value makes findIsGetterName return null.
     */
    public final Object isGetterPrefix;
    /**
     * Setter prefix, or the applicability type; when null, findFieldName finds nothing.
     */
    public final Object setterPrefix;
    /**
     * When true, is-getters are accepted whatever their return type, not only boolean or Boolean.
     */
    public final boolean allowIsGettersForNonBoolean;
    /**
     * Chooses decapitalizeAcronymAware when true and decapitalizeLeading when false, in every find
     * method.
     */
    public final boolean useStdBeanNaming;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public BeanNameRules(TypeContainer typeContainer, boolean useStdBeanNaming, ResolutionContext containerContext,
            ApplicabilityType containerApplicabilityType, boolean allowIsGettersForNonBoolean) {
        this.getterPrefix = typeContainer;
        this.useStdBeanNaming = useStdBeanNaming;
        isGetterPrefix = containerContext;
        setterPrefix = containerApplicabilityType;
        this.allowIsGettersForNonBoolean = allowIsGettersForNonBoolean;
    }

    /**
     * Both flags come from the feature set in the given settings, and the getter prefixes are
     * fixed to "get" and "is"; a null setterPrefix turns off findFieldName.
     */
    public BeanNameRules(MapperSettings baseSettings, String setterPrefix) {
        useStdBeanNaming = MapperOption.USE_STD_BEAN_NAMING.enabledIn(baseSettings.features);
        allowIsGettersForNonBoolean = MapperOption.ALLOW_IS_GETTERS_FOR_NON_BOOLEAN.enabledIn(baseSettings.features);
        this.setterPrefix = setterPrefix;
        getterPrefix = "get";
        isGetterPrefix = "is";
    }

    /*
    /**********************************************************************
    /* Public API implementation; property name searching
    /**********************************************************************
     */

    /**
     * Method for checking if given method could be an "is-getter";
     * and if so, return name of corresponding property, otherwise null.
     *
     * @param foundName Name of property as assumed by lower-level processing
     */
    public String findIsGetterName(AnnotatedMethodRef am, String foundName) {
        if (isGetterPrefix == null) { // disabling is-getters
            return null;
        }

        Class<?> rt = am.method.getReturnType();
        // Boolean.TYPE is primitive boolean, so both boolean and Boolean return types qualify.
        if (allowIsGettersForNonBoolean || rt == Boolean.class || rt == Boolean.TYPE) {
            // Two characters are stripped, the length of "is", so "isEnabled" gives "enabled".
            if (foundName.startsWith((String) isGetterPrefix)) {
                return useStdBeanNaming
                       ? decapitalizeAcronymAware(2, foundName)
                       : decapitalizeLeading(2, foundName);
            }
        }
        return null;
    }

    /**
     * Method for checking if given name carries the setter prefix;
     * and if so, return name of corresponding property, otherwise null.
     *
     * @param foundName Name of property as assumed by lower-level processing
     */
    public String findFieldName(String foundName) {
        String prefix = (String) setterPrefix;
        // With prefix "with", "withName" gives "name", while "with" alone gives null because
        // nothing follows the prefix.
        if (prefix != null && foundName.startsWith(prefix)) {
            return useStdBeanNaming
                   ? decapitalizeAcronymAware(prefix.length(), foundName)
                   : decapitalizeLeading(prefix.length(), foundName);
        }
        return null;
    }

    /**
     * Method for checking if given method could be a "getter";
     * and if so, return name of corresponding
     * property, otherwise null.
     * Does not consider potential "is-getter" methods; separate
     * method used for those.
     *
     * @param foundName Name of property as assumed by lower-level processing
     */
    public String findGetterName(AnnotatedMethodRef am, String foundName) {
        String prefix = (String) getterPrefix;
        if (prefix != null && foundName.startsWith(prefix)) {
            // Only these two exact names get extra checks; getCallbacks is skipped only when it
            // returns an array whose component type matches one of the listed packages.
            if ("getCallbacks".equals(foundName)) { // CGLib generated
                Class<?> cls = am.method.getReturnType();
                if (cls.isArray()) {
                    String typeName = cls.getComponentType().getName();
                    if (typeName.contains(".cglib")
                            && (typeName.startsWith("net.sf.cglib")
                            || typeName.startsWith("org.hibernate.repackage.cglib")
                            || typeName.startsWith("org.springframework.cglib"))) { // cglib/hibernate/Spring
                        return null;
                    }
                }
            } else if ("getMetaClass".equals(foundName)) {
                if (am.method.getReturnType().getName().startsWith("groovy.lang")) { // Groovy
                    return null;
                }
            }
            // Any other name with the prefix is accepted, so "getName" gives "name" and a name
            // equal to the prefix gives null.
            return useStdBeanNaming
                    ? decapitalizeAcronymAware(prefix.length(), foundName)
                    : decapitalizeLeading(prefix.length(), foundName);
        }
        return null;
    }

    /*
    /**********************************************************************
    /* Type qualifiers
    /**********************************************************************
     */

    /**
     * Collects the given type with its resolved qualifiers, followed depth first
     * by every node reachable through the children function.
     */
    public ArrayList collectTransitiveAnnotations(TypeMarker type) {
        // Works only on instances from the type-context constructor, because the is-getter field
        // is cast to ResolutionContext here.
        ResolutionContext resolutionContext = (ResolutionContext) this.isGetterPrefix;
        // The context's lazily computed qualifiers act as the defaults against which the type's
        // own annotations are extracted.
        TypeQualifiers superAnnotations = (TypeQualifiers) ((LazyValue) resolutionContext.lazyQualifiers).getValue();
        QualifierExtractor finder = ((ResolverComponents) resolutionContext.components).qualifierExtractor;

        TypeQualifiers annotations = finder.extract(superAnnotations, ((KotlinTypeRef) type).getAnnotations());

        // The node for the type itself becomes the first element of the returned list.
        QualifiedTypeNode direct = new QualifiedTypeNode(type, annotations, null);

        // collectRecursive asks this function for each node's children, and every visited node
        // lands in the list in pre-order.
        ChildrenFunction accessor = new ChildrenFunction(this, 3);
        ArrayList transitive = new ArrayList(1);
        collectRecursive(direct, transitive, accessor);

        return transitive;
    }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    /**
     * @return String that is result of trimming given prefix off from full method
     *   name; and then decapitalizing result. May return null, in which case method
     *   should not be used for property detection
     */
    public static String decapitalizeAcronymAware(int prefixLen, String fullMethodName) {
        // A name equal to the prefix gives null; callers check startsWith first, so the name is
        // never shorter than prefixLen.
        final int end = fullMethodName.length();
        if (end == prefixLen) {
            return null;
        }
        char firstC = fullMethodName.charAt(prefixLen);
        char decap = Character.toLowerCase(firstC);
        // A start that is already lowercase is kept as it is, so "getfoo" gives "foo".
        if (firstC == decap) {
            return fullMethodName.substring(prefixLen);
        }
        // A second capital marks an acronym, which is kept whole, so "getURL" gives "URL". A
        // one-character remainder skips this check, so "getX" gives "x".
        if ((1 + prefixLen) < end) {
            char nextInitial = fullMethodName.charAt(1 + prefixLen);
            if (Character.isUpperCase(nextInitial)) {
                return fullMethodName.substring(prefixLen);
            }
        }
        // Otherwise only the first character is lowercased, so "getName" gives "name".
        StringBuilder sb = new StringBuilder(end - prefixLen);
        sb.append(decap);
        sb.append(fullMethodName, prefixLen + 1, end);
        return sb.toString();
    }

    /**
     * Lowercases the whole leading run of characters that change under toLowerCase, then copies
     * the rest unchanged. With prefix length 3, "getURLValue" gives "urlvalue": U, R, L and V are
     * lowered, and copying resumes at the first a. A name equal to the prefix gives null.
     */
    public static String decapitalizeLeading(int prefixLen, String fullMethodName) {
        final int end = fullMethodName.length();
        if (end == prefixLen) {
            return null;
        }
        char firstC = fullMethodName.charAt(prefixLen);
        char decap = Character.toLowerCase(firstC);
        if (firstC == decap) {
            return fullMethodName.substring(prefixLen);
        }
        StringBuilder sb = new StringBuilder(end - prefixLen);
        sb.append(decap);
        // Digits and other characters with no lowercase form equal their lowercase, so they also
        // end the run: "getAB2c" gives "ab2c".
        for (int i = prefixLen + 1; i < end; ++i) {
            char c = fullMethodName.charAt(i);
            decap = Character.toLowerCase(c);
            if (c == decap) {
                sb.append(fullMethodName, i, end);
                break;
            }
            sb.append(decap);
        }
        return sb.toString();
    }

    /**
     * Adds each node before its children, which gives a depth-first pre-order list, and a null
     * children result marks a leaf. Nodes are not checked for repeats, so a node reachable by two
     * paths appears twice.
     */
    public static void collectRecursive(Object node, ArrayList result, ChildrenFunction accessor) {
        result.add(node);
        Iterable children = (Iterable) accessor.invoke(node);
        if (children != null) {
            for (final Object child : children) {
                collectRecursive(child, result, accessor);
            }
        }
    }

    /**
     * Returns the fully qualified name only when the classifier's declaration is a
     * ClassDescriptor; any other kind of declaration gives null.
     */
    public static QualifiedName findClassDescriptor(final SimpleTypeMarker classifier) {
        NameTable names = DefaultNames.DEFAULT;
        ClassifierDescriptor descriptor = classifier.getConstructor().getDeclaration();
        ClassDescriptor parent = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
        return parent != null ? DescriptorNames.fqNameOf(parent) : null;
    }

    /**
     * Builds a nullability qualifier from a Java type parameter's upper bounds. A non-Java
     * parameter, an empty bound list, or bounds that are all error types each give null.
     */
    public static NullabilityQualifier extractNotNullUpperBound(TypeParameter parameter) {
        if (!(parameter instanceof JavaTypeParameter)) {
            return null;
        }
        List bounds = parameter.getUpperBounds();

        boolean allErrors = true;
        for (TypeMarker bound : (Iterable<TypeMarker>) bounds) {
            if (!TypeUtils.isErrorType(bound)) {
                allErrors = false;
                break;
            }
        }
        if (allErrors) {
            return null;
        }

        // If any bound already has a nullability from computeNullability, the bounds are used
        // directly. Otherwise their enhancements are used, and the result is null when no bound
        // has one.
        boolean anyKnown = false;
        for (TypeMarker bound : (Iterable<TypeMarker>) bounds) {
            if (computeNullability(bound) != null) {
                anyKnown = true;
                break;
            }
        }

        List toSubstitute;
        if (anyKnown) {
            toSubstitute = bounds;
        } else {
            boolean anyEnhanced = false;
            for (TypeMarker bound : (Iterable<TypeMarker>) bounds) {
                if (TypeEnhancements.getEnhancement((KotlinTypeRef) bound) != null) {
                    anyEnhanced = true;
                    break;
                }
            }
            if (!anyEnhanced) {
                return null;
            }
            ArrayList destination = new ArrayList();
            // Bounds without an enhancement are dropped, so this list can be shorter than the
            // bounds.
            for (TypeMarker element : (Iterable<TypeMarker>) bounds) {
                KotlinTypeRef projection = TypeEnhancements.getEnhancement((KotlinTypeRef) element);
                if (projection != null) {
                    destination.add(projection);
                }
            }
            toSubstitute = destination;
        }

        boolean allNullable = true;
        for (Object element : toSubstitute) {
            if (!TypeUtils.isNullableType((TypeMarker) element)) {
                allNullable = false;
                break;
            }
        }
        // The result is NULLABLE only when every chosen bound is nullable; a single non-nullable
        // bound makes it NOT_NULL.
        Nullability nullability = allNullable ? Nullability.NULLABLE : Nullability.NOT_NULL;

        // The flag is true exactly when the enhanced list was used, since only that path builds a
        // new list object.
        return new NullabilityQualifier(nullability, toSubstitute != bounds);
    }

    /**
     * A flexible type is judged by its lower and upper bounds; for a simple type, the type itself
     * serves as both.
     */
    public static Nullability computeNullability(TypeMarker type) {
        FlexibleTypeMarker flexible = TypeUtils.asFlexibleType(type);
        SimpleTypeMarker lowerBound = flexible != null ? TypeUtils.lowerBound(flexible) : null;
        if (lowerBound == null) {
            lowerBound = TypeUtils.asSimpleType(type);
            Checks.checkNotNull(lowerBound);
        }
        // A nullable lower bound makes the whole type nullable.
        if (TypeUtils.isMarkedNullable(lowerBound)) {
            return Nullability.NULLABLE;
        }

        FlexibleTypeMarker flexible2 = TypeUtils.asFlexibleType(type);
        SimpleTypeMarker upperBound = flexible2 != null ? TypeUtils.upperBound(flexible2) : null;
        if (upperBound == null) {
            upperBound = TypeUtils.asSimpleType(type);
            Checks.checkNotNull(upperBound);
        }
        // The XOR with true negates the test, so a non-nullable upper bound gives NOT_NULL. The
        // remaining case, a non-null lower bound with a nullable upper bound, can only arise for a
        // flexible type and gives null.
        return TypeUtils.isMarkedNullable(upperBound) ^ true ? Nullability.NOT_NULL : null;
    }
}
