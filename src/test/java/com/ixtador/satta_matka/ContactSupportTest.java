package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixtador.satta_matka.activity.ContactSupport;
import com.ixtador.satta_matka.activity.Welcome;

import org.junit.Test;

public class ContactSupportTest extends AppTest {
    @Test
    public void showsTheContactsOfTheAppDetails() {
        // Welcome's preferences are named appName; reachusEmail appearing there means Welcome's
        // reply has been stored.
        SharedPreferences prefs = open(Welcome.class).getSharedPreferences("appName", 0);
        await(() -> prefs.contains("reachusEmail"));
        ContactSupport contact = open(ContactSupport.class);
        assertEquals("+919000000001", contact.phoneNumber1Text.getText().toString());
        assertEquals("+919000000002", contact.whatsAppNumberText.getText().toString());
        assertEquals("support@example.com", contact.emailText.getText().toString());
        assertEquals("https://t.me/example_channel", contact.telegramText.getText().toString());
    }

    @Test
    public void actionsOpenMailDialTelegramWhatsAppAndWithdrawProof() {
        // Waiting for Welcome to start its next screen is another way of knowing the details are
        // stored.
        awaitStarted(open(Welcome.class));
        ContactSupport contact = open(ContactSupport.class);
        int[] views = {ViewIds.txt_email, ViewIds.rrrrr_phone_num_1_rrrrr, ViewIds.txt_telegram, ViewIds.rrrrr_whats_app_num_rrrrr, ViewIds.txt_withdrawProof};
        String[][] expected = {{Intent.ACTION_SENDTO, "mailto:support@example.com"}, {Intent.ACTION_DIAL, "tel:+919000000001"},
                {Intent.ACTION_VIEW, "https://t.me/example_channel"}, {Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=+919000000002"},
                {Intent.ACTION_VIEW, "https://example.com/withdraw-proof"}};
        // views and expected are parallel arrays, and each intent is read right after its click,
        // so these links start without waiting for a reply.
        for (int i = 0; i < views.length; i++) {
            click(contact, views[i]);
            Intent next = shadowOf(contact).getNextStartedActivity();
            assertEquals(expected[i][0], next.getAction());
            assertEquals(expected[i][1], next.getDataString());
        }
    }
}
