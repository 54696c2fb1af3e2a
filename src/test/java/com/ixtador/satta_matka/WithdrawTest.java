/*
 * Robolectric tests of the withdraw flow: the method rows and the UPI number screen, a full
 * withdrawal to a newly saved bank account, and the order in which Withdraw and AddBank report bad
 * input. Sign-in and row checks reuse WalletTest's signedIn and assertRow. The full withdrawal
 * uses a second account and passes through the wallet's withdraw row and SecurityPin before
 * reaching Withdraw.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.AddBank;
import com.ixtador.satta_matka.activity.SecurityPin;
import com.ixtador.satta_matka.activity.UPIDetails;
import com.ixtador.satta_matka.activity.WalletStatement;
import com.ixtador.satta_matka.activity.Withdraw;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WithdrawTest extends AppTest {
    @Test
    public void methodRowsOpenDetailsAndUpiNumberIsSaved() {
        SharedPreferences prefs = WalletTest.signedIn("9876543210", "pass1234");
        Withdraw withdraw = open(Withdraw.class);
        int[] rows = {R.id.rrrrr_paytmUpi_rrrrr, R.id.rrrrr_phonePeUpi_rrrrr, R.id.rrrrr_googlePayUpi_rrrrr};
        Intent[] started = new Intent[3];
        for (int i = 0; i < 3; i++) {
            click(withdraw, rows[i]);
            started[i] = shadowOf(withdraw).getNextStartedActivity();
            assertEquals(UPIDetails.class.getName(), started[i].getComponent().getClassName());
            // The rows map in order to UPI values 1, 2 and 3; the default of 0 makes a missing
            // extra fail.
            assertEquals(i + 1, started[i].getIntExtra("UPI", 0));
        }
        click(withdraw, R.id.rrrrr_bankDetails_rrrrr);
        assertEquals(AddBank.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        // The label shows the last method tapped, here bank, before anything is saved.
        assertEquals("Withdraw Method : bank", withdraw.methodLabel.getText().toString());

        // started[1] is the second row's intent, carrying UPI 2.
        UPIDetails upi = open(UPIDetails.class, started[1]);
        assertEquals("Phonepe Number", upi.upiLabel.getText().toString());
        // Nine digits are refused and ten are accepted; the saved number is then read from the
        // preferences under ppUPIId.
        type(upi, R.id.rrrrr_in_txt_upi_rrrrr, "987650000");
        click(upi, R.id.hcstringpre_push_posthcstring);
        assertEquals("Enter Valid Number", snackbar(upi));
        type(upi, R.id.rrrrr_in_txt_upi_rrrrr, "9876500001");
        click(upi, R.id.hcstringpre_push_posthcstring);
        await(upi::isFinishing);
        assertEquals("Number updated", ShadowToast.getTextOfLatestToast());
        assertEquals("9876500001", prefs.getString("ppUPIId", null));
    }

    @Test
    public void withdrawToSavedBankLowersBalanceAndListsTheRequest() {
        SharedPreferences prefs = WalletTest.signedIn("9123456780", "pass5678");
        int before = Integer.parseInt(k.a(RuntimeEnvironment.getApplication()));
        WalletStatement wallet = open(WalletStatement.class);
        click(wallet, R.id.rrrrr_withdraw_item1_rrrrr);
        SecurityPin pin = open(SecurityPin.class, shadowOf(wallet).getNextStartedActivity());
        // After the PIN, Withdraw is opened with the intent that SecurityPin starts.
        enterPin(pin, "5678");
        Withdraw withdraw = open(Withdraw.class, awaitStarted(pin));

        click(withdraw, R.id.rrrrr_bankDetails_rrrrr);
        AddBank bank = open(AddBank.class, shadowOf(withdraw).getNextStartedActivity());
        type(bank, R.id.rrrrr_name_rrrrr, "Asha Devi");
        type(bank, R.id.rrrrr_acNumber_rrrrr, "12345678901");
        type(bank, R.id.rrrrr_confAcNum_rrrrr, "12345678901");
        type(bank, R.id.rrrrr_ifsc_code_rrrrr, "SBIN0000001");
        type(bank, R.id.rrrrr_bank_name_rrrrr, "State Bank");
        type(bank, R.id.rrrrr_bank_address_rrrrr, "Main Road");
        click(bank, R.id.rrrrr_create_rrrrr);
        await(bank::isFinishing);
        assertEquals("12345678901", prefs.getString("bAccountNumber", null));

        type(withdraw, R.id.rrrrr_inputWithdrawPoints_rrrrr, "500");
        click(withdraw, R.id.rrrrr_suBtn_rrrrr);
        await(() -> "Withdraw request submitted".equals(ShadowToast.getTextOfLatestToast()));
        // With a starting balance of 2000, both the k.a value and the menu title must read 1500
        // once the toast appears.
        assertEquals(String.valueOf(before - 500), k.a(withdraw));
        assertEquals(String.valueOf(before - 500), withdraw.pointsItem.getTitle().toString());
        await(() -> withdraw.withdrawList != null && !withdraw.withdrawList.isEmpty() && !withdraw.swipeRefresh.isRefreshing());
        // Row 0 is the new request: a debit shown in red, a pending status in yellow, and the bank
        // number in the message.
        WalletTest.assertRow(listRow(withdraw.recyclerView, 0), "Withdraw request to bank 12345678901", "-500",
                R.color.rrrrc_red_rrrrr, "pending", R.color.rrrrc_yellow_rrrrr);
    }

    @Test
    public void withdrawAndBankDetailsShowTheFirstFailingCheck() {
        WalletTest.signedIn("9876543210", "pass1234");
        Withdraw withdraw = open(Withdraw.class);
        // Waiting for the first fetch to end keeps its reply from arriving while the cases below
        // run.
        await(() -> !withdraw.swipeRefresh.isRefreshing());
        k.o(withdraw, "600");
        // Each case passes every earlier check and fails one, which fixes the order: empty, below
        // 500, above 20000, more than the 600 given to k.o, then no method.
        String[][] cases = {{"", "Please Enter Points"}, {"499", "Minimum Amount must be greater then 500"},
                {"20001", "Maximum Amount must be less then 20000"}, {"601", "Insufficient Points"},
                {"600", "Please Select Withdraw Method"}};
        for (String[] c : cases) {
            type(withdraw, R.id.rrrrr_inputWithdrawPoints_rrrrr, c[0]);
            click(withdraw, R.id.rrrrr_suBtn_rrrrr);
            assertEquals(c[1], snackbar(withdraw));
        }

        AddBank bank = open(AddBank.class);
        click(bank, R.id.rrrrr_create_rrrrr);
        assertEquals("Please Fill All Bank Details", snackbar(bank));
        // Five fields get the same ten digits, but the confirmation differs in its last digit, so
        // only the match check fails.
        for (int id : new int[]{R.id.rrrrr_name_rrrrr, R.id.rrrrr_acNumber_rrrrr, R.id.rrrrr_ifsc_code_rrrrr,
                R.id.rrrrr_bank_name_rrrrr, R.id.rrrrr_bank_address_rrrrr}) {
            type(bank, id, "1234567890");
        }
        type(bank, R.id.rrrrr_confAcNum_rrrrr, "1234567891");
        click(bank, R.id.rrrrr_create_rrrrr);
        assertEquals("Account Numbers do not match", snackbar(bank));
        // A refused submit must leave the progress bar hidden.
        assertEquals(android.view.View.GONE, bank.progressBar.getVisibility());
    }
}
