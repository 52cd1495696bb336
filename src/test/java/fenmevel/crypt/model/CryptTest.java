/*
 * Checks that decryptCipher rejects input it did not produce: non-Base64 text fails while
 * decoding, and valid Base64 fails the GCM check.
 */
package fenmevel.crypt.model;

import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;

import org.junit.Test;

/**
 * Class CryptTest prüft die Fehlerfälle der Entschlüsselung, die den Crypterror Dialog auslösen.
 */
public class CryptTest
{
    @Test
    public void decryptCipherRejectsForeignText()
    {
        // The space makes this text invalid Base64.
        assertThrows(IllegalArgumentException.class, () -> Crypt.decryptCipher("kein Ciphertext"));
        assertThrows(GeneralSecurityException.class,
                     () -> Crypt.decryptCipher("SGFsbG8gV2VsdCwgZGFzIGlzdCBrZWluIENpcGhlcnRleHQ="));
    }
}
