// Stand-in for the single captured field that app.dispatch.DispatchRunnable kinds 6 and 10 read
// from library objects whose field is private (CameraX LiveDataObservable.mLiveData, WorkManager
// WorkLauncherImpl.processor): holds only that value.
package app.work

class ValueHolder(@JvmField val value: Any?)
