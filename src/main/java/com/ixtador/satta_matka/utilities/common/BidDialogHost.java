/*
 * Empty marker interface used as the declared type of BidConfirmDialog's host.
 */
package com.ixtador.satta_matka.utilities.common;

public interface BidDialogHost {
}
