/*
 * Binds one institution contact card in a recycled list from the AboutModel inside an
 * AboutContactWrapper. Name, address and phone each show or hide according to whether they hold
 * text. When a phone number is present, tapping the card opens the dialer with that number.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.IntentHelper;
import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.wrappers.AboutContactWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

@SuppressWarnings("unused")
public class AboutContactListViewHolder extends ViewHolderBase {

    private TextView textViewTitleInstitutional;
    private TextView textViewAddressInstitutional;
    private TextView textViewPhoneInstitutional;
    private AboutModel aboutModel;

    public AboutContactListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        textViewTitleInstitutional = itemView.findViewById(R.id.title_institutional);
        textViewAddressInstitutional = itemView.findViewById(R.id.address_institutional);
        textViewPhoneInstitutional = itemView.findViewById(R.id.phone_institutional);

    }

    @Override
    public void bindViewHolder(Object item) {
        AboutContactWrapper aboutContactWrapper = (AboutContactWrapper) item;
        // The model is kept in a field because the click listener reads it when tapped, so a tap
        // always uses the item most recently bound to this holder.
        aboutModel = aboutContactWrapper.getAboutModel();

        // Visibility is set on both branches because the holder is reused; a view hidden for one
        // item has to be shown again for the next.
        if( !StringHelper.isNullOrEmpty(aboutModel.getName()) ){
            textViewTitleInstitutional.setText(aboutModel.getName());
            textViewTitleInstitutional.setVisibility(View.VISIBLE);
        }else{
            textViewTitleInstitutional.setVisibility(View.GONE);
        }

        StringBuilder stringBuilder = new StringBuilder();
        if(!StringHelper.isNullOrEmpty(aboutModel.getAddressline1())){
            stringBuilder.append( aboutModel.getAddressline1() );
        }
        if(!StringHelper.isNullOrEmpty(aboutModel.getAddressline2())){
            stringBuilder.append( aboutModel.getAddressline2() );
        }
        if(!StringHelper.isNullOrEmpty(aboutModel.getPostalCode())){
            stringBuilder.append( aboutModel.getPostalCode() );
        }

        if(stringBuilder.length() > 0){
            textViewAddressInstitutional.setText( stringBuilder.toString() );
            textViewAddressInstitutional.setVisibility(View.VISIBLE);
        }else{
            textViewAddressInstitutional.setVisibility(View.GONE);
        }

        if(!StringHelper.isNullOrEmpty(aboutModel.getPhone())){
            textViewPhoneInstitutional.setText(aboutModel.getPhone());
            textViewPhoneInstitutional.setVisibility(View.VISIBLE);

            // The listener calls IntentHelper.dial with the phone number and passes the no-client
            // error string for the case where no app can place the call.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentHelper.dial(context, aboutModel.getPhone(), R.string.error_no_client_installed);
                }
            });

        }else{
            textViewPhoneInstitutional.setVisibility(View.GONE);
            // The listener is cleared so that a reused card which earlier held a phone number
            // cannot dial after being rebound to an item that has none.
            itemView.setOnClickListener(null);
        }

    }
}
