/*
 * Singleton over the generated persistence base that adds clearAll. clearAll wipes the stored
 * credentials and each stored data set by calling the base's clear methods one after another.
 */
package com.ixravia.nova.ims.business.repository;

import com.ixravia.nova.ims.business.repository.generated.PersistenceRepositoryGenerated;

public class PersistenceRepository extends PersistenceRepositoryGenerated {

    private static PersistenceRepository instance;

    /**
     * Created on the first call, then reused by every caller.
     */
    public static PersistenceRepository getInstance() {
        if (instance == null) {

            instance = new PersistenceRepository();
        }

        return instance;
    }

    private PersistenceRepository() {
    }

    /**
     * Clears the data
     */
    public void clearAll() {
        // Username and password are cleared here along with the data sets below, not through a
        // separate call.
        clearUsername();
        clearPassword();
        clearAbout();
        clearStudent();
        clearEvents();
        clearPrintQuota();
        clearJobOpportunities();
        clearTuitionFees();
        clearExams();
        clearGrades();
        clearRooms();
        clearClassesSchedules();
        clearNextClassesSchedules();
    }
}
