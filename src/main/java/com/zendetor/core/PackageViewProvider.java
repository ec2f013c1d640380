/*
 * Supplies one lazily computed part of a LazyPackageView, chosen by kind: its package fragments,
 * whether it is empty, or its member scope. The first two check that the module is valid, then ask
 * the module's fragment provider about the view's qualified name. The scope case reads the view's
 * own lazy fragments and emptiness values.
 */
package com.zendetor.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazily computes the fragments, the emptiness or the member scope of a {@link LazyPackageView},
 * selected by {@code kind}.
 */
public final class PackageViewProvider extends Lambda implements Function0 {
    public final int kind;
    public final LazyPackageView owner;

    public PackageViewProvider(LazyPackageView owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LazyPackageView view = this.owner;
        switch (kind) {
            case 0:
                ModuleImpl module = view.module;
                module.assertValid();
                return FragmentProviders.packageFragments((FragmentProvider) module.fragmentProvider.getValue(), view.fqName);
            case 1:
                ModuleImpl module2 = view.module;
                module2.assertValid();
                return FragmentProviders.isEmpty((FragmentProvider) module2.fragmentProvider.getValue(), view.fqName);
            default:
                // properties[1] reads the emptiness value and properties[0] the fragment list, so
                // these indexes must match LazyPackageView's property order.
                LazyValue lz = view.empty;
                PropertyRef[] properties = LazyPackageView.properties;
                Scope scope;
                if ((Boolean) LazyDelegates.getValue(lz, properties[1])) {
                    scope = EmptyScope.INSTANCE;
                } else {
                    Iterable fragments = (Iterable) (List) LazyDelegates.getValue(view.fragments, properties[0]);
                    ArrayList arrayList = new ArrayList<>(CollectionSizeHelper.sizeOrDefault(fragments));
                    // One member scope per fragment, followed by a subpackages scope, is chained
                    // under a name built from the package and module names.
                    for (PackageFragment fragment : (Iterable<PackageFragment>) fragments) {
                        arrayList.add(fragment.getMemberScope());
                    }
                    ModuleImpl module3 = view.module;
                    QualifiedName fqName = view.fqName;
                    scope = ChainedScopes.create(CollectionUtils.plus(arrayList, new SubpackagesScope(module3, fqName)),
                            "package view scope for " + fqName + " in " + module3.getName());
                }
                return scope;
        }
    }
}
