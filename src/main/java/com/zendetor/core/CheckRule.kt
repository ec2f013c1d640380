/*
 * Packs many one-argument functions into one Lambda subclass: each of the thirty shared instances
 * in the companion fixes a kind, and invoke switches on that kind to run one body. The bodies fall
 * into a few groups: reflection lookups on Class, Method and ParameterizedType; descriptor
 * rendering joined with the mapped JVM signature; built-in type accessors; and three checks on
 * function descriptors that return null when the function passes and an error message when it
 * fails. Callers choose a rule through its companion field and pass it wherever an (Any?) -> Any?
 * is expected; an instance holds no state but kind.
 */
package com.zendetor.core

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambdas sharing one class; [kind] selects the body that runs.
 */
class CheckRule(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Each branch casts the argument to the type that kind expects, so an argument of another
     * type, or null where a non-null type is cast, throws instead of returning.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val module = value as ModuleDescriptor
                // first() throws when the package holds no BuiltInsPackageFragment, so this kind
                // requires the module to provide one.
                return module.getPackage(gS.f).fragments.filterIsInstance<BuiltInsPackageFragment>().first()
            }
            1 -> return (value as Method).returnType.desc
            2 -> return (value as Class<*>).desc
            3 -> {
                val descriptor = value as FunctionDescriptor
                // Output has the form "<debug text> | <signature>", joining the descriptor's debug
                // rendering with its runtime-mapped signature string.
                return DescriptorRenderer.DEBUG_TEXT.render(descriptor) + " | " +
                    RuntimeTypeMapper.mapSignature(descriptor).asString()
            }
            4 -> {
                val descriptor = value as PropertyDescriptor
                return DescriptorRenderer.DEBUG_TEXT.render(descriptor) + " | " +
                    RuntimeTypeMapper.mapPropertySignature(descriptor).asString()
            }
            // Kinds 5 and 7 read the same modifiers and return opposite answers, so for any one
            // value exactly one of them yields true.
            5 -> return !Modifier.isStatic((value as Yk0).b().modifiers)
            6 -> return value as Zw0
            7 -> return Modifier.isStatic((value as Yk0).b().modifiers)
            8 -> return (value as C40).f()
            // The safe cast yields null when the type's classifier is not a class, for example a
            // type parameter.
            9 -> return (value as KotlinType).constructor.declarationDescriptor as? ClassDescriptor
            10 -> {
                // The cast is the only check: a Name gets true, anything else throws.
                value as Name
                return true
            }
            11 -> {
                val function = value as FunctionDescriptor
                val lastParameter = function.valueParameters.lastOrNull()
                // Valid needs a last parameter to exist, so a function with no parameters fails
                // too; fun f(a: Int, vararg b: Int) also fails because b is a vararg.
                val valid = lastParameter != null &&
                    !lastParameter.declaresOrInheritsDefaultValue() &&
                    lastParameter.varargElementType == null
                return if (!valid) "last parameter should not have a default value or be a vararg" else null
            }
            12 -> {
                val function = value as FunctionDescriptor
                val containing = function.containingDeclaration
                // A function declared directly in Any passes with no further check.
                if (containing is ClassDescriptor && KotlinBuiltIns.isAny(containing)) {
                    return null
                }
                // A function overriding any declaration of Any, such as an equals override, also
                // passes.
                for (overridden in function.overriddenDescriptors) {
                    val overriddenContaining = overridden.containingDeclaration
                    if (overriddenContaining is ClassDescriptor && KotlinBuiltIns.isAny(overriddenContaining)) {
                        return null
                    }
                }
                // An inline class may declare equals(other: <its own type>): Boolean instead
                val starProjectedType = (function.containingDeclaration as? ClassDescriptor)
                    ?.takeIf { it.isInlineClass() }
                    ?.defaultType
                    ?.replaceArgumentsWithStarProjections()
                // Non-null only inside an inline class; for an inline class Id<T> it is Id<*>, the
                // shape the parameter is compared against below.
                if (starProjectedType != null) {
                    val returnType = function.returnType
                    if (returnType != null && function.name == OperatorNameConventions.EQUALS) {
                        if ((KotlinBuiltIns.isBoolean(returnType) || KotlinBuiltIns.isNothing(returnType)) &&
                            function.valueParameters.size == 1
                        ) {
                            val parameterType = function.valueParameters[0].type
                            // With Id<T>, fun equals(other: Id<*>): Boolean passes: one parameter,
                            // matching star-projected type, no type parameters, no extension
                            // receiver.
                            if (parameterType.replaceArgumentsWithStarProjections() == starProjectedType &&
                                function.typeParameters.isEmpty() &&
                                function.extensionReceiverParameter == null
                            ) {
                                return null
                            }
                        }
                    }
                }
                // Reached when no rule above accepted the function; the inline-class hint is added
                // only when the containing declaration is an inline class.
                val stringBuilder = StringBuilder("must override ''equals()'' in Any")
                if (function.containingDeclaration.isInlineClass()) {
                    val classType = (function.containingDeclaration as ClassDescriptor).defaultType
                    stringBuilder.append(
                        " or define ''equals(other: " +
                            DescriptorRenderer.SHORT_NAMES_IN_TYPES.renderType(classType.replaceArgumentsWithStarProjections()) +
                            "): Boolean''"
                    )
                }
                return stringBuilder.toString()
            }
            13 -> {
                val function = value as FunctionDescriptor
                // The dispatch receiver wins; the extension receiver is used only when there is no
                // dispatch receiver, and with neither the check fails.
                val receiver = function.dispatchReceiverParameter ?: function.extensionReceiverParameter
                var valid = false
                if (receiver != null) {
                    val returnType = function.returnType
                    // A missing return type counts as not a subtype, so it can pass only through
                    // the expect-class branch.
                    val isSubtype = if (returnType != null) returnType.isSubtypeOf(receiver.type) else false
                    if (!isSubtype) {
                        val receiverValue = receiver.value
                        var expectClassMatches = false
                        // An expect class may be actualized by a type alias
                        if (receiverValue is ImplicitClassReceiver) {
                            val classDescriptor = receiverValue.classDescriptor
                            if (classDescriptor.isExpect) {
                                val classId = classDescriptor.classId
                                if (classId != null) {
                                    // Only a classifier found under the same class id that is a
                                    // type alias counts; a plain class found there leaves the
                                    // check failing.
                                    val typeAlias = classDescriptor.module
                                        .findClassifierAcrossModuleDependencies(classId) as? TypeAliasDescriptor
                                    if (typeAlias != null) {
                                        val aliasCheckType = function.returnType
                                        if (aliasCheckType != null) {
                                            // The return type is compared with the alias's
                                            // expanded type rather than the expect class itself.
                                            expectClassMatches = aliasCheckType.isSubtypeOf(typeAlias.expandedType)
                                        }
                                    }
                                }
                            }
                        }
                        if (expectClassMatches) {
                            valid = true
                        }
                    } else {
                        valid = true
                    }
                }
                // Null means the receiver type is a supertype of the return type, directly or
                // through the type alias.
                return if (!valid) "receiver must be a supertype of the return type" else null
            }
            14 -> return ((value as gb0) as hb0).i
            // Prefixes the string, so "Foo" becomes "(raw) Foo".
            15 -> return "(raw) " + (value as String)
            // Null when the owner is missing or is not itself parameterized.
            16 -> return (value as ParameterizedType).ownerType as? ParameterizedType
            // Wraps the argument array in a lazy sequence without copying it into a list.
            17 -> return (value as ParameterizedType).actualTypeArguments.asSequence()
            // Class.getSimpleName returns an empty string for anonymous classes, so this is true
            // for them.
            18 -> return (value as Class<*>).simpleName.length == 0
            19 -> {
                // A simple name that is not a valid identifier, including the empty one, gives
                // null instead of a Name.
                val simpleName = (value as Class<*>).simpleName.takeIf { Name.isValidIdentifier(it) }
                return if (simpleName != null) Name.identifier(simpleName) else null
            }
            20 -> return ReflectionObjectRenderer.renderType((value as ValueParameterDescriptor).type)
            21 -> return ReflectionObjectRenderer.renderType((value as ValueParameterDescriptor).type)
            22 -> return (value as KotlinBuiltIns).booleanType
            23 -> return (value as KotlinBuiltIns).intType
            24 -> return (value as KotlinBuiltIns).unitType
            25 -> return (value as Class<*>).desc
            26 -> return (value as Zs0).iterator()
            // Kinds 27 and 28 return the argument unchanged.
            27, 28 -> return value
            else -> return value == null
        }
    }

    /**
     * Every kind from 0 to 29 appears exactly once; kind 29 has no branch of its own and reaches
     * the else, returning whether the argument is null.
     */
    companion object {
        @JvmField val checkRule_ModuleLookup = CheckRule(1, 0)
        @JvmField val checkRule_ReturnTypeOfMethod = CheckRule(1, 1)
        @JvmField val checkRule_ClassType = CheckRule(1, 2)
        @JvmField val checkRule_DescriptorRenderer = CheckRule(1, 3)
        @JvmField val checkRule_FunctionRenderer = CheckRule(1, 4)
        @JvmField val checkRule_NonStaticMember = CheckRule(1, 5)
        @JvmField val checkRule_IdentityCheck = CheckRule(1, 6)
        @JvmField val checkRule_StaticMember = CheckRule(1, 7)
        @JvmField val checkRule_CallableName = CheckRule(1, 8)
        @JvmField val checkRule_ClassCast = CheckRule(1, 9)
        @JvmField val checkRule_AlwaysTrue = CheckRule(1, 10)
        @JvmField val checkRule_LastParameterCheck = CheckRule(1, 11)
        @JvmField val checkRule_EqualsOverrideCheck = CheckRule(1, 12)
        @JvmField val checkRule_ReceiverCheck = CheckRule(1, 13)
        @JvmField val checkRule_StringValue = CheckRule(1, 14)
        @JvmField val checkRule_RawTypePrefix = CheckRule(1, 15)
        @JvmField val checkRule_OwnerType = CheckRule(1, 16)
        @JvmField val checkRule_TypeArguments = CheckRule(1, 17)
        @JvmField val checkRule_AnonymousClassCheck = CheckRule(1, 18)
        @JvmField val checkRule_SimpleName = CheckRule(1, 19)
        @JvmField val checkRule_ParameterTypeName = CheckRule(1, 20)
        @JvmField val checkRule_ParameterTypeNameAlt = CheckRule(1, 21)
        @JvmField val checkRule_BooleanType = CheckRule(1, 22)
        @JvmField val checkRule_IntType = CheckRule(1, 23)
        @JvmField val checkRule_UnitType = CheckRule(1, 24)
        @JvmField val checkRule_ClassTypeAlt = CheckRule(1, 25)
        @JvmField val checkRule_IteratorOf = CheckRule(1, 26)
        @JvmField val checkRule_NoOp27 = CheckRule(1, 27)
        @JvmField val checkRule_NoOp28 = CheckRule(1, 28)
        /**
         * Any kind without a branch behaves like this one.
         */
        @JvmField val checkRule_NullCheck = CheckRule(1, 29)
    }
}
