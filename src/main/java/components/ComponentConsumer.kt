/*
 * Interface for passing a Fragment component through accept or consume.
 */
package components

import androidx.fragment.app.Fragment

interface ComponentConsumer {
    fun accept(component: Fragment)

    fun consume(component: Fragment)
}
