/*
 * Computes a layout size for a list of children using a shared measurer and a constraint set, then
 * returns that size to the scope with a LayoutPlacement that places the children. j reads two
 * states, passes the constraints, layout direction, constraint set and children to the measurer,
 * unpacks the size, and builds the placement. The five variants differ only in the number given to
 * LayoutPlacement: 0 to 3 pass themselves, and any other value passes 4.
 */
package app.ui.onboarding;

import androidx.compose.runtime.MutableState;
import w1.K_2;
import w1.L_2;
import w1.M_2;

import java.util.List;

    public final class LayoutMeasurePolicy implements K_2 {
        public final int variant;
        public final MutableState remeasureState;
        /**
         * The same instance goes into each LayoutPlacement that j creates, so placing works from
         * what e just measured.
         */
        public final a2.o_2 measurer;
        /**
         * Given to e on every measurement, together with the current layout direction.
         */
        public final a2.j constraintSet;
        public final MutableState contentState;

        public LayoutMeasurePolicy(MutableState remeasureState, a2.o_2 measurer, a2.j constraintSet, MutableState contentState, int i) {
            this.variant = i;
            this.remeasureState = remeasureState;
            this.measurer = measurer;
            this.constraintSet = constraintSet;
            this.contentState = contentState;
        }

        // Reading both states ties this measurement to their changes.
        @Override // w1.K_2
        public final L_2 j(M_2 scope, List list, long constraints) {
            switch (this.variant) {
                case 0: {
                    this.remeasureState.getValue();
                    U1.k layoutDirection = scope.getLayoutDirection();
                    a2.j set = this.constraintSet;
                    // e packs both dimensions into one long, with the width in the high 32 bits
                    // and the height in the low 32 bits.
                    long size = this.measurer.e(constraints, layoutDirection, set, list);
                    this.contentState.getValue();
                    // The placement gets the same children list that was measured; the third
                    // argument repeats the variant.
                    LayoutPlacement placement = new LayoutPlacement(this.measurer, list, 0);
                    // Unpacks the size; for example, 0x0000014000000200 gives width 0x140 = 320
                    // and height 0x200 = 512, because 4294967295L is the low 32-bit mask.
                    return scope.U((int) (size >> 32), (int) (size & 4294967295L), Ph.g_2.a, placement);
                }
                // Cases 1 to 3 repeat case 0 step for step, so a change to the measuring steps
                // must be copied into all five branches.
                case 1: {
                    this.remeasureState.getValue();
                    U1.k layoutDirection = scope.getLayoutDirection();
                    a2.j set = this.constraintSet;
                    long size = this.measurer.e(constraints, layoutDirection, set, list);
                    this.contentState.getValue();
                    LayoutPlacement placement = new LayoutPlacement(this.measurer, list, 1);
                    return scope.U((int) (size >> 32), (int) (4294967295L & size), Ph.g_2.a, placement);
                }
                case 2: {
                    this.remeasureState.getValue();
                    U1.k layoutDirection = scope.getLayoutDirection();
                    a2.j set = this.constraintSet;
                    long size = this.measurer.e(constraints, layoutDirection, set, list);
                    this.contentState.getValue();
                    LayoutPlacement placement = new LayoutPlacement(this.measurer, list, 2);
                    return scope.U((int) (size >> 32), (int) (4294967295L & size), Ph.g_2.a, placement);
                }
                case 3: {
                    this.remeasureState.getValue();
                    U1.k layoutDirection = scope.getLayoutDirection();
                    a2.j set = this.constraintSet;
                    long size = this.measurer.e(constraints, layoutDirection, set, list);
                    this.contentState.getValue();
                    LayoutPlacement placement = new LayoutPlacement(this.measurer, list, 3);
                    return scope.U((int) (size >> 32), (int) (4294967295L & size), Ph.g_2.a, placement);
                }
                // Any variant other than 0 to 3, for example 7, ends up here and builds its
                // placement with 4.
                default: {
                    this.remeasureState.getValue();
                    U1.k layoutDirection = scope.getLayoutDirection();
                    a2.j set = this.constraintSet;
                    long size = this.measurer.e(constraints, layoutDirection, set, list);
                    this.contentState.getValue();
                    LayoutPlacement placement = new LayoutPlacement(this.measurer, list, 4);
                    return scope.U((int) (size >> 32), (int) (4294967295L & size), Ph.g_2.a, placement);
                }
            }
        }
    }
