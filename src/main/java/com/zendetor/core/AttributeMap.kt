package com.zendetor.core

/**
 * Storage starts empty, becomes a single entry, and is promoted to an array map on a second
 * distinct id.
 */
internal class AttributeMap(list: List<Attribute<*, *>>) : AttributeArrayOwner<Any>() {
    companion object {
        @JvmField
        val idProvider = Ga0(9)

        /**
         * A shared instance of an empty AttributeMap.
         */
        @JvmField
        val DEFAULT: AttributeMap = AttributeMap(
            emptyList()
        )
    }

    init {
        primary = EmptyArrayMap

        for (next in list) {
            val kClass = next::class
            // The id comes from the element's own class, so a later element replaces an earlier
            // one only when both share a class.
            val firstId: Int = idProvider.getId(kClass)
            val size = primary.size()
            if (size == 0) {
                primary = SingleEntryMap(next, firstId)
            } else if (size != 1) {
                primary.set(firstId, next)
            } else {
                val map = primary as SingleEntryMap<Attribute<*, *>>
                // A single entry with the same id is replaced rather than promoted.
                if (map.key == firstId) {
                    primary = SingleEntryMap(next, firstId)
                } else {
                    val arrayMap = ArrayMapImpl<Attribute<*, *>>()
                    // Promotion copies the existing entry first, then adds the new one, into 20
                    // slots.
                    arrayMap.data = arrayOfNulls(20)
                    arrayMap.size = 0
                    arrayMap.set(map.key, map.value)
                    primary = arrayMap
                    primary.set(firstId, next)
                }
            }
        }
    }
}
