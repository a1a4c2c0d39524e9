package autofill

// androidx.compose.ui.autofill under the name the address field uses: the field's autofill type.

object FocusRectUtils {
    @JvmField val PostalAddress = androidx.compose.ui.autofill.AutofillType.PostalAddress
}
