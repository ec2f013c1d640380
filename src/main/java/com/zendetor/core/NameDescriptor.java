/*
 * Pairs a name with a descriptor string, with value equality on both fields and a "name:desc"
 * description.
 */
package com.zendetor.core;

public final class NameDescriptor extends HexEncoding {
    public final String name;
    public final String desc;

    public NameDescriptor(String str, String str2) {
        super();
        // Both arguments are checked for null before being stored, so the later hashCode calls can
        // assume non-null fields.
        Checks.checkNotNullParameter(str, "name");
        Checks.checkNotNullParameter(str2, "desc");
        this.name = str;
        this.desc = str2;
    }

    @Override
    public final String describe() {
        // For example name "size" and desc "I" give "size:I".
        return this.name + ':' + this.desc;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameDescriptor)) {
            return false;
        }
        NameDescriptor namedescriptor = (NameDescriptor) obj;
        String str = namedescriptor.name;
        if (!Checks.areEqual(this.name, str)) {
            return false;
        }
        z = Checks.areEqual(this.desc, namedescriptor.desc);
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(name) + hash(desc), using the same two fields as equals.
        int i = this.name.hashCode() * 31;
        return this.desc.hashCode() + i;
    }
}
