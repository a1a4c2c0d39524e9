/*
 * Packs many small one-argument functions into one class, where the constructor index picks the
 * branch that runs on every call. Case 24 fills the graph builder it receives with one destination
 * per screen route. For four of those destinations it stores other NavRouteLambda instances, plus
 * one KoinModuleLambda, in the destination slots i, j, k and l. Those stored instances either
 * choose between two C_2 results by passing the current route class and BillingPaywallScreenRoute
 * to A_2.c, or wrap further instances that negate an Int. The remaining branches wrap
 * AppConfigurator(6) in C_2 calls, set a flag, or return SuccessResult values.
 */
package app.main2

import app.setup.AppConfigurator
import app.state2.SuccessResult
import app.network.models.AlbumApiModel
import app.mapping.toDomainModel
import app.module2.KoinModuleLambda
import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionInformationRoute
import com.cyvinor.realtors.core.navigation.routes.AlbumDescriptionRoute
import com.cyvinor.realtors.core.navigation.routes.AlbumDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.BillingFreeTrialStartScreenRoute
import com.cyvinor.realtors.core.navigation.routes.BillingPaywallScreenRoute
import com.cyvinor.realtors.core.navigation.routes.BillingSubscriptionManageScreenRoute
import com.cyvinor.realtors.core.navigation.routes.CameraGalleryRoute
import com.cyvinor.realtors.core.navigation.routes.CameraGuidelinesScreenRoute
import com.cyvinor.realtors.core.navigation.routes.CameraScreenRoute
import com.cyvinor.realtors.core.navigation.routes.ContactUsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.DebugMenuScreenRoute
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute
import com.cyvinor.realtors.core.navigation.routes.LoginScreenRoute
import com.cyvinor.realtors.core.navigation.routes.MediaDetailsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.MiveRelResultRoute
import com.cyvinor.realtors.core.navigation.routes.MiveRelRoute
import com.cyvinor.realtors.core.navigation.routes.MyProfileScreenRoute
import com.cyvinor.realtors.core.navigation.routes.ReferralScreenRoute
import com.cyvinor.realtors.core.navigation.routes.SettingsScreenRoute
import com.cyvinor.realtors.core.navigation.routes.SplashScreenRoute
import com.cyvinor.realtors.core.navigation.routes.TutorialScreenRoute
import com.cyvinor.realtors.core.navigation.routes.WelcomeScreenRoute
import i3.A_2
import i3.H_2
import i3.l_2
import j3.i_2
import j3.j
import kotlin.Unit
import m0.C_2
import m0.n_2
import F1.s_2
import Q7.u0_2
import m0.*
import i3.b
import i3.d
import i3.g
import j3.i
import j3.k
import j3.l
import Q7.V

/**
 * The index is fixed at construction and never changes, so an instance runs the same branch on
 * every invoke. Instances are cheap to create, and case 24 builds its slot values by constructing
 * new ones with the index of the branch each slot needs.
 */
class NavRouteLambda(val routeIndex: Int) : (Any) -> Any {
                    /**
                     * Each branch casts p1 to the type it needs without checking first, so an
                     * argument of the wrong type throws ClassCastException instead of returning.
                     * The result is typed Any, so callers must cast it back to what they expect.
                     */
                    override fun invoke(p1: Any): Any = when (routeIndex) {
                        // Stored in the paywall destination's slot l by case 24; each call hands a
                        // fresh AppConfigurator(6) to C_2.j.
                        0 -> C_2.j(AppConfigurator(6))
                        // Stored in the subscription destination's slot j. It reads the route from
                        // p1.c(); when A_2.c accepts that route's class together with
                        // BillingPaywallScreenRoute it returns C_2.e(5), otherwise it hands C_2.i
                        // the negating function of case 2.
                        1 -> {
                            p1 as n_2
                            // The class checked is field b of the l_2 object returned by p1.c();
                            // if c() returns any other type, the cast throws before A_2.c runs.
                            if (A_2.c(
                                    (p1.c() as l_2).b,
                                    BillingPaywallScreenRoute::class,
                                )
                            ) C_2.e(5) else C_2.i(NavRouteLambda(2))
                        }
                        // Negates the Int it receives, so 120 becomes -120 and 0 stays 0;
                        // Int.MIN_VALUE negates to itself because Kotlin Int arithmetic wraps on
                        // overflow. Cases 3 to 8, 10, 25 and 26 do exactly the same and differ
                        // only in which branch wraps them.
                        2 -> -(p1 as Int)
                        3 -> -(p1 as Int)
                        4 -> -(p1 as Int)
                        5 -> -(p1 as Int)
                        6 -> -(p1 as Int)
                        7 -> -(p1 as Int)
                        8 -> -(p1 as Int)
                        // Uses the same test as case 1 on p1.c(), but the fallback wraps case 6 in
                        // C_2.i. Case 24 puts this single instance into both slot j and slot l of
                        // the home destination.
                        9 -> {
                            p1 as n_2
                            if (A_2.c(
                                    (p1.c() as l_2).b,
                                    BillingPaywallScreenRoute::class,
                                )
                            ) C_2.e(5) else C_2.i(NavRouteLambda(6))
                        }
                        // Wrapped in C_2.g by case 11.
                        10 -> -(p1 as Int)
                        // Stored in the subscription destination's slot k. Unlike cases 1, 9 and
                        // 14, it reads the route from p1.a() rather than p1.c(), and its two
                        // outcomes are C_2.d(null, 0.9f, 5) and C_2.g wrapping case 10.
                        11 -> {
                            p1 as n_2
                            if (A_2.c(
                                    (p1.a() as l_2).b,
                                    BillingPaywallScreenRoute::class,
                                )
                            ) C_2.d(null, 0.9f, 5) else C_2.g(NavRouteLambda(10))
                        }
                        // Stored in the subscription destination's slot l; cases 16 and 23 make
                        // the same C_2.i call, each with its own new AppConfigurator(6).
                        12 -> C_2.i(AppConfigurator(6))
                        // Stored in the home destination's slot k; it follows case 11's pattern on
                        // p1.a(), with case 7 as the wrapped negation.
                        13 -> {
                            p1 as n_2
                            if (A_2.c(
                                    (p1.a() as l_2).b,
                                    BillingPaywallScreenRoute::class,
                                )
                            ) C_2.d(null, 0.9f, 5) else C_2.g(NavRouteLambda(7))
                        }
                        // Stored in the settings destination's slot j; it follows case 1's pattern
                        // on p1.c(), falling back to C_2.i around case 4.
                        14 -> {
                            p1 as n_2
                            if (A_2.c(
                                    (p1.c() as l_2).b,
                                    BillingPaywallScreenRoute::class,
                                )
                            ) C_2.e(5) else C_2.i(NavRouteLambda(4))
                        }
                        // Stored in the settings destination's slot k; it follows case 11's
                        // pattern on p1.a(), falling back to C_2.g around case 8.
                        15 -> {
                            p1 as n_2
                            if (A_2.c(
                                    (p1.a() as l_2).b,
                                    BillingPaywallScreenRoute::class,
                                )
                            ) C_2.d(null, 0.9f, 5) else C_2.g(NavRouteLambda(8))
                        }
                        // Stored in the settings destination's slot l.
                        16 -> C_2.i(AppConfigurator(6))
                        // Stored in the paywall destination's slot i, which makes it the only
                        // non-null slot i in the graph from case 24; C_2.h is called by no other
                        // branch.
                        17 -> C_2.h(AppConfigurator(6))
                        // Stored in the paywall destination's slot j; it wraps case 3's negation
                        // in C_2.j.
                        18 -> C_2.j(NavRouteLambda(3))
                        // The cast to F1.j throws if p1 has another type, and Unit is returned
                        // explicitly because every branch of the when must yield a value.
                        19 -> {
                            // sets the semantics flag to true
                            s_2.a.a(p1 as F1.j, true)
                            Unit
                        }
                        // Cases 20 to 23 reuse the wrappers seen above: C_2.g or C_2.i around
                        // either AppConfigurator(6) or the negations of cases 25 and 26.
                        20 -> C_2.g(AppConfigurator(6))
                        21 -> C_2.i(NavRouteLambda(26))
                        22 -> C_2.g(NavRouteLambda(25))
                        23 -> C_2.i(AppConfigurator(6))
                        // Builds the graph on p1 as H_2. For every route the same steps repeat:
                        // fetch the i_2 navigator from p1.g through u0_2.V on i_2's Java class,
                        // create the destination with j from that navigator, the route class and
                        // the matching Destinations entry, fill slots i to l, then add it with
                        // p1.d.
                        24 -> {
                            p1 as H_2
                            // Looked up once here and reused for all 22 destinations below.
                            val navigatorProvider = p1.g
                            // The cast to i_2 throws if the navigator returned for i_2's class has
                            // another type, and that would abort the whole graph build.
                            val splashDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, SplashScreenRoute::class, Destinations.splashScreen)
                            // Slots are set to null explicitly. 18 of the 22 destinations get all
                            // four slots null; only home, settings, paywall and subscription
                            // receive function instances.
                            splashDestination.i = null
                            splashDestination.j = null
                            splashDestination.k = null
                            splashDestination.l = null
                            // p1.d is called once per destination, in the order they appear here,
                            // starting with the splash route and ending with the debug menu.
                            p1.d(splashDestination)
                            val welcomeDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, WelcomeScreenRoute::class, Destinations.welcomeScreen)
                            welcomeDestination.i = null
                            welcomeDestination.j = null
                            welcomeDestination.k = null
                            welcomeDestination.l = null
                            p1.d(welcomeDestination)
                            val tutorialDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, TutorialScreenRoute::class, Destinations.tutorialScreen)
                            tutorialDestination.i = null
                            tutorialDestination.j = null
                            tutorialDestination.k = null
                            tutorialDestination.l = null
                            p1.d(tutorialDestination)
                            val loginDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, LoginScreenRoute::class, Destinations.loginScreen)
                            loginDestination.i = null
                            loginDestination.j = null
                            loginDestination.k = null
                            loginDestination.l = null
                            p1.d(loginDestination)
                            // Home reuses one instance, case 9, for both j and l; slot i stays
                            // null.
                            val homeExit = NavRouteLambda(9)
                            val homePopEnter = NavRouteLambda(13)
                            val homeDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, HomeScreenRoute::class, Destinations.homeScreen)
                            homeDestination.i = null
                            homeDestination.j = homeExit
                            homeDestination.k = homePopEnter
                            homeDestination.l = homeExit
                            p1.d(homeDestination)
                            // Settings gets a separate instance in each of j, k and l (cases 14,
                            // 15 and 16), while i stays null.
                            val settingsExit = NavRouteLambda(14)
                            val settingsPopEnter = NavRouteLambda(15)
                            val settingsPopExit = NavRouteLambda(16)
                            val settingsDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, SettingsScreenRoute::class, Destinations.settingsScreen)
                            settingsDestination.i = null
                            settingsDestination.j = settingsExit
                            settingsDestination.k = settingsPopEnter
                            settingsDestination.l = settingsPopExit
                            p1.d(settingsDestination)
                            val myProfileDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, MyProfileScreenRoute::class, Destinations.myProfileScreen)
                            myProfileDestination.i = null
                            myProfileDestination.j = null
                            myProfileDestination.k = null
                            myProfileDestination.l = null
                            p1.d(myProfileDestination)
                            val freeTrialDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, BillingFreeTrialStartScreenRoute::class, Destinations.billingFreeTrialStartScreen)
                            freeTrialDestination.i = null
                            freeTrialDestination.j = null
                            freeTrialDestination.k = null
                            freeTrialDestination.l = null
                            p1.d(freeTrialDestination)
                            val albumDetailsDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, AlbumDetailsScreenRoute::class, Destinations.albumDetailsScreen)
                            albumDetailsDestination.i = null
                            albumDetailsDestination.j = null
                            albumDetailsDestination.k = null
                            albumDetailsDestination.l = null
                            p1.d(albumDetailsDestination)
                            val mediaDetailsDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, MediaDetailsScreenRoute::class, Destinations.mediaDetailsScreen)
                            mediaDetailsDestination.i = null
                            mediaDetailsDestination.j = null
                            mediaDetailsDestination.k = null
                            mediaDetailsDestination.l = null
                            p1.d(mediaDetailsDestination)
                            val cameraDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, CameraScreenRoute::class, Destinations.cameraScreen)
                            cameraDestination.i = null
                            cameraDestination.j = null
                            cameraDestination.k = null
                            cameraDestination.l = null
                            p1.d(cameraDestination)
                            val cameraGuidelinesDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, CameraGuidelinesScreenRoute::class, Destinations.cameraGuidelinesScreen)
                            cameraGuidelinesDestination.i = null
                            cameraGuidelinesDestination.j = null
                            cameraGuidelinesDestination.k = null
                            cameraGuidelinesDestination.l = null
                            p1.d(cameraGuidelinesDestination)
                            val cameraGalleryDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, CameraGalleryRoute::class, Destinations.cameraGallery)
                            cameraGalleryDestination.i = null
                            cameraGalleryDestination.j = null
                            cameraGalleryDestination.k = null
                            cameraGalleryDestination.l = null
                            p1.d(cameraGalleryDestination)
                            val miveRelDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, MiveRelRoute::class, Destinations.miveRel)
                            miveRelDestination.i = null
                            miveRelDestination.j = null
                            miveRelDestination.k = null
                            miveRelDestination.l = null
                            p1.d(miveRelDestination)
                            val miveRelResultDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, MiveRelResultRoute::class, Destinations.miveRelResult)
                            miveRelResultDestination.i = null
                            miveRelResultDestination.j = null
                            miveRelResultDestination.k = null
                            miveRelResultDestination.l = null
                            p1.d(miveRelResultDestination)
                            val albumDescriptionDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, AlbumDescriptionRoute::class, Destinations.albumDescription)
                            albumDescriptionDestination.i = null
                            albumDescriptionDestination.j = null
                            albumDescriptionDestination.k = null
                            albumDescriptionDestination.l = null
                            p1.d(albumDescriptionDestination)
                            val albumDescriptionInformationDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, AlbumDescriptionInformationRoute::class, Destinations.albumDescriptionInformation)
                            albumDescriptionInformationDestination.i = null
                            albumDescriptionInformationDestination.j = null
                            albumDescriptionInformationDestination.k = null
                            albumDescriptionInformationDestination.l = null
                            p1.d(albumDescriptionInformationDestination)
                            val contactUsDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, ContactUsScreenRoute::class, Destinations.contactUsScreen)
                            contactUsDestination.i = null
                            contactUsDestination.j = null
                            contactUsDestination.k = null
                            contactUsDestination.l = null
                            p1.d(contactUsDestination)
                            val referralDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, ReferralScreenRoute::class, Destinations.referralScreen)
                            referralDestination.i = null
                            referralDestination.j = null
                            referralDestination.k = null
                            referralDestination.l = null
                            p1.d(referralDestination)
                            // The paywall is the only destination with all four slots filled; its
                            // k slot comes from KoinModuleLambda(29), the only value here not
                            // built from this class.
                            val paywallEnter = NavRouteLambda(17)
                            val paywallExit = NavRouteLambda(18)
                            val paywallPopEnter = KoinModuleLambda(29)
                            val paywallPopExit = NavRouteLambda(0)
                            val paywallDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, BillingPaywallScreenRoute::class, Destinations.billingPaywallScreen)
                            paywallDestination.i = paywallEnter
                            paywallDestination.j = paywallExit
                            paywallDestination.k = paywallPopEnter
                            paywallDestination.l = paywallPopExit
                            p1.d(paywallDestination)
                            // Subscription uses cases 1, 11 and 12 for j, k and l; slot i stays
                            // null.
                            val subscriptionExit = NavRouteLambda(1)
                            val subscriptionPopEnter = NavRouteLambda(11)
                            val subscriptionPopExit = NavRouteLambda(12)
                            val subscriptionDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, BillingSubscriptionManageScreenRoute::class, Destinations.billingSubscriptionManageScreen)
                            subscriptionDestination.i = null
                            subscriptionDestination.j = subscriptionExit
                            subscriptionDestination.k = subscriptionPopEnter
                            subscriptionDestination.l = subscriptionPopExit
                            p1.d(subscriptionDestination)
                            // The debug menu is the last destination added, with all of its slots
                            // null.
                            val debugMenuDestination = j(navigatorProvider.b(u0_2.V(i_2::class.java)) as i_2, DebugMenuScreenRoute::class, Destinations.debugMenuScreen)
                            debugMenuDestination.i = null
                            debugMenuDestination.j = null
                            debugMenuDestination.k = null
                            debugMenuDestination.l = null
                            p1.d(debugMenuDestination)
                            // This branch works only through calls on p1, so it yields Unit.
                            Unit
                        }
                        // Wrapped in C_2.g by case 22.
                        25 -> -(p1 as Int)
                        // Wrapped in C_2.i by case 21.
                        26 -> -(p1 as Int)
                        27 -> SuccessResult(Unit)
                        28 -> SuccessResult(Unit)
                        else -> SuccessResult((p1 as AlbumApiModel).toDomainModel())
                    }
                }
