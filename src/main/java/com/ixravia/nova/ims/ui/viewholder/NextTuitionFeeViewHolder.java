/*
 * Binds the next tuition fee card from a TuitionFeeWrapper. It shows the description as the title,
 * the payment deadline as "day month year", the total amount with a currency symbol appended, and
 * a colored badge for payment state. When the wrapper holds no model, nothing is bound and no
 * click listener is set; otherwise tapping opens the user detail screen.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.helper.NavigationHelper;
import com.ixravia.nova.ims.wrappers.TuitionFeeWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

import java.text.MessageFormat;
import java.util.Currency;
import java.util.Locale;

public class NextTuitionFeeViewHolder extends ViewHolderBase {

    private ImageView imageViewBadge;

    private TextView textViewTitle;
    private TextView textViewDateValue;
    private TextView textViewFeeValue;

    public NextTuitionFeeViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        imageViewBadge = itemView.findViewById(R.id.imageView_badge);
        textViewTitle = itemView.findViewById(R.id.textView_title);
        textViewDateValue = itemView.findViewById(R.id.textView_date_value);
        textViewFeeValue = itemView.findViewById(R.id.textView_fee_value);
    }

    @Override
    public void bindViewHolder(Object object) {
        TuitionFeeModel tuitionFeeModel = ((TuitionFeeWrapper) object).getTuitionFeeModel();
        if (tuitionFeeModel != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationHelper.getInstance().navigateToUserDetailFragment((AppCompatActivity) context);
                }
            });
            textViewTitle.setText(!StringHelper.isNullOrEmpty(tuitionFeeModel.getTuitionDescription()) ? tuitionFeeModel.getTuitionDescription() : "-");

            if (tuitionFeeModel.getPaymentEndDate() != null) {
                // Day and year are turned into strings first, so MessageFormat inserts them as
                // they are; formatting the int year directly would give a grouped number such as
                // "2,024" in English locales.
                String day = Integer.toString(DateHelper.getDayOfMonth(tuitionFeeModel.getPaymentEndDate()));
                String month = DateHelper.getShortMonthName(tuitionFeeModel.getPaymentEndDate());
                String year = Integer.toString(DateHelper.getYear(tuitionFeeModel.getPaymentEndDate()));

                // Example: day 5, short month "Mar" and year 2024 produce "5 Mar 2024".
                textViewDateValue.setText(MessageFormat.format("{0} {1} {2}", day, month, year));
            } else {
                textViewDateValue.setText("-");
            }

            // The amount string is used as given. The symbol of France's currency, as rendered for
            // the default locale, is appended without a space, so "350.00" becomes "350.00€" where
            // that locale shows the euro sign.
            textViewFeeValue.setText(!StringHelper.isNullOrEmpty(tuitionFeeModel.getTotalPaymentValue()) ? tuitionFeeModel.getTotalPaymentValue() + Currency.getInstance(Locale.FRANCE).getSymbol() : "-");

            // Payment state has three values: true shows the green badge, false the red one, and
            // null the yellow one.
            if (tuitionFeeModel.getIsPayed() != null) {
                if (tuitionFeeModel.getIsPayed()) {
                    imageViewBadge.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.rounded_background_green));
                } else {
                    imageViewBadge.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.rounded_background_red));
                }
            } else {
                imageViewBadge.setImageDrawable(ResourceHelper.getDrawable(context, R.drawable.rounded_background_yellow));
            }
        }
    }
}
