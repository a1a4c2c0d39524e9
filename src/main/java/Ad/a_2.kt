package Ad

/**
 * R8-merged click lambda (action, kind): every kind runs the wrapped action, as
 * app.address.CallbackRunner does for each of its kinds. Kind 10 is AppButton's remembered click
 * (app.util6.AppUtils.AppButton); 0, 14 and 17 are the dismiss and info clicks of
 * app.ui.support.ComposeUtils.
 */
typealias a_2 = app.address.CallbackRunner
