package app.checks

// Kotlin Intrinsics.checkNotNullParameter as R8 left it for an enum argument passed by ordinal.

object EnumChecks {
    @JvmStatic fun checkNotNull(value: Any?, paramName: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $paramName")
    }
}
