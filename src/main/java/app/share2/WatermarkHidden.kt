package app.share2

/** The share sheet's watermark row when no watermark applies (trial licences, inactive watermark). */
object WatermarkHidden : UiEvent
