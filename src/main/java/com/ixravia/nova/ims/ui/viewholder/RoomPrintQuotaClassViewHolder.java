/*
 * Shows a dashboard card that combines the rooms currently in use with the user's print quota
 * balance. bindViewHolder takes a RoomPrintQuotaWrapper and stores its room list and quota in
 * fields. setupAvailableRooms and setupPrintQuota then read those fields to fill the views that
 * findViews located. Both setup methods depend on bindViewHolder having stored the fields first.
 * The room strip is rebuilt from scratch on every bind, so a reused holder never keeps tiles from
 * an earlier item.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixravia.appbase.helper.CurrencyHelper;
import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.helper.NavigationHelper;
import com.ixravia.nova.ims.wrappers.RoomPrintQuotaWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

import java.text.MessageFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RoomPrintQuotaClassViewHolder extends ViewHolderBase {

    /**
     * Private members
     **/
    private CardView cardViewAvailableRooms;
    private LinearLayout linearLayoutAvailableRooms;
    private TextView textViewPrintQuota;

    /**
     * Copied from the wrapper on each bind and read by the two setup methods; either may be null,
     * and each setup method has its own fallback for that.
     */
    private List<RoomModel> roomModelList;
    private PrintQuotaModel printQuotaModel;


    /**
     * Implement {@link ViewHolderBase#ViewHolderBase ViewHolderBase} constructor.
     *
     * @param parent   The parent view needed by the base class
     * @param layout   The layout resource needed by the base class
     */
    public RoomPrintQuotaClassViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {

        cardViewAvailableRooms = itemView.findViewById(R.id.cardView_available_rooms);
        linearLayoutAvailableRooms = itemView.findViewById(R.id.linearLayout_available_rooms);
        textViewPrintQuota = itemView.findViewById(R.id.textView_print_quota);
    }

    @Override
    public void bindViewHolder(Object item) {

        // The cast requires the adapter to hand this holder a RoomPrintQuotaWrapper; any other
        // item type throws ClassCastException here.
        RoomPrintQuotaWrapper wrapper = (RoomPrintQuotaWrapper) item;

        this.roomModelList = wrapper.getRoomModelList();
        this.printQuotaModel = wrapper.getPrintQuotaModel();

        this.cardViewAvailableRooms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking anywhere on the rooms card opens the rooms screen; the cast means the
                // holder's context has to be an AppCompatActivity, or the click throws.
                NavigationHelper.getInstance().navigateToRoomsFragment((AppCompatActivity) context);
            }
        });

        // Setup list of available rooms
        setupAvailableRooms();

        // Setup print quota
        setupPrintQuota();
    }

    /**
     * Configures the print quota label
     */
    private void setupPrintQuota() {

        // A present balance is formatted in the currency of Locale.FRANCE. A missing quota still
        // shows an amount, formatted as zero in CurrencyHelper's default currency.
        if (printQuotaModel != null) {
            this.textViewPrintQuota.setText(MessageFormat.format("{0}", CurrencyHelper.getString(this.printQuotaModel.getBalance(), Currency.getInstance(Locale.FRANCE))));
        } else {
            this.textViewPrintQuota.setText(MessageFormat.format("{0}", CurrencyHelper.getString(0d, CurrencyHelper.getDefaultCurrency())));
        }
    }

    /**
     * Configures the views and their contents for the list of available rooms
     */
    private void setupAvailableRooms() {

        // Cleared first because holders are reused; without it, every bind would append more room
        // tiles after those of earlier items.
        this.linearLayoutAvailableRooms.removeAllViews();

        // Create an item for each available room
        if (roomModelList != null && !roomModelList.isEmpty()) {

            View view;
            TextView textViewRoomShortName;

            for (int i = 0; i < roomModelList.size(); i++) {

                RoomModel roomModel = roomModelList.get(i);

                // Only rooms whose begin and end times are both set and enclose the current time
                // get a tile. A non-empty list whose rooms are all past or future therefore leaves
                // the strip empty rather than showing the placeholder.
                if (roomModel.getBeginTime() != null && roomModel.getEndTime() != null && DateHelper.isBetween(roomModel.getBeginTime(), new Date(), roomModel.getEndTime())) {

                    view = LayoutInflater.from(context).inflate(R.layout.item_available_room, null);

                    textViewRoomShortName = view.findViewById(R.id.textView_print_quota);

                    textViewRoomShortName.setText(MessageFormat.format("{0}", roomModel.getRoomNameShort()));

                    // Added before its layout params are read because the view was inflated with a
                    // null parent and only gets LinearLayout params from the container here;
                    // reading them earlier would yield null and fail the cast below.
                    linearLayoutAvailableRooms.addView(view);

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    // Each tile is made square by using the same dimension resource for width and
                    // height; the end margin of 8 is a raw pixel value.
                    layoutParams.width = (int) ResourceHelper.getDimension(context, R.dimen.available_room_item_size);
                    layoutParams.height = (int) ResourceHelper.getDimension(context, R.dimen.available_room_item_size);
                    layoutParams.setMarginEnd(8);

                    view.setLayoutParams(layoutParams);
                }
            }

            this.linearLayoutAvailableRooms.invalidate();

        } else {

            // With a null or empty list, a single tile showing " - " is added, sized and spaced
            // the same way as a room tile.
            View view = LayoutInflater.from(context).inflate(R.layout.item_available_room, null);

            TextView textViewRoomShortName = view.findViewById(R.id.textView_print_quota);

            textViewRoomShortName.setText(MessageFormat.format("{0}", " - "));

            linearLayoutAvailableRooms.addView(view);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = (int) ResourceHelper.getDimension(context, R.dimen.available_room_item_size);
            layoutParams.height = (int) ResourceHelper.getDimension(context, R.dimen.available_room_item_size);
            layoutParams.setMarginEnd(8);

            view.setLayoutParams(layoutParams);

            this.linearLayoutAvailableRooms.invalidate();
        }
    }
}
