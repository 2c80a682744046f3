package descriptor.check

import descriptors.ClassDescriptorMarker
import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor
import types.TypeDescriptorWrapper

internal object IsTypeParameterDescriptor : (TypeDescriptorWrapper) -> Boolean {

    override fun invoke(type: TypeDescriptorWrapper): Boolean {
        val classifierDescriptor: ClassifierDescriptor? = type.constructor.declarationDescriptor
        // True only for a type parameter whose containing declaration is a ClassDescriptorMarker.
        // A type without a declaration descriptor gives false.
        return classifierDescriptor != null && classifierDescriptor is TypeParameterDescriptor && classifierDescriptor.containingDeclaration is ClassDescriptorMarker
    }
}
