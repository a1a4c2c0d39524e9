package app.util6

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader

// Obfuscated member names of library types that AppUtils.kt calls, as extensions on the real
// types (Gson): JsonObject.a = members (as a map), o = get; JsonElement f = getAsJsonObject,
// h = getAsLong, j = getAsString; JsonReader b = lenient, F() = peek() as R8's unboxed enum
// (ordinal + 1, so 10 = END_DOCUMENT); the members' entry iterator b() = next().
val JsonObject.a: Map<String, JsonElement> get() = asMap()

fun JsonObject.o(memberName: String) = get(memberName)

fun JsonElement.f(): JsonObject = asJsonObject

fun JsonElement.h(): Long = asLong

fun JsonElement.j(): String = asString

var JsonReader.b: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

fun JsonReader.F(): Int = peek().ordinal + 1

fun <E> MutableIterator<E>.b(): E = next()

// Compose pointer input: PointerEvent.a = changes, PointerInputChange.d = pressed,
// AwaitPointerEventScope.a(pass) = awaitPointerEvent(pass).
val androidx.compose.ui.input.pointer.PointerEvent.a: List<androidx.compose.ui.input.pointer.PointerInputChange>
    get() = changes

val androidx.compose.ui.input.pointer.PointerInputChange.d: Boolean get() = pressed

suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.a(
    pass: androidx.compose.ui.input.pointer.PointerEventPass
): androidx.compose.ui.input.pointer.PointerEvent = awaitPointerEvent(pass)

// Compose text: TextStyle.a = its SpanStyle; AnnotatedString.Builder f = pushStyle, c = append,
// e = pop(index), g = toAnnotatedString.
val androidx.compose.ui.text.TextStyle.a: androidx.compose.ui.text.SpanStyle get() = toSpanStyle()

fun androidx.compose.ui.text.AnnotatedString.Builder.f(style: androidx.compose.ui.text.SpanStyle): Int = pushStyle(style)

fun androidx.compose.ui.text.AnnotatedString.Builder.c(text: String) = append(text)

fun androidx.compose.ui.text.AnnotatedString.Builder.e(index: Int) = pop(index)

fun androidx.compose.ui.text.AnnotatedString.Builder.g(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()

// Volley: Cache.Entry a = data, g = responseHeaders, h = allResponseHeaders; Header a = name;
// ByteArrayPool a = getBuf, b = returnBuf.
val com.android.volley.Cache.Entry.a: ByteArray? get() = data

val com.android.volley.Cache.Entry.g: Map<String, String> get() = responseHeaders

val com.android.volley.Cache.Entry.h get() = allResponseHeaders

val com.android.volley.Header.a: String get() = name

fun com.android.volley.toolbox.ByteArrayPool.a(length: Int): ByteArray = getBuf(length)

fun com.android.volley.toolbox.ByteArrayPool.b(buffer: ByteArray?) = returnBuf(buffer)

// work-runtime's LogcatLogger logging level (private mLoggingLevel) under the name AppUtils reads it
// (logger.a) before logging a warning as LogcatLogger.warning does.
val androidx.work.Logger.a: Int
    get() = androidx.work.Logger.LogcatLogger::class.java.getDeclaredField("mLoggingLevel").let {
        it.isAccessible = true
        it.getInt(this)
    }
