/*
 * Collects uiState into an IntentEffectHandler for the context; returning Nothing, it never
 * completes normally.
 */
package app.startup

import android.content.Context
import app.effects.IntentEffectHandler

internal suspend fun ScreenViewModel.contextInit(context: Context): Nothing =
    uiState.collect(IntentEffectHandler(context, 7))
