/*
 * Handles clicks on a bid row's remove button for three bid screens: mode 0 works on
 * DisawarBidPlace, mode 1 on BidPlace, and any other mode on StarlineBidPlace, each reached
 * through the host object. Every branch picks an index, subtracts that bid's points from the
 * activity's totalPoints and refreshes the "Total Points" label. It then removes the bid from the
 * activity's list, passes that index to the adapter's notifyItemRemoved, and calls updateTotal.
 * The position is the row holder's adapter position at click time, so earlier removals that
 * shifted the rows are taken into account.
 */
package com.ixtador.satta_matka.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtador.satta_matka.activity.BidPlace;
import com.ixtador.satta_matka.activity.BidPlaceInsetsListener;
import com.ixtador.satta_matka.activity.DisawarBidPlace;
import com.ixtador.satta_matka.activity.StarlineBidPlace;
import com.ixtador.satta_matka.activity.StatusBarColorListener;
import com.ixtador.satta_matka.activity.StatusBarInsetsListener;
import com.ixtador.satta_matka.model.GaliDisawarBidPlace;
import com.ixtador.satta_matka.model.MainGame;
import com.ixtador.satta_matka.model.StarlineBid;

import java.util.ArrayList;

public final class BidRemoveClickListener implements View.OnClickListener {
    /**
     * Chooses which host type onClick casts to; BidListAdapter passes 0 or 2.
     */
    public final int mode;
    public final Object host;
    public final RecyclerView.ViewHolder holder;

    /**
     * host is stored as Object and cast in onClick to StatusBarColorListener,
     * BidPlaceInsetsListener or StatusBarInsetsListener to match mode. A host that doesn't match
     * its mode fails with ClassCastException on click.
     */
    public BidRemoveClickListener(RecyclerView.ViewHolder holder, int mode, OnApplyWindowInsetsListener host) {
        this.mode = mode;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        // NO_POSITION: the row is already on its way out after an earlier tap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (this.mode) {
            case 0 -> {
                StatusBarColorListener disaListener = (StatusBarColorListener) this.host;
                DisawarBidPlace activity = disaListener.activity;
                ArrayList bidList = activity.bidList;
                // Fall back to the last bid when the position is past the end of the list
                int removeIndex = (position - bidList.size()) >= 0 ? bidList.size() - 1 : position;
                GaliDisawarBidPlace bidItem = (GaliDisawarBidPlace) bidList.get(removeIndex);
                // Bid points are stored as text. A non-numeric value makes parseInt throw
                // NumberFormatException before any total or list is changed.
                int removedPoints = Integer.parseInt(bidItem.md___getBid_points___md());
                // For example, totalPoints 300 and a bid of 50 leave 250, shown as "Total Points :
                // 250".
                int finalPoints = activity.totalPoints - removedPoints;
                activity.totalPoints = finalPoints;
                TextView text = activity.totalPointsView;
                String pointsText = "Total Points : " + activity.totalPoints;
                text.setText(pointsText);
                // The bid is removed only after its points have been read and the total updated.
                bidList.remove(removeIndex);
                if (bidList.isEmpty()) {
                    activity.submitLayout.setVisibility(View.GONE);
                }
                RecyclerView.Adapter digitBidAdapter = activity.bidAdapter;
                digitBidAdapter.notifyItemRemoved(removeIndex);
                // updateTotal receives how far totalPoints has fallen below initialTotal. For
                // example, initialTotal 1000 and totalPoints 250 pass 750.
                int afterRemoveAmount = activity.initialTotal - activity.totalPoints;
                activity.updateTotal(afterRemoveAmount);
            }
            case 1 -> {
                BidPlaceInsetsListener placeListener = (BidPlaceInsetsListener) this.host;
                int removePoint = PlayingViewHolder.DEFAULT_VALUE;
                BidPlace activity = placeListener.bidPlace;
                ArrayList bidList = activity.bidList;
                // This repeats mode 0's index clamp and bookkeeping, for BidPlace with MainGame
                // items.
                int removeIndex = (position - bidList.size()) >= 0 ? bidList.size() - 1 : position;
                MainGame bidItem = (MainGame) bidList.get(removeIndex);
                int removedPoints = Integer.parseInt(bidItem.md___getBid_points___md());
                activity.totalPoints -= removedPoints;
                TextView text = activity.totalPointsView;
                String pointsText = "Total Points : " + activity.totalPoints;
                text.setText(pointsText);
                bidList.remove(removeIndex);
                if (bidList.isEmpty()) {
                    activity.bidLayout.setVisibility(View.GONE);
                }
                RecyclerView.Adapter adapter = activity.bidAdapter;
                adapter.notifyItemRemoved(removeIndex);
                int finalPoints = activity.initialTotal - activity.totalPoints;
                activity.updateTotal(finalPoints);
            }
            default -> {
                StatusBarInsetsListener statusListener = (StatusBarInsetsListener) this.host;
                int removePoint = StarlineViewHolder.DEFAULT_VALUE;
                StarlineBidPlace activity = statusListener.activity;
                ArrayList bidList = activity.bidItems;
                // The same steps run again for StarlineBidPlace with StarlineBid items; this
                // branch also serves every mode other than 0 and 1.
                int removeIndex = (position - bidList.size()) >= 0 ? bidList.size() - 1 : position;
                StarlineBid bidItem = (StarlineBid) bidList.get(removeIndex);
                int removedPoints = Integer.parseInt(bidItem.md___getBid_points___md());
                int initialTotal = activity.totalPoints;
                activity.totalPoints = initialTotal - removedPoints;
                TextView text = activity.totalPointsView;
                String pointsText = "Total Points : " + activity.totalPoints;
                text.setText(pointsText);
                bidList.remove(removeIndex);
                if (bidList.isEmpty()) {
                    activity.placeButton.setVisibility(View.GONE);
                }
                RecyclerView.Adapter adapter = activity.bidAdapter;
                adapter.notifyItemRemoved(removeIndex);
                int finalPoints = activity.initialTotal - activity.totalPoints;
                activity.updateTotal(finalPoints);
            }
        }
    }

}
