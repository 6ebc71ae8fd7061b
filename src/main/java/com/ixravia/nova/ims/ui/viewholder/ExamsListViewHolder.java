/*
 * Binds one exam row in a recycled list from the ExamModel inside an ExamWrapper. It splits the
 * exam date into day-of-month, short month name and time, and shows the discipline and the
 * evaluation type. Any missing value appears as " - ". The day and month turn the primary color
 * when the exam falls on today.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.wrappers.ExamWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

import java.text.MessageFormat;
import java.util.Date;

@SuppressWarnings("unused")
public class ExamsListViewHolder extends ViewHolderBase {

    private TextView textViewDay;
    private TextView textViewMonth;
    private TextView textViewTitle;
    private TextView textViewHour;
    private TextView textViewEvaluationType;

    public ExamsListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        textViewDay = itemView.findViewById(R.id.textView_day);
        textViewMonth = itemView.findViewById(R.id.textView_month);
        textViewTitle = itemView.findViewById(R.id.textView_title);
        textViewHour = itemView.findViewById(R.id.textView_hour);
        textViewEvaluationType = itemView.findViewById(R.id.textView_room);

    }

    @Override
    public void bindViewHolder(Object item) {
        ExamWrapper examWrapper = (ExamWrapper) item;
        // With a null model the method returns without touching any view.
        ExamModel examModel = examWrapper.getExamModel();

        if (examModel != null) {
            // The null check short-circuits, so DateHelper.isSameDay is only called with a real
            // date; an undated exam is never treated as today.
            boolean examtoday = examModel.getDate() != null && DateHelper.isSameDay(new Date(), examModel.getDate());
            // Both colors are set on every bind, so a recycled row that was highlighted for
            // today's exam goes back to the subtitle color for other dates.
            textViewDay.setTextColor(examtoday ? ResourceHelper.getColor(context, R.color.colorPrimary) : ResourceHelper.getColor(context, R.color.subtitleTextColor));
            textViewMonth.setTextColor( examtoday ? ResourceHelper.getColor(context, R.color.colorPrimary) : ResourceHelper.getColor(context, R.color.subtitleTextColor));

            if (examModel.getDate() != null) {
                // MessageFormat turns the numeric day into text before setText, so an int is never
                // passed where setText would read it as a resource id; a day of 7 is shown as "7".
                textViewDay.setText(MessageFormat.format("{0}", DateHelper.getDayOfMonth(examModel.getDate())));
            } else {
                textViewDay.setText(" - ");
            }

            if (examModel.getDate() != null) {
                textViewMonth.setText(DateHelper.getShortMonthName(examModel.getDate()));
            } else {
                textViewMonth.setText(" - ");
            }

            if (!StringHelper.isNullOrEmpty(examModel.getDisciplineDescription())) {
                textViewTitle.setText(examModel.getDisciplineDescription());
            } else {
                textViewTitle.setText(" - ");
            }

            if (examModel.getDate() != null) {
                // The time comes from the same date field as the day and month, formatted by
                // DateHelper.getTimeString with the context.
                textViewHour.setText(DateHelper.getTimeString(context, examModel.getDate()));
            } else {
                textViewHour.setText(" - ");
            }

            // The evaluation type is written into the view found under the textView_room id.
            if (!StringHelper.isNullOrEmpty(examModel.getEvaluationType())) {
                textViewEvaluationType.setText(examModel.getEvaluationType());
            } else {
                textViewEvaluationType.setText(" - ");
            }

        }

    }
}
