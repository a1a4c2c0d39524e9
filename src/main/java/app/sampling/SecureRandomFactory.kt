/*
 * Supplies a new SecureRandom instance each time the factory is invoked.
 */
package app.sampling

import java.security.SecureRandom

internal object SecureRandomFactory : () -> SecureRandom {

    override fun invoke(): SecureRandom = SecureRandom()
}
