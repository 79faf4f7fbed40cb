/*
 * Tests the messages screen reached from the home screen's img_msg button. The screen loads pages
 * of ten and shows the total in tv_right. Opening a message marks it read on the server, and a
 * message can be deleted from its own screen or by a swipe. setUp logs in, taps img_msg, follows
 * to MeaasageActivity and waits for the first rows; the fields keep that screen and its list for
 * each test.
 */
package com.brivoro.bird.ui;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.entity.MessageInfo;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.MeaasageActivity;
import com.brivoro.bird.ui.activity.MessageDetailsActivity;
import com.handmark.pulltorefresh.swipelistview.PullToRefreshSwipeMenuListView;
import com.handmark.pulltorefresh.swipelistview.SwipeMenuListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The messages behind the home tab's envelope: the paged list and one message's screen. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends TestHost {
    private MeaasageActivity messages;
    private PullToRefreshSwipeMenuListView ptr;
    private ListView list;

    @Before
    public void setUp() {
        Ui.phone();
        MainActivity main = Ui.login();
        main.findViewById(R.id.img_msg).performClick();
        messages = Ui.follow(main, MeaasageActivity.class);
        ptr = (PullToRefreshSwipeMenuListView) messages.findViewById(R.id.listview);
        list = ptr.getRefreshableView();
        TestHost.waitFor(() -> StartTest.rows(list) > 0);
    }


    /**
     * Parses the total shown in tv_right as an int; text that is not a number throws
     * NumberFormatException.
     */
    private int count() {
        return Integer.parseInt(((TextView) messages.findViewById(R.id.tv_right)).getText().toString());
    }

    @Test
    public void pagesOfTenAndAMessageIsMarkedReadThenDeleted() {
        final int total = count();
        // The first page is ten rows, fewer when the total is smaller, and one pull-up brings it
        // to at most twenty; for example, 14 messages give 10 rows, then 14.
        assertEquals(Math.min(10, total), StartTest.rows(list));
        assertTrue(ptr.performPullUp());
        TestHost.waitFor(() -> StartTest.rows(list) == Math.min(20, total) && !ptr.isRefreshing());

        int position = 1;
        while (!((MessageInfo) list.getItemAtPosition(position)).readed_at.isEmpty()) position++;
        final MessageInfo unread = (MessageInfo) list.getItemAtPosition(position);
        final int at = position;
        list.setSelection(at);
        TestHost.waitFor(() -> list.getFirstVisiblePosition() <= at && at <= list.getLastVisiblePosition());
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 0);
        MessageDetailsActivity details = Ui.follow(messages, MessageDetailsActivity.class);
        assertEquals(unread.msg, ((TextView) details.findViewById(R.id.tv_msg)).getText().toString());
        // The screen sets readed_at on this same MessageInfo object from the list, so the wait
        // watches that field.
        TestHost.waitFor(() -> !unread.readed_at.isEmpty());
        assertTrue(TestHost.server().store().message(unread.id).has("readed_at"));

        // The delete icon is laid out hidden on this screen; its click still deletes.
        details.findViewById(R.id.img_right).performClick();
        // The confirm dialog must be accepted before anything is deleted.
        Ui.confirm();
        TestHost.waitFor(details::isFinishing);
        assertNull(TestHost.server().store().message(unread.id));
        assertEquals(total - 1, count());
        // The position now holds a different message, because the deleted row left the list.
        assertFalse(unread.id.equals(((MessageInfo) list.getItemAtPosition(position)).id));
    }

    @Test
    public void swipeDeleteRemovesTheRowHereAndOnTheServer() {
        final int total = count();
        MessageInfo first = (MessageInfo) list.getItemAtPosition(1);
        SwipeMenuListView swipe = (SwipeMenuListView) list;
        // openMenu takes data index 0, while the same row's list position is 1.
        swipe.openMenu(0);
        ViewGroup row = (ViewGroup) list.getChildAt(1 - list.getFirstVisiblePosition());
        ((ViewGroup) row.getChildAt(row.getChildCount() - 1)).getChildAt(0).performClick();
        Ui.confirm();
        TestHost.waitFor(() -> count() == total - 1);
        assertNull(TestHost.server().store().message(first.id));
        assertNotNull(list.getItemAtPosition(1));
        assertFalse(first.id.equals(((MessageInfo) list.getItemAtPosition(1)).id));
        // the next page starts after the rows still shown, so no message is skipped
        assertTrue(ptr.performPullUp());
        // Deleting one row lowers the expected count after paging by one, for example 20 - 1 = 19
        // when there are at least 20 messages.
        TestHost.waitFor(() -> !ptr.isRefreshing() && StartTest.rows(list) == Math.min(20, total) - 1);
    }
}
