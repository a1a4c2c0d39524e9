/*
 * Lowers the PROPERTY credit count by one and saves the whole category map back.
 */
package app.credits2

import credits.BadgeKind
import credits.CreditsDataDomainModel
import credits.CreditsDomainModel
import ri.FlowAwait

class DecrementCreditsUseCase(private val repository: CreditsRepository) {
    suspend fun decrementCounter() {
        // A null first value falls back to CreditsDomainModel.DEFAULT.
        val currentCredits = FlowAwait.awaitFirst(repository.stateMapper()) as CreditsDomainModel? ?: CreditsDomainModel.DEFAULT
        val newValue = currentCredits.creditsByCategory.getOrDefault(BadgeKind.PROPERTY, CreditsDataDomainModel.DEFAULT).let {
            // Floored at zero: 3 becomes 2, 0 stays 0.
            it.copy(count = (it.count - 1).coerceAtLeast(0))
        }
        val updatedMap = currentCredits.creditsByCategory.toMutableMap().apply {
            put(BadgeKind.PROPERTY, newValue)
        }
        repository.saveCredits(CreditsDomainModel(updatedMap))
    }
}
