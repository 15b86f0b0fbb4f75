/*
 * Makes a FrameLayout measure as a square. It picks one side length from the incoming measure
 * specs and passes it to the parent measurement as an exact size for both dimensions.
 */
package com.cymelor.antshort.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

  public SquareFrameLayout(Context context) {
    super(context);
  }

  public SquareFrameLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public SquareFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  public SquareFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    // When both spec sizes are zero, the children are measured normally first. The smaller of the
    // measured width and height then becomes the side.
    if (widthSize == 0 && heightSize == 0) {
//            宽高同时为wrap_content的时候，测量出大小之后，取最小值
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int minSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
      setMeasuredDimension(minSize, minSize);
    } else {
//            其他情况
      int minSize = 0;
      // Sizes 300 and 500 give a 300 square. Sizes 0 and 400 give a 400 square, so a zero side
      // does not collapse the view.
      if (widthSize != 0 && heightSize != 0) {
//                都不为0，取最小值
        minSize = Math.min(widthSize, heightSize);
      } else {
//                有一个为0, 取最大值
        minSize = Math.max(widthSize, heightSize);
      }
      int newMeasureSpec = MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY);
      // Sending the same EXACTLY spec for both dimensions makes FrameLayout lay out its children
      // inside the square.
      super.onMeasure(newMeasureSpec, newMeasureSpec);
    }
  }

}
