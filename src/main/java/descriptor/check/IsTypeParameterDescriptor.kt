package descriptor.check

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

internal object IsTypeParameterDescriptor : (UnwrappedType) -> Boolean {

    override fun invoke(type: UnwrappedType): Boolean {
        val classifierDescriptor: ClassifierDescriptor? = type.constructor.declarationDescriptor
        // True only for a type parameter whose containing declaration is a type alias.
        // A type without a declaration descriptor gives false.
        return classifierDescriptor != null && classifierDescriptor is TypeParameterDescriptor && classifierDescriptor.containingDeclaration is TypeAliasDescriptor
    }
}
