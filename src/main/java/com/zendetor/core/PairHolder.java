/*
 * Mutable pair of two untyped values with a "Pair{first second}" text form.
 */
package com.zendetor.core;

import androidx.core.util.Pair;

public final class PairHolder {
    public Object first;
    public Object second;

    /**
     * Returns true only for an androidx Pair whose first and second match these. Components are
     * compared by reference, then by equals, and two nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = this.first;
        if (obj2 != obj3) {
            if (obj2 != null ? !obj2.equals(obj3) : obj3 != null) {
                return false;
            }
        }
        Object obj4 = pair.second;
        Object obj5 = this.second;
        if (obj4 != obj5) {
            if (obj4 != null ? !obj4.equals(obj5) : obj5 != null) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.first;
        // Null components hash as 0 and the two hashes are XORed, so hashes 6 and 3 give 5;
        // swapping the values gives the same hash.
        int iHashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        return iHashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return TextBuilders.appendAndBuild(new StringBuilder("Pair{").append(this.first).append(" "), this.second, "}");
    }
}
