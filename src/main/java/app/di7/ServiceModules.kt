/*
 * Declares the Koin modules that wire up the app's store, item and task use cases, screen view
 * models, session and settings gateways, and the media upload worker. Each singleOf or factoryOf
 * takes a constructor reference and resolves every parameter from the container when an instance
 * is built, so each parameter type must be defined in some loaded module. A single is built once
 * per Koin application and shared by all requesters. A factory builds a new instance for every
 * request.
 */
package app.di7

import app.contracts.SharedContract
import app.contracts.SharedService
import app.core.CoreStore
import app.core.usecase.ClearItemsUseCase
import app.core.usecase.CountItemsUseCase
import app.core.usecase.DeleteItemUseCase
import app.core.usecase.ExportItemsUseCase
import app.core.usecase.FilterItemsUseCase
import app.core.usecase.GetItemUseCase
import app.core.usecase.ImportItemsUseCase
import app.core.usecase.LoadItemsUseCase
import app.core.usecase.ObserveItemsUseCase
import app.core.usecase.RefreshItemsUseCase
import app.core.usecase.SaveItemUseCase
import app.core.usecase.SearchItemsUseCase
import app.core.usecase.SortItemsUseCase
import app.core.usecase.SyncItemsUseCase
import app.core.usecase.UpdateItemUseCase
import app.gateway.SessionGateway
import app.gateway.SettingsGateway
import app.gateway.session.DefaultSessionGateway
import app.gateway.settings.DefaultSettingsGateway
import app.screens.details.DetailsScreenViewModel
import app.screens.edit.EditScreenViewModel
import app.screens.home.HomeScreenViewModel
import app.screens.list.ListScreenViewModel
import app.screens.settings.SettingsScreenViewModel
import app.startup.ScreenViewModel
import app.tasks.TaskDetailsUseCase
import app.tasks.TaskListUseCase
import app.tasks.TaskUpdateUseCase
import com.cyvinor.realtors.core.worker_media_upload.worker.MediaUploadingWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.workmanager.dsl.workerOf
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * CoreStore is a single, so all use cases here that take it share one store, while each use case
 * is a factory and is rebuilt on every injection.
 */
val coreModule = module {
    singleOf(::CoreStore)
    factoryOf(::LoadItemsUseCase)
    factoryOf(::SaveItemUseCase)
    factoryOf(::DeleteItemUseCase)
    factoryOf(::UpdateItemUseCase)
    factoryOf(::ObserveItemsUseCase)
    factoryOf(::GetItemUseCase)
    factoryOf(::ClearItemsUseCase)
    factoryOf(::RefreshItemsUseCase)
    factoryOf(::SyncItemsUseCase)
    factoryOf(::CountItemsUseCase)
    factoryOf(::SearchItemsUseCase)
    factoryOf(::SortItemsUseCase)
    factoryOf(::FilterItemsUseCase)
    factoryOf(::ExportItemsUseCase)
    factoryOf(::ImportItemsUseCase)
}

/** Options that also expose a singleton as [SharedContract]. */
val sharedContractBinding: BeanDefinition<out SharedContract>.() -> Unit = {
    bind<SharedContract>()
}

val mediaUploadModule = module {
    // Registered as a factory qualified by its own type and bound to ListenableWorker.
    workerOf(::MediaUploadingWorker)
    // The dispatcher is registered under a string qualifier. Only a lookup using the same named
    // value gets Dispatchers.IO; a plain CoroutineDispatcher request does not match this
    // definition.
    single<CoroutineDispatcher>(named("mediaUploadingWorkerDispatcher")) { Dispatchers.IO }
}

/** Options that also expose a singleton as [SharedService]. */
val sharedServiceBinding: BeanDefinition<out SharedService>.() -> Unit = {
    bind<SharedService>()
}

/**
 * Task use cases are factories, so each consumer receives its own instance.
 */
val tasksModule = module {
    factoryOf(::TaskListUseCase)
    factoryOf(::TaskDetailsUseCase)
    factoryOf(::TaskUpdateUseCase)
}

/**
 * Each view model is a plain factory, so every resolution constructs a new object rather than
 * reusing one.
 */
val screensModule = module {
    factoryOf(::ScreenViewModel)
    factoryOf(::HomeScreenViewModel)
    factoryOf(::DetailsScreenViewModel)
    factoryOf(::SettingsScreenViewModel)
    factoryOf(::ListScreenViewModel)
    factoryOf(::EditScreenViewModel)
}

/**
 * The bind call adds the interface as a second type for the same single, so asking for
 * SessionGateway or DefaultSessionGateway returns the one shared instance.
 */
val gatewayModule = module {
    singleOf(::DefaultSessionGateway) { bind<SessionGateway>() }
    singleOf(::DefaultSettingsGateway) { bind<SettingsGateway>() }
}
