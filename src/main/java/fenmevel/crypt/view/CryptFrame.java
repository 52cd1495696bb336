package fenmevel.crypt.view;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import fenmevel.crypt.control.CipherAction;
import fenmevel.crypt.control.ClearAction;
import fenmevel.crypt.control.HashAction;
import fenmevel.crypt.control.SimpleAction;

/**
 * Class CryptFrame implementiert die Oberfläche für eine Ent- und Verschlüsselung mit den Methoden
 * der Klasse Crypt.
 * <p>
 * Die Verschlüsselung als Ciphertext wird in der unteren Zeile angezeigt, der Klartext in der oberen. Die
 * Entschlüsselung des Ciphertextes erfolgt über den angezeigten Wert.
 */
public class CryptFrame extends JFrame
{
    private JTextField clearText;
    private JTextField cipherText;
    
    /**
     * Pixels used for every layout gap and for the outer border.
     */
    private static final int GAP = 5;
    
    /**
     * Konstruktor für die Klasse {@link CryptFrame}.
     */
    public CryptFrame()
    {
        super("McCrypt");
        
        clearText = new JTextField();
        cipherText = new JTextField();
        
        init();
    }
    
    /**
     * Initialisierung der Crypt Oberfläche.
     */
    private void init()
    {
        // Closing the window ends the whole application.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(450, 80);
        setResizable(false);
        setLocationByPlatform(true);
        
        add(createPane());
        
        // Must run after add(), so that the frame is sized to the preferred size of the content
        // just added.
        pack();
    }
    
    public String getClearText()
    {
        return clearText.getText();
    }
    
    public void setClearText(final String text)
    {
        clearText.setText(text);
    }
    
    public String getCipherText()
    {
        return cipherText.getText();
    }
    
    public void setCipherText(final String text)
    {
        cipherText.setText(text);
    }
    
    /**
     * Durch diese Methode wird ein Dialog geöffnet, der eine Fehlermeldung anzeigt und erst nach Bestätigung
     * der Fehlermeldung geschlossen wird.
     * 
     * @param message  anzuzeigende Fehlermeldung
     */
    public void displayError(final String message)
    {
        JOptionPane.showMessageDialog(this, message, "Crypterror", JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Zusammenstellung der Frame-Oberfläche. Der mittlere Bereich enthält ein {@link JTextField} mit dem
     * Klartext, darunter ein weiteres mit den Ciphertext. Im Label Bereich werden jeweils die Zeilen
     * beschriftet. Im unteren Bereich befinden sich die Buttons für die Ver- und Entschlüsselungen.
     * 
     * @return die Oberfläche des Crypt JFrame Fenster
     */
    private JPanel createPane()
    {
        // The label column in WEST and the text column in CENTER both use two rows with the same
        // gap, so each label lines up with its field.
        final JPanel pane = new JPanel(new BorderLayout(CryptFrame.GAP, CryptFrame.GAP));
        
        pane.setBorder(BorderFactory.createEmptyBorder(CryptFrame.GAP, CryptFrame.GAP, CryptFrame.GAP,
                                                       CryptFrame.GAP));
        pane.add(createLabelPane(), BorderLayout.WEST);
        pane.add(createTextPane(), BorderLayout.CENTER);
        pane.add(createButtonPane(), BorderLayout.SOUTH);
        
        return pane;
    }
    
    /**
     * Zusammenstellung der Button {@link JButton} Cipher, Hash, Simple Crypt, sowie dem Reset Button.
     * Jeder Verschlüsselungs Button ist mit einer eigenen Verschlüsselung hinterlegt, der Reset Button setzt
     * die Oberfläche wieder auf den Ursprungswert.
     * <p>
     * Die Verschlüsselungen werden direkt von diesem Button ausgeführt.
     * 
     * @see CipherAction
     * @see HashAction
     * @see SimpleAction
     * @see ClearAction
     * @return Button die Button Oberfläche mit den vier Buttons
     */
    private JPanel createButtonPane()
    {
        final JPanel pane = new JPanel(new GridLayout(1, 4, CryptFrame.GAP, CryptFrame.GAP));
        
        // Each action keeps this frame to read and write both text fields.
        pane.add(new JButton(new CipherAction(this)));
        pane.add(new JButton(new HashAction(this)));
        pane.add(new JButton(new SimpleAction(this)));
        pane.add(new JButton(new ClearAction(this)));
        
        return pane;
    }
    
    /**
     * Darstellung der beiden Textfelder für den Klar- und Ciphertext.
     * 
     * @return die Textfeld Oberfläche mit Clear- und Cipher Text.
     */
    private JPanel createTextPane()
    {
        final JPanel pane = new JPanel(new GridLayout(2, 1, CryptFrame.GAP, CryptFrame.GAP));
        
        // Adding clearText first puts it in the top row, beside the "Cleartext" label added first
        // in createLabelPane.
        pane.add(clearText);
        pane.add(cipherText);
        
        return pane;
    }
    
    /**
     * Beschriftung der Textfelder in der Oberfläche.
     * 
     * @return die Label Oberfläche mit den entsprechenden Textanzeigen
     */
    private JPanel createLabelPane()
    {
        final JPanel pane = new JPanel(new GridLayout(2, 1, CryptFrame.GAP, CryptFrame.GAP));
        
        pane.add(new JLabel("Cleartext"));
        pane.add(new JLabel("Ciphertext"));
        
        return pane;
    }
}
