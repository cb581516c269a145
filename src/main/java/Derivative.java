/*
 * A Swing window reads a polynomial typed as parenthesised terms and, when the button is pressed,
 * shows its derivative found term by term with the power rule. The text field and answer label are
 * static so the static listener can reach them. The listener passes the text to derive, which
 * finds each bracketed term, hands its inside to derive_single_term and joins the results with the
 * character found just before each "(".
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

public class Derivative extends JFrame {

    /**
     * Shared by the constructor, which places it, and the listener, which reads it on each click.
     */
    public static JTextField input = new JTextField(16);
    public static JLabel answer = new JLabel("Answer");

    public Derivative() {
        super("Derivative Solver");
        Container c = getContentPane();
        c.setBackground(Color.WHITE);

        SpringLayout layout = new SpringLayout();
        c.setLayout(layout);

        JLabel text = new JLabel("Polynomial (ax^2+bx+c)");
        layout.putConstraint(SpringLayout.WEST, text, 5, SpringLayout.WEST, c);
        layout.putConstraint(SpringLayout.NORTH, text, 5, SpringLayout.NORTH, c);
        c.add(text);


        layout.putConstraint(SpringLayout.WEST, input, 5, SpringLayout.EAST, text);
        layout.putConstraint(SpringLayout.NORTH, input, 5, SpringLayout.NORTH, c);
        c.add(input);

        JButton button = new JButton("Solve!");
        layout.putConstraint(SpringLayout.WEST, button, 5, SpringLayout.EAST, input);
        layout.putConstraint(SpringLayout.NORTH, button, 5, SpringLayout.NORTH, c);
        button.addActionListener(new DerivativeButtonListener());
        c.add(button);

        // The answer's south edge is tied 15 pixels below the input's south edge, so it sits on a
        // second row under the field.
        layout.putConstraint(SpringLayout.WEST, answer, 15, SpringLayout.EAST, text);
        layout.putConstraint(SpringLayout.SOUTH, answer, 15, SpringLayout.SOUTH, input);
        c.add(answer);
    }

    private static class DerivativeButtonListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            String user_input = input.getText();
            String processed_answer = Derivative.derive(user_input);
            answer.setText(processed_answer);
        }
    }

    // Derives each parenthesised term and keeps the operator that precedes it.
    public static String derive(String user_input) {
        ArrayList<String> final_answer = new ArrayList<String>();
        user_input = user_input.replace(" ", "");

        int i = 0;
        while (i < user_input.length()) {
            System.out.println(user_input.substring(i, i+1));
            if ((user_input.substring(i, i+1)).equals("(")) {
                // The scan starts at the "(" itself and stops at the first ")" after it.
                for (int j = i; j < user_input.length(); j++) {
                    if ((user_input.substring(j, j+1)).equals(")")) {
                        String derivation = "(" + Derivative.derive_single_term(user_input.substring(i+1, j)) + ")";
                        // The first term has no character before it, and substring(-1, 0) would
                        // throw. Example: "(3x^2)+(2x)" yields "(6x^1)", then "+", then "(2)",
                        // giving "(6x^1)+(2)".
                        if (i != 0) {
                            final_answer.add(user_input.substring(i-1, i));
                        }
                        final_answer.add(derivation);
                        break;
                    }
                }
            }
            i++;
        }
        System.out.println(final_answer);
        String to_return = "";
        for (String a : final_answer) {
            to_return += a;
        }
        return to_return;
    }

    public static String derive_single_term(String single_term) {
        // A term without x is a constant, so its derivative is 0.
        if (single_term.indexOf("x") == -1) {
            return "0";
        }
        // Everything before the first "x" is the coefficient; none means 1 and "-" means -1.
        String coefficient = single_term.substring(0, single_term.indexOf("x"));
        if (coefficient.equals("")) {
            coefficient = "1";
        }
        if (coefficient.equals("-")) {
            coefficient = "-1";
        }
        if (single_term.indexOf("^") == -1) {
            // With no "^" the term is taken as a·x, whose derivative is the coefficient alone.
            return coefficient;
        }
        // The power starts two characters after x, skipping "x^": in "3x^2" x is at index 1, so
        // the power is "2".
        String power = single_term.substring((single_term.indexOf("x")+2), single_term.length());

        // Both parts must be plain integers.
        int a = Integer.parseInt(coefficient);
        int n = Integer.parseInt(power);

        // Power rule: for "-x^3", a is -1 and n is 3, giving "-3x^2".
        int new_a = n*a;
        int new_n = n-1;
        return String.valueOf(new_a) + "x^" + String.valueOf(new_n);
    }


    public static void main(String[] args) {
        Derivative obj = new Derivative();
        // The window is fixed at 500 by 80 pixels, enough for the two rows.
        obj.setBounds(100,100,500,80);
        obj.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        obj.setResizable(false);
        obj.setVisible(true);
    }
}
