/*
 * Fills one row of the rooms list with a room's full description and its room type, both taken
 * from the RoomWrapper passed to bindViewHolder.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.wrappers.RoomWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

public class RoomsListViewHolder extends ViewHolderBase {

    /**
     * Private members
     **/
    private RoomModel roomModel;

    private TextView textViewRoomName;
    private TextView textViewRoomType;


    /**
     * Implement {@link ViewHolderBase#ViewHolderBase ViewHolderBase} constructor.
     *
     * @param parent   The parent view needed by the base class
     * @param layout   The layout resource needed by the base class
     */
    public RoomsListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {

        // findViews has to have set these two labels before bindViewHolder runs, because binding
        // writes to them without checking for null.
        textViewRoomName = itemView.findViewById(R.id.textView_room_name);
        textViewRoomType = itemView.findViewById(R.id.textView_room_type);
    }

    @Override
    public void bindViewHolder(Object item) {

        // The cast requires a RoomWrapper item; any other type throws ClassCastException.
        roomModel = ((RoomWrapper) item).getRoomModel();

        // Each label falls back to " - " when its text is null or empty. If the model itself is
        // null, neither label is changed by this bind.
        if (roomModel != null) {

            if (!StringHelper.isNullOrEmpty(roomModel.getCompleteRoomDescription())) {
                textViewRoomName.setText(roomModel.getCompleteRoomDescription());
            } else {
                textViewRoomName.setText(" - ");
            }

            if (!StringHelper.isNullOrEmpty(roomModel.getRoomTypeDescription())) {
                textViewRoomType.setText(roomModel.getRoomTypeDescription());
            } else {
                textViewRoomType.setText(" - ");
            }
        }
    }
}
