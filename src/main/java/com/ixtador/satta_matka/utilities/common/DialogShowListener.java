/*
 * Show listener shared by both confirmation dialogs: when the dialog appears, it stores the shown
 * DialogInterface, cast to BottomSheetDialog, in the owning dialog's dialog field so the click listeners can
 * dismiss it later.
 */
package com.ixtador.satta_matka.utilities.common;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final BottomSheetDialogFragment sheet;

    public DialogShowListener(BottomSheetDialogFragment iVar, int i) {
        this.mode = i;
        this.sheet = iVar;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Mode 0 means the owner is a BidConfirmDialog; any other mode treats it as a
        // TransferConfirmDialog, matching the 0 and 1 that each dialog passes.
        int sheetMode = this.mode;
        BottomSheetDialogFragment iVar = this.sheet;
        switch (sheetMode) {
            case 0:
                BidConfirmDialog bidConfirmDialog = (BidConfirmDialog) iVar;
                bidConfirmDialog.dialog = (BottomSheetDialog) dialogInterface;
                return;
            default:
                TransferConfirmDialog transferConfirmDialog = (TransferConfirmDialog) iVar;
                int defaultMode = TransferConfirmDialog.DEFAULT_MODE;
                transferConfirmDialog.dialog = (BottomSheetDialog) dialogInterface;
                return;
        }
    }
}
