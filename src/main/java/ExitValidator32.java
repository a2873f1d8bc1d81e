/*
 * Checks a decimal typed into a Swing text field on Enter, focus gain and focus loss, keeping it
 * only between 0.001 and 99.999 inclusive. Accepted text is rewritten with one to three decimals.
 * Other text is cleared, and focus gain then selects everything.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

//Wの値　小数点以下も入力可能
class ExitValidator32 extends FocusAdapter implements ActionListener {
	public ExitValidator32() {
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
		try{
			double angl=Double.parseDouble(textField.getText());
			DecimalFormat dformat = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));					
			// 99.9994 is cleared because the unrounded value exceeds 99.999, even though it would
			// print as 99.999.
			if(angl>=0.001&&angl<= 99.999 ){
				textField.setText(dformat.format(angl));
			}else {
				textField.setText("");
			}
		}catch(NumberFormatException numberFormatException){
			textField.setText("");
		}
	}
}
