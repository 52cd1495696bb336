package fenmevel.crypt.control;

import java.awt.event.ActionEvent;
import java.security.GeneralSecurityException;

import javax.swing.AbstractAction;

import fenmevel.crypt.view.CryptFrame;

/**
 * Class CryptAction ist eine Abstraktion von {@link AbstractAction} zur Ver- und Entschlüsselung der
 * Oberfläche. Details zum Ver- und Entschlüsseln werden an Unterklassen delegiert.
 * <p>
 * Ist das Klartextfeld leer und die Ciphertextzeile nicht, wird die Entschlüsselung aus der Ciphertextzeile
 * angestoßen, sonst wird die Verschlüsselung des Klartextes angestoßen.
 */
public abstract class CryptAction extends AbstractAction
{
    private CryptFrame frame;
    
    /**
     * Konstruktor für {@link CryptAction} mit Applikationsreferenz.
     * 
     * @param app  Referenz auf die Applikation
     * @param title  Beschriftung der Aktion
     */
    public CryptAction(final CryptFrame app, final String title)
    {
        super(title);
        this.frame = app;
    }
    
    @Override
    public void actionPerformed(final ActionEvent e)
    {
        // Every exception is caught, including runtime ones. Its message, which may be null, goes
        // to the error dialog instead of being lost on the event thread.
        try
        {
            cryptText();
            
        } catch (final Exception ex)
        {
            frame.displayError(ex.getMessage());
        }
    }
    
    /**
     * Abhängig von der Klartexteingabe wird {@link #encrypt(String)} oder {@link #decrypt(String)}
     * ausgeführt.
     * 
     * @throws GeneralSecurityException
     */
    private void cryptText() throws GeneralSecurityException
    {
        final String clearText = frame.getClearText();
        final String cipherText = frame.getCipherText();
        
        // Decryption runs only when the clear field is blank after trimming and the cipher field
        // is not. Whitespace counts as blank. Two empty fields encrypt "", and two filled fields
        // overwrite the cipher field.
        if ((clearText.trim().length() <= 0) && (cipherText.trim().length() != 0))
        {
            // Only one field is ever written per click, so the source field keeps its text.
            frame.setClearText(decrypt(cipherText));
        }
        else
        {
            frame.setCipherText(encrypt(clearText));
        }
    }
    
    /**
     * Verschlüsselung des übergebenen Wertes.
     * 
     * @param clearText  unverschlüsselter Klartext
     * @return verschlüsselter Ciphertext
     * @throws GeneralSecurityException
     */
    public abstract String encrypt(final String clearText) throws GeneralSecurityException;
    
    /**
     * Entschlüsselung des übergebenen Wertes.
     * 
     * @param cipherText  verschlüsselter Ciphertext
     * @return unverschlüsselter Klartext
     * @throws GeneralSecurityException
     */
    public abstract String decrypt(final String cipherText) throws GeneralSecurityException;
}
