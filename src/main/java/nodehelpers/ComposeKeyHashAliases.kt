package nodehelpers

// The SetCompositeKeyHash branch of node emission (see f.f_2.q) under the name the sheet lambdas call.

object FloatSetter {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = f.f_2.q(hash, composer, value, setter)
}
