/*
 * Checks a whole count typed into a Swing text field on Enter, focus gain and focus loss, keeping
 * any integer of 1 or more. Text that does not parse is cleared, and so is any smaller number;
 * focus gain then selects everything.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

// 繰り返し回数
class ExitValidator25 extends FocusAdapter implements ActionListener {
	public ExitValidator25() {
		super();
	}
	// テキストフィールド上でエンターキーを押した場合のアクション
	public void actionPerformed(ActionEvent event) {
		validate((JTextField) event.getSource());
	}
	// フィールドがフォーカスを得た場合のアクション
	public void focusGained(FocusEvent event) {
		validate((JTextField) event.getSource());
		JTextField obj=(JTextField) event.getSource();
		obj.selectAll();
	}
	// フィールドがフォーカス失った場合のアクション
	public void focusLost(FocusEvent event) {
		validate((JTextField) event.getSource());
	}
	// テキストの値検証
	private void validate(JTextField textField) {
		try {
			// Integer.parseInt rejects blanks, decimals and values beyond the int range, all of
			// which clear the field; 007 is rewritten as 7 and +3 as 3.
			int count=Integer.parseInt(textField.getText());
			if (count < 1) {
				textField.setText("");
			} else {
				textField.setText(Integer.toString(count));
			}
		} catch (NumberFormatException numberFormatException) {
			textField.setText("");
		}
	}
}
