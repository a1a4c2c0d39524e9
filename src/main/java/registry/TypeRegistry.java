/*
 * Koin module built once in the static initialiser and published as types. Both definitions live
 * in the root scope with no qualifier and no secondary types, and are of Factory kind, so Koin
 * builds a new instance on every request. ProfileRepository is indexed directly, while
 * ProfileViewModel goes through SharedCalls.registerFactory with the same module.
 */
package registry;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import factorydefs.FactoryDefinitions;
import app.profile.ProfileRepository;
import app.profile3.ProfileViewModel;
import org.koin.core.qualifier.Qualifier;
import scopes.ScopeRegistry;
import shared.SharedCalls;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

/**
 * Registry of two factory-kind definitions in the root scope: ProfileRepository built by
 * FactoryDefinitions(4) and ProfileViewModel built by FactoryDefinitions(5).
 */
public abstract class TypeRegistry {
   public static final Module types;

   static {
      Module bundle = new Module(false);
      FactoryDefinitions errorCodeFactory = new FactoryDefinitions(4);
      Qualifier rootScope = ScopeRegistry.rootScope;
      Kind kind = Kind.Factory;
      EmptyList secondaryTypes = EmptyList.INSTANCE;
      BeanDefinition errorCodeDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, errorCodeFactory, kind, secondaryTypes);
      // indexPrimaryType registers the factory under the ProfileRepository class key; with an
      // empty secondary-type list no other type resolves to it.
      bundle.indexPrimaryType(new FactoryInstanceFactory(errorCodeDefinition));
      FactoryDefinitions profileFactory = new FactoryDefinitions(5);
      SharedCalls.registerFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, profileFactory, kind, secondaryTypes), bundle);
      Unit unit = Unit.INSTANCE;
      // The field is assigned only after both definitions are added, so any reader after class
      // initialisation sees the complete module.
      types = bundle;
   }
}
