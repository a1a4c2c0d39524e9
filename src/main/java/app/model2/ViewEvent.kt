/*
 * Holds one view event as an immutable data class of required and nullable sections. Its toString
 * is overridden so the integer source prints through LoadingTypeNames.nameOf instead of as a raw
 * number, while equals, hashCode and copy stay generated from all properties.
 */
package app.model2

import app.model2.Application2 as ApplicationInfo2
import app.model2.N1_2 as ViewEventView
import app.model2.RumContext as Context
import app.model2.SyntheticsTest as Synthetics
import app.model2.User as Usr
import app.rum.RumDisplay as Display

data class ViewEvent(
    val date: Long,
    val application: ApplicationInfo2,
    val service: String?,
    val version: String?,
    val session: ViewEventSession,
    val source: Int,
    val view: ViewEventView,
    val usr: Usr?,
    val connectivity: Connectivity?,
    val display: Display?,
    val synthetics: Synthetics?,
    val ciTest: CiTest?,
    val os: Os?,
    val device: Device?,
    val dd: DdContext,
    val context: Context?,
    val featureFlags: Context?
)
{

    /**
     * Lists every property in constructor order; source is the only one that is translated before
     * printing.
     */
    override fun toString(): String
    {

        return "ViewEvent(" +
                "date=$date, " +
                "application=$application, " +
                "service=$service, " +
                "version=$version, " +
                "session=$session, " +
                "source=${LoadingTypeNames.nameOf(source)}, " +
                "view=$view, " +
                "usr=$usr, " +
                "connectivity=$connectivity, " +
                "display=$display, " +
                "synthetics=$synthetics, " +
                "ciTest=$ciTest, " +
                "os=$os, " +
                "device=$device, " +
                "dd=$dd, " +
                "context=$context, " +
                "featureFlags=$featureFlags)"
    }
}
