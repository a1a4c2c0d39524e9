@file:Suppress("unused")

package app.onboarding

// Fields of the ConstraintLayout scopes under the names ConstrainToParent reads them
// (androidx.constraintlayout.compose ConstrainScope = app.tasks3.a_2, and its parent ConstrainedLayoutReference;
// R8 lettered the fields in declaration order: parent, start, top, end, bottom).

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.tasks3.a_2

internal val a_2.c get() = parent
internal val a_2.d get() = start
internal val a_2.e get() = top
internal val a_2.f get() = end
internal val a_2.g get() = bottom

internal val ConstrainedLayoutReference.c get() = start
internal val ConstrainedLayoutReference.d get() = top
internal val ConstrainedLayoutReference.e get() = end
internal val ConstrainedLayoutReference.f get() = bottom
