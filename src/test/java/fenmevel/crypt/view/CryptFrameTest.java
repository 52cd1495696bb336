/*
 * Drives a new CryptFrame in each test by finding its buttons by label and clicking them, then
 * reads both text fields through the frame's getters. setUp and tearDown create and dispose the
 * frame around every test, so no field contents carry over between tests.
 */
package fenmevel.crypt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Class CryptFrameTest prüft die vier Buttons der {@link CryptFrame} Oberfläche.
 */
public class CryptFrameTest
{
    /**
     * Umlauts, digits and punctuation check that UTF-8 text, and characters that ROT13 leaves
     * alone, survive a round trip.
     */
    private static final String TEXT = "Grüße aus McCrypt 42!";
    
    private CryptFrame frame;
    
    @Before
    public void setUp()
    {
        frame = new CryptFrame();
    }
    
    @After
    public void tearDown()
    {
        frame.dispose();
    }
    
    @Test
    public void cipherCryptEncryptsAndDecrypts()
    {
        assertRoundTrip("Cipher Crypt");
        final String cipherText = frame.getCipherText();
        click(frame, "Cipher Crypt");
        
        // With both fields filled, a second click is expected to give a new ciphertext; this holds
        // because every encryption draws a fresh IV.
        assertNotEquals(cipherText, frame.getCipherText());
    }
    
    @Test
    public void hashCryptShowsSha256()
    {
        frame.setClearText("abc");
        click(frame, "Hash Crypt");
        
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", frame.getCipherText());
    }
    
    @Test
    public void simpleCryptEncryptsAndDecrypts()
    {
        assertRoundTrip("Simple Crypt");
    }
    
    @Test
    public void clearEmptiesBothFields()
    {
        frame.setClearText(CryptFrameTest.TEXT);
        frame.setCipherText(CryptFrameTest.TEXT);
        click(frame, "Clear");
        
        assertEquals("", frame.getClearText());
        assertEquals("", frame.getCipherText());
    }
    
    private void assertRoundTrip(final String button)
    {
        frame.setClearText(CryptFrameTest.TEXT);
        click(frame, button);
        final String cipherText = frame.getCipherText();
        
        assertNotEquals(CryptFrameTest.TEXT, cipherText);
        
        // With the clear field emptied, the assertions below expect the second click to restore
        // the clear text from the cipher field.
        frame.setClearText("");
        click(frame, button);
        
        assertEquals(CryptFrameTest.TEXT, frame.getClearText());
        assertEquals(cipherText, frame.getCipherText());
    }
    
    private static void click(final Container container, final String text)
    {
        find(container, text).doClick();
    }
    
    private static JButton find(final Container container, final String text)
    {
        // Searches nested containers depth-first and returns the first button whose label matches
        // exactly, or null if none matches.
        for (final Component component : container.getComponents())
        {
            if ((component instanceof JButton) && text.equals(((JButton) component).getText()))
            {
                return (JButton) component;
            }
            final JButton button = (component instanceof Container) ? find((Container) component, text) : null;
            if (button != null)
            {
                return button;
            }
        }
        return null;
    }
}
