/*
 * Shows one tuition fee as a card with a title, due date, amount, payment entity, payment
 * reference and a coloured payment-status badge. bindViewHolder resets the card to its collapsed
 * state and fills every label from the TuitionFeeModel inside a TuitionFeeWrapper, using "-" for
 * missing values. A click on the card calls toggleCardViewHeight, which shows or hides the entity
 * and reference rows and turns the chevron to match. The reset at bind time keeps those two rows
 * and the chevron in step on reused cards.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixravia.appbase.helper.DateHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;
import com.ixravia.nova.ims.wrappers.TuitionFeeWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

import java.text.MessageFormat;
import java.util.Currency;
import java.util.Locale;

public class TuitionFeesViewHolder extends ViewHolderBase {

    /**
     * Private members
     **/
    private ImageView imageViewBadge, imageViewChevron;
    private TextView textViewTitle, textViewDateValue, textViewFeeValue, textViewEntityValue, textViewRefValue;
    private LinearLayout linearLayoutEntity, linearLayoutRef;


    /**
     * Implement {@link ViewHolderBase#ViewHolderBase ViewHolderBase} constructor.
     *
     * @param parent   The parent view needed by the base class
     * @param layout   The layout resource needed by the base class
     */
    public TuitionFeesViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {

        imageViewBadge = itemView.findViewById(R.id.imageView_badge);
        textViewTitle = itemView.findViewById(R.id.textView_title);
        textViewDateValue = itemView.findViewById(R.id.textView_date_value);
        textViewFeeValue = itemView.findViewById(R.id.textView_fee_value);
        textViewEntityValue = itemView.findViewById(R.id.textView_entity_value);
        textViewRefValue = itemView.findViewById(R.id.textView_ref_value);
        imageViewChevron = itemView.findViewById(R.id.imageView_chevron);
        linearLayoutEntity = itemView.findViewById(R.id.linearLayout_entity);
        linearLayoutRef = itemView.findViewById(R.id.linearLayout_ref);
    }

    @Override
    public void bindViewHolder(Object item) {

        TuitionFeeModel tuitionFeeModel = ((TuitionFeeWrapper) item).getTuitionFeeModel();

        if (tuitionFeeModel != null) {

            // Setting the listener on each bind replaces the one left from the holder's previous
            // item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleCardViewHeight();
                }
            });

            // A reused card starts collapsed, as a new one does.
            linearLayoutEntity.setVisibility(View.GONE);
            linearLayoutRef.setVisibility(View.GONE);
            imageViewChevron.setRotation(0);

            // Setup of textViewTitle
            textViewTitle.setText(!StringHelper.isNullOrEmpty(tuitionFeeModel.getTuitionDescription()) ? tuitionFeeModel.getTuitionDescription() : "-");

            // Setup of textViewDateValue
            if (tuitionFeeModel.getPaymentEndDate() != null) {

                // The day is not zero-padded, so the fifth of a month gives "5". The three parts
                // are joined with single spaces in day, month, year order.
                String dayOfMonth = Integer.toString(DateHelper.getDayOfMonth(tuitionFeeModel.getPaymentEndDate()));
                String month = DateHelper.getShortMonthName(tuitionFeeModel.getPaymentEndDate());
                String year = Integer.toString(DateHelper.getYear(tuitionFeeModel.getPaymentEndDate()));

                textViewDateValue.setText(MessageFormat.format("{0} {1} {2}", dayOfMonth, month, year));
            } else {

                textViewDateValue.setText("-");
            }

            // Setup of textViewFeeValue
            textViewFeeValue.setText(!StringHelper.isNullOrEmpty(tuitionFeeModel.getTotalPaymentValue()) ? tuitionFeeModel.getTotalPaymentValue() + Currency.getInstance(Locale.FRANCE).getSymbol() : "-");

            // Setup of textViewEntityValue
            textViewEntityValue.setText(!StringHelper.isNullOrEmpty(tuitionFeeModel.getPaymentEntity()) ? tuitionFeeModel.getPaymentEntity() : "-");

            // Setup of textViewRefValue
            textViewRefValue.setText(!StringHelper.isNullOrEmpty(tuitionFeeModel.getPaymentReference()) ? tuitionFeeModel.getPaymentReference() : "-");

            // Setup of imageViewBadge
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

    /**
     * Toggles the card between expanded and collapsed by showing/hiding the {@link LinearLayout linearLayoutEntity} and {@link LinearLayout linearLayoutRef} items and rotating the chevron image.
     */
    private void toggleCardViewHeight() {

        // Each row flips on its own. The two rows stay together only because bindViewHolder sets
        // both to GONE before the first click.
        linearLayoutRef.setVisibility(linearLayoutRef.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        linearLayoutEntity.setVisibility(linearLayoutEntity.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

        // The chevron follows the reference row's new state, animating to 180 degrees when the row
        // has just been shown and back to 0 when it is hidden.
        if (linearLayoutRef.getVisibility() == View.GONE) {
            imageViewChevron.animate().rotation(0).start();
        } else {
            imageViewChevron.animate().rotation(180).start();
        }
    }
}
