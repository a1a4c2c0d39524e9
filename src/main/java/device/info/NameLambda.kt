/*
 * Supplies a name from a BatchProcessor on demand. Kind 0 combines a prefix with the name, and any
 * other kind picks one part of the qualified name.
 */
package device.info

import app.config.HashCombiner
import app.result2.splitOn
import app.result2.startsWithText
import batch.BatchProcessor
import components.selectPart

public class NameLambda(private val source: BatchProcessor, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val prefix = source.prefix()
                val name = source.name()
                // An empty prefix, or a name already starting with it, returns the name unchanged;
                // otherwise the prefix, a space and the name go to HashCombiner.concat.
                if (prefix.isEmpty()) name
                else if (name.startsWithText(prefix, false)) name
                else HashCombiner.concat(prefix, " ", name)
            }
            // Picks one segment of the dot-separated name.
            else -> source.qualifiedName().splitOn('.').selectPart() as String
        }
}
