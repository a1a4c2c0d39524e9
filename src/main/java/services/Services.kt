package services

import actions.ActionHolderContract
import events.EventChannelContract
import floor.FloorReplacementContract
import focus.FocusViewsContract
import host.NavigationHostContract
import session.SessionStoreContract
import user.UserStoreContract

// The singletons app.setup.AppConfigurator(17) declares (built by app.setup.DefinitionLambda
// 10-18 and 20-27), each bound to the contract that declaration adds as its secondary type.
// No caller reads a member of any of them.

class SessionStore : SessionStoreContract

class UserStore : UserStoreContract

class EventChannel : EventChannelContract

class NavigationHost : NavigationHostContract

class FocusViews : FocusViewsContract

class ActionHolder : ActionHolderContract

class FloorReplacementViewState : FloorReplacementContract

class PrefsHolder

class EventChannelHolder

class AlbumNaming

class Compression

class EventChannelStore

// Bound as connectivity.ConnectivityMonitor (app.defaults.ModuleLambda kind 5), which the post-shoot
// gallery's AlbumViewModel takes.
class SignupViewModel : connectivity.ConnectivityMonitor

/** Held by holders.ServiceHolder (album3.KoinModuleLambda 13). */
class Service
