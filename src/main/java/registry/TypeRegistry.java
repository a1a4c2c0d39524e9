package registry;

import beans.BeanDefinition;
import beans.Kind;
import di.SettingsBundle;
import factories.FactoryInstance;
import factorydefs.FactoryDefinitions;
import ingestion.IngestionErrorCode;
import app.profile3.ProfileViewModel;
import qualifiers.TypeQualifier;
import scopes.ScopeRegistry;
import shared.SharedCalls;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

/**
 * Registry of two factory-kind definitions in the root scope: IngestionErrorCode built by
 * FactoryDefinitions(4) and ProfileViewModel built by FactoryDefinitions(5).
 */
public abstract class TypeRegistry {
   public static final SettingsBundle types;

   static {
      SettingsBundle bundle = new SettingsBundle();
      FactoryDefinitions errorCodeFactory = new FactoryDefinitions(4);
      TypeQualifier rootScope = ScopeRegistry.rootScope;
      Kind kind = Kind.Factory;
      EmptyList secondaryTypes = EmptyList.INSTANCE;
      BeanDefinition errorCodeDefinition = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(IngestionErrorCode.class), null, errorCodeFactory, kind, secondaryTypes);
      bundle.addFactory(new FactoryInstance(errorCodeDefinition));
      FactoryDefinitions profileFactory = new FactoryDefinitions(5);
      // The second definition goes through SharedCalls.registerFactory rather than addFactory. The
      // field is set only after both are registered.
      SharedCalls.registerFactory(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, profileFactory, kind, secondaryTypes), bundle);
      Unit unit = Unit.INSTANCE;
      types = bundle;
   }
}
