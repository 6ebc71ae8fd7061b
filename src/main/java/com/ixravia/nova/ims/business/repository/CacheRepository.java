/*
 * Gives the app and tests one shared cache; getInstance creates it on first call and then returns
 * that same object.
 */
package com.ixravia.nova.ims.business.repository;

import com.ixravia.nova.ims.business.repository.generated.CacheRepositoryGenerated;

/**
 * Singleton over the generated in-memory cache.
 */
public class CacheRepository extends CacheRepositoryGenerated {

    private static CacheRepository instance;

    public static CacheRepository getInstance() {
        if (instance == null) {

            instance = new CacheRepository();
        }

        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain one.
     */
    private CacheRepository() {
    }
}
