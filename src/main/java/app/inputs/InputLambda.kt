package app.inputs

/**
 * The value-change callbacks of read-only fields, merged by kind: kinds 24 to 27 are the My profile
 * form's email, linked reference, language and country fields, which ignore typed input.
 */
class InputLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
