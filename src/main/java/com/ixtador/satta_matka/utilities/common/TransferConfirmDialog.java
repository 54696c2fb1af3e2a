/*
 * Confirmation dialog for a points transfer that reuses the bid confirmation layout with its own
 * message. It creates TransferConfirmClickListener instances for cancel (mode 0) and confirm (mode
 * 1). It also registers a DialogShowListener in mode 1, so the shown BottomSheetDialog is saved in
 * dialog before either button can dismiss it.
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
import com.ixtador.satta_matka.activity.TransferCoinsInsetsListener;

public final class TransferConfirmDialog extends BottomSheetDialogFragment {
    static final public int DEFAULT_MODE = 0;
    public MaterialButton cancelButton;
    public MaterialButton confirmButton;

    /**
     * Gives the confirm listener access to the TransferCoins screen through its activity field.
     */
    public final TransferCoinsInsetsListener activity;
    public View rootView;
    public BottomSheetDialog dialog;

    public TransferConfirmDialog(TransferCoinsInsetsListener activity) {
        this.activity = activity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Dialog from super.onCreateDialog gets the show listener here, since dialog is only filled once
        // the sheet is shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowListener(this, 1));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.bidconfirmation, container, false);
        ((MaterialButton) rootView.findViewById(ViewIds.rrrrr_cancel_rrrrr)).setText("Cancel");
        ((MaterialButton) rootView.findViewById(ViewIds.rrrrr_conform_rrrrr)).setText("Conform");
        // The buttons are looked up again after their labels are set; both lookups return the same
        // views.
        cancelButton = rootView.findViewById(ViewIds.rrrrr_cancel_rrrrr);
        confirmButton = rootView.findViewById(ViewIds.rrrrr_conform_rrrrr);
        ((MaterialTextView) rootView.findViewById(ViewIds.rrrrr_mtv_bottom_msg_rrrrr)).setText("Confirm Points Transfer ?");
        cancelButton.setOnClickListener(new TransferConfirmClickListener(this, 0));
        confirmButton.setOnClickListener(new TransferConfirmClickListener(this, 1));
        return rootView;
    }
}
