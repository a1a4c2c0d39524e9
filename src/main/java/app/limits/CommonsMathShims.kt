package app.limits

import org.apache.commons.math3.exception.TooManyEvaluationsException
import org.apache.commons.math3.exception.TooManyIterationsException
import org.apache.commons.math3.util.Incrementor

// The callbacks commons-math3's LeastSquaresProblem counters run when their limit is passed.
object LimitCallbacks {
    @JvmField val MAX_ITERATIONS = Incrementor.MaxCountExceededCallback { throw TooManyIterationsException(it) }
    @JvmField val MAX_EVALUATIONS = Incrementor.MaxCountExceededCallback { throw TooManyEvaluationsException(it) }
}
