package app.modules

import albumapi.AlbumRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.binds

/**
 * Merged Koin module lambdas: the definition options (`BeanDefinition.() -> Unit`) and module
 * bodies that the module holders pass on, the body picked by id.
 *
 * - 3: the options of app.di8.AppModule's AlbumRepositoryHolder single, binding it as
 *   albumapi.AlbumRepository, the interface it implements.
 */
class ModuleDefinitions(val id: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (id) {
            3 -> {
                val definition = p1 as BeanDefinition<*>
                // The holder is reached through the repository interface it implements.
                definition.binds(listOf(AlbumRepository::class))
                return Unit
            }
            else -> throw IllegalStateException("ModuleDefinitions: no module body $id")
        }
    }
}
