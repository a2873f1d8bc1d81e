/*
 * Checks a decimal typed into a Swing text field on Enter, focus gain and focus loss, keeping it
 * only between 50 and 200 inclusive. Accepted text is rewritten with one to three decimals.
 * Out-of-range or unparseable text is cleared, and focus gain then selects everything.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

// 丸面取り幅
class ExitValidator18 extends FocusAdapter implements ActionListener {
	public ExitValidator18() {
		super();
	}

	// テキストフィールド上でエンターキーを押した場合のアクション
	public void actionPerformed(ActionEvent event) {
		validate((JTextField) event.getSource());
	}

	// フィールドがフォーカスを得た場合のアクション
	public void focusGained(FocusEvent event) {
		validate((JTextField) event.getSource());
		JTextField obj = (JTextField) event.getSource();
		obj.selectAll();
	}

	// フィールドがフォーカス失った場合のアクション
	public void focusLost(FocusEvent event) {
		validate((JTextField) event.getSource());
	}

	// テキストの値検証
	private void validate(JTextField textField) {
		try {
			double angl = Double.parseDouble(textField.getText());
			if (angl >= 50 && angl <= 200) {
				// Locale.US fixes the decimal point so the rewritten text parses again on the next
				// event; 123.45678 becomes 123.457 and 60 becomes 60.0.
				DecimalFormat dformat = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));
				textField.setText(dformat.format(angl));
			} else {
				textField.setText("");
			}
		} catch (NumberFormatException numberFormatException) {
			textField.setText("");
		}
	}
}
