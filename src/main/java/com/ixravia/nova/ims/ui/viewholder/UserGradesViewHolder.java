/*
 * Fills one grade row from the GradeModel inside a UserGradesWrapper: the evaluation date, the
 * class, the grade and the grade's description. A missing date or grade shows "-", while a missing
 * class or description hides its label.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.wrappers.UserGradesWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

public class UserGradesViewHolder extends ViewHolderBase {


    /**
     * Private members
     **/
    private GradeModel gradeModel;
    private TextView textViewEventDate, textViewDiscipline, textViewGradeNumber, textViewGradeInfo;


    /**
     * Implement {@link ViewHolderBase#ViewHolderBase ViewHolderBase} constructor.
     *
     * @param parent   The parent view needed by the base class
     * @param layout   The layout resource needed by the base class
     */
    public UserGradesViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {

        textViewEventDate = itemView.findViewById(R.id.textView_event_date);
        textViewDiscipline = itemView.findViewById(R.id.textView_discipline);
        textViewGradeNumber = itemView.findViewById(R.id.textView_grade_number);
        textViewGradeInfo = itemView.findViewById(R.id.textView_grade_info);
    }

    @Override
    public void bindViewHolder(Object item) {

        UserGradesWrapper userGradesWrapper = (UserGradesWrapper) item;
        // The model is dereferenced below without a null check, so the wrapper must carry a grade
        // or binding throws NullPointerException.
        gradeModel = userGradesWrapper.getGradeModel();

        // Setup of textViewEventDate
        if (gradeModel.getEvaluationDate() != null) {
            // DateHelper formats the date with the holder's context; only a null date falls back
            // to "-".
            String eventDate = DateHelper.getLongDateLocaleString(context, gradeModel.getEvaluationDate());
            textViewEventDate.setText(eventDate);
        } else {
            textViewEventDate.setText("-");
        }

        // Setup of textViewDiscipline
        if (!StringHelper.isNullOrEmpty(gradeModel.getClassDescription())) {
            textViewDiscipline.setText(gradeModel.getClassDescription());
            textViewDiscipline.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without a class
            // keep the same layout. Any text from an earlier binding stays in the view but is
            // hidden.
            textViewDiscipline.setVisibility(View.INVISIBLE);
        }

        // Setup of textViewGradeNumber
        if (!StringHelper.isNullOrEmpty(gradeModel.getEvaluation())) {
            // Unlike the class and description, a null or empty grade is not hidden but shown as
            // "-", so every row keeps a visible grade cell.
            textViewGradeNumber.setText(gradeModel.getEvaluation());
        } else {
            textViewGradeNumber.setText("-");
        }

        // Setup of textViewGradeInfo
        if (!StringHelper.isNullOrEmpty(gradeModel.getEvaluationDescription())) {
            textViewGradeInfo.setText(gradeModel.getEvaluationDescription());
            textViewGradeInfo.setVisibility(View.VISIBLE);
        } else {
            // Hidden the same way as the class label, keeping its space in the row.
            textViewGradeInfo.setVisibility(View.INVISIBLE);
        }
    }
}
