/*
 * Binds one text-only about entry in a recycled list from the AboutModel inside an
 * AboutModelWrapper. The title, subtitle and description views each show their text, or are
 * removed from the layout with GONE when the value is null or empty.
 */
package com.ixravia.nova.ims.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravia.appbase.helper.StringHelper;
import com.ixravia.nova.ims.R;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.wrappers.AboutModelWrapper;
import com.ixravia.recycler.viewholder.ViewHolderBase;

@SuppressWarnings("unused")
public class AboutListViewHolder extends ViewHolderBase {

    private TextView textViewTitle;
    private TextView textViewSubTitle;
    private TextView textViewAboutDescription;
    private AboutModel aboutModel;

    public AboutListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void findViews() {
        textViewTitle = itemView.findViewById(R.id.title);
        textViewSubTitle = itemView.findViewById(R.id.subTitle);
        textViewAboutDescription = itemView.findViewById(R.id.about_description);
    }

    @Override
    public void bindViewHolder(Object item) {
        AboutModelWrapper aboutModelWrapper = (AboutModelWrapper) item;
        // The cast assumes the adapter only gives this holder AboutModelWrapper items; any other
        // type throws ClassCastException.
        aboutModel = aboutModelWrapper.getAboutModel();

        // Each field resets its visibility on both branches, so a view hidden for an earlier item
        // is shown again when the new item has text.
        if (!StringHelper.isNullOrEmpty(aboutModel.getTitle())) {
            textViewTitle.setText(aboutModel.getTitle());
            textViewTitle.setVisibility(View.VISIBLE);
        } else {
            textViewTitle.setVisibility(View.GONE);
        }

        if (!StringHelper.isNullOrEmpty(aboutModel.getSubTitle())) {
            textViewSubTitle.setText(aboutModel.getSubTitle());
            textViewSubTitle.setVisibility(View.VISIBLE);
        } else {
            textViewSubTitle.setVisibility(View.GONE);
        }

        // GONE rather than INVISIBLE, so an entry with no description takes up no space for it.
        if (!StringHelper.isNullOrEmpty(aboutModel.getAboutDescription())) {
            textViewAboutDescription.setText(aboutModel.getAboutDescription());
            textViewAboutDescription.setVisibility(View.VISIBLE);
        } else {
            textViewAboutDescription.setVisibility(View.GONE);
        }

    }
}
