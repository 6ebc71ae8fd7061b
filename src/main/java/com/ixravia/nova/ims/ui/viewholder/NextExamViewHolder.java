/*
 * Binds one upcoming-exam row from an ExamWrapper. The exam date is split into day of month, short
 * month name and a time string, shown alongside the discipline and evaluation type. Each field
 * falls back to a dash when its value is null or empty, and tapping the row opens the schedules
 * screen.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.helper.NavigationHelper;
import com.ixravia.nova.ims.wrappers.ExamWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

import java.text.MessageFormat;

public class NextExamViewHolder extends ViewHolderBase {

    private TextView textViewDay;
    private TextView textViewMonth;
    private TextView textViewExamName;
    private TextView textViewExamHour;
    private TextView textViewExamType;

    public NextExamViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        textViewDay = itemView.findViewById(R.id.textView_day);
        textViewMonth = itemView.findViewById(R.id.textView_month);
        textViewExamName = itemView.findViewById(R.id.textView_exam_name);
        textViewExamHour = itemView.findViewById(R.id.textView_exam_hour);
        textViewExamType = itemView.findViewById(R.id.textView_exam_type);
    }

    @Override
    public void bindViewHolder(Object object) {
        // The wrapper is cast without checks, so binding any other object type throws
        // ClassCastException.
        ExamModel examModel = ((ExamWrapper) object).getExamModel();
        // The listener does not depend on the exam, so every row leads to the same screen.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.getInstance().navigateToSchedulesFragment((AppCompatActivity) context);
            }
        });

        // MessageFormat turns the integer day into text using the default locale's number format,
        // so day 7 becomes "7".
        textViewDay.setText(examModel.getDate() != null ? MessageFormat.format("{0}", DateHelper.getDayOfMonth(examModel.getDate())) : MessageFormat.format("{0}", "-"));
        textViewMonth.setText(examModel.getDate() != null ? DateHelper.getShortMonthName(examModel.getDate()) : MessageFormat.format("{0}", "-"));
        textViewExamName.setText(!StringHelper.isNullOrEmpty(examModel.getDisciplineDescription()) ? examModel.getDisciplineDescription() : MessageFormat.format("{0}", "-"));
        textViewExamType.setText(!StringHelper.isNullOrEmpty(examModel.getEvaluationType()) ? examModel.getEvaluationType() : MessageFormat.format("{0}", "-"));

        // The hour text is produced by DateHelper.getTimeString with the holder's context rather
        // than by a fixed pattern here.
        if (examModel.getDate() != null) {
            String time = DateHelper.getTimeString(context, examModel.getDate());
            textViewExamHour.setText(time);
        } else {
            textViewExamHour.setText(MessageFormat.format("{0}", "-"));
        }
    }
}
