/*
 * Collects the subtypes registered for a polymorphic base type by walking the introspector's
 * subtype declarations recursively, from a root class or a property. One walk keys a HashMap by
 * class, keeping one entry per class and preferring a named one. The other records named entries
 * by name in insertion order and tracks every visited class in a set. collectSubtypeList merges
 * the second walk's results, adding unnamed entries for visited classes that got no name, except
 * an abstract root.
 */
package com.zendetor.core;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class SubtypeResolver extends SubtypeResolverBase implements Serializable {
    /**
     * Depth-first walk keyed by an unnamed NamedSubtype of each class. A missing name is taken
     * from the introspector's type name for the class. The first visit of a class stores it and
     * recurses into its declared subtypes. Later visits only replace a stored unnamed entry with a
     * named one and do not recurse, which also ends cycles. Reaching class B unnamed and later as
     * "b" leaves B stored as "b".
     */
    public static void collectSubtypesInto(AnnotatedClassInfo annotated, NamedSubtype subtype, MapperSettings config, Introspector introspector, HashMap hashMap) {
        if (!subtype.hasName()) {
            String typeName = introspector.findTypeName(annotated);
            if (typeName != null) {
                subtype = new NamedSubtype(subtype.type, typeName);
            }
        }
        NamedSubtype key = new NamedSubtype(subtype.type, null);
        if (!hashMap.containsKey(key)) {
            hashMap.put(key, subtype);
            List subtypes = introspector.findSubtypes(annotated);
            if (subtypes == null) {
                return;
            }
            // The cast assumes the introspector returns an ArrayList.
            ArrayList subtypeList = (ArrayList) subtypes;
            if (subtypeList.isEmpty()) {
                return;
            }
            for (NamedSubtype child : (ArrayList<NamedSubtype>) subtypeList) {
                collectSubtypesInto(ClassResolver.resolve(config, child.type), child, config, introspector, hashMap);
            }
            return;
        }
        if (subtype.hasName() && !((NamedSubtype) hashMap.get(key)).hasName()) {
            hashMap.put(key, subtype);
        }
    }

    /**
     * Same walk, recorded in two structures. Every named entry is put under its name; a later
     * entry with the same name replaces the value but keeps its insertion position. The set
     * records visited classes, and only the first visit of a class recurses. Names are recorded
     * even on repeat visits, so a class reached again under a new name ends up under both names.
     */
    public static void collectSubtypesLinked(AnnotatedClassInfo annotated, NamedSubtype subtype, MapperSettings config, HashSet hashSet, LinkedHashMap linkedHashMap) {
        Introspector introspector = config.getIntrospector();
        if (!subtype.hasName()) {
            String typeName = introspector.findTypeName(annotated);
            if (typeName != null) {
                subtype = new NamedSubtype(subtype.type, typeName);
            }
        }
        if (subtype.hasName()) {
            linkedHashMap.put(subtype.name, subtype);
        }
        if (hashSet.add(subtype.type)) {
            List subtypes = introspector.findSubtypes(annotated);
            if (subtypes != null) {
                ArrayList subtypeList = (ArrayList) subtypes;
                if (!subtypeList.isEmpty()) {
                    for (NamedSubtype child : (ArrayList<NamedSubtype>) subtypeList) {
                        collectSubtypesLinked(ClassResolver.resolve(config, child.type), child, config, hashSet, linkedHashMap);
                    }
                }
            }
        }
    }

    /**
     * Starts with all named entries, removes their classes from the visited set and adds an
     * unnamed entry for each class left, in the set's unspecified order, skipping the root cls
     * when it is abstract. Visited {Base (abstract), A, B} with only A named "a" gives [A "a", B
     * unnamed]. hashSet is modified.
     */
    public static ArrayList collectSubtypeList(Class cls, HashSet hashSet, LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList<>(linkedHashMap.values());
        for (NamedSubtype subtype : (Collection<NamedSubtype>) linkedHashMap.values()) {
            hashSet.remove(subtype.type);
        }
        for (Class cls2 : (HashSet<Class>) hashSet) {
            if (cls2 == cls && Modifier.isAbstract(cls2.getModifiers())) {
                continue;
            }
            arrayList.add(new NamedSubtype(cls2, null));
        }
        return arrayList;
    }

    /**
     * The base class comes from baseType when given, else from the property's raw type; both null
     * throws. Subtypes declared on the property are walked first, so a name given there is kept
     * when the class walk later reaches the same class unnamed. The map's values come back in no
     * defined order.
     */
    @Override
    public final ArrayList collectSubtypesForProperty(MapperSettings config, AnnotatedProperty property, BaseTypeInfo baseType) {
        Introspector introspector = config.getIntrospector();
        Class cls;
        if (baseType != null) {
            cls = baseType.rawClass;
        } else {
            if (property == null) {
                throw new IllegalArgumentException("Both property and base type are nulls");
            }
            cls = property.getRawType();
        }
        HashMap hashMap = new HashMap<>();
        if (property != null) {
            List subtypes = introspector.findSubtypes(property);
            if (subtypes != null) {
                for (NamedSubtype subtype : (ArrayList<NamedSubtype>) subtypes) {
                    collectSubtypesInto(ClassResolver.resolve(config, subtype.type), subtype, config, introspector, hashMap);
                }
            }
        }
        NamedSubtype rootType = new NamedSubtype(cls, null);
        collectSubtypesInto(ClassResolver.resolve(config, cls), rootType, config, introspector, hashMap);
        return new ArrayList<>(hashMap.values());
    }

    /**
     * Walks only the declarations reachable from the annotated class, then merges them through
     * collectSubtypeList.
     */
    @Override
    public final ArrayList collectSubtypesForType(MapperSettings config, AnnotatedClassInfo annotated) {
        Class cls = annotated.rawType;
        HashSet hashSet = new HashSet<>();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        collectSubtypesLinked(annotated, new NamedSubtype(cls, null), config, hashSet, linkedHashMap);
        return collectSubtypeList(cls, hashSet, linkedHashMap);
    }

    /**
     * Unlike the property variant, this walks the base type's hierarchy first and the property's
     * declarations after, and baseType must not be null. A property entry reusing a name replaces
     * the value at that name's existing position.
     */
    @Override
    public final ArrayList collectSubtypesForTypeWithProperty(MapperSettings config, AnnotatedProperty property, BaseTypeInfo baseType) {
        Introspector introspector = config.getIntrospector();
        Class cls = baseType.rawClass;
        HashSet hashSet = new HashSet<>();
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        NamedSubtype rootType = new NamedSubtype(cls, null);
        collectSubtypesLinked(ClassResolver.resolve(config, cls), rootType, config, hashSet, linkedHashMap);
        if (property != null) {
            List subtypes = introspector.findSubtypes(property);
            if (subtypes != null) {
                for (NamedSubtype subtype : (ArrayList<NamedSubtype>) subtypes) {
                    collectSubtypesLinked(ClassResolver.resolve(config, subtype.type), subtype, config, hashSet, linkedHashMap);
                }
            }
        }
        return collectSubtypeList(cls, hashSet, linkedHashMap);
    }
}
