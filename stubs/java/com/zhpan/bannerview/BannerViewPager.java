// Stand-in for BannerViewPager (com.zhpan.bannerview), written for this build: a FrameLayout holding
// a ViewPager2 and a slider indicator. Pages come from a BaseBannerAdapter; positions handed to
// callers are data positions even when the pager loops. Auto play advances a looping pager with a
// Handler while the view is attached and its lifecycle (if one is set) is resumed.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private static final long INTERVAL = 3000;

    private final ViewPager2 viewPager;
    private final IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean attached;
    private boolean resumed = true;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(indicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) {
                    c.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                indicator.current = realPosition(position);
                indicator.invalidate();
                for (ViewPager2.OnPageChangeCallback c : callbacks) {
                    c.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // a finger on the pager holds the auto play until the page settles
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    startLoop();
                }
                for (ViewPager2.OnPageChangeCallback c : callbacks) {
                    c.onPageScrollStateChanged(state);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public BannerViewPager<T> setAdapter(BaseBannerAdapter<? super T> adapter) {
        this.adapter = (BaseBannerAdapter<T>) adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        resumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                resumed = true;
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                resumed = false;
                stopLoop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    /** Any style other than 0 shrinks the pages beside the current one. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int sliderWidth) {
        indicator.sliderWidth = sliderWidth;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    /** Builds the pages with the options set so far. */
    public void create(List<? extends T> data) {
        adapter.setCanLoop(canLoop);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        // Every non-zero style gets the same vertical shrink here, whereas the library picks a
        // different page transformer for each of its page styles.
        if (pageStyle != 0) {
            transformer.addTransformer((page, position) ->
                    page.setScaleY(1f - 0.15f * Math.min(1f, Math.abs(position))));
        }
        viewPager.setPageTransformer(transformer);
        if (revealWidth > 0) {
            ViewGroup recycler = (ViewGroup) viewPager.getChildAt(0);
            int padding = revealWidth + pageMargin;
            recycler.setPadding(padding, 0, padding, 0);
            recycler.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
        }
        viewPager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<? extends T> data) {
        stopLoop();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        int size = data.size();
        int start = adapter.isLooping() ? BaseBannerAdapter.LOOP_COUNT / 2 - (BaseBannerAdapter.LOOP_COUNT / 2) % size : 0;
        viewPager.setCurrentItem(start, false);
        indicator.count = size;
        indicator.current = 0;
        indicator.requestLayout();
        indicator.invalidate();
        startLoop();
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter != null && adapter.isLooping()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + item - getCurrentItem(), smoothScroll);
        } else {
            viewPager.setCurrentItem(item, smoothScroll);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int realPosition(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    private void startLoop() {
        stopLoop();
        if (autoPlay && attached && resumed && adapter != null && adapter.isLooping()) {
            handler.postDelayed(loopTask, INTERVAL);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loopTask);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** One round-ended slider per page; the current page's slider takes the checked colour. */
    private class IndicatorView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int count;
        int current;
        int sliderWidth = dp(8);
        int normalColor = Color.parseColor("#8F8F8F");
        int checkedColor = Color.WHITE;

        IndicatorView(Context context) {
            super(context);
        }

        private int sliderHeight() {
            return Math.min(sliderWidth, dp(8));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = count > 1 ? count * sliderWidth + (count - 1) * sliderHeight() : 0;
            setMeasuredDimension(width, count > 1 ? sliderHeight() : 0);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            float h = sliderHeight();
            for (int i = 0; i < count && count > 1; i++) {
                paint.setColor(i == current ? checkedColor : normalColor);
                float left = i * (sliderWidth + h);
                canvas.drawRoundRect(left, 0, left + sliderWidth, h, h / 2, h / 2, paint);
            }
        }
    }
}
