package reflection.property

import descriptors.PropertyDescriptorBase
import reflect.ReflectMutableProperty

internal class MutableProperty<T, V> : MutablePropertyBase<T, V>, ReflectMutableProperty<T, V> {

    constructor(
        container: ContainerHolder,
        name: String,
        signature: String,
        boundReceiver: Any?
    ) : super(container, name, signature, boundReceiver)

    constructor(container: ContainerHolder, descriptor: PropertyDescriptorBase) : super(container, descriptor)

    /**
     * PUBLICATION mode lets racing threads each build a Setter on first use, but only the first
     * stored instance is kept and returned afterwards.
     */
    private val setterLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { Setter(this) }

    override val setter: Setter<T, V> by setterLazy

    override fun set(receiver: T, value: V) {
        // This uses the same lazy instance as `setter`, so set() and the exposed setter share one
        // Setter object.
        setterLazy.value.call(receiver, value)
    }


    class Setter<T, V>(
        override val property: MutableProperty<T, V>
    ) : CallableBase.Accessor<V>(), ReflectMutableProperty.Setter<T, V> {

        override fun invoke(receiver: T, value: V) {
            return property.set(receiver, value)
        }

        override val callable: CallableBase
            get() = property
    }

}
