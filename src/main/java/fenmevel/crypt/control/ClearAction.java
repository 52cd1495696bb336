package fenmevel.crypt.control;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import fenmevel.crypt.view.CryptFrame;

/**
 * Class ClearAction setzt die Oberfläche der Anwendung zurück.
 */
public class ClearAction extends AbstractAction
{
    private CryptFrame applet;
    
    public ClearAction(final CryptFrame app)
    {
        super("Clear");
        this.applet = app;
    }
    
    @Override
    public void actionPerformed(final ActionEvent e)
    {
        // With both fields empty, the next crypt click encrypts the empty clear text.
        applet.setClearText("");
        applet.setCipherText("");
    }
}
