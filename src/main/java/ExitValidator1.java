/*
 * Normalizes a field to a number on Enter and on each focus change: parsable text is rewritten as
 * a Java double, and anything else, even blank text, is cleared.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

// Validator(EJECTRETRACT)

class ExitValidator1 extends FocusAdapter implements ActionListener {
   public void actionPerformed(ActionEvent e) {
      validate((JTextField) e.getSource());
   }


   public void focusLost(FocusEvent e) {
      validate((JTextField) e.getSource());
   }


   public void focusGained(FocusEvent e) {			// ＮＣエディター上に表示の、引数処理入力ダイアログを含む
      validate((JTextField) e.getSource());
		((JTextField) e.getSource()).selectAll();
   }


   private void validate(JTextField t) {
      try {
  			double d = Double.parseDouble(t.getText());
  			// Double.toString gives the canonical form, so "5" becomes "5.0" and "1e3" becomes
  			// "1000.0".
  			t.setText(Double.toString(d));
	  	} catch (NumberFormatException e) {
        t.setText("");
  		}
    }
}
// Validator =end
