/*
 * Offers three separate text transformations: AES/GCM encryption and decryption, a SHA-256 digest
 * shown as hex, and ROT13. encryptCipher and decryptCipher both get their key from key(), which
 * reads a file in the user's home directory. A ciphertext therefore decrypts only while that same
 * file exists. encryptCipher writes the IV in front of the encrypted bytes, and decryptCipher
 * splits the data at that same offset.
 */
package fenmevel.crypt.model;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class Crypt ist die Sammlung der Ver- und Entschlüsselungen der Crypt Anwendung: JavaX Cipher mit AES/GCM
 * und dem Schlüssel des Benutzers, JavaX Hash mit SHA-256 und die inhouse Verschlüsselung ROT13.
 */
public final class Crypt
{
    private static final String ALGORITHM = "AES";
    private static final String CIPHER = "AES/GCM/NoPadding";
    private static final String HASH = "SHA-256";
    
    /** Schlüsseldatei im Benutzerverzeichnis, damit ein Ciphertext auch in späteren Läufen entschlüsselt wird. */
    private static final String KEY_FILE = ".mccrypt.key";
    
    /**
     * IV length in bytes, which is also the offset where decryptCipher finds the encrypted bytes,
     * so both methods must agree on it.
     */
    private static final int IV = 12;
    private static final int TAG = 128;
    
    private static final int ROT = 13;
    private static final int ALPHABET = 26;
    
    /**
     * Verschlüsselung des Klartextes mit AES/GCM und zufälligem IV, IV und Ciphertext werden Base64 kodiert.
     * 
     * @param clearText  unverschlüsselter Klartext
     * @return Base64 kodierter Ciphertext
     * @throws GeneralSecurityException
     */
    public static String encryptCipher(final String clearText) throws GeneralSecurityException
    {
        final Cipher cipher = Cipher.getInstance(Crypt.CIPHER);
        final byte[] iv = new byte[Crypt.IV];
        
        // A fresh random IV on every call means the same clear text gives a different ciphertext
        // each time.
        new SecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, Crypt.key(), new GCMParameterSpec(Crypt.TAG, iv));
        final byte[] encrypted = cipher.doFinal(clearText.getBytes(StandardCharsets.UTF_8));
        
        // The layout is 12 IV bytes followed by ciphertext plus the 16-byte tag; a 5-byte UTF-8
        // text gives 12 + 5 + 16 = 33 bytes, which encode to 44 Base64 characters.
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv)
                                                            .put(encrypted).array());
    }
    
    /**
     * Entschlüsselung des Base64 kodierten Ciphertextes aus {@link #encryptCipher(String)}.
     * 
     * @param cipherText  Base64 kodierter Ciphertext
     * @return unverschlüsselter Klartext
     * @throws GeneralSecurityException  wenn der Ciphertext nicht entschlüsselt werden kann
     */
    public static String decryptCipher(final String cipherText) throws GeneralSecurityException
    {
        final Cipher cipher = Cipher.getInstance(Crypt.CIPHER);
        // Text that is not valid Base64 makes the decoder throw IllegalArgumentException before
        // any cryptography runs.
        final byte[] data = Base64.getDecoder().decode(cipherText);
        
        // The first IV bytes of the decoded data are used as the IV, matching the layout written
        // by encryptCipher.
        cipher.init(Cipher.DECRYPT_MODE, Crypt.key(), new GCMParameterSpec(Crypt.TAG, data, 0, Crypt.IV));
        
        // The remaining bytes are ciphertext plus tag; if the tag does not match, as with a
        // different key or altered data, doFinal throws and no clear text is returned.
        return new String(cipher.doFinal(data, Crypt.IV, data.length - Crypt.IV), StandardCharsets.UTF_8);
    }
    
    /**
     * Schlüssel des Benutzers aus der Schlüsseldatei, beim ersten Aufruf zufällig erzeugt und gespeichert.
     * 
     * @return AES Schlüssel
     * @throws GeneralSecurityException  wenn die Schlüsseldatei nicht geschrieben oder gelesen werden kann
     */
    private static SecretKeySpec key() throws GeneralSecurityException
    {
        // Every call reads the file again, so all runs share one key until the file is removed;
        // after that, earlier ciphertexts no longer decrypt.
        final Path file = Paths.get(System.getProperty("user.home"), Crypt.KEY_FILE);
        
        try
        {
            if (Files.notExists(file))
            {
                // CREATE_NEW writes only when no file exists, so an existing key is never
                // overwritten here.
                Files.write(file, KeyGenerator.getInstance(Crypt.ALGORITHM).generateKey().getEncoded(),
                            StandardOpenOption.CREATE_NEW);
            }
            return new SecretKeySpec(Files.readAllBytes(file), Crypt.ALGORITHM);
            
        } catch (final IOException ex)
        {
            // Wrapping the I/O failure lets callers handle key problems with the same exception
            // type as cipher failures.
            throw new GeneralSecurityException(ex);
        }
    }
    
    /**
     * Einwegverschlüsselung des Klartextes mit SHA-256, angezeigt als Hexadezimalwert.
     * 
     * @param clearText  unverschlüsselter Klartext
     * @return Hashwert als Hexadezimalzeichen
     * @throws GeneralSecurityException
     */
    public static String encryptHash(final String clearText) throws GeneralSecurityException
    {
        final MessageDigest digest = MessageDigest.getInstance(Crypt.HASH);
        
        // The 32-byte digest becomes 64 lowercase hex characters, and equal inputs always give
        // equal output.
        return HexFormat.of().formatHex(digest.digest(clearText.getBytes(StandardCharsets.UTF_8)));
    }
    
    /**
     * Inhouse Verschlüsselung ROT13: Buchstaben A-Z und a-z werden um 13 Stellen verschoben, alle anderen
     * Zeichen bleiben. Die Verschlüsselung ist ihre eigene Umkehrung.
     * 
     * @param text  zu ver- oder entschlüsselnder Text
     * @return ver- oder entschlüsselter Text
     */
    public static String encryptSimple(final String text)
    {
        final StringBuilder result = new StringBuilder(text.length());
        
        for (final char c : text.toCharArray())
        {
            if ((c >= 'a') && (c <= 'z'))
            {
                // Adding 13 wraps around within 26 letters: 'n' is 13, and (13 + 13) % 26 = 0
                // gives 'a'.
                result.append((char) ('a' + (((c - 'a') + Crypt.ROT) % Crypt.ALPHABET)));
            }
            else if ((c >= 'A') && (c <= 'Z'))
            {
                result.append((char) ('A' + (((c - 'A') + Crypt.ROT) % Crypt.ALPHABET)));
            }
            else
            {
                // Digits, punctuation and letters outside A-Z and a-z, such as umlauts, pass
                // through unchanged.
                result.append(c);
            }
        }
        
        return result.toString();
    }
}
