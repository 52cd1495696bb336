/*
 * Swing action labelled "Clear" that empties both text fields of the CryptFrame it was given.
 */
package fenmevel.crypt.control;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import fenmevel.crypt.view.CryptFrame;

/**
 * Class ClearAction setzt die Oberfläche der Anwendung zurück.
 */
public class ClearAction extends AbstractAction
{
    private CryptFrame frame;
    
    public ClearAction(final CryptFrame app)
    {
        super("Clear");
        this.frame = app;
    }
    
    @Override
    public void actionPerformed(final ActionEvent e)
    {
        // With both fields blank, a following CryptAction encrypts, because it only decrypts when
        // the cipher text is non-blank and the clear text is blank.
        frame.setClearText("");
        frame.setCipherText("");
    }
}
