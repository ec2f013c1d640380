package com.zendetor.base.utils

object ClassUtil {
    fun isClassExists(className: String): Boolean {
        return try {
            // Loads and initialises the class; errors from its static setup are not caught.
            Class.forName(className)
            true // Class exists
        } catch (e: ClassNotFoundException) {
            false // Class does not exist
        }
    }
}
