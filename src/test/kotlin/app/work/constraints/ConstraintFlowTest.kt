package app.work.constraints

import app.state2.Tuple9
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Kind 3 (the settings screen's nine inputs) emits their latest values together, in the flows' order. */
class ConstraintFlowTest {

    @Test
    fun kindThreeCombinesTheNineLatestValues() = runBlocking {
        val flows: Array<Flow<*>> = arrayOf(flowOf(1), flowOf("two"), flowOf(3), flowOf(4), flowOf(5), flowOf(6), flowOf(7), MutableStateFlow(false), MutableStateFlow(true))
        assertEquals(Tuple9(1, "two", 3, 4, 5, 6, 7, false, true), ConstraintFlow(flows, 3, false).first())
    }
}
