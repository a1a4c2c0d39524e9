package phone

import android.content.Context
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/** What parse throws for a number it cannot read (profile.saveProfile keeps the typed number then). */
typealias PhoneNumberParseException = NumberParseException

/**
 * The phone numbers' parser and formatter (onboarding.OnboardingViewModel, profile.initPhoneUtil /
 * saveProfile), over libphonenumber: a number is parsed with the region its form gives and stored
 * in E.164 form.
 */
class PhoneNumberFormatter(private val util: PhoneNumberUtil) {

    fun parse(number: String, region: String): Phonenumber.PhoneNumber = util.parse(number, region)

    fun format(number: Phonenumber.PhoneNumber): String =
        util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)

    companion object {
        /** The library reads its metadata from its own jar, so the context is not needed. */
        fun create(context: Context): PhoneNumberFormatter = PhoneNumberFormatter(PhoneNumberUtil.getInstance())
    }
}
