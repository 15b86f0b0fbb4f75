package com.cymelor.antshort.activity.video;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import com.cymelor.antshort.R;

public class FullScreenDialog extends Dialog {
    private float downY;
    /** The window's height at ACTION_DOWN, to which each move's offset is added. */
    private int downHeight;
    private boolean isDismissed;

    public FullScreenDialog(Context context) {
        super(context);
        setContentView(R.layout.list_pop_layout);
    }

    /**
     * Drag-to-resize or dismiss. deltaY is always measured from the ACTION_DOWN point, not from
     * the previous move event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的位置
                downY = event.getRawY();
                downHeight = getWindow().getDecorView().getHeight();
                isDismissed = false; // 重置标志位
                // Returning true on DOWN is what makes the dialog receive the MOVE and UP events
                // of the same gesture.
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!isDismissed) {
                    // 计算手指移动的距离
                    float deltaY = event.getRawY() - downY;
                    // 根据手指移动距离改变Dialog的大小（这里只做了简单的向下拉动效果）
                    if (deltaY > 0) {
                        // The offset is added to the height at ACTION_DOWN. For example, down at
                        // y=500 and a move to y=560 gives deltaY=60, so the window is set to that
                        // height plus 60, however many moves came before.
                        getWindow().setLayout(getWindow().getDecorView().getWidth(), (int) (downHeight + deltaY));
                    }
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isDismissed) {
                    // 判断手指移动的方向，向上移动则缩小Dialog，否则关闭Dialog
                    float deltaY = event.getRawY() - downY;
                    // A release above the start point shrinks the window by the same offset. A
                    // release at or below the start point, including zero movement, dismisses the
                    // dialog.
                    if (deltaY < 0) {
                        getWindow().setLayout(getWindow().getDecorView().getWidth(), (int) (getWindow().getDecorView().getHeight() + deltaY));
                    } else {
                        dismiss();
                        // Blocks further resizing until the next ACTION_DOWN resets the flag.
                        isDismissed = true;
                    }
                }
                return true;

            default:
                // Other actions fall through to the default Dialog handling.
                return super.onTouchEvent(event);
        }
    }



}
