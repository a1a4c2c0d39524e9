package res

// stringResource (see app.res.StringResources) under the name the sheet lambdas call.

object AppUtils {
    @JvmStatic fun getStringFromRes(id: Int, composer: androidx.compose.runtime.Composer): String = app.res.StringResources.string(id, composer)
}
