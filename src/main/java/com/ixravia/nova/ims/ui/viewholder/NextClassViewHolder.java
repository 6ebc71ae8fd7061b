/*
 * Binds one upcoming-class entry from a ClassWrapper: room, discipline, start and end times in
 * 24-hour HH:mm, and the weekday name of the occupation date. Each missing value is shown as a
 * dash, and a tap on the row opens the schedules screen whatever the content. If the wrapper holds
 * no schedule model, only the click listener is set and no text view is touched.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.helper.NavigationHelper;
import com.ixravia.nova.ims.wrappers.ClassWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

import java.text.MessageFormat;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NextClassViewHolder extends ViewHolderBase {

    private TextView textViewStartTime;
    private TextView textViewEndTime;
    private TextView textViewClassName;
    private TextView textViewClassDay;
    private TextView textViewRoom;

    private ClassScheduleModel classScheduleModel;

    public NextClassViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        textViewStartTime = itemView.findViewById(R.id.textView_start_time);
        textViewEndTime = itemView.findViewById(R.id.textView_end_time);
        textViewClassName = itemView.findViewById(R.id.textView_class_name);
        textViewClassDay = itemView.findViewById(R.id.textView_class_day);
        textViewRoom = itemView.findViewById(R.id.textView_room);
    }

    @Override
    public void bindViewHolder(Object object) {
        classScheduleModel = ((ClassWrapper) object).getClassScheduleModel();

        // HH is the 24-hour hour, so a start at 2:05 pm prints as "14:05".
        final DateTimeFormatter timePattern = DateTimeFormat.forPattern("HH:mm");

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.getInstance().navigateToSchedulesFragment((AppCompatActivity) context);
            }
        });

        if (classScheduleModel != null) {

            if (!StringHelper.isNullOrEmpty(classScheduleModel.getRoomDescription())) {
                textViewRoom.setText(classScheduleModel.getRoomDescription());
            } else {
                // MessageFormat with a string argument returns it unchanged, so this sets a plain
                // "-".
                textViewRoom.setText(MessageFormat.format("{0}", "-"));
            }

            if (classScheduleModel.getStartDate() != null) {
                // The model date is wrapped in a Joda DateTime in the default time zone before
                // formatting.
                textViewStartTime.setText(timePattern.print(new DateTime(classScheduleModel.getStartDate())));
            } else {
                textViewStartTime.setText(MessageFormat.format("{0}", "-"));
            }

            if (classScheduleModel.getEndDate() != null) {
                textViewEndTime.setText(timePattern.print(new DateTime(classScheduleModel.getEndDate())));
            } else {
                textViewEndTime.setText(MessageFormat.format("{0}", "-"));
            }

            if (!StringHelper.isNullOrEmpty(classScheduleModel.getDisciplineDescription())) {
                textViewClassName.setText(classScheduleModel.getDisciplineDescription());
            } else {
                textViewClassName.setText("-");
            }

            // The weekday comes from the occupation date, not the start date. It is computed only
            // when both the start and end dates are present.
            if (classScheduleModel.getStartDate() != null && classScheduleModel.getEndDate() != null) {
                LocalDate date = LocalDate.fromDateFields(classScheduleModel.getOccupationDate());
                // EEEE yields the full weekday name in the default locale. For example, a Monday
                // gives "Monday" in English, which is then passed through
                // StringHelper.getPascalCaseName before display.
                DateTimeFormatter fmt = DateTimeFormat.forPattern("EEEE");
                String weekday = fmt.print(date);
                String class_day = StringHelper.getPascalCaseName(weekday);
                textViewClassDay.setText(class_day);
            } else {
                textViewClassDay.setText("-");
            }
        }
    }
}
