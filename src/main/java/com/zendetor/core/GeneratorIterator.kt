/*
 * Lazily walks a chain of values: it starts from initial() and applies nextFunction to each
 * previous value. Iteration ends at the first null result.
 */
package com.zendetor.core

import java.util.NoSuchElementException

class GeneratorIterator(private val sequence:GeneratorSequenceSource):Iterator<Any?>{private var nextValue:Any?=null
/**
 * -2 means not started, -1 means the last value was consumed, 0 means finished and 1 means a value
 * is ready.
 */
private var state:Int=-2
override fun hasNext():Boolean{if(state<0){computeNext()}
return state==1}
override fun next():Any?{if(state<0){computeNext()}
if(state==0){throw NoSuchElementException()}
val a=nextValue
state=-1
return a}
fun computeNext(){val value:Any?=if(state==-2){sequence.initial()}else{sequence.nextFunction(nextValue!!)}
nextValue=value
state=if(value==null){0}else{1}}
fun remove():Unit{throw UnsupportedOperationException("Operation is not supported for read-only collection")}}
