@file:Suppress("ClassName", "FunctionName", "unused")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package a1

// a1 = androidx.compose.ui.autofill: c_2 = Autofill, g_2 = AutofillNode (built from its autofill types
// and onFill), h_2 = AutofillTree.

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.autofill.AutofillType

typealias c_2 = Autofill
typealias h_2 = AutofillTree

/** AutofillNode(autofillTypes, onFill = onFill) (no bounding box yet). */
@Suppress("UNCHECKED_CAST")
fun g_2(autofillTypes: List<*>, onFill: Function1<*, *>): AutofillNode =
    AutofillNode(autofillTypes as List<AutofillType>, onFill = onFill as (String) -> Unit)
