/*
 * Confirmation dialog shown before bids are placed: it inflates the shared bidconfirmation layout,
 * warns that a placed bid cannot be cancelled, and wires BidConfirmClickListener in mode 0 to
 * cancel and mode 1 to confirm. A DialogShowListener in mode 0 stores the shown BottomSheetDialog
 * in dialog, which both buttons later dismiss.
 */
package com.ixtador.satta_matka.utilities.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixtador.satta_matka.LayoutIds;
import com.ixtador.satta_matka.ViewIds;

public final class BidConfirmDialog extends BottomSheetDialogFragment {
    /**
     * Held as BidDialogHost but cast back to BidScreenHost by the confirm listener, which reads the
     * bid screen and the bids string from it.
     */
    public final BidDialogHost host;
    public MaterialButton cancelButton;
    public MaterialButton confirmButton;

    public View rootView;
    public BottomSheetDialog dialog;

    public BidConfirmDialog(BidScreenHost host) {
        this.host = host;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Registering here rather than in onCreateView ties the listener to the Dialog instance
        // that super.onCreateDialog returns.
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.bidconfirmation, container, false);
        ((MaterialButton) rootView.findViewById(ViewIds.rrrrr_cancel_rrrrr)).setText("Cancel");
        ((MaterialButton) rootView.findViewById(ViewIds.rrrrr_conform_rrrrr)).setText("Conform");
        cancelButton = rootView.findViewById(ViewIds.rrrrr_cancel_rrrrr);
        confirmButton = rootView.findViewById(ViewIds.rrrrr_conform_rrrrr);
        ((MaterialTextView) rootView.findViewById(ViewIds.rrrrr_mtv_bottom_msg_rrrrr)).setText("Once a bid is placed, it can not be cancelled.");
        cancelButton.setOnClickListener(new BidConfirmClickListener(this, 0));
        confirmButton.setOnClickListener(new BidConfirmClickListener(this, 1));
        return rootView;
    }
}
