/*
 * Drives the messages screen opened by the main screen's chat icon, where the bot chat, a
 * health-coach panel and a physician list each sit in their own RecyclerView. rows builds and
 * binds a fresh view holder for every adapter position, so bodies and headers see the whole list
 * and not just the rows laid out. Tests cover the bot's replies and option buttons, the coach's
 * reply with unread badges and their drop, and one date header per day. They also cover that blank
 * text is never sent, and that the other account may use the bot but cannot write to the coach.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.MessagesActivity;
import com.elnevik.sugosure.util.DateUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SugoBot, health-coach and physician panels against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void panelsListTheMessagesSendingGetsRepliesAndOpeningThePanelReadsThem() {
        Activity screen = host.click(host.signIn(), R.id.chat_iv);
        assertTrue(screen instanceof MessagesActivity);
        // The physician list must already hold this message when the screen opens.
        assertTrue(bodies(screen, R.id.recyclerview_physician_message_list)
                .contains("Your lab results are in. Let's go through them at your next appointment."));

        // SugoBot: a greeting is answered with a question, offered as YES / NO / NOT SURE.
        send(screen, R.id.chatbot_et, R.id.chatbot_send_iv, "hello");
        // The last two rows are the text just sent and then the reply, hence indexes size-2 and
        // size-1.
        List<String> bot = bodies(screen, R.id.recyclerview_message_list);
        assertEquals("hello", bot.get(bot.size() - 2));
        assertEquals("Hi Alex! Would you like a summary of how you are doing today?", bot.get(bot.size() - 1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.options_ll).getVisibility());
        // While a question awaits an answer, the options row replaces the text box.
        assertEquals(View.GONE, screen.findViewById(R.id.chatbot_textbox_ll).getVisibility());
        assertEquals(List.of("YES", "NO", "NOT SURE"), AppHost.texts(screen.findViewById(R.id.options_ll)));
        host.click(screen, R.id.options_yes_tv);
        bot = bodies(screen, R.id.recyclerview_message_list);
        // YES is sent as the user's own "Yes" row, and once the summary reply arrives the text box
        // is back.
        assertEquals("Yes", bot.get(bot.size() - 2));
        assertTrue(bot.get(bot.size() - 1), bot.get(bot.size() - 1).contains("Today you have"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chatbot_textbox_ll).getVisibility());

        // Health coach: the message is listed at once; the coach's reply comes in unread.
        host.click(screen, R.id.healthcoach_bar_rl);
        // The nanoTime suffix makes the text unique, so a match in the last row is this send and
        // not one from another run.
        String text = "Walked 25 minutes after dinner (" + System.nanoTime() + ")";
        send(screen, R.id.healthcoach_et, R.id.healthcoach_send_iv, text);
        List<String> coach = bodies(screen, R.id.recyclerview_healthcoach_message_list);
        assertEquals(text, coach.get(coach.size() - 1));
        // Before this tap the sent text is the last row; after it the list is read again and the
        // coach's reply must follow the text.
        host.click(screen, R.id.hiddenFl);
        coach = bodies(screen, R.id.recyclerview_healthcoach_message_list);
        assertEquals(text, coach.get(coach.size() - 2));
        assertTrue(coach.get(coach.size() - 1).startsWith("Hi Alex, Mei Lin Wong here. Thanks for your message."));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.unread_healthcoach_rl).getVisibility());
        int unread = count(screen, R.id.unread_messages_tv);
        int coachUnread = count(screen, R.id.unread_healthcoach_tv);
        // The total badge includes the coach's count, so unread >= coachUnread >= 1.
        assertTrue(coachUnread >= 1 && unread >= coachUnread);

        // Opening the coach's panel marks its messages read: the badges drop.
        host.click(screen, R.id.healthcoach_bar_rl);
        host.click(screen, R.id.hiddenFl);
        assertEquals(View.GONE, screen.findViewById(R.id.unread_healthcoach_rl).getVisibility());
        int left = screen.findViewById(R.id.unread_messages_rl).getVisibility() == View.VISIBLE ? count(screen, R.id.unread_messages_tv) : 0;
        assertEquals(unread - coachUnread, left);

        // Each panel heads each day's messages with the date once.
        String today = DateUtil.getDateDayCurrentTimeZone(System.currentTimeMillis() / 1000);
        for (int list : new int[]{R.id.recyclerview_message_list, R.id.recyclerview_healthcoach_message_list}) {
            List<String> headers = headers(screen, list);
            assertTrue(headers.toString(), headers.contains(today));
            // A set the same size as the list means no date header repeats.
            assertEquals(headers.toString(), new HashSet<>(headers).size(), headers.size());
        }
    }

    @Test
    public void noAndNotSureAreSentAsTheirOwnAnswers() {
        Activity screen = host.click(host.signIn(), R.id.chat_iv);
        send(screen, R.id.chatbot_et, R.id.chatbot_send_iv, "hello");
        host.click(screen, R.id.options_no_tv);
        List<String> bot = bodies(screen, R.id.recyclerview_message_list);
        // NO sends "No" and NOT SURE sends "Not sure", each followed by a reply of its own.
        assertEquals("No", bot.get(bot.size() - 2));
        assertTrue(bot.get(bot.size() - 1).startsWith("Okay."));

        send(screen, R.id.chatbot_et, R.id.chatbot_send_iv, "hello");
        host.click(screen, R.id.options_not_sure_tv);
        bot = bodies(screen, R.id.recyclerview_message_list);
        assertEquals("Not sure", bot.get(bot.size() - 2));
        assertTrue(bot.get(bot.size() - 1).startsWith("No problem."));
    }

    @Test
    public void aBlankMessageIsNotSent() {
        Activity screen = host.click(host.signIn(), R.id.chat_iv);
        host.click(screen, R.id.healthcoach_bar_rl);
        // Row counts are taken before the blank sends; after the whitespace-only texts and the
        // hiddenFl tap they must not change.
        int coach = bodies(screen, R.id.recyclerview_healthcoach_message_list).size();
        int bot = bodies(screen, R.id.recyclerview_message_list).size();
        send(screen, R.id.healthcoach_et, R.id.healthcoach_send_iv, "   ");
        send(screen, R.id.chatbot_et, R.id.chatbot_send_iv, "  ");
        host.click(screen, R.id.hiddenFl);
        assertEquals(coach, bodies(screen, R.id.recyclerview_healthcoach_message_list).size());
        assertEquals(bot, bodies(screen, R.id.recyclerview_message_list).size());
    }

    @Test
    public void aSuperuserCannotWriteToTheHealthCoach() {
        Activity screen = host.click(host.signIn("viewer@clinic.example", "Viewer123"), R.id.chat_iv);
        host.click(screen, R.id.healthcoach_bar_rl);
        // For this account, the coach's field and send button are disabled while the bot's field
        // stays enabled.
        assertFalse(screen.findViewById(R.id.healthcoach_et).isEnabled());
        assertFalse(screen.findViewById(R.id.healthcoach_send_iv).isEnabled());
        assertTrue(screen.findViewById(R.id.chatbot_et).isEnabled());
    }

    /**
     * Types into the field, then taps the button; it checks nothing itself.
     */
    private void send(Activity screen, int field, int button, String text) {
        host.type(screen, field, text);
        host.click(screen, button);
    }

    private static int count(Activity screen, int id) {
        // Throws NumberFormatException when the badge text is empty or not a number.
        return Integer.parseInt(((TextView) screen.findViewById(id)).getText().toString());
    }

    /** The text of every row of the list, as its adapter binds them. */
    private static List<String> bodies(Activity screen, int list) {
        List<String> out = new ArrayList<>();
        // Each row's text comes from its text_message_body view.
        for (View row : rows(screen, list)) out.add(((TextView) row.findViewById(R.id.text_message_body)).getText().toString());
        return out;
    }

    /** The date headers the rows of the list show. */
    private static List<String> headers(Activity screen, int list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(screen, list)) {
            TextView date = row.findViewById(R.id.text_message_date);
            // Only date views left visible count as headers.
            if (date.getVisibility() == View.VISIBLE) out.add(date.getText().toString());
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<View> rows(Activity screen, int list) {
        RecyclerView rv = screen.findViewById(list);
        // The unchecked cast lets createViewHolder and bindViewHolder be called with a concrete
        // holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created with the list as parent but never attached, so rows the list has
            // not laid out are still bound and read.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }
}
