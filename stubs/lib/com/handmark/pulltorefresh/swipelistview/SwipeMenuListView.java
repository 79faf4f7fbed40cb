/*
 * Stands in for the swipe-menu list library's SwipeMenuListView: a ListView whose rows each carry
 * a menu built by the SwipeMenuCreator. A horizontal swipe on a row (towards the start for swipe
 * direction 1, towards the end for -1) opens that row's menu, shown as buttons beside the row's
 * content; the opposite swipe closes it. openMenu(int) and closeMenu() do the same from code.
 * Clicking a button calls OnMenuItemClickListener with the row's adapter position and the
 * button's index; returning false closes the menu.
 */
package com.handmark.pulltorefresh.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

public class SwipeMenuListView extends ListView {

    /** Menu on the right, opened by swiping towards the left. */
    private static final int DIRECTION_LEFT = 1;

    public interface OnMenuItemClickListener {

        /** @return true to keep the menu open, false to close it. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {

        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private int swipeDirection = DIRECTION_LEFT;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    private int openPosition = -1;

    private final int touchSlop;
    private float downX;
    private float downY;
    private int downPosition = -1;
    private boolean swiping;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeDirection(int direction) {
        this.swipeDirection = direction;
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        openPosition = -1;
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** Shows the menu of the row at this adapter position, closing any other. */
    public void openMenu(int position) {
        openPosition = position;
        refreshRows();
    }

    public void closeMenu() {
        openPosition = -1;
        refreshRows();
    }

    /** The adapter position whose menu is open, or -1. */
    public int getOpenPosition() {
        return openPosition;
    }

    private void refreshRows() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MenuRow) {
                ((MenuRow) child).showMenu(((MenuRow) child).position == openPosition);
            }
        }
    }

    private int adapterPositionAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return -1;
        }
        position -= getHeaderViewsCount();
        ListAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount() - getHeaderViewsCount() - getFooterViewsCount();
        return position >= 0 && position < count ? position : -1;
    }

    private boolean startsSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        return downPosition >= 0 && menuCreator != null
                && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
    }

    private void beginSwipe(MotionEvent ev) {
        swiping = true;
        if (onSwipeListener != null) {
            onSwipeListener.onSwipeStart(downPosition);
        }
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Here the direction of any horizontal move past the touch slop decides on release, and the
     * menu appears or vanishes at once. In the library, the row's content follows the finger and
     * the menu slides out; on release it opens only after a fling or a drag past half the menu's
     * width.
     */
    private void endSwipe(MotionEvent ev) {
        swiping = false;
        float dx = ev.getX() - downX;
        boolean opens = swipeDirection == DIRECTION_LEFT ? dx < 0 : dx > 0;
        if (opens) {
            openMenu(downPosition);
        } else if (openPosition == downPosition) {
            closeMenu();
        }
        if (onSwipeListener != null) {
            onSwipeListener.onSwipeEnd(downPosition);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = adapterPositionAt(downX, downY);
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsSwipe(ev)) {
                    beginSwipe(ev);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = adapterPositionAt(downX, downY);
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && startsSwipe(ev)) {
                    beginSwipe(ev);
                }
                if (swiping) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    endSwipe(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeEnd(downPosition);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** One row: the adapter's view with the menu buttons beside it. */
    private class MenuRow extends LinearLayout {

        private final LinearLayout menuLayout;
        private SwipeMenu menu;
        private View content;
        private int position = -1;

        MenuRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            menuLayout = new LinearLayout(context);
            menuLayout.setOrientation(HORIZONTAL);
            menuLayout.setVisibility(GONE);
        }

        void bind(View newContent, int newPosition) {
            position = newPosition;
            if (newContent != content) {
                if (content != null) {
                    removeView(content);
                }
                content = newContent;
                int height = LayoutParams.WRAP_CONTENT;
                ViewGroup.LayoutParams lp = newContent.getLayoutParams();
                if (lp != null && lp.height >= 0) {
                    height = lp.height;
                }
                LayoutParams params = new LayoutParams(0, height, 1);
                params.gravity = Gravity.CENTER_VERTICAL;
                addView(newContent, swipeDirection == DIRECTION_LEFT ? 0 : getChildCount(), params);
            }
            if (menu == null && menuCreator != null) {
                menu = new SwipeMenu(getContext());
                menuCreator.create(menu);
                buildMenu();
            }
            showMenu(position == openPosition);
        }

        private void buildMenu() {
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                SwipeMenuItem item = items.get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                if (item.getTitle() != null) {
                    button.setText(item.getTitle());
                }
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                if (item.getTitleColor() != null) {
                    button.setTextColor(item.getTitleColor());
                }
                if (item.getIcon() != 0) {
                    button.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
                }
                button.setBackground(item.getBackground());
                button.setClickable(true);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean keepOpen = onMenuItemClickListener != null
                                && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                        if (!keepOpen) {
                            closeMenu();
                        }
                    }
                });
                int width = item.getWidth() > 0 ? item.getWidth() : LayoutParams.WRAP_CONTENT;
                menuLayout.addView(button, new LayoutParams(width, LayoutParams.MATCH_PARENT));
            }
            addView(menuLayout, swipeDirection == DIRECTION_LEFT ? getChildCount() : 0,
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        void showMenu(boolean shown) {
            menuLayout.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** Hands the app's adapter through, wrapping each row view in a MenuRow. */
    private class MenuAdapter implements WrapperListAdapter {

        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuRow row = convertView instanceof MenuRow ? (MenuRow) convertView : new MenuRow(getContext());
            View content = adapter.getView(position, row.content, parent);
            row.bind(content, position);
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
