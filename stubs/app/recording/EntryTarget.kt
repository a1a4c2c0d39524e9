// Stand-in for the target app.dispatch.DispatchRunnable kind 15 hands app.work.EntryHandler.handleEntry
// with each map entry; nothing in the tree or the served libraries describes it further.
package app.recording

interface EntryTarget
