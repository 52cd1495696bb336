package fenmevel.crypt.model;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class Crypt ist die Sammlung der Ver- und Entschlüsselungen der Crypt Anwendung: JavaX Cipher mit festem
 * AES Schlüssel, JavaX Hash mit SHA-256 und die inhouse Verschlüsselung ROT13.
 */
public final class Crypt
{
    /**
     * The same transformation string must be used for encryption and decryption; with "AES" alone,
     * mode and padding are left to the provider's defaults.
     */
    private static final String CIPHER = "AES";
    private static final String HASH = "SHA-256";
    
    /** Fester Schlüssel, damit ein Ciphertext auch in einem späteren Lauf entschlüsselt werden kann. */
    private static final SecretKeySpec KEY = new SecretKeySpec("fenmevel.McCrypt".getBytes(StandardCharsets.UTF_8),
                                                               Crypt.CIPHER);
    
    /**
     * 13 is half of the 26 letters, so applying the shift twice gives back the original text.
     */
    private static final int ROT = 13;
    private static final int ALPHABET = 26;
    
    /**
     * Verschlüsselung des Klartextes mit AES, der Ciphertext wird Base64 kodiert.
     * 
     * @param clearText  unverschlüsselter Klartext
     * @return Base64 kodierter Ciphertext
     * @throws GeneralSecurityException
     */
    public static String encryptCipher(final String clearText) throws GeneralSecurityException
    {
        final Cipher cipher = Cipher.getInstance(Crypt.CIPHER);
        
        // Each call builds and initialises its own Cipher, because a Cipher object keeps state
        // between init and doFinal.
        cipher.init(Cipher.ENCRYPT_MODE, Crypt.KEY);
        
        return Base64.getEncoder().encodeToString(cipher.doFinal(clearText.getBytes(StandardCharsets.UTF_8)));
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
        
        cipher.init(Cipher.DECRYPT_MODE, Crypt.KEY);
        
        // Malformed Base64 fails in the decoder with IllegalArgumentException before the cipher
        // runs, so callers must handle it as well as GeneralSecurityException.
        return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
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
        
        // SHA-256 gives 32 bytes, so the result is always 64 lowercase hex characters.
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
        // Each input char yields exactly one output char, so the text length is the final size.
        final StringBuilder result = new StringBuilder(text.length());
        
        for (final char c : text.toCharArray())
        {
            // Only ASCII letters are shifted, for example 'n' (13) + 13 = 26 % 26 = 0 gives 'a';
            // umlauts and digits pass unchanged.
            if ((c >= 'a') && (c <= 'z'))
            {
                result.append((char) ('a' + (((c - 'a') + Crypt.ROT) % Crypt.ALPHABET)));
            }
            else if ((c >= 'A') && (c <= 'Z'))
            {
                result.append((char) ('A' + (((c - 'A') + Crypt.ROT) % Crypt.ALPHABET)));
            }
            else
            {
                result.append(c);
            }
        }
        
        return result.toString();
    }
}
