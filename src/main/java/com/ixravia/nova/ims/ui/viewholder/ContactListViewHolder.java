/*
 * Binds one institution contact row in a recycled list from the InstitutionContactsModel inside a
 * ContactListWrapper. It shows the department name, a combined title-and-name line and the email
 * address, hiding each one that is empty. When an email is present, tapping the row hands the
 * address to IntentHelper.sendEmail.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.IntentHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.InstitutionContactsModel;
import com.ixravia.nova.ims.wrappers.ContactListWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

@SuppressWarnings("unused")
public class ContactListViewHolder extends ViewHolderBase {

    public TextView textViewJobTitlePerson;
    private TextView textViewNamePerson;
    private TextView textViewEmailPerson;
    private InstitutionContactsModel institutionContactsModel;

    public ContactListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        textViewJobTitlePerson = itemView.findViewById(R.id.job_title);
        textViewNamePerson = itemView.findViewById(R.id.name_person);
        textViewEmailPerson = itemView.findViewById(R.id.email_person);

    }

    @Override
    public void bindViewHolder(Object item) {
        ContactListWrapper contactListWrapper = (ContactListWrapper) item;
        // Stored in a field because the click listener reads the email when tapped, not when
        // bound, so the tap uses the model most recently bound to this holder.
        institutionContactsModel = contactListWrapper.getInstitutionContactsModel();

        // The department name goes into the view held in textViewJobTitlePerson.
        if (!StringHelper.isNullOrEmpty(institutionContactsModel.getDepartmentName())){
            textViewJobTitlePerson.setText(institutionContactsModel.getDepartmentName());
            textViewJobTitlePerson.setVisibility(View.VISIBLE);
        }else{
            textViewJobTitlePerson.setVisibility(View.GONE);
        }

        // Appends the title and then the name, each only when non-empty. With both null or empty
        // the builder has length 0 and the name view is hidden.
        StringBuilder stringBuilder = new StringBuilder();
        if(!StringHelper.isNullOrEmpty(institutionContactsModel.getTitle())){
            stringBuilder.append( institutionContactsModel.getTitle() );
        }
        if(!StringHelper.isNullOrEmpty(institutionContactsModel.getName())){
            stringBuilder.append( institutionContactsModel.getName() );
        }
        if (stringBuilder.length() > 0){
            textViewNamePerson.setText( stringBuilder.toString() );
            textViewNamePerson.setVisibility(View.VISIBLE);
        }else{
            textViewNamePerson.setVisibility(View.GONE);
        }

        if (!StringHelper.isNullOrEmpty(institutionContactsModel.getEmail())){
            textViewEmailPerson.setText(institutionContactsModel.getEmail());
            textViewEmailPerson.setVisibility(View.VISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument is the text for the no-email-client error, read from
                    // resources through ResourceHelper.
                    IntentHelper.sendEmail(context, institutionContactsModel.getEmail(), "", "", "E-mail",
                                    ResourceHelper.getText(context, R.string.error_no_email_client_installed));
                }
            });
        }else{
            textViewEmailPerson.setVisibility(View.GONE);
            // Clearing the listener stops a reused row from opening mail for an address that
            // belonged to an earlier item.
            itemView.setOnClickListener(null);
        }

    }
}
