/*
 * Encrypts one password with a passphrase and decrypts it with the same passphrase. It does this
 * once with the helper's default settings and once with a key size of 256 and a second argument of
 * 1000.
 */
package com.ixravia.nova.ims;

import com.ixravia.nova.ims.helper.ImsEncryptionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** ImsEncryptionHelper reads back what it wrote, at either key size. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionHelperTest extends AppTestBase {

    @Test
    public void decryptReadsBackWhatEncryptWroteAtEitherKeySize() {
        // Each helper encrypts and decrypts with its own settings, so a failure at either size
        // fails the same assertion.
        for (ImsEncryptionHelper helper : new ImsEncryptionHelper[]{new ImsEncryptionHelper(), new ImsEncryptionHelper(256, 1000)}) {
            assertEquals("campus-duarte", helper.decrypt(helper.encrypt("campus-duarte", "chave"), "chave"));
        }
    }
}
