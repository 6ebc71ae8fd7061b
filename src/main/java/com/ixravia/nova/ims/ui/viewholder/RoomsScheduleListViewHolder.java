/*
 * Shows one time slot of the rooms schedule: the slot's begin and end times as HH:mm labels,
 * highlighted while the slot is in progress, above a horizontal list of the rooms in that slot.
 * bindViewHolder reads the rooms from a RoomsListWrapper and takes the times from the first room.
 * It then wraps every room in a RoomWrapper and hands the list to a RoomsAdapter that
 * setUpRecyclerView creates fresh on each bind.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.adapter.RoomsAdapter;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.wrappers.RoomWrapper;
import com.ixravia.nova.ims.wrappers.RoomsListWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RoomsScheduleListViewHolder extends ViewHolderBase {

    /**
     * Private members
     **/
    private TextView textViewBeginTime;
    private TextView textViewEndTime;

    /**
     * Replaced with a new adapter on every bind by setUpRecyclerView, so it is only set once
     * bindViewHolder has passed its empty-list check.
     */
    private RecyclerView mRecyclerView;
    private RoomsAdapter mAdapter;


    /**
     * Implement {@link ViewHolderBase#ViewHolderBase ViewHolderBase} constructor.
     *
     * @param parent   The parent view needed by the base class
     * @param layout   The layout resource needed by the base class
     */
    public RoomsScheduleListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {

        textViewBeginTime = itemView.findViewById(R.id.textView_begin_time);
        textViewEndTime = itemView.findViewById(R.id.textView_end_time);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
    }

    @Override
    public void bindViewHolder(Object item) {

        RoomsListWrapper roomsListWrapper = (RoomsListWrapper) item;

        List<RoomModel> roomModels = roomsListWrapper.getRoomModelList();

        // A null or empty list returns before any view is touched.
        if (roomModels == null || roomModels.isEmpty()) {
            return;
        }

        setUpRecyclerView();

        // The first room's slot stands for the whole row; its begin and end times decide both the
        // highlight and the printed times.
        boolean isBetween = DateHelper.isBetween(roomModels.get(0).getBeginTime(), new Date(), roomModels.get(0).getEndTime());

        // Both labels use colorPrimary while the current time is inside the slot and
        // subtitleTextColor otherwise.
        textViewBeginTime.setTextColor(isBetween ? ResourceHelper.getColor(context, R.color.colorPrimary) : ResourceHelper.getColor(context, R.color.subtitleTextColor));
        textViewEndTime.setTextColor(isBetween ? ResourceHelper.getColor(context, R.color.colorPrimary) : ResourceHelper.getColor(context, R.color.subtitleTextColor));

        // Joda's fromDateFields keeps only the time of day from each Date. A slot from 9:05 to
        // 10:30 therefore prints as "09:05" and "10:30" under the 24-hour HH:mm pattern.
        LocalTime beginTime = LocalTime.fromDateFields(roomModels.get(0).getBeginTime());
        LocalTime endTime = LocalTime.fromDateFields(roomModels.get(0).getEndTime());
        DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");

        textViewBeginTime.setText(formatter.print(beginTime));
        textViewEndTime.setText(formatter.print(endTime));

        List roomWrappers = new ArrayList<>();

        for (RoomModel roomModel : roomModels) {
            roomWrappers.add(new RoomWrapper(roomModel));
        }

        // The adapter was created with an empty list. This call replaces that list with the
        // wrappers, and notifyDataSetChanged makes the recycler redraw them.
        mAdapter.updateDataSet(roomWrappers);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Gives the nested recycler a horizontal, non-reversed layout and a new RoomsAdapter that
     * starts from an empty list; it must run before the adapter is filled.
     */
    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new RoomsAdapter(context);
        mAdapter.updateDataSet(new ArrayList<>());

        mRecyclerView.setAdapter(mAdapter);
    }
}
