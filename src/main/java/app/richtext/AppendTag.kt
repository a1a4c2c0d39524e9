package app.richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle

/**
 * Appends [annotatedString] in [spanStyle], annotated under [tag] with the text itself, so a
 * getStringAnnotations(tag, offset, offset) on a tap inside it finds it.
 */
fun AnnotatedString.Builder.appendTag(tag: String, annotatedString: String, spanStyle: SpanStyle) {
    pushStringAnnotation(tag = tag, annotation = annotatedString)
    withStyle(spanStyle) {
        append(annotatedString)
    }
    pop()
}
