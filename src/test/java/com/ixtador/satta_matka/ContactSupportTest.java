package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.ixtador.satta_matka.activity.ContactSupport;
import com.ixtador.satta_matka.activity.Welcome;

import org.junit.Test;

public class ContactSupportTest extends AppTest {
    @Test
    public void showsTheContactsOfTheAppDetails() {
        SharedPreferences prefs = open(Welcome.class).getSharedPreferences("appName", 0);
        await(() -> prefs.contains("reachusEmail"));
        ContactSupport contact = open(ContactSupport.class);
        assertEquals("+919000000001", contact.phoneNumber1Text.getText().toString());
        assertEquals("+919000000002", contact.whatsAppNumberText.getText().toString());
        assertEquals("support@example.com", contact.emailText.getText().toString());
        assertEquals("https://t.me/example_channel", contact.telegramText.getText().toString());
    }
}
