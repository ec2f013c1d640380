/*
 * A single class whose behaviour depends on what the constructor stored in value: a
 * case-insensitive string map, a list of strings filled by accept and passed to addStrings by
 * finish, a list of entries tested by isEmpty, a ServiceHost whose parts the getters return, a
 * TypeModel or TypeAnnotations rejected when null, or an annotation inspector that drives the
 * collect methods. Each method casts value to the type it needs, so callers must use only the
 * methods that match the instance's value; a mismatch fails with ClassCastException.
 */
package com.zendetor.core;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public abstract class SetChainCoroutine implements ValueScope, AnnotatedModel, TypedValue, StringCollector, HostComponent, ValueConsumer {
    public static final DefaultAnnotations DEFAULT_VALUE = new DefaultAnnotations();
    public static final AnnotationTable[] EMPTY_ANNOTATION_TABLES = new AnnotationTable[0];
    public static final Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];
    /**
     * Which constructor path built the instance; only toString reads it, printing the list form
     * for 4.
     */
    public final int kind;
    public final Object value;

    public abstract AnnotationTable toAnnotationTable();

    public abstract AnnotationCollection annotationCollection();

    public abstract void addStrings(String[] strArr);

    public abstract boolean hasAnnotation(Annotation annotation);

    public abstract SetChainCoroutine plusAnnotation(Annotation annotation);

    /**
     * Always throws. An i of 1 or 2 gives an IllegalStateException saying getType or getOriginal
     * returned null; any other i gives an IllegalArgumentException naming parameter receiverType
     * of the constructor, which is why the array then needs a third slot.
     */
    public static void reportReceiverNull(int i) {
        String str;
        Object[] objArr = new Object[(i == 1 || i == 2) ? 2 : 3];
        if (i == 1 || i == 2) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[0] = "receiverType";
        }
        if (i == 1) {
            objArr[1] = "getType";
        } else if (i != 2) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[1] = "getOriginal";
        }
        if (i != 1 && i != 2) {
            objArr[2] = "<init>";
        }
        if (i != 1 && i != 2) {
            str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        } else {
            str = "@NotNull method %s.%s must not return null";
        }
        String format = String.format(str, objArr);
        if (i != 1 && i != 2) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    /**
     * Always throws, like reportReceiverNull: i = 1 reports getAnnotations returning null as an
     * IllegalStateException, and any other i reports a null annotations constructor argument as an
     * IllegalArgumentException.
     */
    public static void reportAnnotationsNull(int i) {
        String str;
        Object[] objArr = new Object[i == 1 ? 2 : 3];
        if (i == 1) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[0] = "annotations";
        }
        if (i == 1) {
            objArr[1] = "getAnnotations";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (i != 1) {
            objArr[2] = "<init>";
        }
        if (i == 1) {
            str = "@NotNull method %s.%s must not return null";
        } else {
            str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        String format = String.format(str, objArr);
        if (i != 1) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    public SetChainCoroutine(int i) {
        this.kind = i;
        // 6 gives the ArrayList used by accept and finish; every other value gives a TreeMap
        // ordered by String.CASE_INSENSITIVE_ORDER, used by putString and getString.
        switch (i) {
            case 6:
                this.value = new ArrayList();
                return;
            default:
                this.value = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                return;
        }
    }

    public SetChainCoroutine(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    public SetChainCoroutine(TypeAnnotations annotations) {
        this.kind = 3;
        // reportAnnotationsNull(0) throws, so value is never set to null here; the TypeModel
        // constructor below does the same with reportReceiverNull(0).
        if (annotations == null) {
            reportAnnotationsNull(0);
        }
        this.value = annotations;
    }

    public SetChainCoroutine(ServiceHost host) {
        this.kind = 7;
        ObjectGuards.checkNotNull(host);
        this.value = host;
    }

    public SetChainCoroutine(TypeModel type) {
        this.kind = 2;
        if (type == null) {
            reportReceiverNull(0);
        }
        this.value = type;
    }

    /**
     * Does nothing; visitEntries is also empty and findItem always returns null.
     */
    @Override
    public void noteLookup(EntryName name, EntryLocation location) {
    }

    /**
     * Keys match regardless of case: put("Accept", "a") then put("accept", "b") leaves one entry,
     * still keyed "Accept", holding "b".
     */
    public void putString(String str, String str2) {
        ((TreeMap) this.value).put(str, str2);
    }

    @Override
    public void finish() {
        // Hands every string gathered by accept to addStrings in arrival order; the list is not
        // cleared, so a second call passes them again along with any added since.
        addStrings((String[]) ((ArrayList) this.value).toArray(new String[0]));
    }

    public String getString(String str) {
        String str2 = (String) ((TreeMap) this.value).get(str);
        // An absent key yields the empty string, never null.
        return str2 != null ? str2 : "";
    }

    @Override
    public boolean isEmpty() {
        List list = (List) this.value;
        // An empty list counts as empty, and so does a list of exactly one ValueEntry that reports
        // itself empty; two or more entries never do.
        if (list.isEmpty()) {
            return true;
        }
        return list.size() == 1 && ((ValueEntry) list.get(0)).isEmpty();
    }

    @Override
    public void visitEntries(EntryConsumer consumer) {
    }

    @Override
    public HostDefaults getDefaults() {
        HostDefaults defaults;
        defaults = ((ServiceHost) this.value).defaults;
        return defaults;
    }

    @Override
    public Context getContext() {
        return ((ServiceHost) this.value).context;
    }

    @Override
    public TimeProvider getTimeProvider() {
        TimeProvider timeProvider;
        timeProvider = ((ServiceHost) this.value).timeProvider;
        return timeProvider;
    }

    @Override
    public HostLogger getLogger() {
        HostLogger logger;
        logger = ((ServiceHost) this.value).logger;
        // Logger and scheduler pass through ServiceHost.checkInitialized, settings and utilities
        // through checkCreated; defaults, context and time provider are returned without a check.
        ServiceHost.checkInitialized(logger);
        return logger;
    }

    public void checkState() {
        HostLogger logger;
        logger = ((ServiceHost) this.value).logger;
        ServiceHost.checkInitialized(logger);
        // Applies the same check as getLogger before delegating to the logger.
        logger.checkState();
    }

    @Override
    public HostScheduler getScheduler() {
        HostScheduler scheduler;
        scheduler = ((ServiceHost) this.value).scheduler;
        ServiceHost.checkInitialized(scheduler);
        return scheduler;
    }

    public HostSettings getSettings() {
        HostSettings settings;
        settings = ((ServiceHost) this.value).settings;
        ServiceHost.checkCreated(settings);
        return settings;
    }

    public HostUtilities getUtilities() {
        HostUtilities utilities;
        utilities = ((ServiceHost) this.value).utilities;
        ServiceHost.checkCreated(utilities);
        return utilities;
    }

    /**
     * Folds annotationArr onto the given collector in array order; plusAnnotation returns the
     * collector to carry on with. Annotations are added even when already present, and each one
     * the inspector in value calls a bundle is followed by its meta-annotations via
     * addMetaAnnotations.
     */
    public SetChainCoroutine collectAnnotations(SetChainCoroutine setChainCoroutine, Annotation[] annotationArr) {
        SetChainCoroutine setChainCoroutine2 = setChainCoroutine;
        for (Annotation annotation : annotationArr) {
            setChainCoroutine2 = setChainCoroutine2.plusAnnotation(annotation);
            if (((AnnotationInspector) this.value).isBundle(annotation)) {
                setChainCoroutine2 = addMetaAnnotations(setChainCoroutine2, annotation);
            }
        }
        return setChainCoroutine2;
    }

    /**
     * Same fold as collectAnnotations, starting from EmptyCollector.INSTANCE.
     */
    public SetChainCoroutine collectTopLevelAnnotations(Annotation[] annotationArr) {
        SetChainCoroutine setChainCoroutine = EmptyCollector.INSTANCE;
        for (Annotation annotation : annotationArr) {
            setChainCoroutine = setChainCoroutine.plusAnnotation(annotation);
            if (((AnnotationInspector) this.value).isBundle(annotation)) {
                setChainCoroutine = addMetaAnnotations(setChainCoroutine, annotation);
            }
        }
        return setChainCoroutine;
    }

    @Override
    public EntryItem findItem(EntryName name) {
        return null;
    }

    @Override
    public List getValues() {
        return (List) this.value;
    }

    public SetChainCoroutine collectAnnotationsDeep(SetChainCoroutine setChainCoroutine, Annotation[] annotationArr) {
        SetChainCoroutine setChainCoroutine2 = setChainCoroutine;
        for (Annotation annotation : annotationArr) {
            if (!setChainCoroutine2.hasAnnotation(annotation)) {
                setChainCoroutine2 = setChainCoroutine2.plusAnnotation(annotation);
                AnnotationInspector inspector = (AnnotationInspector) this.value;
                if (inspector.isBundle(annotation)) {
                    for (Annotation annotation2 : ClassReflection.annotationsOf(annotation.annotationType())) {
                        if (!(annotation2 instanceof Target) && !(annotation2 instanceof Retention) && !setChainCoroutine2.hasAnnotation(annotation2)) {
                            setChainCoroutine2 = setChainCoroutine2.plusAnnotation(annotation2);
                            if (inspector.isBundle(annotation2)) {
                                setChainCoroutine2 = addMetaAnnotations(setChainCoroutine2, annotation2);
                            }
                        }
                    }
                }
            }
        }
        return setChainCoroutine2;
    }

    public SetChainCoroutine addMetaAnnotations(SetChainCoroutine setChainCoroutine, Annotation annotation) {
        SetChainCoroutine setChainCoroutine2 = setChainCoroutine;
        for (Annotation annotation2 : ClassReflection.annotationsOf(annotation.annotationType())) {
            if (!(annotation2 instanceof Target) && !(annotation2 instanceof Retention)) {
                if (((AnnotationInspector) this.value).isBundle(annotation2)) {
                    if (!setChainCoroutine2.hasAnnotation(annotation2)) {
                        setChainCoroutine2 = addMetaAnnotations(setChainCoroutine2.plusAnnotation(annotation2), annotation2);
                    }
                } else {
                    setChainCoroutine2 = setChainCoroutine2.plusAnnotation(annotation2);
                }
            }
        }
        return setChainCoroutine2;
    }

    @Override
    public void accept(Object obj) {
        // Non-String objects are dropped without notice.
        if (obj instanceof String) {
            ((ArrayList) this.value).add((String) obj);
        }
    }

    @Override
    public String toString() {
        // Kind 4 prints values=[...] from the list, or an empty string for an empty list; every
        // other kind uses Object.toString.
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("values=");
                    sb2.append(Arrays.toString(list.toArray()));
                    sb.append(sb2.toString());
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public TypeModel getType() {
        TypeModel type = (TypeModel) this.value;
        // reportReceiverNull(1) throws IllegalStateException, so null is never returned;
        // getAnnotations below does the same with reportAnnotationsNull(1).
        if (type == null) {
            reportReceiverNull(1);
        }
        return type;
    }

    @Override
    public TypeAnnotations getAnnotations() {
        TypeAnnotations annotations = (TypeAnnotations) this.value;
        if (annotations == null) {
            reportAnnotationsNull(1);
        }
        return annotations;
    }
}
