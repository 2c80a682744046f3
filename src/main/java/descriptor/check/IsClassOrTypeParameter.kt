package descriptor.check

import descriptors.ClassDescriptorMarker
import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor
import types.TypeDescriptorWrapper

internal object IsClassOrTypeParameter : (TypeDescriptorWrapper) -> Boolean {

    override fun invoke(type: TypeDescriptorWrapper): Boolean {
        val classifierDescriptor: ClassifierDescriptor? = type.constructor.declarationDescriptor
        // Accepts any type parameter, wherever it is declared, or a class marker. A type without a
        // declaration descriptor gives false.
        return classifierDescriptor != null && (classifierDescriptor is ClassDescriptorMarker || classifierDescriptor is TypeParameterDescriptor)
    }
}
