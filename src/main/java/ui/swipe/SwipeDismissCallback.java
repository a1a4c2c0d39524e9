/*
 * Drag callback for a Material SwipeDismissBehavior that lets a view be swiped sideways and then
 * either dismissed or snapped back. onViewCaptured records the pointer and the view's left edge in
 * startLeft, and the clamp, fade and release methods all measure from that edge. While the view is
 * dragged, horizontal movement is limited to one width on the allowed side, vertical movement is
 * locked, and alpha fades with distance. On release, shouldDismiss chooses between moving the view
 * one width off to a side or back to startLeft.
 */
package ui.swipe;

import views.ViewRegistry;

import ui.drag.CommonUtils;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends CommonUtils {
    public int startLeft;
    public final SwipeDismissBehavior behavior;
    public int activePointerId = -1;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        super(0);
        this.behavior = swipeDismissBehavior;
    }

    // A fling dismisses when it points in an allowed direction; without a fling
    // the view must have been dragged at least half its width.
    private boolean shouldDismiss(View child, float velocity) {
        if (velocity != 0.0F) {
            WeakHashMap viewMap = ViewRegistry.views;
            boolean isRtl = child.getLayoutDirection() == 1;
            int swipeDirection = behavior.swipeDirection;

            // Direction 2 accepts a fling either way; 0 and 1 each accept one velocity sign,
            // mirrored when layout direction 1 (right-to-left) is set, and any other value rejects
            // every fling.
            if (swipeDirection == 2) {
                return true;
            }

            if (swipeDirection == 0) {
                if (isRtl) {
                    if (velocity < 0.0F) {
                        return true;
                    }
                } else if (velocity > 0.0F) {
                    return true;
                }
            } else if (swipeDirection == 1) {
                if (isRtl) {
                    if (velocity > 0.0F) {
                        return true;
                    }
                } else if (velocity < 0.0F) {
                    return true;
                }
            }
            return false;
        } else {
            // Example: width 300 gives a threshold of round(150) = 150, so a view moved from left
            // 20 to 180 (distance 160) is dismissed; this test ignores direction and leaves that
            // to the clamp.
            int distance = child.getLeft() - startLeft;
            return Math.abs(distance) >= Math.round((float)child.getWidth() * 0.5F);
        }
    }

    /**
     * Builds an allowed window for the left edge and clamps into it: with startLeft 0 and width
     * 300, direction 0 in left-to-right allows 0 to 300, so left -50 becomes 0; directions other
     * than 0 and 1 allow -300 to 300.
     */
    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int resultLeft;
        int resultRight;
        WeakHashMap viewMap = ViewRegistry.views;
        boolean isRtl = child.getLayoutDirection() == 1;
        int swipeDirection = behavior.swipeDirection;
        if (swipeDirection != 0) {
            if (swipeDirection == 1) {
                if (isRtl) {
                    resultLeft = startLeft;
                    resultRight = resultLeft + child.getWidth();
                } else {
                    resultLeft = startLeft - child.getWidth();
                    resultRight = startLeft;
                }
            } else {
                resultLeft = startLeft - child.getWidth();
                resultRight = child.getWidth();
                resultRight = startLeft + resultRight;
            }
        } else if (isRtl) {
            resultLeft = startLeft - child.getWidth();
            resultRight = startLeft;
        } else {
            resultLeft = startLeft;
            resultRight = resultLeft + child.getWidth();
        }

        return Math.min(Math.max(resultLeft, left), resultRight);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        return child.getTop();
    }

    @Override
    public final int getHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags) {
    }

    /**
     * Must run before any drag movement, because the startLeft set here anchors every later
     * calculation; the parent, if there is one, is asked to stop intercepting touches for the rest
     * of the gesture.
     */
    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        startLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }

    }

    /**
     * Alpha stays 1 up to width times behavior.e of travel, reaches 0 from width times behavior.f,
     * and falls linearly between them: width 200 with products 20 and 120 gives alpha 0.5 at 70.
     * The division runs only when travel lies strictly between the two products, so the divisor is
     * never zero.
     */
    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        float fractionDeltaX = child.getWidth() * this.behavior.e;
        float dragDismissThreshold = child.getWidth() * this.behavior.f;

        float viewOffsetRatio = Math.abs(left - this.startLeft);
        if (viewOffsetRatio <= fractionDeltaX) {
            fractionDeltaX = 1.0F;
            child.setAlpha(fractionDeltaX);
        } else {
            if (viewOffsetRatio >= dragDismissThreshold) {
                fractionDeltaX = 0.0F;
                child.setAlpha(fractionDeltaX);
            } else {
                fractionDeltaX = (viewOffsetRatio - fractionDeltaX) / (dragDismissThreshold - fractionDeltaX);
                child.setAlpha(Math.min(Math.max(0.0F, 1.0F - fractionDeltaX), 1.0F));
            }

        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        this.activePointerId = -1;
        int targetLeft;
        boolean dismiss;
        if (this.shouldDismiss(child, xvel)) {
            dismiss = true;
            // A leftward fling, or ending left of startLeft, sends the view one width left and
            // anything else sends it one width right, so a rightward fling that starts left of
            // startLeft still exits to the left.
            if (xvel < 0.0F || child.getLeft() < this.startLeft) {
                targetLeft = this.startLeft - child.getWidth();
            } else {
                targetLeft = this.startLeft + child.getWidth();
            }
        } else {
            targetLeft = this.startLeft;
            dismiss = false;
        }

        // A SettleRunnable carrying the dismiss flag is posted for the next animation frame only
        // when this call returns true or the view is being dismissed.
        if (this.behavior.a.o(targetLeft, child.getTop()) || dismiss) {
            Runnable settler = new SettleRunnable(this.behavior, child, dismiss);
            WeakHashMap viewMap = ViewRegistry.views;
            child.postOnAnimation(settler);
        }
    }

    /**
     * Capture is allowed when no pointer is held or the same pointer returns, and then only if
     * behavior.r(child) also returns true.
     */
    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int activePointerId = this.activePointerId;
        boolean isValidActivePointer;
        if (activePointerId != -1 && activePointerId != pointerId) {
            isValidActivePointer = false;
        } else {
            isValidActivePointer = true;
        }

        return isValidActivePointer && this.behavior.r(child);
    }
}
