package fenmevel.crypt;

import fenmevel.crypt.view.CryptFrame;

/**
 * Class Main ist Starter der Crypt Anwendung und enthält die statische
 * {@link #main(String[]) main} Methode.
 */
public class Main
{
    public static void main(String[] args)
    {
        final CryptFrame crypt = new CryptFrame();
        
        // The constructor already builds the whole interface, so the window shows up complete.
        crypt.setVisible(true);
    }
}
