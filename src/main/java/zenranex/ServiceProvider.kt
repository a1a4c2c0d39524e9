/*
 * Returns an instance from a ServiceModule, looked up by class and qualifier on each call; every
 * index, including values other than 0 and 1, performs the same oi.w_2 lookup.
 */
package zenranex

import di.ServiceModule
import qualifier.ServiceQualifier

class ServiceProvider(module: ServiceModule, qualifier: ServiceQualifier, index: Int) : () -> Any {

    private val index = index
    private val module = module
    private val qualifier = qualifier

    /**
     * Nothing is cached here, so each invocation asks the module again.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val instance: oi.w_2 = module.get(oi.w_2::class, qualifier, null)
                instance
            }
            1 -> {
                val instance: oi.w_2 = module.get(oi.w_2::class, qualifier, null)
                instance
            }

            else -> {
                val instance: oi.w_2 = module.get(oi.w_2::class, qualifier, null)
                instance
            }
        }
    }
}
