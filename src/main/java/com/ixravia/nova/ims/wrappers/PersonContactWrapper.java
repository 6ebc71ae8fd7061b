/*
 * Holds one PersonContactsModel, set by the constructor and never reassigned. The getter returns
 * that same object, so any null passed in comes back as null.
 */
package com.ixravia.nova.ims.wrappers;

import com.ixravia.nova.ims.api.model.PersonContactsModel;

public class PersonContactWrapper {

    private final PersonContactsModel personContactsModel;

    public PersonContactWrapper(PersonContactsModel personContactsModel) {
        this.personContactsModel = personContactsModel;
    }

    public PersonContactsModel getPersonContactsModel() {
        return personContactsModel;
    }
}
