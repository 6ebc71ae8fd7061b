/*
 * Binds one contact row from a PersonContactWrapper. The academic title, name and email each show
 * only when non-empty and are otherwise removed from the layout with GONE. The row is clickable
 * only when an email exists, in which case a tap passes the address to IntentHelper.sendEmail.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.IntentHelper;
import com.ixravia.appbase.helper.ResourceHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.PersonContactsModel;
import com.ixravia.nova.ims.wrappers.PersonContactWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

public class PersonContactListViewHolder extends ViewHolderBase {

    /**
     * Held in a field because the click listener reads the email from it at tap time, so it uses
     * the latest bound contact.
     */
    private PersonContactsModel personContactsModel;

    public TextView textViewJobTitlePerson;

    private TextView textViewNamePerson;
    private TextView textViewEmailPerson;

    public PersonContactListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        textViewJobTitlePerson = itemView.findViewById(R.id.job_title);
        textViewNamePerson = itemView.findViewById(R.id.name_person);
        textViewEmailPerson = itemView.findViewById(R.id.email_person);
    }

    @Override
    public void bindViewHolder(Object object) {
        personContactsModel = ((PersonContactWrapper) object).getPersonContactsModel();

        if (!StringHelper.isNullOrEmpty(personContactsModel.getAcademicTitle())) {
            textViewJobTitlePerson.setText(personContactsModel.getAcademicTitle());
            textViewJobTitlePerson.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the view from the layout instead of only hiding it.
            textViewJobTitlePerson.setVisibility(View.GONE);
        }

        if (!StringHelper.isNullOrEmpty(personContactsModel.getName())) {
            textViewNamePerson.setText(personContactsModel.getName());
            textViewNamePerson.setVisibility(View.VISIBLE);
        } else {
            textViewNamePerson.setVisibility(View.GONE);
        }

        if (!StringHelper.isNullOrEmpty(personContactsModel.getEmail())) {
            textViewEmailPerson.setText(personContactsModel.getEmail());
            textViewEmailPerson.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentHelper.sendEmail(context, personContactsModel.getEmail(), "", "", "E-mail", ResourceHelper.getText(context, R.string.error_no_email_client_installed));
                }
            });
        } else {
            textViewEmailPerson.setVisibility(View.GONE);
            // Without this, a listener from an earlier bind would remain and still call sendEmail,
            // now with this contact's empty address, since it reads the current model.
            itemView.setOnClickListener(null);
        }
    }
}
