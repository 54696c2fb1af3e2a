/*
 * Shows the support contact screen and turns taps on its contact views into outgoing intents for
 * email, dialler, Telegram, WhatsApp or a browser. onCreate must run first: it binds the views,
 * fills the phone, WhatsApp, email and Telegram text from stored values and starts the
 * NetworkStatus service. Each handler then builds its URI from the current text of its view, and
 * openUrl is the shared browser fallback.
 */
package com.ixtador.satta_matka.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.R;
import com.ixtador.satta_matka.utilities.common.NetworkStatus;

public class ContactSupport extends AppCompatActivity
{
    public static final int CLASS_ID = 0;

    public MaterialToolbar toolbar;
    /**
     * Withdraw-proof text is never set in this class, so that view keeps whatever text the layout
     * gives it.
     */
    public MaterialTextView phoneNumber1Text, whatsAppNumberText, emailText, telegramText, withdrawProofText;

    public void md___email___md(View view)
    {
        try {
            // ACTION_SENDTO with a mailto URI limits the choice to email apps; with none installed
            // startActivity throws and the catch shows a toast.
            Intent i = new Intent(Intent.ACTION_SENDTO);
            i.setData(Uri.parse("mailto:" + emailText.getText().toString()));
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ContactSupport.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void md___phoneNum1___md(View view)
    {
        // ACTION_DIAL only opens the dialler with the number filled in, so no call is placed and
        // no call permission is needed.
        Intent Phone = new Intent(Intent.ACTION_DIAL);
        Phone.setData(Uri.parse("tel:" + phoneNumber1Text.getText().toString()));
        startActivity(Phone);
    }

    public void md___telegram___md(View view)
    {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telegramText.getText().toString()));
            // Pinning the Telegram package makes startActivity throw when that app is absent; the
            // catch then hands the same link to openUrl, which sets no package.
            intent.setPackage("org.telegram.messenger");
            startActivity(intent);
        } catch (Exception e) {
            openUrl(telegramText.getText().toString());
        }
    }

    public void md___whatsAppBtn___md(View view)
    {
        String url = "https://api.whatsapp.com/send?phone=" +whatsAppNumberText.getText();

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    public void md___withdrawproof___md(View view)
    {
        openUrl(withdrawProofText.getText().toString());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitycontactsupport);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener();
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), insetsListener);

        toolbar = findViewById(R.id.rrrrr_toolbar_rrrrr);
        toolbar.setTitle("Contact Support");

        phoneNumber1Text = findViewById(R.id.rrrrr_phone_num_1_rrrrr);
        whatsAppNumberText = findViewById(R.id.rrrrr_whats_app_num_rrrrr);
        emailText = findViewById(R.id.txt_email);
        telegramText = findViewById(R.id.txt_telegram);
        withdrawProofText = findViewById(R.id.txt_withdrawProof);

        // Runs on every creation; for a service already running, Android just delivers another
        // start request to it.
        startService(new Intent(ContactSupport.this, NetworkStatus.class));

        // A missing key gives null, which leaves the view empty; the keys match those written in
        // SecurityPinCallback.
        phoneNumber1Text.setText(com.facebook.appevents.k.b(ContactSupport.this).getString("phoneNumber1",null));
        whatsAppNumberText.setText(com.facebook.appevents.k.b(ContactSupport.this).getString("whtappNumber",null));
        emailText.setText(com.facebook.appevents.k.b(ContactSupport.this).getString("reachusEmail",null));
        telegramText.setText(com.facebook.appevents.k.b(ContactSupport.this).getString("phoneNumber2",null));

        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    public final void openUrl(String url)
    {
        try {
            startActivity(new Intent("android.intent.action.VIEW",Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ContactSupport.this, "No application can handle this request. Please install a webbrowser", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

}
