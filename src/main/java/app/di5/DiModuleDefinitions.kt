/*
 * Implements a single function object whose branch is picked by caseId. Several branches take a
 * module (tj.a_2) and register repositories as singletons and use cases as factories. Each
 * registration supplies a ModuleDefinitions, FactoryDefinitions, ProviderDefinitions or
 * DispatcherDefinitions instance, built with its own case number, as the definition callback, so
 * those numbers link these tables together. Other branches append classes to a given pj.a_2's f
 * list. The remaining branches are small callbacks that cast the argument and return a value or
 * Unit. Apart from caseId the object keeps no state, so each result depends only on caseId and the
 * argument.
 */
package app.di5

import tj.c
import rj.a
import pj.c
import pj.a
import pj.f
import tj.a
import app.account.AccountRepository
import app.account.usecase.DeleteAccountUseCase
import app.account.usecase.GetAccountUseCase
import app.account.usecase.UpdateAccountUseCase
import app.api.ApiListResult
import app.common.ValueWrapper
import app.contact.source.ContactSource
import app.contact.usecase.FormatContactUseCase
import app.contact.usecase.GetContactUseCase
import app.contact.usecase.SaveContactUseCase
import app.contact.usecase.ValidateEmailUseCase
import app.contact.usecase.ValidatePhoneUseCase
import app.definitions.ModuleDefinitions
import app.dispatch.DispatcherDefinitions
import app.factories.FactoryDefinitions
import app.feedback.FeedbackRepository
import app.feedback.usecase.SendFeedbackUseCase
import app.imageedit.ImageEditRepository
import app.imageedit.source.ImageEditSource
import app.imageedit.WallPaintingRunner as ApplyEditUseCase
import app.imageedit.FloorReplacer as CancelEditUseCase
// The image edit use cases are app.imageedit's seven classes, paired with kind 6's names in the
// order DetailViewModel takes them (the last two by what they do).
import app.imageedit.HomeStagingReplacer as LoadImageUseCase
import app.imageedit.ResultPoller as PollEditResultUseCase
import app.imageedit.SkyReplacer as SaveImageUseCase
import app.imageedit.EditorEventTracker as TrackEditEventUseCase
import app.imageedit.MagicEraserRunner as UndoEditUseCase
import app.listing.ListingRepository
import app.listing.usecase.ClearListingsUseCase
import app.listing.usecase.CreateListingUseCase
import app.listing.usecase.DeleteListingUseCase
import app.listing.usecase.GetListingUseCase
import app.listing.usecase.GetListingsUseCase
import app.listing.usecase.ObserveListingsUseCase
import app.listing.usecase.PublishListingUseCase
import app.listing.usecase.RefreshListingsUseCase
import app.listing.usecase.UpdateListingUseCase
import app.notice.NoticeRepository
import app.notice.source.NoticeSource
import app.notice.usecase.DismissNoticeUseCase
import app.notice.usecase.GetNoticesUseCase
import app.providers.ProviderDefinitions
import app.settings.SettingsSource
import app.support.DefaultSupplier
import app.survey.SurveyRepository
import app.survey.usecase.GetSurveyUseCase
import app.survey.usecase.SkipSurveyUseCase
import app.survey.usecase.SubmitSurveyUseCase
import app.upload.StartUploadUseCase
import app.upload.UploadQueue
import app.upload.UploadRepository
import app.upload.source.UploadSource
import com.cyvinor.realtors.core.worker_media_ingest.worker.MediaIngestionWorker
import kotlin.reflect.KClass
import g1.*
import m0.*
import d7.S

/**
 * The caseId set at construction picks the same branch of invoke on every call; any id without its
 * own branch, below 0 or above 28, falls through to the media ingestion worker registration in
 * else.
 */
class DiModuleDefinitions(val caseId: Int) : (Any?) -> Any? {
    /**
     * Every branch starts by casting o to the type it expects, so a wrong argument throws
     * ClassCastException before anything is registered or returned; branches 0, 19, 20 and 21 do
     * only that cast and return Unit.
     */
    override fun invoke(o: Any?): Any? = when (caseId) {
        0 -> {
            o as Float
            Unit
        }
        // Registers AccountRepository as a singleton from ModuleDefinitions(2), then the get,
        // update and delete account use cases as factories; singletons are wrapped with rj.d_2 and
        // factories with rj.a_2 before indexPrimaryType, a pattern the later module branches
        // repeat.
        1 -> {
            val module = o as tj.a_2
            val repositoryDefinition = ModuleDefinitions(2)
            val rootScope = xj.a_2.c
            val singleton = pj.b_2.Singleton
            // This empty list is the last argument of each pj.a_2 built in a branch, so no extra
            // class is attached at creation; classes are appended to f afterwards by branches 3,
            // 5, 7, 10, 28 and else.
            val noSecondaryTypes: List<KClass<*>> = emptyList()
            val repository = pj.a_2(rootScope, AccountRepository::class, null, repositoryDefinition, singleton, noSecondaryTypes)
            module.indexPrimaryType(rj.d_2(repository))
            // The get use case alone takes its definition from FactoryDefinitions(29), while
            // update and delete use ModuleDefinitions(0) and (1).
            val getDefinition = FactoryDefinitions(29)
            val factory = pj.b_2.Factory
            val get = pj.a_2(rootScope, GetAccountUseCase::class, null, getDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(get))
            val updateDefinition = ModuleDefinitions(0)
            val update = pj.a_2(rootScope, UpdateAccountUseCase::class, null, updateDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(update))
            val deleteDefinition = ModuleDefinitions(1)
            module.indexPrimaryType(rj.a_2(pj.a_2(rootScope, DeleteAccountUseCase::class, null, deleteDefinition, factory, noSecondaryTypes)))
            Unit
        }
        // Registers ListingRepository as a singleton from ModuleDefinitions(12), then nine listing
        // use cases as factories, from ModuleDefinitions(3) through (11) in the order written.
        2 -> {
            val module = o as tj.a_2
            val repositoryDefinition = ModuleDefinitions(12)
            val rootScope = xj.a_2.c
            val singleton = pj.b_2.Singleton
            val noSecondaryTypes: List<KClass<*>> = emptyList()
            val repository = pj.a_2(rootScope, ListingRepository::class, null, repositoryDefinition, singleton, noSecondaryTypes)
            module.indexPrimaryType(rj.d_2(repository))
            val getListingsDefinition = ModuleDefinitions(3)
            val factory = pj.b_2.Factory
            val getListings = pj.a_2(rootScope, GetListingsUseCase::class, null, getListingsDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(getListings))
            val getListingDefinition = ModuleDefinitions(4)
            val getListing = pj.a_2(rootScope, GetListingUseCase::class, null, getListingDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(getListing))
            val createDefinition = ModuleDefinitions(5)
            val create = pj.a_2(rootScope, CreateListingUseCase::class, null, createDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(create))
            val updateDefinition = ModuleDefinitions(6)
            val update = pj.a_2(rootScope, UpdateListingUseCase::class, null, updateDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(update))
            val deleteDefinition = ModuleDefinitions(7)
            val delete = pj.a_2(rootScope, DeleteListingUseCase::class, null, deleteDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(delete))
            val publishDefinition = ModuleDefinitions(8)
            val publish = pj.a_2(rootScope, PublishListingUseCase::class, null, publishDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(publish))
            val observeDefinition = ModuleDefinitions(9)
            val observe = pj.a_2(rootScope, ObserveListingsUseCase::class, null, observeDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(observe))
            val refreshDefinition = ModuleDefinitions(10)
            val refresh = pj.a_2(rootScope, RefreshListingsUseCase::class, null, refreshDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(refresh))
            val clearDefinition = ModuleDefinitions(11)
            module.indexPrimaryType(rj.a_2(pj.a_2(rootScope, ClearListingsUseCase::class, null, clearDefinition, factory, noSecondaryTypes)))
            Unit
        }
        // Builds a new list with SettingsSource::class added and assigns it back to f, leaving the
        // rest of the definition as it was.
        3 -> {
            val definition = o as pj.a_2<*>
            definition.f = definition.f + SettingsSource::class
            Unit
        }
        // Unlike the other module branches, the repository is passed to module.a rather than
        // indexPrimaryType. The module and the wrapped repository then go, through pj.c_2, to
        // q5.x0_2.j together with DiModuleDefinitions(5).
        4 -> {
            val module = o as tj.a_2
            val bindings = DiModuleDefinitions(5)
            val repositoryDefinition = ModuleDefinitions(16)
            val rootScope = xj.a_2.c
            val singleton = pj.b_2.Singleton
            val noSecondaryTypes: List<KClass<*>> = emptyList()
            val repository = rj.d_2(pj.a_2(rootScope, UploadRepository::class, null, repositoryDefinition, singleton, noSecondaryTypes))
            module.a(repository)
            q5.x0_2.j(pj.c_2(module, repository), bindings)
            val startDefinition = ModuleDefinitions(17)
            val factory = pj.b_2.Factory
            module.indexPrimaryType(rj.a_2(pj.a_2(rootScope, StartUploadUseCase::class, null, startDefinition, factory, noSecondaryTypes)))
            Unit
        }
        // Adding a list to a list concatenates, so f grows by both entries at once, for example
        // from [] to [UploadSource, UploadQueue].
        5 -> {
            val definition = o as pj.a_2<*>
            val classes = listOf(UploadSource::class, UploadQueue::class)
            definition.f = definition.f + classes
            Unit
        }
        // Registers ImageEditRepository as a singleton from ModuleDefinitions(25), then the seven
        // image edit aliases as factories from ModuleDefinitions(18) through (24), in the same
        // order as the aliased imports.
        6 -> {
            val module = o as tj.a_2
            val repositoryDefinition = ModuleDefinitions(25)
            val rootScope = xj.a_2.c
            val singleton = pj.b_2.Singleton
            val noSecondaryTypes: List<KClass<*>> = emptyList()
            val repository = pj.a_2(rootScope, ImageEditRepository::class, null, repositoryDefinition, singleton, noSecondaryTypes)
            module.indexPrimaryType(rj.d_2(repository))
            val loadDefinition = ModuleDefinitions(18)
            val factory = pj.b_2.Factory
            val load = pj.a_2(rootScope, LoadImageUseCase::class, null, loadDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(load))
            val saveDefinition = ModuleDefinitions(19)
            val save = pj.a_2(rootScope, SaveImageUseCase::class, null, saveDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(save))
            val applyDefinition = ModuleDefinitions(20)
            val apply = pj.a_2(rootScope, ApplyEditUseCase::class, null, applyDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(apply))
            val undoDefinition = ModuleDefinitions(21)
            val undo = pj.a_2(rootScope, UndoEditUseCase::class, null, undoDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(undo))
            val cancelDefinition = ModuleDefinitions(22)
            val cancel = pj.a_2(rootScope, CancelEditUseCase::class, null, cancelDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(cancel))
            val pollDefinition = ModuleDefinitions(23)
            val poll = pj.a_2(rootScope, PollEditResultUseCase::class, null, pollDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(poll))
            val trackDefinition = ModuleDefinitions(24)
            module.indexPrimaryType(rj.a_2(pj.a_2(rootScope, TrackEditEventUseCase::class, null, trackDefinition, factory, noSecondaryTypes)))
            Unit
        }
        // Appends ImageEditSource::class to f, the same way branch 3 appends SettingsSource.
        7 -> {
            val definition = o as pj.a_2<*>
            definition.f = definition.f + ImageEditSource::class
            Unit
        }
        // The repository is built by ModuleDefinitions(29), and the two notice use cases by
        // ModuleDefinitions(27) and (28).
        8 -> {
            val module = o as tj.a_2
            val repositoryDefinition = ModuleDefinitions(29)
            val rootScope = xj.a_2.c
            val singleton = pj.b_2.Singleton
            val noSecondaryTypes: List<KClass<*>> = emptyList()
            val repository = pj.a_2(rootScope, NoticeRepository::class, null, repositoryDefinition, singleton, noSecondaryTypes)
            module.indexPrimaryType(rj.d_2(repository))
            val getDefinition = ModuleDefinitions(27)
            val factory = pj.b_2.Factory
            val get = pj.a_2(rootScope, GetNoticesUseCase::class, null, getDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(get))
            val dismissDefinition = ModuleDefinitions(28)
            module.indexPrimaryType(rj.a_2(pj.a_2(rootScope, DismissNoticeUseCase::class, null, dismissDefinition, factory, noSecondaryTypes)))
            Unit
        }
        // Wraps the given list in ApiListResult; the cast to List<Nothing> is unchecked, so the
        // elements are not inspected here.
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val apiResponse = o as List<Nothing>
            ApiListResult(apiResponse)
        }
        // Appends NoticeSource::class to f, as branch 3 does for SettingsSource.
        10 -> {
            val definition = o as pj.a_2<*>
            definition.f = definition.f + NoticeSource::class
            Unit
        }
        // Here the definitions come from ProviderDefinitions: (3) builds the FeedbackRepository
        // singleton and (2) the SendFeedbackUseCase factory.
        11 -> {
            val module = o as tj.a_2
            val repositoryDefinition = ProviderDefinitions(3)
            val rootScope = xj.a_2.c
            val singleton = pj.b_2.Singleton
            val noSecondaryTypes: List<KClass<*>> = emptyList()
            val repository = pj.a_2(rootScope, FeedbackRepository::class, null, repositoryDefinition, singleton, noSecondaryTypes)
            module.indexPrimaryType(rj.d_2(repository))
            val sendDefinition = ProviderDefinitions(2)
            val factory = pj.b_2.Factory
            module.indexPrimaryType(rj.a_2(pj.a_2(rootScope, SendFeedbackUseCase::class, null, sendDefinition, factory, noSecondaryTypes)))
            Unit
        }
        // Checks only that the argument is an m0.n_2 and otherwise ignores it. It returns d7.a_2.S
        // applied to two m0.C_2 values built with fixed arguments.
        12 -> {
            o as m0.n_2
            d7.a_2.S(m0.C_2.d(null, 0.0f, 7), m0.C_2.e(7))
        }
        // Registers SurveyRepository as a singleton from ProviderDefinitions(9), then the get,
        // submit and skip survey factories from ProviderDefinitions(6), (7) and (8).
        13 -> {
            val module = o as tj.a_2
            val repositoryDefinition = ProviderDefinitions(9)
            val rootScope = xj.a_2.c
            val singleton = pj.b_2.Singleton
            val noSecondaryTypes: List<KClass<*>> = emptyList()
            val repository = pj.a_2(rootScope, SurveyRepository::class, null, repositoryDefinition, singleton, noSecondaryTypes)
            module.indexPrimaryType(rj.d_2(repository))
            val getDefinition = ProviderDefinitions(6)
            val factory = pj.b_2.Factory
            val get = pj.a_2(rootScope, GetSurveyUseCase::class, null, getDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(get))
            val submitDefinition = ProviderDefinitions(7)
            val submit = pj.a_2(rootScope, SubmitSurveyUseCase::class, null, submitDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(submit))
            val skipDefinition = ProviderDefinitions(8)
            module.indexPrimaryType(rj.a_2(pj.a_2(rootScope, SkipSurveyUseCase::class, null, skipDefinition, factory, noSecondaryTypes)))
            Unit
        }
        // Returns the wrapped value unchanged, and throws ClassCastException unless o is a
        // ValueWrapper.
        14 -> (o as ValueWrapper).value
        // Branches 15, 16 and 17 run identical code. It is like branch 12, except that each of the
        // two values is first combined through .a with an m0.C_2.b or m0.C_2.c value built with
        // (null, 3).
        15 -> {
            o as m0.n_2
            d7.a_2.S(m0.C_2.b(null, 3).a(m0.C_2.d(null, 0.0f, 7)), m0.C_2.c(null, 3).a(m0.C_2.e(7)))
        }
        16 -> {
            o as m0.n_2
            d7.a_2.S(m0.C_2.b(null, 3).a(m0.C_2.d(null, 0.0f, 7)), m0.C_2.c(null, 3).a(m0.C_2.e(7)))
        }
        17 -> {
            o as m0.n_2
            d7.a_2.S(m0.C_2.b(null, 3).a(m0.C_2.d(null, 0.0f, 7)), m0.C_2.c(null, 3).a(m0.C_2.e(7)))
        }
        // Passes the F1.j argument and the fixed string "settings_logout_text" to F1.t_2.g, then
        // returns Unit.
        18 -> {
            val semantics = o as F1.j
            F1.t_2.g(semantics, "settings_logout_text")
            Unit
        }
        19 -> {
            o as Int
            Unit
        }
        20 -> {
            o as Int
            Unit
        }
        21 -> {
            o as String
            Unit
        }
        22 -> {
            o as v0.y_2
            // The span is the whole line of the scope the argument is (its maxLineSpan), so the
            // item fills its row.
            val span = (o as v0.y_2).maxLineSpan
            // A maxLineSpan of zero or less throws IllegalArgumentException before any v0.d_2 is
            // made; for example, a scope whose maxLineSpan is 3 yields v0.d_2(3).
            if (span <= 0) {
                throw IllegalArgumentException("The span value should be higher than 0")
            }
            v0.d_2(span)
        }
        // Ignores o and returns whatever DefaultSupplier.instance produces on that call.
        23 -> DefaultSupplier.instance.invoke()
        // Returns a Boolean, true only when o is null, so it works as a null test for any argument
        // type.
        24 -> o == null
        25 -> {
            kotlin.jvm.internal.Intrinsics.checkNotNull(o, null)
            throw NullPointerException()
        }
        26 -> {
            // Passes the fixed value 0.7f to a on the g1.O_2 argument and returns Unit.
            val layer = o as g1.O_2
            layer.a(0.7f)
            Unit
        }
        // Registers five contact use cases as factories from ProviderDefinitions(15) through (19),
        // and no repository; branch 28 appends ContactSource::class to whatever definition it is
        // given.
        27 -> {
            val module = o as tj.a_2
            val getDefinition = ProviderDefinitions(15)
            val rootScope = xj.a_2.c
            val factory = pj.b_2.Factory
            val noSecondaryTypes: List<KClass<*>> = emptyList()
            val get = pj.a_2(rootScope, GetContactUseCase::class, null, getDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(get))
            val saveDefinition = ProviderDefinitions(16)
            val save = pj.a_2(rootScope, SaveContactUseCase::class, null, saveDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(save))
            val emailDefinition = ProviderDefinitions(17)
            val email = pj.a_2(rootScope, ValidateEmailUseCase::class, null, emailDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(email))
            val phoneDefinition = ProviderDefinitions(18)
            val phone = pj.a_2(rootScope, ValidatePhoneUseCase::class, null, phoneDefinition, factory, noSecondaryTypes)
            module.indexPrimaryType(rj.a_2(phone))
            val formatDefinition = ProviderDefinitions(19)
            module.indexPrimaryType(rj.a_2(pj.a_2(rootScope, FormatContactUseCase::class, null, formatDefinition, factory, noSecondaryTypes)))
            Unit
        }
        28 -> {
            val definition = o as pj.a_2<*>
            definition.f = definition.f + ContactSource::class
            Unit
        }
        else -> {
            // Registers MediaIngestionWorker as a factory qualified by wj.c_2 of its own class,
            // built by ProviderDefinitions(21). It then registers a singleton oi.w_2, built by
            // DispatcherDefinitions(4) under the "mediaIngestionWorkerDispatcher" qualifier from
            // q5.x0_2.i.
            val module = o as tj.a_2
            val workerDefinition = ProviderDefinitions(21)
            val workerQualifier = wj.c_2(MediaIngestionWorker::class)
            val rootScope = xj.a_2.c
            val factory = pj.b_2.Factory
            val noSecondaryTypes: List<KClass<*>> = emptyList()
            val workerBean = pj.a_2(rootScope, MediaIngestionWorker::class, workerQualifier, workerDefinition, factory, noSecondaryTypes)
            val workerFactory: rj.b_2<*> = rj.a_2(workerBean)
            // module.a receives the factory before f is extended, and the same factory object is
            // stored again under the extra key below, so both entries refer to one definition.
            module.a(workerFactory)
            // Also expose the worker under its base worker type, keyed as "type:qualifier:scope".
            val baseType = E3.z::class
            val bound = workerFactory.a
            bound.f = bound.f + baseType
            // The middle part of the key is the qualifier's value, or nothing when bound.c is
            // null; the first part comes from zj.a_2.a of the base type and the last from bound.a.
            val qualifier = bound.c
            val key = StringBuilder()
                .append(zj.a_2.a(baseType))
                .append(':')
                .append(qualifier?.value ?: "")
                .append(':')
                .append(bound.a)
                .toString()
            // Stores the same worker factory in module.c under the base-type key, alongside its
            // earlier entry from module.a.
            module.c[key] = workerFactory
            val dispatcherQualifier = q5.x0_2.i("mediaIngestionWorkerDispatcher")
            val dispatcherDefinition = DispatcherDefinitions(4)
            val singleton = pj.b_2.Singleton
            // Built with the Singleton kind rather than Factory like the worker, so this
            // dispatcher is registered once under its qualifier.
            val dispatcher = pj.a_2(rootScope, oi.w_2::class, dispatcherQualifier, dispatcherDefinition, singleton, noSecondaryTypes)
            module.indexPrimaryType(rj.d_2(dispatcher))
            Unit
        }
    }
}
