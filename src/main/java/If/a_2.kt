package If

import androidx.compose.ui.text.AnnotatedString

/**
 * R8-merged lambda. Kind 0 is the legal-consent text's click (app.util6.AppUtils.LegalConsentRow):
 * a click on the range annotated "legal" runs onLegalClick; clicks elsewhere do nothing.
 */
class a_2(private val a: AnnotatedString, private val b: Function0<*>, private val c: Int) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        when (c) {
            0 -> if (a.getStringAnnotations("legal", offset, offset).isNotEmpty()) b.invoke()
            else -> TODO("If.a_2 kind $c")
        }
    }
}
