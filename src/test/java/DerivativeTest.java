/*
 * JUnit tests for Derivative: one fills the static input field, clicks the content-pane button
 * labelled "Solve!" and reads the static answer field, while the other calls derive_single_term
 * and derive directly.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;

import javax.swing.JButton;

import org.junit.Test;

public class DerivativeTest {

    @Test
    public void solveButtonShowsDerivativeOfEachTerm() {
        Derivative window = new Derivative();
        Derivative.input.setText("(3x^2)+(5x)-(7)");
        for (Component c : window.getContentPane().getComponents()) {
            // getComponents returns only direct children of the content pane, so a "Solve!" button
            // nested inside a panel would not be found and nothing would be clicked.
            if (c instanceof JButton && ((JButton) c).getText().equals("Solve!")) {
                ((JButton) c).doClick();
            }
        }
        // Each term is derived on its own: 3x^2 gives 6x^1, 5x gives 5, 7 gives 0, and the
        // operators between the parentheses are kept.
        assertEquals("(6x^1)+(5)-(0)", Derivative.answer.getText());
        // Disposing releases the window built for this test.
        window.dispose();
    }

    @Test
    public void derivesTermsAndKeepsOperatorsBeforeParentheses() {
        assertEquals("0", Derivative.derive_single_term("7"));
        assertEquals("5", Derivative.derive_single_term("5x"));
        // The coefficient is multiplied by the exponent and the exponent drops by one (3*2=6,
        // 2-1=1); the exponent 1 is written out as ^1.
        assertEquals("6x^1", Derivative.derive_single_term("3x^2"));
        assertEquals("1", Derivative.derive_single_term("x"));
        assertEquals("2x^1", Derivative.derive_single_term("x^2"));
        assertEquals("-2x^1", Derivative.derive_single_term("-x^2"));
        // The first term gets no operator; text outside parentheses is dropped, except the
        // character just before each "(".
        assertEquals("(6x^1)+(5)", Derivative.derive("(3x^2)ab+(5x)c"));
    }
}
