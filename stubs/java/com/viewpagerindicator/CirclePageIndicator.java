package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for com.viewpagerindicator:library's CirclePageIndicator (served only as an apklib
 * whose source is written against the old support-library ViewPager). Only the members the app
 * calls: one circle per page of the bound ViewPager, the current page filled.
 */
public class CirclePageIndicator extends View {
  private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float radius;
  private ViewPager viewPager;
  private int currentPage;

  public CirclePageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    strokePaint.setStyle(Paint.Style.STROKE);
    radius = 3 * getResources().getDisplayMetrics().density;
  }

  public int getFillColor() {
    return fillPaint.getColor();
  }

  public void setFillColor(int color) {
    fillPaint.setColor(color);
    invalidate();
  }

  public int getStrokeColor() {
    return strokePaint.getColor();
  }

  public void setStrokeColor(int color) {
    strokePaint.setColor(color);
    invalidate();
  }

  public float getStrokeWidth() {
    return strokePaint.getStrokeWidth();
  }

  public void setStrokeWidth(float width) {
    strokePaint.setStrokeWidth(width);
    invalidate();
  }

  public int getPageColor() {
    return pagePaint.getColor();
  }

  public void setPageColor(int color) {
    pagePaint.setColor(color);
    invalidate();
  }

  public float getRadius() {
    return radius;
  }

  public void setRadius(float radius) {
    this.radius = radius;
    invalidate();
  }

  public void setViewPager(ViewPager pager) {
    viewPager = pager;
    currentPage = pager.getCurrentItem();
    requestLayout();
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
      }
    });
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    if (count == 0) {
      return;
    }
    float step = radius * 3;
    float left = (getWidth() - step * (count - 1)) / 2f;
    float cy = getHeight() / 2f;
    for (int i = 0; i < count; i++) {
      float cx = left + i * step;
      canvas.drawCircle(cx, cy, radius, i == currentPage ? fillPaint : pagePaint);
      if (strokePaint.getStrokeWidth() > 0) {
        canvas.drawCircle(cx, cy, radius, strokePaint);
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    int wantWidth = (int) Math.ceil(count * radius * 3 + getPaddingLeft() + getPaddingRight());
    int wantHeight = (int) Math.ceil(radius * 2 + strokePaint.getStrokeWidth() + getPaddingTop() + getPaddingBottom());
    setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
  }
}
