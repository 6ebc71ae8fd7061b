package com.ixravia.about.library.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixravia.about.library.model.LicenseElement;
import com.ixravia.appbase.helper.IntentHelper;
import com.ixravia.recycler.adapter.RecyclerAdapter;
import com.ixravia.recycler.viewholder.ItemTypeCheck;
import com.ixravia.recycler.viewholder.ViewHolderBase;
import com.ixravia.recycler.viewholder.ViewHolderBuilder;
import com.ixravia.recycler.viewholder.ViewHolderFactory;

import pt.itpeople.library.R;

public class LicensesAdapter extends RecyclerAdapter {

    private ViewHolderBuilder licenseBuilder = new ViewHolderBuilder() {
        @Override
        public ViewHolderBase buildViewHolder(ViewGroup parent) {
            return new LicenseViewHolder(parent);
        }
    };

    public LicensesAdapter() {
        ViewHolderFactory factory = new ViewHolderFactory();
        factory.registerViewHolderBuilder(0, licenseBuilder);
        setViewHolderFactory(factory);
        setItemTypeCheck(new ItemTypeCheck() {
            @Override
            public int getType(Object element) {
                // Every element maps to type 0, the only ID registered above.
                return 0;
            }
        });
    }

    private class LicenseViewHolder extends ViewHolderBase {

        TextView title, copyright, type;
        LinearLayout itemLicences;

        /**
         * URL of the currently bound licence. It is overwritten on each bind, so a recycled holder
         * opens the entry it shows now.
         */
        String url;

        public LicenseViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_license_settings);
        }

        @Override
        public void findViews() {
            title = itemView.findViewById(R.id.title_license);
            copyright = itemView.findViewById(R.id.copyright_license);
            type = itemView.findViewById(R.id.type_license);
            itemLicences = itemView.findViewById(R.id.item_licenses);
        }

        @Override
        public void bindViewHolder(Object element) {
            if (element != null && element instanceof LicenseElement) {
                LicenseElement license = (LicenseElement) element;
                title.setText(license.getTitle());
                copyright.setText(license.getCopyright());
                type.setText(license.getType());
                url = license.getUrl();
                itemLicences.setOnClickListener(onClickListener);
            }
        }

        /**
         * One listener per holder, reused across binds. It reads the url field at click time
         * rather than capturing a value, and passes the no-client string resource to the helper.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentHelper.openUrl(context, url, R.string.browser_error_no_client_installed);
            }
        };

    }

}
