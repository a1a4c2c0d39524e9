/*
 * Wraps one untyped callback so it receives a typed value or event built from a raw argument, with
 * the conversion chosen by an integer kind fixed at construction. Each invoke casts the argument
 * to the type its kind expects, then forwards the argument itself, a field of it or a new event
 * object. The stored callback must accept what the chosen kind produces. An argument of the wrong
 * type throws ClassCastException before the callback runs. Kinds without their own branch,
 * including negative ones, all take the LayoutInfo branch.
 */
package app.callbacks

import app.albumdescription.FloatValue
import app.albumdescription.IntChange
import app.albumdescription.IntValue
import app.albumdescription.OnAddressValidated
import app.albumdescription.OnPropertyTypeSelected
import app.camera3.HdrClicked
import app.camera3.OnHdrStepUpdated
import app.camera3.ShotSelected
import app.gallery2.IntSelect
import app.home2.IntMessage
import app.share2.IncludeOriginalToggled
import app.share2.WatermarkToggled
import app.workspace2.Shot
import album.event.AlbumIdArgs
import domain.locale.LocaleDomainModel
import feature.referral.OnCodeCopyClicked
import feature.referral.OnShareCodeClicked
import app.media.detail.OnMediaInfoIdClicked
import profile.ui.IndexEvent
import profile.ui.OnFirstnameChanged
import profile.ui.OnLastnameChanged
import profile.ui.OnLocaleChanged
import profile.ui.OnPhoneNumberChanged
import layout.LayoutInfo
import layout.packedValue

/**
 * The kind never changes after construction, so every call on one instance uses the same branch of
 * invoke.
 */
class ArgConverter(
    callback: Function1<*, *>,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Because function types are erased, this cast succeeds for any Function1, so a mismatched
     * parameter type only fails later, inside the callback.
     */
    @Suppress("UNCHECKED_CAST")
    private val callback = callback as (Any?) -> Unit

    override fun invoke(args: Any?) {
        when (kind) {
            0 -> callback(WatermarkToggled(args as Boolean))
            1 -> callback(IncludeOriginalToggled(args as Boolean))
            2 -> callback(HdrClicked(args as Boolean))
            3 -> callback(OnHdrStepUpdated(args as Int))
            // Only the Shot's name reaches the event, not the Shot itself.
            4 -> callback(ShotSelected((args as Shot).name))
            // Kinds 5 to 7 pass the Boolean through without wrapping it in an event.
            5 -> callback(args as Boolean)
            6 -> callback(args as Boolean)
            7 -> callback(args as Boolean)
            8 -> callback(OnFirstnameChanged(args as String))
            9 -> callback(OnLastnameChanged(args as String))
            10 -> callback(OnPhoneNumberChanged(args as String))
            11 -> callback(IndexEvent(args as Int))
            12 -> callback(OnLocaleChanged(args as LocaleDomainModel))
            13 -> callback(IndexEvent(args as Int))
            14 -> callback(IntSelect(args as Int))
            15 -> callback(args as String)
            16 -> callback(OnAddressValidated(args as String))
            17 -> callback(OnPropertyTypeSelected(args as String))
            18 -> callback(FloatValue(args as Float))
            19 -> callback(IntValue(args as Int))
            20 -> callback(IntChange(args as Int))
            // The float is truncated toward zero, so 2.9f becomes 2 and -2.9f becomes -2.
            21 -> callback((args as Float).toInt())
            22 -> callback(args as String)
            23 -> callback(args as Float)
            24 -> callback(OnMediaInfoIdClicked(args as String))
            25 -> callback(OnCodeCopyClicked(args as String))
            26 -> callback(OnShareCodeClicked(args as String))
            27 -> callback(AlbumIdArgs(args as Int))
            28 -> callback(IntMessage(args as Int))
            else -> {
                // The masked value is converted with toInt, so a set top bit turns negative: low
                // bits 0x00000005 give 5.0f, and 0xFFFFFFFF gives -1.0f.
                val packed = (args as LayoutInfo).packedValue()
                // Low 32 bits of the packed value, passed on as a float
                callback((packed and 0xffffffffL).toInt().toFloat())
            }
        }
    }
}
