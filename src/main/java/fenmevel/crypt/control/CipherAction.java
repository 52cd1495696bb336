package fenmevel.crypt.control;

import java.security.GeneralSecurityException;

import fenmevel.crypt.model.Crypt;
import fenmevel.crypt.view.CryptFrame;

/**
 * Class CipherAction ist eine Ausprägung der abstrakten Klasse {@link CryptAction} für die verschlüsselung
 * der Oberfläche mit JavaX Cipher Algorithmen.
 */
public class CipherAction extends CryptAction
{
    /**
     * Konstruktor für die Klasse {@link CipherAction} mit Applikationsframe.
     * 
     * @param frame  die Crypt Applikation
     */
    public CipherAction(final CryptFrame frame)
    {
        // The title also becomes the button label, because JButton takes its text from the
        // action's name.
        super(frame, "Cipher Crypt");
    }
    
    @Override
    public String encrypt(final String clearText) throws GeneralSecurityException
    {
        // A GeneralSecurityException from Crypt reaches CryptAction.actionPerformed and is shown
        // in the error dialog.
        return Crypt.encryptCipher(clearText);
    }
    
    @Override
    public String decrypt(final String cipherText) throws GeneralSecurityException
    {
        return Crypt.decryptCipher(cipherText);
    }
}
