/*
 * Checks a JTextField's text on Enter, focus gain and focus loss. A number from 5 to 100 is
 * rewritten with US symbols and one to three decimals, and anything else empties the field. On
 * focus gain the text is then selected.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

class ExitValidator75 extends FocusAdapter implements ActionListener {
	public ExitValidator75() {
		super();
	}

	public void actionPerformed(ActionEvent e) {
		validate((JTextField) e.getSource());
	}
	

	public void focusGained(FocusEvent e) {
		validate((JTextField) e.getSource());
		((JTextField) e.getSource()).selectAll();
	}
	
	public void focusLost(FocusEvent e) {
		validate((JTextField) e.getSource());
	}
    
	private void validate(JTextField field) {
	    try {
		double heat = Double.parseDouble(field.getText());
		if (!(heat >= 5. && heat <= 100.)) {
		    field.setText("");
		} else {
		    // Example: "7" becomes "7.0" and "12.34567" becomes "12.346".
		    field.setText(new java.text.DecimalFormat("###0.0##", new java.text.DecimalFormatSymbols(java.util.Locale.US)).
				  format(heat));
		}
	    } catch (NumberFormatException e) {
		field.setText("");
	    }
	}
}
