/*
 * Binds one class-session card in a recycled list from the ClassScheduleModel inside a
 * ClassWrapper. It fills the date, the start and end times, the discipline, the class id and the
 * room, and puts " - " in place of any missing value. A session running at this moment is raised
 * and tinted with the primary color. Other sessions lie flat on the normal card background.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.DimensionHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.wrappers.ClassWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@SuppressWarnings("unused")
public class ClassScheduleListViewHolder extends ViewHolderBase {

    private TextView textViewBeginTime;
    private TextView textViewEndTime;
    private CardView mCardView;
    private TextView textViewTitle;
    private TextView textViewSubtitle;
    private TextView textViewRoom;
    private TextView textViewDate;
    private ClassScheduleModel classScheduleModel;

    public ClassScheduleListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        textViewBeginTime = itemView.findViewById(R.id.textView_begin_time);
        textViewEndTime = itemView.findViewById(R.id.textView_end_time);
        mCardView = itemView.findViewById(R.id.cardView);
        textViewTitle = itemView.findViewById(R.id.textView_title);
        textViewSubtitle = itemView.findViewById(R.id.textView_subtitle);
        textViewRoom = itemView.findViewById(R.id.textView_room);
        textViewDate = itemView.findViewById(R.id.textView_date);

    }

    @Override
    public void bindViewHolder(Object item) {
        ClassWrapper classWrapper = (ClassWrapper) item;
        classScheduleModel = classWrapper.getClassScheduleModel();

        // With a null model the method returns without touching any view.
        if (classScheduleModel != null) {

            // Formatter
            DateTimeFormatter formatter = DateTimeFormat.forPattern("HH:mm");

            // Only the date view is hidden when its value is missing; the other fields keep their
            // space and show a dash.
            if ( classScheduleModel.getOccupationDate() != null ) {
                String date = DateHelper.formatDate(classScheduleModel.getOccupationDate(), "dd-MM-yyyy");
                textViewDate.setText(date);
                textViewDate.setVisibility(View.VISIBLE);
            }else{
                textViewDate.setVisibility(View.GONE);
            }

            if (classScheduleModel.getStartDate() != null) {

                // The Date is wrapped in a Joda DateTime in the default time zone, so the time
                // shown follows the device's zone.
                textViewBeginTime.setText(formatter.print(new DateTime(classScheduleModel.getStartDate())));
            } else {
                textViewBeginTime.setText(" - ");
            }

            if (classScheduleModel.getEndDate() != null) {
                textViewEndTime.setText(formatter.print(new DateTime(classScheduleModel.getEndDate())));
            } else {
                textViewEndTime.setText(" - ");
            }

            if (!StringHelper.isNullOrEmpty(classScheduleModel.getDisciplineDescription()) ) {
                textViewTitle.setText(classScheduleModel.getDisciplineDescription());
            } else {
                textViewTitle.setText(" - ");
            }

            if (!StringHelper.isNullOrEmpty(classScheduleModel.getClassId())) {
                textViewSubtitle.setText(classScheduleModel.getClassId());
            } else {
                textViewSubtitle.setText(" - ");
            }

            if (!StringHelper.isNullOrEmpty(classScheduleModel.getRoomDescription())) {
                textViewRoom.setText(classScheduleModel.getRoomDescription());
            } else {
                textViewRoom.setText(" - ");
            }

            // Class at current time
            boolean isAtCurrentTime = DateHelper.isBetween(classScheduleModel.getStartDate(), new Date(), classScheduleModel.getEndDate());

            // Both cases set the elevation explicitly: 8 dp converted to pixels for the current
            // class, 0 otherwise. This undoes any highlight left on a recycled card.
            mCardView.setCardElevation(isAtCurrentTime ? DimensionHelper.dpToPx(context, 8, false) : 0);

            // The background is reset in both branches for the same reason, so a reused card never
            // keeps the primary color from an earlier item.
            mCardView.setCardBackgroundColor(isAtCurrentTime ? ResourceHelper.getColor(context, R.color.colorPrimary) : ResourceHelper.getColor(context, R.color.card_background));

        }

    }
}
