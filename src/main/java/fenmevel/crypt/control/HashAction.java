package fenmevel.crypt.control;

import java.security.GeneralSecurityException;

import fenmevel.crypt.model.Crypt;
import fenmevel.crypt.view.CryptFrame;

/**
 * Class HashAction ist eine Ausprägung der abstrakten Klasse {@link CryptAction} für die Verschlüsselung
 * der Oberfläche mit JavaX Hash Algorithmen.
 */
public class HashAction extends CryptAction
{
    /**
     * Konstruktor für die Klasse {@link HashAction} mit Applikationsframe.
     * 
     * @param frame  die Crypt Applikation
     */
    public HashAction(final CryptFrame frame)
    {
        super(frame, "Hash Crypt");
    }
    
    @Override
    public String encrypt(final String clearText) throws GeneralSecurityException
    {
        // The hash result is written to the cipher field like any other ciphertext.
        return Crypt.encryptHash(clearText);
    }
    
    @Override
    public String decrypt(final String cipherText) throws GeneralSecurityException
    {
        // With a blank clear field and a filled cipher field, this writes "" into the clear field,
        // so the click shows no result.
        return "";
    }
}
