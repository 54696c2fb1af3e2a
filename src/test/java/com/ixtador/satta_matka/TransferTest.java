/*
 * Tests coin transfer in TransferCoins. A 10-digit number is verified to show the recipient's name
 * and the submit button. The amount is checked locally, a confirmation sheet is shown, and then
 * the transfer is made. The first test follows a successful transfer and checks that the next
 * submit is measured against the lowered balance. The second test sets the stored value with k.o
 * and walks the local checks in order.
 */
package com.ixtador.satta_matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.facebook.appevents.k;
import com.ixtador.satta_matka.activity.TransferCoins;
import com.ixtador.satta_matka.utilities.common.TransferConfirmDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TransferTest extends AppTest {
    @Test
    public void verifiedTransferLowersTheBalanceTheNextSubmitIsCheckedAgainst() {
        WalletTest.signedIn("9876543210", "pass1234");
        TransferCoins transfer = open(TransferCoins.class);
        int before = transfer.coins;
        // The coins menu item shows the same value that k.a returns.
        assertEquals(k.a(transfer), transfer.coinsMenuItem.getTitle().toString());
        type(transfer, R.id.rrrrr_user_num_rrrrr, "912345678");
        // Verify stays disabled at 9 digits and is enabled only at 10.
        assertFalse(transfer.verifyButton.isEnabled());
        type(transfer, R.id.rrrrr_user_num_rrrrr, "9123456780");
        assertTrue(transfer.verifyButton.isEnabled());
        click(transfer, R.id.rrrrr_verifyText_rrrrr);
        // The recipient's name appears after the verify request returns. Verify is then replaced
        // by submit.
        await(() -> transfer.userNameLabel.getVisibility() == View.VISIBLE);
        assertEquals("Asha Devi", transfer.userNameLabel.getText().toString());
        assertEquals(View.VISIBLE, transfer.submitButton.getVisibility());
        assertEquals(View.GONE, transfer.verifyButton.getVisibility());

        type(transfer, R.id.rrrrr_inputCoins_rrrrr, "50");
        click(transfer, R.id.rrrrr_suBtn_rrrrr);
        shadowOf(Looper.getMainLooper()).idle();
        TransferConfirmDialog confirm = (TransferConfirmDialog) transfer.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        confirm.confirmButton.performClick();
        await(() -> "50 points transferred to Asha Devi".equals(ShadowToast.getTextOfLatestToast()));
        // After a 50-point transfer, both the menu title and k.a show before - 50.
        assertEquals(String.valueOf(before - 50), transfer.coinsMenuItem.getTitle().toString());
        assertEquals(String.valueOf(before - 50), k.a(transfer));

        // The old balance is no longer enough.
        type(transfer, R.id.rrrrr_inputCoins_rrrrr, String.valueOf(before));
        click(transfer, R.id.rrrrr_suBtn_rrrrr);
        // The check uses the updated balance: before is now 50 more than what is left.
        assertEquals("Insufficient Points", snackbar(transfer));
    }

    @Test
    public void transferSubmitShowsTheFirstFailingCheck() {
        WalletTest.signedIn("9876543210", "pass1234");
        // k.o is given "100" before the screen opens, and the last case (101) fails on the balance
        // while passing the other limits.
        k.o(RuntimeEnvironment.getApplication(), "100");
        TransferCoins transfer = open(TransferCoins.class);
        // Each case fails only the check named. 0 counts as no amount, like empty input. 49 is
        // below the minimum of 50, 10001 is above the maximum of 10000, and 101 is within both
        // limits but exceeds 100.
        String[][] cases = {{"0", "Please Enter Amount"}, {"49", "Minimum Amount must be greater then 50"},
                {"", "Please Enter Amount"}, {"10001", "Maximum Amount must be less then 10000"}, {"101", "Insufficient Points"}};
        for (String[] c : cases) {
            type(transfer, R.id.rrrrr_inputCoins_rrrrr, c[0]);
            click(transfer, R.id.rrrrr_suBtn_rrrrr);
            assertEquals(c[1], snackbar(transfer));
        }
        // No failing submit opens the confirmation sheet.
        assertEquals(null, transfer.getSupportFragmentManager().findFragmentByTag("bottomSheet"));
    }
}
