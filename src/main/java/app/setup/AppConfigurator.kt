/*
 * Implements one Function1 whose behaviour is fixed by the integer given at construction, so each
 * instance acts as a separate callback. Several cases take a module value and register Singleton
 * and Factory definitions on it, each under the same qualifier with a DefinitionLambda index. The
 * largest of these creates a new AppConfigurator for each registration and hands it on, so it
 * depends on cases 18 to 28 and the else branch of the same when. Other cases map sign-up and
 * sign-in responses to SuccessResult domain values, set a screen route and flags on a builder
 * value, or draw into a Compose DrawScope. No state is kept between calls beyond the constructor
 * argument.
 */
package app.setup

import pj.f
import tj.a
import account.AccountContract
import actions.ActionHolderContract
import album.AlbumNamingProvider
import navigators.HomeNavigator as AlbumNavigatorContract
import app.network.models.SignInResponseApiModel
import app.network.models.SignUpResponseApiModel
import xe.BillingNavigatorHolder as BillingNavigatorContract
import app.defaults.ModuleLambda
import app.camera3.CameraHdrMode
import com.cyvinor.realtors.core.navigation.routes.LoginScreenRoute
import com.cyvinor.realtors.core.navigation.routes.SplashScreenRoute
import com.cyvinor.realtors.core.navigation.routes.TutorialScreenRoute
import com.cyvinor.realtors.core.navigation.routes.WelcomeScreenRoute
import app.remoteconfig.ConfigFetcher
import auth.model.SignInResponseDomainModel
import auth.model.SignUpResponseDomainModel
import events.EventChannelContract
import app.model2.DefinitionCallbacks as FeedbackScreens
import floor.FloorReplacementContract
import focus.FocusViewsContract
import host.NavigationHostContract
import image.ImageState
import kotlin.reflect.KClass
import app.events.EventLauncher
import launcher.EventLauncherContract
import media.MediaEditionContract
import app.ui.support.ActionHolder as NavigatorContract
import app.holder2.ProviderHolder
import app.state2.SuccessResult
import services.ActionHolder
import services.AlbumNaming
import navigators.HomeNavigatorImpl as AlbumNavigator
import navigators.BillingNavigatorImpl as BillingNavigator
import services.Compression
import services.EventChannel
import services.EventChannelHolder
import services.EventChannelStore
import services.FloorReplacementViewState
import services.FocusViews
import navigators.MediaEditionNavigatorImpl as MediaEdition
import services.NavigationHost
import app.navigation.Navigator
import services.PrefsHolder
import services.SessionStore
import services.SignupViewModel
import services.UserStore
import session.SessionStoreContract
import app.config3.ConfigFlowProvider
import app.config3.PostSignInTask
import app.state.StateHolder
import app.theme.ColorPalette
import user.UserStoreContract
import util.HashCombiner
import m0.*
import i3.d
import i3.e
import i3.f
import i3.g
import K.a
import d7.S

/**
 * Shared implementation of several one-argument lambdas (module declarations, response mappers,
 * navigation options, drawing blocks and type bindings); [caseIndex] selects which one runs.
 */
class AppConfigurator(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Every branch first casts p0 to the type it expects, so pairing an index with the wrong
     * argument throws ClassCastException rather than doing nothing; a null p0 fails the same way
     * because every cast is to a non-null type. Any index outside 0 to 28, for example 29 or -1,
     * falls to the else branch.
     */
    override fun invoke(p0: Any?): Any? =
        when (caseIndex) {
            // Registers two definitions under one qualifier with an empty secondary type list:
            // ProviderHolder as Singleton built by DefinitionLambda(1), and ConfigFetcher as
            // Factory built by DefinitionLambda(0).
            0 -> {
                val module = p0 as tj.a_2
                val qualifier = xj.a_2.c
                val noSecondaryTypes = emptyList<KClass<*>>()
                // The Singleton entry is wrapped with rj.d_2 and passed to module.a directly,
                // while the Factory entry below goes through HashCombiner.addFactory together with
                // the module; cases 4 and 16 follow the same split.
                val singleDefinition = pj.a_2(qualifier, ProviderHolder::class, null, DefinitionLambda(1), pj.b_2.Singleton, noSecondaryTypes)
                module.a(rj.d_2(singleDefinition))
                HashCombiner.addFactory(pj.a_2(qualifier, ConfigFetcher::class, null, DefinitionLambda(0), pj.b_2.Factory, noSecondaryTypes), module)
                Unit
            }

            // Each nullable field is replaced through orEmpty, so a response with a missing
            // lastname still yields a domain model with an empty lastname instead of failing; this
            // branch never returns anything but a SuccessResult.
            1 -> (p0 as SignUpResponseApiModel).let {
                val countryCode: String = it.countryCode.orEmpty()
                val firstname: String = it.firstname.orEmpty()
                val lastname: String = it.lastname.orEmpty()
                val locale: String = it.locale.orEmpty()
                val phoneNumber: String = it.phoneNumber.orEmpty()
                SuccessResult(SignUpResponseDomainModel(countryCode, firstname, lastname, locale, phoneNumber))
            }

            // The three tokens get the same null handling as case 1, so a response with no idToken
            // gives a SuccessResult whose idToken is empty, and a caller cannot tell a missing
            // token from this result alone.
            2 -> (p0 as SignInResponseApiModel).let {
                val accessToken: String = it.accessToken.orEmpty()
                val refreshToken: String = it.refreshToken.orEmpty()
                val idToken: String = it.idToken.orEmpty()
                SuccessResult(SignInResponseDomainModel(accessToken, refreshToken, idToken))
            }

            // Wraps the Unit body of a response that carries no data, keeping the same
            // SuccessResult shape as the other mappers.
            3 -> (p0 as Unit).let {
                SuccessResult(it)
            }

            // Same pattern as case 0, with ImageState as the Singleton built by
            // DefinitionLambda(3) and StateHolder as the Factory built by DefinitionLambda(2).
            4 -> {
                val module = p0 as tj.a_2
                val qualifier = xj.a_2.c
                val noSecondaryTypes = emptyList<KClass<*>>()
                val singleDefinition = pj.a_2(qualifier, ImageState::class, null, DefinitionLambda(3), pj.b_2.Singleton, noSecondaryTypes)
                module.a(rj.d_2(singleDefinition))
                HashCombiner.addFactory(pj.a_2(qualifier, StateHolder::class, null, DefinitionLambda(2), pj.b_2.Factory, noSecondaryTypes), module)
                Unit
            }

            5 -> {
                // The cast only checks the argument type; p0 is not used afterwards, and the
                // returned value comes entirely from d7.a_2.S applied to the m0.C_2 calls.
                p0 as m0.n_2
                d7.a_2.S(m0.C_2.b(null, 3).a(m0.C_2.a()), m0.C_2.c(null, 3).a(m0.C_2.f()))
            }

            // Returns its argument unchanged once it is known to be an Int; a boxed Long or any
            // other type throws.
            6 -> p0 as Int

            7 -> {
                val definition = p0 as pj.a_2<*>
                // Reassigns f with AccountContract added rather than changing it in place; no
                // duplicate check is made, so running this twice on one definition adds the class
                // again unless the type of f drops duplicates.
                definition.f = definition.f + AccountContract::class
                Unit
            }

            // Cases 8 to 11 differ only in the route stored in g; the flag and popUpTo steps are
            // identical in all four.
            8 -> {
                val builder = p0 as i3.O_2
                builder.g = LoginScreenRoute
                builder.d = -1
                builder.e = false
                // e is cleared above and then overwritten with popUpTo.a, which is set to true, so
                // after this block e is true, d is -1 and f is false whatever the builder held
                // before.
                val popUpTo = K.b_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false
                Unit
            }

            9 -> {
                val builder = p0 as i3.O_2
                builder.g = TutorialScreenRoute
                builder.d = -1
                builder.e = false
                val popUpTo = K.b_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false
                Unit
            }

            10 -> {
                val builder = p0 as i3.O_2
                builder.g = WelcomeScreenRoute
                builder.d = -1
                builder.e = false
                val popUpTo = K.b_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false
                Unit
            }

            11 -> {
                val builder = p0 as i3.O_2
                builder.g = SplashScreenRoute
                builder.d = -1
                builder.e = false
                val popUpTo = K.b_2()
                popUpTo.a = true
                builder.e = popUpTo.a
                builder.f = false
                Unit
            }

            12 -> {
                val drawScope = p0 as androidx.compose.ui.graphics.drawscope.DrawScope
                // Draws with ColorPalette.strokeColor using the fixed arguments shown; nothing
                // about the DrawScope's size is read here.
                i1.d_2.v0(drawScope, ColorPalette.strokeColor, 0.0f, 0L, i1.h_2(4.0f, 0.0f, 0, 0, 30), 110)
                Unit
            }

            // Cases 13 to 15 accept their argument and do nothing but return Unit; they still
            // cast, so a value of another type throws.
            13 -> (p0 as CameraHdrMode).let {
                Unit
            }

            14 -> (p0 as CameraHdrMode).let {
                Unit
            }

            15 -> (p0 as androidx.compose.ui.graphics.drawscope.DrawScope).let {
                Unit
            }

            16 -> {
                val module = p0 as tj.a_2
                val qualifier = xj.a_2.c
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Registers AlbumNamingProvider as a Singleton with DefinitionLambda(9), then two
                // Factories: PostSignInTask with DefinitionLambda(7), wrapped by rj.a_2 and added
                // through module.a directly, and ConfigFlowProvider with DefinitionLambda(8)
                // through HashCombiner.addFactory.
                val singleDefinition = pj.a_2(qualifier, AlbumNamingProvider::class, null, DefinitionLambda(9), pj.b_2.Singleton, noSecondaryTypes)
                module.a(rj.d_2(singleDefinition))
                val factoryDefinition = pj.a_2(qualifier, PostSignInTask::class, null, DefinitionLambda(7), pj.b_2.Factory, noSecondaryTypes)
                module.a(rj.a_2(factoryDefinition))
                HashCombiner.addFactory(pj.a_2(qualifier, ConfigFlowProvider::class, null, DefinitionLambda(8), pj.b_2.Factory, noSecondaryTypes), module)
                Unit
            }

            17 -> {
                val module = p0 as tj.a_2
                val qualifier = xj.a_2.c
                val noSecondaryTypes = emptyList<KClass<*>>()
                // Each of the eighteen Singleton registrations below has one shape: the definition
                // is added with HashCombiner.addSingle, the result is paired with the module by
                // pj.c_2, and configureTracking receives a callback. For the first twelve the
                // callback is an AppConfigurator whose case adds the contract class matching the
                // registered type, for example index 18 adds SessionStoreContract for
                // SessionStore; the last six use ModuleLambda indices 0 to 5. EventLauncher takes
                // index 27 while ActionHolder further down takes 28, so the indices do not follow
                // registration order.
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, EventLauncher::class, null, DefinitionLambda(19), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(27)
                )
                // DefinitionLambda indices here run 19 to 27 and then 10 to 18, out of step with
                // the AppConfigurator indices, so changing one pairing means checking both
                // numbers.
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, SessionStore::class, null, DefinitionLambda(20), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(18)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, UserStore::class, null, DefinitionLambda(21), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(19)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, MediaEdition::class, null, DefinitionLambda(22), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(20)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, AlbumNavigator::class, null, DefinitionLambda(23), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(21)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, Navigator::class, null, DefinitionLambda(24), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(22)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, EventChannel::class, null, DefinitionLambda(25), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(23)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, BillingNavigator::class, null, DefinitionLambda(26), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(24)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, NavigationHost::class, null, DefinitionLambda(27), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(25)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, FocusViews::class, null, DefinitionLambda(10), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(26)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, ActionHolder::class, null, DefinitionLambda(11), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(28)
                )
                // Index 29 has no case of its own and reaches the else branch, which adds
                // FloorReplacementContract.
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, FloorReplacementViewState::class, null, DefinitionLambda(12), pj.b_2.Singleton, noSecondaryTypes), module)),
                    AppConfigurator(29)
                )
                // From here on the callbacks come from ModuleLambda instead of this class.
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, PrefsHolder::class, null, DefinitionLambda(13), pj.b_2.Singleton, noSecondaryTypes), module)),
                    ModuleLambda(0)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, EventChannelHolder::class, null, DefinitionLambda(14), pj.b_2.Singleton, noSecondaryTypes), module)),
                    ModuleLambda(1)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, AlbumNaming::class, null, DefinitionLambda(15), pj.b_2.Singleton, noSecondaryTypes), module)),
                    ModuleLambda(2)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, Compression::class, null, DefinitionLambda(16), pj.b_2.Singleton, noSecondaryTypes), module)),
                    ModuleLambda(3)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, EventChannelStore::class, null, DefinitionLambda(17), pj.b_2.Singleton, noSecondaryTypes), module)),
                    ModuleLambda(4)
                )
                FeedbackScreens.configureTracking(
                    pj.c_2(module, HashCombiner.addSingle(pj.a_2(qualifier, SignupViewModel::class, null, DefinitionLambda(18), pj.b_2.Singleton, noSecondaryTypes), module)),
                    ModuleLambda(5)
                )
                // The module is changed only through the calls above; the branch itself returns
                // Unit.
                Unit
            }

            // Cases 18 to 28 and the else branch each add one contract class to f in the same way
            // as case 7; each of these indices is used by exactly one registration in case 17,
            // while case 7 is not used there.
            18 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + SessionStoreContract::class
                Unit
            }

            19 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + UserStoreContract::class
                Unit
            }

            20 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + MediaEditionContract::class
                Unit
            }

            21 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + AlbumNavigatorContract::class
                Unit
            }

            22 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + NavigatorContract::class
                Unit
            }

            23 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + EventChannelContract::class
                Unit
            }

            24 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + BillingNavigatorContract::class
                Unit
            }

            25 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + NavigationHostContract::class
                Unit
            }

            26 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + FocusViewsContract::class
                Unit
            }

            27 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + EventLauncherContract::class
                Unit
            }

            28 -> {
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + ActionHolderContract::class
                Unit
            }

            else -> {
                // Reached for index 29 as used by case 17, and also for any other index without a
                // case, so a mistyped index binds FloorReplacementContract whenever its argument
                // casts.
                val definition = p0 as pj.a_2<*>
                definition.f = definition.f + FloorReplacementContract::class
                Unit
            }
        }
}
