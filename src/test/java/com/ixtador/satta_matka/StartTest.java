package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixtador.satta_matka.activity.Registration;
import com.ixtador.satta_matka.activity.Welcome;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void liveAppOpensRegistration() {
        Welcome welcome = open(Welcome.class);
        Intent next = awaitStarted(welcome);
        assertEquals(Registration.class.getName(), next.getComponent().getClassName());
    }
}
