package app.reflect

// The merged bound function reference (arity, receiver, owner, name, signature, flags, kind) that
// app/dispatch3/ViewActionDispatcher.kt declares; kind 8 is the contact-us view model's handleInteractions.

typealias FunctionRef = app.dispatch3.ViewActionDispatcher
