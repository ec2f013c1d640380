package com.zendetor.core

/** Not declared in the first commit; written from its user (GeneratorIterator): the first value and the step. */
interface GeneratorSequenceSource {
    fun initial(): Any?

    fun nextFunction(previous: Any): Any?
}
