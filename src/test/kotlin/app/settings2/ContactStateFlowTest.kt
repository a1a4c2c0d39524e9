/*
 * Chains a one-value null flow through SearchCollector and StateMapper into FlowAwait.mapFlow with
 * ContactStateMapper, then takes the first state. A missing contact config must give the default
 * contact-us model.
 */
package app.settings2

import app.address.SearchCollector
import app.settings.ui.ContactUsDataUiModel
import app.share.StateMapper
import app.streams.FlowAwait
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The contact-us view model's state chain: no stored workspace config shows every option empty. */
class ContactStateFlowTest {

    @Test
    fun noStoredConfigGivesTheEmptyContactOptions() = runBlocking {
        val mapped = StateMapper(SearchCollector(flowOf(null), 3), 1)
        // The cast gives mapFlow the tuple flow type it expects; first() stops collecting after
        // one emitted state.
        val state = FlowAwait.mapFlow(ContactStateMapper()::map, mapped as kotlinx.coroutines.flow.Flow<app.state2.Tuple1<app.workspace2.ContactDetailsDomainModel?>>).first()

        assertEquals(ContactUsDataUiModel.DEFAULT, state)
    }
}
