/*
 * Wraps one InstitutionContactsModel passed to the constructor. No null check is made, so a null
 * argument is stored and the getter returns null.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.InstitutionContactsModel;

public class ContactListWrapper {

    private final InstitutionContactsModel institutionContactsModel;

    public ContactListWrapper(InstitutionContactsModel institutionContactsModel) {
        this.institutionContactsModel = institutionContactsModel;
    }

    public InstitutionContactsModel getInstitutionContactsModel() {
        return institutionContactsModel;
    }

}
