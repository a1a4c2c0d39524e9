package app.share2

/**
 * The share sheet's watermark row when no watermark applies (trial licences, inactive watermark):
 * app.share2.Hidden, which the e-mail share (app.address.ActionRunner case 4) reads.
 */
val WatermarkHidden: UiEvent get() = Hidden.INSTANCE
