package definition

// definition = org.koin.core.definition (used raw, so bound to Any?): BeanDefinition (also
// Definition), Kind (also DefinitionKind), KoinDefinition (DefinitionBinding, DeclaredDefinition).
typealias BeanDefinition = org.koin.core.definition.BeanDefinition<Any?>

typealias Definition = org.koin.core.definition.BeanDefinition<Any?>

typealias Kind = org.koin.core.definition.Kind

typealias DefinitionKind = org.koin.core.definition.Kind

typealias DefinitionBinding = org.koin.core.definition.KoinDefinition<Any?>

typealias DeclaredDefinition = org.koin.core.definition.KoinDefinition<Any?>
