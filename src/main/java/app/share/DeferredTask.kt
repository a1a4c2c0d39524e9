/*
 * Holds twenty-one zero-argument actions behind one Function0, with caseIndex choosing which one
 * invoke runs against input. Some cases only return a value: a size, a float, a Boolean, an
 * iterator, the input itself or 0L. Others combine flows and pass them to N3.f_2.V together with
 * a0_2.i of the view model. The rest run work, such as enqueuing or resetting WorkManager jobs,
 * restarting the splash start, handing off a product fetch or loading a TensorFlow Lite model.
 * input must have the type the chosen case casts it to, otherwise invoke throws
 * ClassCastException.
 */
package app.share

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import androidx.lifecycle.a0_2
import androidx.work.impl.WorkDatabase_Impl
import ri.X_2
import F3.c
import F3.g
import F3.h
import F3.i
import F3.k_3
import F3.x
import s3.c
import s3.k
import s3.q
import F3.C
import M9.a
import M9.c
import N3.V
import N3.r
import Qe.a
import Qe.b
import Qe.c
import e1.b
import ef.a
import ef.c
import ef.d
import oi.c

/**
 * Deferred actions and values; [caseIndex] selects which one [invoke] runs.
 */
class DeferredTask : Function0<Any?> {
	/**
	 * Values 0 to 19 each select one case. Any other value runs the else case, which treats input
	 * as a ProductViewModel.
	 */
	@JvmField val caseIndex: Int
	@JvmField val input: Any?

	constructor(input: Any?, caseIndex: Int) {
		this.caseIndex = caseIndex
		this.input = input
	}

	/**
	 * Fixes caseIndex at 10, so each call to invoke returns a new iterator over the collection.
	 */
	constructor(collection: Collection<*>) {
		this.caseIndex = 10
		this.input = collection
	}

	override fun invoke(): Any? {
		val b1 = input
		when (caseIndex) {
			0 -> return (b1 as Dg.l_2).b.size
			1 -> return ((b1 as l4.h_2).value as Number).toFloat()
			2 -> return oi.D_2.a(oi.G_2.c() + (b1 as M9.a_2).c)
			3 -> {
				val continuation = b1 as F3.q_2
				O3.c_2.a
				val ids = HashSet<String>()
				ids.addAll(continuation.g)
				val prerequisites = F3.q_2.prerequisitesFor(continuation)
				// A continuation that is its own prerequisite forms a cycle.
				var hasCycle = false
				val iterator = ids.iterator()
				while (true) {
					if (!iterator.hasNext()) {
						ids.removeAll(continuation.g)
						break
					}
					// The scan ends and throws as soon as it finds one of the continuation's own
					// ids among its prerequisites. For example, ids {a, b} with prerequisites {c}
					// let the loop finish, and enqueuing goes on.
					if (prerequisites.contains(iterator.next())) {
						hasCycle = true
						break
					}
				}
				if (hasCycle) {
					throw IllegalStateException("WorkContinuation has cycles ($continuation)")
				}
				val workManager = continuation.c
				val database = workManager.i
				val configuration = workManager.h
				database.c()
				// k() is in finally, so it runs even when the limit check or O3.c_2.a throws; q()
				// is reached only when both return normally. Scheduling happens after k(), and
				// only when O3.c_2.a returned true.
				val needsScheduling = try {
					@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
					androidx.work.impl.utils.checkContentUriTriggerWorkerLimits(database, configuration, continuation)
					val scheduled = O3.c_2.a(continuation)
					database.q()
					scheduled
				} finally {
					database.k()
				}
				if (needsScheduling) {
					F3.k.b(configuration, workManager.i, workManager.k_3)
				}
				return Unit
			}

			4 -> {
				val workManager = b1 as F3.v_2
				val sdk = Build.VERSION.SDK_INT
				I3.d_2.f
				val context = workManager.g
				// On SDK 34 and above, the extra cancelAll runs first. On every version, each job
				// that I3.d_2.e reports is then cancelled by id, and a null or empty list skips
				// the loop.
				if (sdk >= 34) {
					I3.a_2.b(context).cancelAll()
				}
				val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
				val jobs = I3.d_2.e(context, jobScheduler)
				if (jobs != null && !jobs.isEmpty()) {
					for (info: JobInfo in jobs) {
						I3.d_2.b(jobScheduler, info.id)
					}
				}
				val database = workManager.i
				val workSpecDao = database.x()
				// The DAO's reset statement runs in its own transaction and is released after it,
				// even when the transaction throws (the DAO's fields are private in the library).
				workSpecDao.resetScheduledState()
				// Scheduling runs again only after the scheduled state has been reset.
				F3.k.b(workManager.h, database, workManager.k_3)
				return Unit
			}

			// Returns true whenever the scale value is not exactly 1.0f: 0.98f gives true, and
			// 1.0f gives false.
			5 -> return !(((b1 as app.compose.lambdas.RippleState).scaleAnim.value as Number).toFloat() == 1.0f)
			6 -> return (b1 as app.gallery2.GalleryViewStateUiModel).medias.size
			7 -> {
				val h = b1 as app.album.sync2.AlbumViewModel
				val s = h.selectedAlbumState
				val o = app.flowutil.FlowAwait.switchLatest(I_2(s, 8), app.album.sync.FlowBuilderLambda(4, h, null))
				val builder = app.album.sync2.AlbumStateBuilder(h)
				// switchLatest joins a flow derived from selectedAlbumState with
				// FlowBuilderLambda. AlbumStateBuilder.build turns each ten-part tuple into a view
				// state, on the main dispatcher, and EMPTY is passed alongside.
				return N3.f_2.V(X_2.p(X_2.s({ parts: Any? -> builder.build(parts as app.state2.Tuple10<app.album3.AlbumDomainModel, app.workspace2.WorkspaceConfig?, List<media3.MediaDomainModel>, List<app.model3.MediaToIngestDomainModel>, List<app.option.OptionDomainModel>, Boolean, Boolean, Boolean, Boolean, Boolean>) }, o), h.dispatchers.main), a0_2.i(h), app.gallery2.GalleryViewStateUiModel.EMPTY)
			}

			8 -> {
				(b1 as e1.p_2).b()
				return Unit
			}

			// Cases 9 and 10 each return a new iterator over the input array or collection.
			9 -> return (b1 as Array<*>).iterator()
			10 -> return (b1 as Collection<*>).iterator()
			11 -> {
				val m = b1 as Qe.m_2
				val r = m.scopeProvider.a.c()
				val i = I_2(r, 1)
				return N3.f_2.V(X_2.p(X_2.s(Qe.l_2(2, null), i), m.b.c), a0_2.i(m), Se.d_2.b)
			}

			12 -> return (b1 as ji.d_2<*>).size
			13 -> {
				val e = b1 as app.country.CountryPickerViewModel
				val flow = N3.f_2.r(e.repository.observeCountries(), e.searchQuery)
				// N3.f_2.r pairs the country list with searchQuery. The pair is mapped through
				// CountrySearchLambda and passed on with the main dispatcher and Loading.
				return N3.f_2.V(X_2.p(X_2.s(app.countries.CountrySearchLambda(e)::invoke, flow), e.dispatchers.main), a0_2.i(e), app.countries.Loading)
			}

			14 -> {
				val e = b1 as ef.e_2
				val flow = N3.f_2.r(e.a.a(), e.d)
				return N3.f_2.V(X_2.p(X_2.s(ef.d_2(e, null), flow), e.c.c), a0_2.i(e), ef.f_2.a)
			}

			15 -> return b1
			16 -> return 0L
			17 -> {
				// The splash view model (SplashViewModel's snackbar retry): its start runs again on the
				// io dispatcher.
				val l = b1 as app.onboarding.SplashViewModel
				val restart: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { l.resolveStartDestination(this) }
				oi.G_2.o(a0_2.i(l), l.dispatchers.io, null, restart, 2)
				return Unit
			}

			// The model file name is fixed. F3.x_2.C receives it along with the context, and
			// org.tensorflow.lite.b_2 wraps the result.
			18 -> return org.tensorflow.lite.b_2(F3.x_2.C(b1 as Context, "model_classification_room.tflite"))

			19 -> {
				(b1 as app.media.scheduling.MediaViewModel).configProvider.getConfig()
				app.environment.BuildType.RELEASE
				return Unit
			}

			else -> {
				val c = b1 as app.paywall.ProductViewModel
				// ProductFetchLambda is passed to oi.G_2.o with the io dispatcher from handle, and
				// the case itself returns Unit.
				oi.G_2.o(a0_2.i(c), c.handle.io, null, app.paywall.ProductFetchLambda(c, null), 2)
				return Unit
			}
		}
	}
}
