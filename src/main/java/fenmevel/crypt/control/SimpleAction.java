package fenmevel.crypt.control;

import java.security.GeneralSecurityException;

import fenmevel.crypt.model.Crypt;
import fenmevel.crypt.view.CryptFrame;

/**
 * Class SimpleAction ist eine Ausprägung der abstrakten Klasse {@link CryptAction} für die verschlüsselung
 * der Oberfläche mit inhouse Algorithmen.
 */
public class SimpleAction extends CryptAction
{
    /**
     * Konstruktor für die Klasse {@link SimpleAction} mit Applikationsframe.
     * 
     * @param frame  die Crypt Applikation
     */
    public SimpleAction(final CryptFrame frame)
    {
        // This title is also the button label.
        super(frame, "Simple Crypt");
    }
    
    @Override
    public String encrypt(final String clearText) throws GeneralSecurityException
    {
        return Crypt.encryptSimple(clearText);
    }
    
    @Override
    public String decrypt(final String cipherText) throws GeneralSecurityException
    {
        return Crypt.encryptSimple(cipherText);
    }
}
